/*
 * Backs an article detail screen: it loads the article, pages its comments into commentAdapter,
 * sends like/dislike and comment submissions, reports shares and fetches schemes linked to a
 * match. Each call builds a Service on viewModelScope, sets success, fail and response callbacks,
 * then runs request(). Results reach the screen through the LiveData fields. loadData sends a
 * refresh to the article fetch and any other load to the next comment page. Comment paging uses
 * mPage and mPageSize from the base class, and steps mPage back after an empty or failed page so
 * the next load asks for that page again.
 */
package com.ft.garnenia.module.info.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.com_webview.vm.BaseWebViewModel
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module.info.bean.ApplyCommentResultBean
import com.ft.garnenia.module.info.bean.CommentBean
import com.ft.garnenia.module.info.bean.SupportResultBean
import com.ft.garnenia.module.info.service.CommentService
import com.ft.garnenia.module.info.service.InfoService
import java.util.LinkedHashMap

/**
 * 资讯详情的vm
 */
class TextInfoDetailVM : BaseWebViewModel() {
    /**
     * Holds the comment items: replaceComments empties and refills it on refresh and appends to it
     * on load-more.
     */
    val commentAdapter: ObservableAdapterList<Any> = ObservableAdapterList()
    val infoLiveData = MutableLiveData<InfoBean?>()
    /**
     * Only fetchCommentList posts here: true shows the empty or error placeholder, false hides it.
     */
    val commentStateLiveData = MutableLiveData<Boolean?>()
    //踩赞结果数据
    val supportResultLiveData = MutableLiveData<SupportResultBean?>()
    //评论结果数据
    val applyCommentLiveData = MutableLiveData<ApplyCommentResultBean?>()
    //赛事关联对立面专家Model
    val matchSchemeLiveData = MutableLiveData<List<SchemeItemWarrper>?>()
    val schemeAdapter = ObservableAdapterList<Any>()

    /**
     * 信息详情id
     */
    var infoId = 0L
    /**
     * Sent as the last argument of the comment list request, next to mPageSize; it stays 0 unless
     * a caller sets it.
     */
    var pageSize = 0

    /**
     * 加载信息详情
     */
    fun fetchTextInfoDetail() {
        Service(InfoService::class.java, viewModelScope)
                .request { p, s ->
                    s.fetchInfoDetail(infoId)
                }
                .setSuccessAction {
                    // Success posts the article and failure posts null, so observers must treat
                    // null as a failed load.
                    infoLiveData.postValue(it.data)
                }.setFailAction {
                    infoLiveData.postValue(null)
                }
                .setResponseAction {
                    hideLoading()
                }
                .setToastAction { true }
                .request()
    }

    /**
     * 加载评论
     */
    fun fetchCommentList(refresh: Boolean) {
        // The page changes before the request is sent, for example from 2 to 3 on load-more, or
        // back to 1 on refresh.
        if (refresh) {
            mPage = 1
        } else {
            mPage++
        }
        Service(CommentService::class.java, viewModelScope)
                .request { p, s ->
                    s.fetchCommentList(mPage, mPageSize, infoId, 0L, pageSize)
                }
                .setSuccessAction { resultBean ->
                    //解析数据
                    if (resultBean.data?.results.isNullOrEmpty()) {
                        //木有数据
                        if (refresh)
                            commentStateLiveData.postValue(true) //第一页数据为空,显示占位
                        else listActionEnd()
                        // If page 3 comes back empty, mPage drops back to 2, so the next load-more
                        // asks for page 3 again.
                        if (mPage > 1) {
                            mPage--
                        }
                    } else {
                        //说明获取到数据,隐藏占位
                        commentStateLiveData.postValue(false)
                        //替换评论item
                        replaceComments(resultBean.data?.results!!, refresh)
                        //分页逻辑
                        val currentSize = commentAdapter.size
                        // Without a total, the current size is used, so the check below ends the
                        // list. For example, with 20 items loaded and a total of 45 the list stays
                        // open, and with a total of 20 it ends.
                        val totalSize = resultBean.data?.total ?: commentAdapter.size
                        if (currentSize >= totalSize) {
                            //结束
                            listActionEnd()
                        } else {
                            //下一页
                            if (refresh) listActionRefreshFinish()
                            else {
                                listActionLoadComplete()
                            }
                        }
                    }
                }.setFailAction {
                    //page自减
                    if (mPage > 1) {
                        // Failure rolls the page back the same way an empty result does.
                        mPage--
                    }
                    hideLoading()
                    // A failed refresh shows the placeholder, while a failed load-more only marks
                    // a load error on the list.
                    if (refresh) {
                        commentStateLiveData.postValue(true) //请求失败,显示占位
                    } else {
                        listActionLoadError()
                    }
                }.setResponseAction {
                    hideLoading()
                }.setToastAction { true }.request()

    }

    private fun replaceComments(results: List<CommentBean>, isRefresh: Boolean) {
        if (isRefresh) {
            // The adapter is cleared before new data is set, so a refresh never keeps items from
            // an earlier page.
            commentAdapter.clear()
            commentAdapter.setNewData(results)
        } else {
            commentAdapter.addData(results)
        }

    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // A refresh loads only the article, not its comments. Any other load fetches the next
        // comment page.
        if (isRefresh)
            fetchTextInfoDetail()
        else fetchCommentList(isRefresh)
    }

    /**
     * 踩/赞 操作
     */
    fun applySupport(objectId: Long, objectType: Int, isSupport: Boolean) {
        //显示loading
        showLoading()
        //开始申请
        val params = LinkedHashMap<String, Any>()
        params["object_id"] = objectId
        params["object_type"] = objectType
        params["is_support"] = isSupport
        // The fail action does nothing and the toast action returns false. On success the
        // request's own inputs are echoed back as a SupportResultBean.
        Service(CommentService::class.java, viewModelScope)
                .request { p, s -> s.postSupport(params) }
                .setSuccessAction { s ->
                    supportResultLiveData.postValue(SupportResultBean(objectId, objectType, isSupport))
                }.setFailAction {

                }.setResponseAction {
                    hideLoading()
                }.setToastAction { false }.request()
    }

    /**
     * 评论请求
     */
    fun applyComment(objectId: Long?, comment: CommentBean?, content: String) {
        //开始申请
        val params = LinkedHashMap<String, Any>()
        // A null objectId or comment is sent as 0.
        params["object_id"] = objectId ?: 0L
        params["comment_id"] = comment?.id ?: 0L
        params["words"] = content
        Service(CommentService::class.java, viewModelScope)
                .request { p, s -> s.postComment(params) }
                .setSuccessAction { s ->
                    applyCommentLiveData.postValue(s.data)
                }.setFailAction {
                    applyCommentLiveData.postValue(null)
                }.setResponseAction {
                    hideLoading()
                }.setToastAction { true }.request()
    }

    /**
     * 分享回调请求
     */
    fun shareInfoRelay(objectId: Long?) {
        //开始申请
        if (objectId != null) {
            // A null or non-positive id sends nothing. The request never calls showLoading, and
            // its results are ignored apart from hiding loading.
            if (objectId > 0L) {
                val params = LinkedHashMap<String, Any>()
                params["id"] = objectId
                Service(CommentService::class.java, viewModelScope)
                        .request { p, s -> s.postInfoRelay(params) }
                        .setSuccessAction { }.setFailAction { }.setResponseAction {
                            hideLoading()
                        }.setToastAction { false }.request()
            }
        }
    }

    fun fetchMatchSchemeData(matchId: Long?) {
        val id = matchId ?: 0L
        // This returns before showLoading, so a missing or non-positive id leaves the LiveData
        // untouched. Below, matchId is non-null because id is greater than 0.
        if (id <= 0L) {
            return
        }
        showLoading()
        Service(CommentService::class.java, viewModelScope)
                .request { p, s -> s.fetchMatchSchemeList(matchId!!, 0, 4) }
                .setSuccessAction {
                    if (!it.data.isNullOrEmpty())
                        // Each scheme is wrapped with its list index as position and a fixed
                        // source page label. An empty list posts null, the same as a failure.
                        matchSchemeLiveData.postValue(it.data!!.mapIndexed { index, fallCaseBean -> SchemeItemWarrper(schemeType = 0x00, bean = fallCaseBean, false, tabName = "", position = index, sourcePage = "资讯详情") })
                    else {
                        matchSchemeLiveData.postValue(null)
                    }
                }.setFailAction { matchSchemeLiveData.postValue(null) }
                .setResponseAction { hideLoading() }
                .setToastAction { true }.request()

    }

}
