/*
 * Backs a vertically swiped video and live-stream feed. It loads paged lists, loads a detail with
 * its neighbouring items, and sends likes, shares, comments, subscriptions and task reports.
 * Detail responses go through applyVideoInfo, which either rebuilds itemList around the detail,
 * appends one item to it, or posts the neighbours through prevListLiveData or nextListLiveData for
 * the screen to merge. The canLoad flag lets only one list or detail request run at a time: each
 * fetch sets it false, and every exit path sets it back to true. Results reach the UI only through
 * the MutableLiveData fields, written with postValue.
 */
package com.ft.garnenia.module.info.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.lib_player.videopreload.VideoPreLoadModel
import com.example.lib_player.videopreload.VideoPreLoader
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.bean.InfoBeanWrapper
import com.ft.garnenia.lib_base.bean.InformationCategory
import com.ft.garnenia.lib_base.bean.LiveBeanWrapper
import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module.info.bean.CommentBean
import com.ft.garnenia.module.info.bean.JumpExpertBean
import com.ft.garnenia.module.info.bean.VideoFollowAndSupportBean
import com.ft.garnenia.module.info.bean.VideoInfoDetailBean
import com.ft.garnenia.module.info.service.CommentService
import com.ft.garnenia.module.info.service.InfoService
import kotlin.jvm.internal.Ref

open class VideoInfoVM : BaseViewModel() {
    //视频模式，0为资讯,1为首页
    var videoMode = 0
    /**
     * Sent with the page number and page size on every list request.
     */
    var cursorId: Long? = null

    var sourceTab: String = ""
    var subTab: String = ""

    val previewItems = ObservableAdapterList<Any>()
    /**
     * Id used by fetchInformationVideoInfoDetail when position is outside itemList.
     */
    var currentId: Long = -1L
    var hasFollowed = false

    /**
     * Posted only for a single non-live detail loaded with onlyNeedDetail.
     */
    var detailLiveData = MutableLiveData<InfoBean>()

    /**
     * Holds only InfoBeanWrapper and LiveBeanWrapper items. A normal detail request replaces the
     * whole list, and onlyNeedDetail appends to it.
     */
    val itemList = ObservableAdapterList<Any>()
    /**
     * Number of items placed before the detail, which equals the detail's index in itemList. For
     * example, 3 prev items put the detail at index 3.
     */
    val totalCount = MutableLiveData<Int>()

    /**
     * Both neighbour streams are reset to empty at the start of every applyVideoInfo call, so
     * observers see an empty list before any new page arrives.
     */
    val prevListLiveData = MutableLiveData<List<Any>>()
    val nextListLiveData = MutableLiveData<List<Any>>()

    // 详情请求是否成功
    val requestStatus = MutableLiveData<Boolean>()

    //是否可进行下次请求
    var canLoad = true

    // 是否还有上一页 / 下一页
    var  hasPrevPage = true
    var  hasNextPage = true

    var jumpExpertLiveData = MutableLiveData<JumpExpertBean>()

    //用于接受直播的数据
    val livesLiveData = MutableLiveData<List<Lives>>()

    //用于接受关注和赞的数据
    val followSupportLiveData = MutableLiveData<List<VideoFollowAndSupportBean>>()

    //用于接受用户关注的专家数据
    val commentatorLiveData = MutableLiveData<List<Lives.Companion.Commentator>>()

    var tabIndex = 0

    /**
     * A refresh or load-more from the base class always ends in a list fetch with the same refresh
     * flag.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchVideoInfoList(isRefresh)
    }

    fun fetchVideoInfoList(isRefresh: Boolean = false) {
        // Blocks detail requests until this list request gets its response action, which sets the
        // flag back to true.
        canLoad = false
        Service(InfoService::class.java, viewModelScope)
            .call { _, service ->
                service.fetchVideoInfoList(
                    nextPage(isRefresh),
                    mPageSize,
                    cursorId
                )
            }
            .setSuccessAction(FetchVideoInfoListCallback2(isRefresh, this))
            .setFailAction {
                // Lowers the page counter by one on failure, but never below 1.
                if (mPage > 1) {
                    mPage -= 1
                }
                hideLoading()
                // A failed refresh shows the full error state, while a failed load-more only marks
                // the list as failed.
                if (isRefresh) {
                    showError()
                } else {
                    listActionLoadError()
                }
            }
            .setResponseAction {
                hideLoading()
                canLoad = true
            }
            .setToastAction(FetchVideoInfoListFilter5)
            .request()
    }

    /**
     * Gives callers the page size that list requests use.
     */
    fun readPageSize() = mPageSize

    /**
     * 获取视频列表的详情
     * upOrDownRequset 为true为上划，为false为下划,为null则为普通请求
     * onlyNeedDetail为true，则只下发详情，其他的数据不需要
     */
    fun fetchInformationVideoInfoDetail(
        position: Int,
        upOrDownRequset: Boolean? = null,
        onlyNeedDetail: Boolean = false,
    ) {
        // Only one detail request runs at a time. canLoad is set back to true on failure, when the
        // item has no data, or once applyVideoInfo has handled the response.
        if (canLoad.not()) {
            return
        }
        canLoad  = false
        var liveId = 0L
        // The id comes from the item at position. An out-of-range position falls back to
        // currentId. An item without an id releases the gate and returns from the whole function,
        // since return inside let is non-local. Any other item type leaves the id at 0.
        itemList.getOrNull(position).let {
            if (it == null) {
                liveId = currentId
            } else if (it is InfoBeanWrapper){
                liveId = it.data?.id ?: run { canLoad = true; return }
            } else if (it is LiveBeanWrapper) {
                liveId = it.data?.live?.id ?: run { canLoad = true; return }
            }
        }
        Service(InfoService::class.java, viewModelScope)
            .call { _, service ->
                FetchInformationVideoInfoDetailSuspendLambda(Ref.LongRef().apply { element = liveId }, this@VideoInfoVM)(service)
            }
            .setSuccessAction {
                // applyVideoInfo releases canLoad on every path. requestStatus is posted true even
                // when the response carried no data.
                applyVideoInfo(it,onlyNeedDetail,upOrDownRequset)
                requestStatus.postValue(true)
            }
            .setFailAction {
                hideLoading()
                requestStatus.postValue(false)
                // On failure the gate is released here, because applyVideoInfo is not reached.
                canLoad = true
            }
            .setResponseAction { hideLoading() }
            .setToastAction(FetchInformationVideoInfoDetailFilter::invoke)
            .request()
    }

    /**
     * 获取视频列表的详情
     * upOrDownRequset 为true为上划，为false为下划,为null则为普通请求
     * onlyNeedDetail为true，则只下发详情，其他的数据不需要
     */
    fun fetchHomeVideoInfoDetail(
        position: Int,
        upOrDownRequset: Boolean? = null,
        onlyNeedDetail: Boolean = false,
        ) {
        Log.i("fetchHomeVideoInfo","fetchHomeVideoInfoDetail: ${canLoad}")
        if (canLoad.not()) {
            return
        }
        canLoad  = false
        var itemId = 0L
        var startTime = 0L
        // A request with no direction sends item id 0, start time 0 and a flag of 1. Swipe
        // requests send flag 0 with a real id and start time.
        val isNormalRequest = upOrDownRequset == null
        if(isNormalRequest){
            itemId = 0L
        }else{
            // Unlike the information variant, an out-of-range position or another item type leaves
            // itemId at 0 and does not fall back to currentId.
            itemList.getOrNull(position).let {
                if (it is InfoBeanWrapper){
                    itemId = it.data?.id ?: run { canLoad = true; return }
                } else if (it is LiveBeanWrapper) {
                    itemId = it.data?.live?.id ?: run { canLoad = true; return }
                }
            }
            // startTime becomes the latest liveStartTime among live items. For example, live items
            // starting at 100 and 250 give 250, and no live items leave 0.
            itemList.forEach {
                if(it is LiveBeanWrapper){
                    val liveStartTime = it.data?.live?.liveStartTime ?: 0L
                    if(liveStartTime > startTime){
                        startTime = liveStartTime
                    }
                }
            }
        }
        Service(InfoService::class.java, viewModelScope)
            .call { _, service ->
                FetchHomeVideoInfoDetailSuspendLambda(Ref.LongRef().apply { element = itemId }, this@VideoInfoVM, Ref.IntRef().apply { element = if (isNormalRequest) 1 else 0 }, Ref.LongRef().apply { element = startTime })(service)
            }
            .setSuccessAction {
                applyVideoInfo(it,onlyNeedDetail,upOrDownRequset)
                requestStatus.postValue(true)
            }
            .setFailAction {
                hideLoading()
                requestStatus.postValue(false)
                canLoad = true
            }
            .setResponseAction { hideLoading() }
            .setToastAction(FetchHomeVideoInfoDetailFilter::invoke)
            .request()
    }

    /**
     * 设置数据
     */
    private fun applyVideoInfo(
        it: Response<VideoInfoDetailBean>,
        onlyNeedDetail: Boolean,
        upOrDownRequset: Boolean?
    ) {
        prevListLiveData.postValue(emptyList())
        nextListLiveData.postValue(emptyList())
        val data =
            it.data ?: run { canLoad = true; return }
        // A detail id of 0 leaves the list and both page flags untouched.
        if (data.detail.id == 0L) {
            // 详情 id 为 0 时不更新列表
            canLoad = true
        } else {
            var totalNumber = 0
            // 获取第一个数据
            val isLive =
                if (onlyNeedDetail) {
                    data.detail.type == InformationCategory.LIVING.code
                } else {
                    false
                }
            // Appends just the detail, wrapped by type, and opens both directions again. Only a
            // non-live detail is also sent to detailLiveData.
            if(onlyNeedDetail){
                val list = ArrayList<Any>()
                if (isLive) {
                    list.add(LiveBeanWrapper(data.detail))
                } else {
                    list.add(InfoBeanWrapper(data.detail))
                }
                itemList.addItems(list)
                // 同步给详情页面
                if (!isLive) {
                    detailLiveData.postValue(data.detail)
                }
                hasPrevPage = true
                hasNextPage = true
            }else if (upOrDownRequset == true) {
                // An up swipe that returns no prev items turns off further upward paging. itemList
                // is not changed here; the wrapped items only go out through prevListLiveData.
                hasPrevPage = !data.prev.isNullOrEmpty()
                if (data.prev.isNullOrEmpty().not()) {
                    val list = ArrayList<Any>()
                    data.prev?.forEach {
                        if(it.type == InformationCategory.LIVING.code){
                            list.add(LiveBeanWrapper(it))
                        }else{
                            list.add(InfoBeanWrapper(it))
                        }
                    }
                    prevListLiveData.postValue(list)
                    // Each neighbour is queued for preloading with a size of 1024 * 1024 =
                    // 1,048,576 bytes. The source is liveUrl for live items and content otherwise.
                    data.prev?.forEach{
                        // 视频预加载
                        VideoPreLoader.getInstance().enqueue(VideoPreLoadModel(1024 * 1024,if (it.type == InformationCategory.LIVING.code) it.live?.liveUrl else it.content))
                    }
                }
            } else if (upOrDownRequset == false) {
                // Mirrors the up-swipe branch for next items, driving hasNextPage and
                // nextListLiveData.
                hasNextPage = !data.next.isNullOrEmpty()
                if (data.next.isNullOrEmpty().not()) {
                    val list = ArrayList<Any>()
                    data.next?.forEach{
                        if(it.type == InformationCategory.LIVING.code){
                            list.add(LiveBeanWrapper(it))
                        }else{
                            list.add(InfoBeanWrapper(it))
                        }
                    }
                    nextListLiveData.postValue(list)
                    data.next?.forEach{
                        // 视频预加载
                        VideoPreLoader.getInstance().enqueue(VideoPreLoadModel(1024 * 1024,if (it.type == InformationCategory.LIVING.code) it.live?.liveUrl else it.content))
                    }
                }
            } else {
                // Builds the list as prev items, then the detail, then next items. For example, 2
                // prev and 3 next give 6 items with the detail at index 2, and totalCount receives
                // 2.
                val list = ArrayList<Any>()
                // 获取第一个数据
                if(data.detail.type != InformationCategory.LIVING.code){
                    list.add(InfoBeanWrapper(data.detail))
                }else{
                    list.add(LiveBeanWrapper(data.detail))
                }
                // 上方的数据
                data.prev?.apply {
                    totalNumber += this.size
                    val prevList = ArrayList<Any>()
                    forEach {
                        if(it.type != InformationCategory.LIVING.code){
                            // 视频预加载
                            VideoPreLoader.getInstance().enqueue(VideoPreLoadModel(1024 * 1024,it.content))
                            prevList.add(InfoBeanWrapper(it))
                        }else{
                            // 视频预加载
                            VideoPreLoader.getInstance().enqueue(VideoPreLoadModel(1024 * 1024,it.live?.liveUrl))
                            prevList.add(LiveBeanWrapper(it))
                        }
                    }
                    // Inserting at index 0 puts the prev items ahead of the detail while keeping
                    // their server order.
                    list.addAll(0, prevList)
                }
                // 下方的数据
                data.next?.apply {
                    val nextList = ArrayList<Any>()
                    forEach{
                        if(it.type != InformationCategory.LIVING.code){
                            // 视频预加载
                            VideoPreLoader.getInstance().enqueue(VideoPreLoadModel(1024 * 1024,it.content))
                            nextList.add(InfoBeanWrapper(it))
                        }else{
                            // 视频预加载
                            VideoPreLoader.getInstance().enqueue(VideoPreLoadModel(1024 * 1024,it.live?.liveUrl))
                            nextList.add(LiveBeanWrapper(it))
                        }
                    }
                    list.addAll(nextList)
                }
                // 更新列表
                itemList.clear()
                itemList.addItems(list)
                // 通知详情在列表中的位置
                totalCount.postValue(totalNumber)
            }
            // 完成请求
            canLoad = true
        }
    }

    /**
     * 条目的分享
     * @param objectId 资讯 id
     */
    fun shareInfoRelay(objectId: Long?) {
        // A null, zero or negative id sends no request.
        if (objectId == null || objectId <= 0L) {
            return
        }
        val param = mutableMapOf<String, Any>()
        param["id"] = objectId
        Service(CommentService::class.java, viewModelScope)
            .call { _, service ->
                ShareInfoRelayAction(param)(service)
            }
            .setSuccessAction { }
            .setFailAction { }
            .setResponseAction { hideLoading() }
            .setToastAction(shareInfoRelayCallback5)
            .request()
    }

    /**
     * 条目的点赞
     * @param id objectId
     * @param type 类型
     * @param isSupport 是否点赞
     */
    fun postSupport(id: Long, type: Int, isSupport: Boolean) {
        // All callbacks are empty, so a like changes no state in this view model.
        Service(InfoService::class.java, viewModelScope)
            .call { _, service ->
                postSupportRequest1(service, id, type, isSupport)
            }
            .setSuccessAction { }
            .setFailAction { }
            .setResponseAction { }
            .setToastAction(PostSupportFilter5)
            .request()
    }

    /**
     * 上报世界杯任务
     */
    fun reportWorldCupVideoTask(businessId: String) {
        // Sends a fixed task_type with the given business id. The toast filter always returns
        // false.
        val param = mapOf<String, Any>(
            "task_type" to 3,
            "business_id" to businessId
        )
        Service(CommonService::class.java, viewModelScope)
            .call { _, service ->
                reportWorldCupVideoTaskRequest1(service, param)
            }
            .setSuccessAction { }
            .setFailAction { }
            .setResponseAction { }
            .setToastAction { false }
            .request()
    }

    /**
     * 条目的评论
     * @param objectId 资讯 id
     * @param parent 若是回复就有，若是评论就空
     * @param content 内容
     */
    fun applyComment(objectId: Long?, parent: CommentBean?, content: String) {
        val param = mutableMapOf<String, Any>()
        // A missing object id is sent as 0. A missing parent sends comment_id 0, which the KDoc
        // describes as a top-level comment rather than a reply.
        param["object_id"] = objectId ?: 0L
        param["comment_id"] = parent?.id ?: 0L
        param["words"] = content
        Service(CommentService::class.java, viewModelScope)
            .call { _, service ->
                ApplyCommentSuspendLambda(param)(service)
            }
            .setSuccessAction { }
            .setFailAction { }
            .setResponseAction { hideLoading() }
            .setToastAction(ApplyCommentFilter::invoke)
            .request()
    }

    /**
     * 获取资讯的刷新关注数据
     * id用，隔开
     */
    fun fetchRefreshExpertSubscribe() {
        // Builds a comma-joined id string with a trailing comma from InfoBeanWrapper items only,
        // skipping live items. For example, ids 5 and 9 give "5,9,", and an empty list gives "".
        var id = ""
        itemList.forEach {
            if(it is InfoBeanWrapper) {
                id += "${it.data?.id},"
            }
        }
        Service(InfoService::class.java, viewModelScope)
            .call { _, service ->
                fetchRefreshExpertSubscribeRequest2(service, id)
            }
            .setSuccessAction {
                // A response without data still posts an empty list, so observers always receive a
                // value.
                followSupportLiveData.postValue(it.data?.list ?: emptyList())
            }
            .setFailAction { }
            .setResponseAction { hideLoading() }
            .setToastAction(FetchRefreshExpertSubscribeFilter6)
            .request()
    }

    /**
     * 获取用户关注的专家
     */
    fun fetchMyFollowExpert() {
        Service(InfoService::class.java, viewModelScope)
            .call { _, service ->
                fetchMyFollowExpertRequest1(service)
            }
            .setSuccessAction {
                // Posts an empty list when the response has no data.
                commentatorLiveData.postValue(it.data?.list ?: emptyList())
            }
            .setFailAction { }
            .setResponseAction { hideLoading() }
            .setToastAction(FetchMyFollowExpertFilter5)
            .request()
    }

    /**
     * 获取资讯的直播列表
     */
    fun fetchLiveList() {
        Service(InfoService::class.java, viewModelScope)
            .call { _, service ->
                FetchLiveListSuspendLambda()(service)
            }
            .setSuccessAction {
                // Posts an empty list when the response has no data.
                livesLiveData.postValue(it.data ?: emptyList())
            }
            .setFailAction { }
            .setResponseAction { hideLoading() }
            .setToastAction(FetchLiveListFilter5)
            .request()
    }

    /**
     * 获取资讯的详情
     */
    fun fetchVideoInfoDetail(position: Int,upOrDownRequset: Boolean? = null,onlyNeedDetail: Boolean = false) {
        // Mode 0 uses the information endpoint, and any other value uses the home endpoint.
        if(videoMode == 0){
            fetchInformationVideoInfoDetail(position,upOrDownRequset,onlyNeedDetail)
        }else{
            fetchHomeVideoInfoDetail(position,upOrDownRequset,onlyNeedDetail)
        }
    }

    /**
     * 订阅 / 取消订阅 专家
     */
    fun expertSubscribe(anchorId: Long, isSubscribe: Boolean) {
        // Type 1 subscribes and type 2 unsubscribes. The loading indicator shown here is hidden by
        // the response action.
        showLoading()
        val param = mutableMapOf<String, Any>()
        param["expert_id"] = anchorId
        param["type"] = if (isSubscribe) 1 else 2
        Service(CommonService::class.java, viewModelScope)
            .call { _, service -> ExpertSubscribeSuspendLambda(Ref.ObjectRef<Map<String, Any>>().apply { element = param })(service) }
            .setSuccessAction(ExpertSubscribeResponseHandler(anchorId, isSubscribe)::invoke)
            .setFailAction { }
            .setResponseAction { hideLoading() }
            .setToastAction(ExpertSubscribeFilter::invoke)
            .request()
    }

    /**
     * 检查专家房间是否正在直播
     * @param expertId 专家 id
     * @param sourceTab 浏览来源名称
     */
    fun fetchExpertLivingStatus(expertId: Long, position: Int, sourceTab: String = "") {
        Service(CommonService::class.java, viewModelScope)
            .call { _, service ->
                FetchExpertLivingStatusSuspendLambda(expertId)(service)
            }.setSuccessAction {
                // On success the bean carries the returned live data, which may be null.
                jumpExpertLiveData.postValue(
                    JumpExpertBean().apply {
                        this.expertId = expertId
                        this.position = position
                        this.sourceTab = sourceTab
                        this.liveData = it.data
                    }
                )
            }.setFailAction {
                // Failure also posts a bean, with a zeroed ExpertLivingBean, so the observer
                // receives a result for every call.
                jumpExpertLiveData.postValue(
                    JumpExpertBean().also {
                        it.expertId = expertId
                        it.position = position
                        it.sourceTab = sourceTab
                        it.liveData = ExpertLivingBean(0L, 0L, 0)
                    }
                )
            }.setResponseAction { hideLoading() }
            .setToastAction(FetchExpertLivingStatusFilter::invoke)
            .request()
    }
}
