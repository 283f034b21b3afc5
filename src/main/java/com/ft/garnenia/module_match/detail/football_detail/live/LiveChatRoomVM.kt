/*
 * Backs a live chat room screen on top of ImVM: it holds the current live and match, derives the
 * input box and video cover state from the live's status, the login state and unlock flags, and
 * joins or leaves the chat group to match. loadData fans out independent requests (recommendation,
 * gifts, coupons, combos, notice, rank, real-time info), and each one posts to its own LiveData
 * for the screen to observe. Incoming gift, notice and room-entry messages are drained by one
 * coroutine per queue, each pausing one second between passes. Most requests take the live id from
 * lives and send 0 when it is null.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.bean.Combo
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.feature.consult.ExpertConsultState
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_extension.parseIntOrZero
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_match.api.LiveService
import com.ft.garnenia.module_match.bean.Commentator
import com.ft.garnenia.module_match.bean.ExpertRealTimeInfoBean
import com.ft.garnenia.module_match.bean.LiveCoverState
import com.ft.garnenia.module_match.bean.LiveCoverState.Hide
import com.ft.garnenia.module_match.bean.LiveCoverState.Locked
import com.ft.garnenia.module_match.bean.LiveCoverState.Locked_Playback
import com.ft.garnenia.module_match.bean.LiveCoverState.Login
import com.ft.garnenia.module_match.bean.LiveCoverState.Normal_Going
import com.ft.garnenia.module_match.bean.LiveCoverState.Normal_Playback
import com.ft.garnenia.module_match.bean.LiveCoverState.Normal_Preview
import com.ft.garnenia.module_match.bean.LiveGiftRankListBean
import com.ft.garnenia.module_match.bean.LiveRoomStatus.Companion.queryByCode
import com.ft.garnenia.module_match.bean.LiveRoomStatus.End
import com.ft.garnenia.module_match.bean.LiveRoomStatus.Going
import com.ft.garnenia.module_match.bean.LiveRoomStatus.Playback
import com.ft.garnenia.module_match.bean.LiveRoomStatus.Unstart
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.RoomSideMenuBean
import com.ft.garnenia.module_match.bean.SendGiftsParams
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.GiftBean
import com.ft.garnenia.module_match.detail.bean.PayGoodsResultBean
import com.ft.garnenia.module_match.detail.bean.PurchaseLiveData
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomBroadcastWrapper
import com.ft.garnenia.module_match.im.bean.ImMsgInfo
import com.ft.garnenia.module_match.im.vm.ImVM
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Description: 聊天室页面VM
 */
class LiveChatRoomVM : ImVM() {

    /**
     * The three texts are getters, not stored values, so each read calls MLang again and returns
     * the string for the language in effect at that moment.
     */
    companion object {
        val systemNotification: String
            get() = MLang.getString("System_notification")

        val systemNotification2: String
            get() = MLang.getString("System_notification2")

        val systemNotification3: String
            get() = MLang.getString("System_notification3")
    }

    var roomId: String = ""

    /**
     * Source of the live id, status, addresses and commentators used by refreshStats and by most
     * requests below; setLiveInfo and assignLives replace it without refreshing the screen state.
     */
    var lives: Lives? = null
        private set

    // 当前比赛信息
    var matchDetail: MatchDetailBean? = null
        private set

    /**
     * Mutable on purpose: refreshStats edits the instance already held by statsSource and posts
     * that same object again, so observers receive a changed object rather than a new one.
     */
    data class LiveChatRoomStats(
        var editTextEnabled: Boolean = false,
        var editTextHint: String? = null,
        var showPurchaseUnlock: Boolean = false,
        var coverState: LiveCoverState = Hide,
    )

    /**
     * Private mutable source behind the read-only stats, so only this class can publish screen
     * state.
     */
    private val statsSource = MutableLiveData<LiveChatRoomStats>()
    val stats: LiveData<LiveChatRoomStats> = statsSource

    /**
     * Encodes the last applied status as status.ordinal plus 10 when unlocked, letting
     * refreshStats skip the full rebuild when neither has changed.
     */
    private var lastStatusKey: Int = 0
    /**
     * Each of these three jobs is the single pump for one incoming-message queue; a new one is
     * launched only when its field is null or the old job is no longer active.
     */
    private var giftJob: Job? = null

    private var drawCouponJob: Job? = null

    private var vipEnterJob: Job? = null

    // VIP入场延迟ms
    private val vipEnterDelay: Long = 1000L

    // 购买数据
    var purchaseData: PurchaseLiveData? = null

    // 支付结果
    var payGoodsResult: MutableLiveData<PayGoodsResultBean> = MutableLiveData()

    // VIP入场消息
    val vipEnterMsg = MutableLiveData<ImMsgInfo>()

    // 礼物消息延迟ms
    private val giftDelay: Long = 1000L

    // 礼物消息
    val giftMsg = MutableLiveData<ImMsgInfo>()

    // 领券消息延迟ms
    private val drawCouponDelay: Long = 1000L

    // 优惠券消息
    val drawCouponMsg = MutableLiveData<ImMsgInfo>()
    val giftParams = MutableLiveData<SendGiftsParams>()

    var refreshCount: Int = 0

    // 发起聊聊推荐方案
    var recommendScheme = MutableLiveData<SchemeListItemBean>()

    //礼物排行榜
    var giftRank = MutableLiveData<LiveGiftRankListBean>()

    // 历史消息加载完成
    var historyLoaded = MutableLiveData<Any>()

    // 消息列表通知
    var messageList = MutableLiveData<List<Any>>()

    // 聊天对象状态
    var consultState = MutableLiveData<ExpertConsultState>()

    //侧边栏菜单
    var sideMenus = MutableLiveData<List<RoomSideMenuBean>>()

    //达人实时资讯数据
    var realTimeInfos = MutableLiveData<List<ExpertRealTimeInfoBean>>()

    // 礼物列表
    var giftList = MutableLiveData<List<GiftBean>>()

    // 是否有福利
    var hasWelfare = false

    // 优惠券列表
    var couponList = MutableLiveData<List<CouponBean>>()

    // 用户信息
    var userInfoLiveData = MutableLiveData<UserInfoBean>()

    // 公告
    var noticeBanner = MutableLiveData<BannerBean>()

    // 主播和达人的套餐
    var anchorCombos = MutableLiveData<List<Combo>>()

    // 主播和达人的优惠券
    var anchorCoupons = MutableLiveData<List<CouponBean>>()

    // 领取成功
    var batchApplySuccess = MutableLiveData<Boolean>()

    /**
     * Only stores the live; call refreshLives afterwards to update the input box and cover.
     */
    fun setLiveInfo(liveInfo: Lives) {
        lives = liveInfo
    }

    /**
     * Same as setLiveInfo but returns its argument, so a caller can assign and keep using the live
     * in one expression.
     */
    fun assignLives(liveInfo: Lives): Lives {
        lives = liveInfo
        return liveInfo
    }

    /** Applies the current lives to the input box and cover. */
    fun refreshLives() = refreshStats()

    fun setMatchInfo(matchInfo: MatchDetailBean) {
        matchDetail = matchInfo
    }

    /**
     * Null when no live is set or it has no host; callers substitute an empty nickname in the
     * localized texts.
     */
    fun getHostCommentator(): Commentator? = lives?.host

    /**
     * postValue can be called from any thread; if several posts arrive before the main thread
     * runs, LiveData delivers only the last of them.
     */
    private fun postGiftMsg(imMsg: ImMsgInfo) {
        giftMsg.postValue(imMsg)
    }

    private fun postVipEnterMsg(imMsg: ImMsgInfo) {
        vipEnterMsg.postValue(imMsg)
    }

    private fun postDrawCouponMsg(imMsg: ImMsgInfo) {
        drawCouponMsg.postValue(imMsg)
    }

    // 更新用户信息
    private fun simpleUpdateUserInfo(isEnterRoom: Boolean = false) {
        // The response action is empty, so this request never calls hideLoading; failure and toast
        // handling come from SimpleUpdateUserInfoOnFailure and SimpleUpdateUserInfoCondition.
        Service(CommonService::class.java, viewModelScope).request { _, service ->
            simpleUpdateUserInfoCall(service)
        }.setSuccessAction { data ->
            // Saves the profile (balance and coupons are in it) and, on entering, announces a VIP.
            SimpleUpdateUserInfoHandler(isEnterRoom, this).invoke(data)
            data.data?.let { userInfo ->
                // userInfoLiveData is updated only on the room-entry path.
                if (isEnterRoom) {
                    userInfoLiveData.postValue(userInfo)
                }
            }
        }.setFailAction(SimpleUpdateUserInfoOnFailure).setResponseAction {}.setToastAction(SimpleUpdateUserInfoCondition).request()
    }

    //预约/取消预约专家
    fun subscribeOrNot() {
        // Acts on the first commentator only: type 2 is sent when it is already subscribed and 1
        // otherwise, with expert_id 0 when there is no commentator.
        showPageLoading()
        var map = mutableMapOf<String, Any>()
        val commentator = lives?.commentators?.getOrNull(0)
        map["expert_id"] = commentator?.id ?: 0L
        map["type"] = if (commentator?.isSubscribe == true) 2 else 1
        Service(CommonService::class.java, viewModelScope).request { _, service ->
            subscribeOrNotCall(service, map)
        }.setSuccessAction { data ->
            data.data?.let {
                // The commentator object captured before the request is the one flipped, and only
                // when the response carries data; a response with null data leaves the local flag
                // unchanged.
                if (commentator?.isSubscribe == true) {
                    commentator.isSubscribe = false
                } else {
                    commentator?.isSubscribe = true
                }
            }
        }.setFailAction {}.setResponseAction {
            // Runs after success or failure alike, closing the page loading shown at the start of
            // this method.
            hideLoading()
        }.setToastAction { false }.request()
    }

    /**
     * All requests started here are asynchronous, so their results reach the LiveData fields in no
     * fixed order.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // With isRefresh, refreshStats further down also calls hideLoading before this method
        // returns, and obtainAnchorRecommend, fetchAnchorCombos and fetchNoticeInfo each call it
        // again when they respond.
        if (isRefresh) {
            showPageLoading()
        }
        // 获取推荐方案
        obtainAnchorRecommend()
        addWelcomeMessage()

        // Reset before refreshStats runs, so that call compares the live's key against 0 rather
        // than against the key kept from the previous load.
        lastStatusKey = 0

        // 刷新礼物列表
        obtainGoodsGift()
        // 获取主播和达人优惠券
        obtainAnchorCoupon {}
        refreshStats(isRefresh)
        // 获取主播和达人的套餐
        fetchAnchorCombos()
        fetchNoticeInfo()
        fetchLiveGiftRankList()
        fetchExpertRealTimeInfoList()

        // History paging is restarted from the first page with the current time as its reference.
        mPage = 0
        canLoadHistory = true
        lastUpdateTime = System.currentTimeMillis()
    }

    // 刷新状态，设置按钮显示状态
    private fun refreshStats(isRefresh: Boolean = false) {
        // Reuses the posted stats object when there is one, so fields this pass does not set (such
        // as editTextHint) keep their previous values.
        val stats = statsSource.value ?: LiveChatRoomStats()
        val liveInfo = lives
        // No live: leave the chat group and publish defaults (input disabled, no hint, cover
        // Hide); lastStatusKey is left untouched in this branch.
        if (liveInfo == null) {
            quitChatRoom()
            statsSource.postValue(LiveChatRoomStats())
        } else {
            // groupId is what onJoinedGroup later passes to fetchHistoryMsgListV2.
            groupId = liveInfo.id.toString()
            val status = queryByCode(liveInfo.liveStatus)
            val isUnlocked = liveInfo.isUnLocked()
            // Updated on every call, including the unchanged-status path just below, because
            // purchase unlock can change without a status change.
            stats.showPurchaseUnlock = liveInfo.hasPurchaseUnlock()
            // For a status whose ordinal is 2, this gives 12 when unlocked and 2 when locked, so
            // flipping the unlock flag alone still changes the key.
            val currentStatusKey = status.ordinal + if (isUnlocked) 10 else 0

            // 状态未变化时只刷新购买解锁
            if (currentStatusKey == lastStatusKey) {
                // This early return also skips the hideLoading at the end of the method.
                statsSource.postValue(stats)
                return
            }
            // 更新键盘状态
            stats.editTextEnabled = false
            // 重置覆盖层状态
            stats.coverState = Hide

            when (status) {
                Going -> {
                    // The broadcast is added before the login check; removeBroadcasts keeps
                    // broadcast items, so it survives the logged-out and locked branches.
                    addBroadcastIfAbsent(systemNotification)
                    if (!UserInfoStore.isLoggedIn()) {
                        removeBroadcasts()
                        // When logged out the input stays enabled, showing a login hint, while the
                        // cover asks for login and the chat group is left.
                        stats.editTextEnabled = true
                        stats.editTextHint = MLang.getString("Please_log_in_first_service").toString()
                        stats.coverState = Login
                        quitChatRoom()
                    } else {
                        if (isUnlocked) {
                            // 更新键盘状态
                            stats.editTextEnabled = true
                            stats.editTextHint =
                                MLang.getDynamicString("in_chat_room", getHostCommentator()?.nickname ?: "")
                            stats.coverState = Normal_Going
                            // This is the only branch that joins the group; every other status
                            // leaves it.
                            joinLiveGroup()
                        } else {
                            // 清空广播以外的消息
                            removeBroadcasts()
                            stats.editTextHint =
                                MLang.getString("have_not_unlock_chatroom").toString()
                            stats.coverState = Locked
                            quitChatRoom()
                        }
                    }
                }

                Unstart -> {
                    stats.editTextHint = MLang.getString("not_start").toString()
                    addWelcomeMessage()
                    addBroadcastIfAbsent(systemNotification2)
                    // The preview cover appears only when the first address has a non-empty URL.
                    stats.coverState =
                        if (liveInfo.addresses?.firstOrNull()?.addrURL.isNullOrEmpty()) {
                            Hide
                        } else {
                            Normal_Preview
                        }
                    quitChatRoom()
                }

                End, Playback -> {
                    stats.editTextHint = MLang.getString("live_end").toString()
                    addBroadcastIfAbsent(systemNotification3)
                    // Playback access is decided by the third address (index 2); when it is
                    // missing or empty, no cover is shown.
                    val accessRight = liveInfo.addresses?.getOrNull(2)?.addrURL
                    if (accessRight.isNullOrEmpty()) {
                        stats.coverState = Hide
                    } else {
                        if (!UserInfoStore.isLoggedIn()) {
                            stats.coverState = Login
                        } else {
                            // The cover here depends on the playback unlock (isUnLockedPlayBack),
                            // not on the live-room unlock used for Going.
                            if (liveInfo.isUnLockedPlayBack()) {
                                stats.coverState = Normal_Playback
                            } else {
                                stats.coverState = Locked_Playback
                            }
                        }
                    }
                    quitChatRoom()
                }

                else -> {
                    stats.editTextHint = null
                    stats.coverState = Hide
                    quitChatRoom()
                }
            }
            statsSource.postValue(stats)
            // The key is stored only after a full rebuild has been posted.
            lastStatusKey = currentStatusKey
        }
        if (isRefresh) {
            hideLoading()
        }
    }

    /**
     * Starting the screen re-requests only the real-time info; this method returns at once while
     * no live id is set.
     */
    override fun onStart() {
        fetchExpertRealTimeInfoList()
    }

    /**
     * 添加广播消息（如果还没有相同文本的广播）
     */
    private fun addBroadcastIfAbsent(hintText: String) {
        // Duplicates are detected by text, so the same notification is not added twice across
        // repeated refreshes.
        val alreadyExists = dataList.any {
            it is ChatRoomBroadcastWrapper && it.hintText == hintText
        }
        if (!alreadyExists) {
            dataList.add(ChatRoomBroadcastWrapper(hintText))
        }
    }

    /**
     * 添加欢迎消息
     */
    private fun addWelcomeMessage() {
        // 系统广播
        val welcomeMsg = ChatRoomBroadcastWrapper(
            MLang.getDynamicString(
                "Welcome_live_chatroom",
                getHostCommentator()?.nickname ?: ""
            )
        )
        // Like addBroadcastIfAbsent, this skips a welcome message whose text is already listed. It
        // runs on every loadData and every Unstart refresh.
        if (dataList.none { it is ChatRoomBroadcastWrapper && it.hintText == welcomeMsg.hintText }) {
            dataList.addItems(listOf(welcomeMsg))
        }
    }

    /**
     * 清空广播以外的消息
     */
    fun removeBroadcasts() {
        // Walks from the last index to the first so each removeAt never shifts an index still to
        // be visited; with [broadcast, msg, msg] it removes index 2, then 1, and keeps index 0.
        dataList.indices.reversed().forEach { index ->
            if (dataList[index] !is ChatRoomBroadcastWrapper) {
                dataList.removeAt(index)
            }
        }
    }

    // 有没有权限
    fun canEnterChatRoom(): Boolean {
        // Returns true only for a live that is Going and unlocked; Unstart, End, Playback and
        // locked Going show a toast and fall through to false, while a null live or any other
        // status returns false with no toast.
        if (!UserInfoStore.checkLoggedIn()) {
            return false
        }
        lives?.let { liveInfo ->
            val status = queryByCode(liveInfo.liveStatus)
            when (status) {
                Unstart -> ToastUtil.showError(MLang.getString("not_start").toString())
                End -> ToastUtil.showError(MLang.getString("live_end").toString())
                Playback -> ToastUtil.showError(MLang.getString("live_end").toString())
                Going -> {
                    if (!liveInfo.isUnLocked()) {
                        ToastUtil.showError(
                            MLang.getString("have_not_unlock_chatroom").toString()
                        )
                    } else {
                        return true
                    }
                }

                else -> {
                    return false
                }
            }
        }
        return false
    }

    /**
     * 发起聊天推荐预测方案
     */
    fun obtainAnchorRecommend(offset: Long = 0) {
        // Posts data.data?.data as it stands, so observers can receive null.
        Service(MatchDetailService::class.java, viewModelScope).request { _, service ->
            service.getAnchorRecommendScheme(lives?.id ?: 0L, offset)
        }.setSuccessAction { data ->
            recommendScheme.postValue(data.data?.data)
        }.setFailAction {}.setResponseAction {
            hideLoading()
        }.setToastAction { false }.request()
    }

    /**
     * Reads purchaseData, so a caller sets it before calling; a null coupon maps to -1, which
     * sends only goods_id, while coupon 55 sends goods_id plus coupons [55].
     */
    fun payGoods() {
        var goodsId = purchaseData?.goodsId ?: 0L
        var thirdCouponId = purchaseData?.coupons ?: -1L
        val params: Map<String, Any> = if (thirdCouponId != -1L) {
            mapOf(
                "goods_id" to goodsId,
                "coupons" to listOf(thirdCouponId) // 放入集合
            )
        } else {
            mapOf(
                "goods_id" to goodsId
            )
        }
        // Only the response action touches loading: hideLoading runs here, but this method never
        // shows a loading itself.
        Service(MatchDetailService::class.java, viewModelScope).request { _, service ->
            service.payGoods(params)
        }.setSuccessAction { data ->
            payGoodsResult.postValue(
                PayGoodsResultBean(
                    data.data?.id.toString(),
                    data.data?.adjustmentsTotal ?: 0,
                    purchaseData?.couponsName ?: "",
                    purchaseData?.couponsDiscount.parseIntOrZero(),
                    purchaseData?.goodsName ?: "",
                    purchaseData?.goodsId.toString(),
                    data.data?.business ?: 0
                )
            )
        }.setFailAction {

        }.setResponseAction {
            hideLoading()
        }.request()
    }

    // 查询直播详情
    suspend fun queryLiveDetail() {
        // Suspends until a handler resumes the continuation, or resumes with false at once when no
        // live id is set; the Boolean is discarded, so callers only wait for completion.
        suspendCancellableCoroutine<Boolean> { continuation ->
            val liveId = lives?.id
            if (liveId == null) {
                continuation.resume(false)
            } else {
                // LiveDetailSuccessHandler gets both the continuation and this VM, while
                // LiveDetailFailureHandler gets only the continuation.
                Service(LiveService::class.java, viewModelScope).request { _, service ->
                    service.getLiveDetail(liveId)
                }.setSuccessAction(LiveDetailSuccessHandler(continuation, this))
                    .setFailAction(LiveDetailFailureHandler(continuation)).setToastAction { false }.request()
            }
        }
    }

    // 上报世界杯视频任务
    fun reportWorldCupVideoTask(businessId: String) {
        // Fire-and-forget report with task_type 1; every callback is empty and no toast is shown.
        Log.i("reportWorldCupVideoTask", "reportWorldCupVideoTask: $businessId")
        val map = mutableMapOf<String, Any>("task_type" to 1, "business_id" to businessId)
        Service(CommonService::class.java, viewModelScope).request { _, service ->
            reportWorldCupVideoTaskCall(service, map)
        }.setSuccessAction {}.setFailAction {}.setResponseAction {}.setToastAction { false }.request()
    }

    // 购买礼物
    fun givenGift(id: Int, goodsName: String, goodsId: Long, actualPrice: Int) {
        // The id argument is sent as quantity, and the live and first commentator default to 0
        // when missing.
        val liveId = lives?.id ?: 0L
        val commentatorId = lives?.commentators?.getOrNull(0)?.id ?: 0L
        val map =
            mapOf(
                "quantity" to id,
                "live_id" to liveId,
                "goods_id" to goodsId,
                "commentator_id" to commentatorId
            )
        // On success, user info and the gift rank are re-requested, and giftParams carries the
        // sent gift plus the response's business value, or 0.
        Service(MatchDetailService::class.java, viewModelScope).request { _, service ->
            sendGiftsRequest(service, HashMap(map))
        }
            .setSuccessAction { data ->
                getUserInfo()
                fetchLiveGiftRankList()
                giftParams.setValue(
                    SendGiftsParams(
                        id, goodsName, goodsId, actualPrice, data.data?.business ?: 0
                    )
                )
            }
            .setFailAction { data ->
            }.setResponseAction {
                hideLoading()
            }.request()
    }

    /**
     * 发起聊天领取优惠券
     */
    fun batchApplyCoupons(couponIds: List<Long>) {
        // Only success is reported, through batchApplySuccess; a failure posts nothing, and
        // loading is hidden either way.
        showLoading()
        val map = mutableMapOf<String, Any>().apply {
            this["promotion_ids"] = couponIds
            this["live_id"] = lives?.id ?: 0L
        }
        Service(MatchDetailService::class.java, viewModelScope).request { _, service ->
            service.batchApplyCouponsRequest(map)
        }.setSuccessAction { data ->
            batchApplySuccess.postValue(true)
        }.setFailAction {

        }.setResponseAction {
            hideLoading()
        }.setToastAction { false }.request()
    }

    // 获取优惠券
    fun obtainCoupons() {
        // Both requests run concurrently inside the request coroutine, and the result is built
        // only after both have completed; one holds the coupons and two holds the welfare status
        // for type 3.
        Service(MatchDetailService::class.java, viewModelScope).request { cor, service ->
            val couponResult = cor.async { obtainCouponsRequest(service, this@LiveChatRoomVM) }
            val welfareResult = cor.async { service.getWelfareStatus(3) }
            Zip2(
                couponResult.await(),
                welfareResult.await()
            )
        }
            .setSuccessAction { data ->
                data.data?.let { logInWrap ->
                    val coupons = logInWrap.one ?: arrayListOf()
                    val signIn = logInWrap.two

                    // hasWelfare is a plain field set before the coupon post, so observers of
                    // couponList can read it when they receive the list.
                    hasWelfare = signIn?.result ?: false
                    couponList.postValue(coupons)
                }
            }
            .setFailAction {
            }
            .setResponseAction {
                hideLoading()
            }
            .request()
    }

    /**
     * 调用接口刷新礼物列表
     */
    fun obtainGoodsGift() {
        // Requests the gift list with argument 0L and posts the result to giftList.
        Service(MatchDetailService::class.java, viewModelScope).request { _, service ->
            service.getGoodsGifts(0L)
        }.setSuccessAction { data ->
            giftList.postValue(data.data as MutableList<GiftBean>)
        }.setFailAction {

        }.request()
    }


    // 获取主播和达人的套餐
    private fun fetchAnchorCombos() {
        // The live id is captured when the call is made, before the request is started.
        val liveId = lives?.id ?: 0L
        Service(MatchDetailService::class.java, viewModelScope).request { _, service ->
            service.fetchAnchorCombosRequest(liveId)
        }.setSuccessAction { data ->
            anchorCombos.setValue(data.data?.data)
        }.setFailAction {
        }.setResponseAction {
            hideLoading()
        }.setToastAction { false }.request()

    }

    // 获取主播和达人的优惠券
    fun obtainAnchorCoupon(callback: () -> Unit) {
        // The callback runs only on success, after the coupons are posted; loadData passes an
        // empty lambda.
        val liveId = lives?.id ?: 0L
        Service(MatchDetailService::class.java, viewModelScope).request { _, service ->
            requestAnchorCoupon(service, liveId)
        }
            .setSuccessAction { data ->
                anchorCoupons.postValue(data.data?.data)
                callback.invoke()
            }
            .setFailAction {

            }
            .setResponseAction {
            }
            .setToastAction { false }
            .request()
    }


    private fun fetchNoticeInfo() {
        // Only the first banner of the response is published, and it is null when the list is
        // empty.
        Service(CommonService::class.java, viewModelScope).request { _, service ->
            service.fetchNoticeInfoRequest()
        }
            .setSuccessAction { data ->
                noticeBanner.setValue(data.data?.data?.getOrNull(0))
            }
            .setFailAction {
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { false }
            .request()
    }


    /**
     * Refreshes user info via the room-entry path only for a logged-in user, then loads the first
     * history page using the groupId set in refreshStats.
     */
    override fun onJoinedGroup() {
        //刷新最新用户信息
        if (UserInfoStore.isLoggedIn()) {
            simpleUpdateUserInfo(true)
        }
        // 初始化消息列表
        lastUpdateTime = System.currentTimeMillis()
        fetchHistoryMsgListV2(lastUpdateTime, groupId)
    }

    /**
     * 分页获取聊天室历史消息
     */
    fun fetchHistoryMsgListV2(time: Long, roomId: String) {
        // time is in milliseconds and is sent as whole seconds (5500 ms becomes 5), with a page
        // size of 20.
        Service(LiveService::class.java, viewModelScope).request { _, service ->
            service.getChatHistory(nextPage(false), 20, (time / 1000).toInt(), roomId)
        }
            .setSuccessAction { data ->
                onHistoryLoaded(lives?.id ?: 0L, roomId, data)
            }
            .setFailAction {
            }
            .setResponseAction {
                // Set from the response action, so historyLoaded fires after success and after
                // failure.
                historyLoaded.setValue(true)
            }
            .request()
    }

    /**
     * Shares this object's lock with the three on*Received methods, so emptying a job field cannot
     * interleave with their check for whether to start a new job.
     */
    @Synchronized
    private fun isQueueDrained(queue: java.util.Queue<*>, clearJob: () -> Unit): Boolean {
        // An empty queue clears the job field before returning true, so the next on*Received call
        // launches a new pump.
        if (queue.peek() != null) return false
        clearJob()
        return true
    }

    @Synchronized
    override fun onGiftMsgsReceived() {
        // Under the lock, a pump is started only when none is running; cancelling an inactive job
        // has no effect.
        if (giftJob == null || giftJob?.isActive == false) {
            giftJob?.cancel()
            // Each pass checks the queue on IO, drains on the main thread, then waits giftDelay
            // (1000 ms) before checking again.
            giftJob = viewModelScope.launch(Dispatchers.IO) {
                while (true) {
                    if (isQueueDrained(giftMsgQueue) { giftJob = null }) break
                    withContext(Dispatchers.Main) {
                        // This job is the queue's only consumer, so the message peeked on IO is
                        // still there when it is drained on Main.
                        drainGiftMsg()
                    }
                    delay(giftDelay)
                }
            }
        }
    }

    @Synchronized
    override fun onNoticeMsgsReceived() {
        if (drawCouponJob == null || drawCouponJob?.isActive == false) {
            drawCouponJob?.cancel()
            drawCouponJob = viewModelScope.launch(Dispatchers.IO) {
                while (true) {
                    // Same pacing as the gift pump, using noticeMsgQueue and drawCouponDelay.
                    if (isQueueDrained(noticeMsgQueue) { drawCouponJob = null }) break
                    withContext(Dispatchers.Main) {
                        drainDrawCouponMsg()
                    }
                    delay(drawCouponDelay)
                }
            }
        }
    }


    @Synchronized
    override fun onEnterRoomMsgsReceived() {
        if (vipEnterJob == null || vipEnterJob?.isActive == false) {
            vipEnterJob?.cancel()
            vipEnterJob = viewModelScope.launch(Dispatchers.IO) {
                while (true) {
                    // Same pacing as the gift pump, using enterMsgQueue and vipEnterDelay.
                    if (isQueueDrained(enterMsgQueue) { vipEnterJob = null }) break
                    withContext(Dispatchers.Main) {
                        drainVipEnterMsg()
                    }
                    delay(vipEnterDelay)
                }
            }
        }
    }

    override fun onMessagesReceived(datas: List<Any>) {
        // postValue, so the list can be published from any thread.
        messageList.postValue(datas)
    }

    fun getUserInfo() {
        // Saves the fetched profile to UserInfoStore before posting it, so other readers of the
        // store see it as well.
        Service(CommonService::class.java, viewModelScope).request { _, service ->
            requestUserInfo(service)
        }
            .setSuccessAction { data ->
                data.data?.let { userInfo ->
                    UserInfoStore.saveUserInfo(userInfo)
                    userInfoLiveData.postValue(userInfo)
                }
            }
            .setFailAction {
            }
            .setResponseAction {
            }
            .setToastAction { false }
            .request()
    }

    /**
     * 获取直播间侧边栏
     */
    fun fetchRoomSideMenuList() {
        Service(LiveService::class.java, viewModelScope).request { _, service ->
            service.getLiveEntries(lives?.id ?: 0L)
        }
            .setSuccessAction { data ->
                data.data?.let { side ->
                    if (side.isNotEmpty()) {
                        // An empty list leaves the previously published menus in place.
                        sideMenus.setValue(side)
                    }
                }
            }
            .setFailAction {
            }
            .request()
    }

    /**
     * 专家咨询状态查询
     */
    fun fetchConsultState(expertId: Long) {
        Service(CommonService::class.java, viewModelScope).request { _, service ->
            service.fetchConsultStateRequest(expertId)
        }.setSuccessAction { data ->
            consultState.postValue(data.data)
        }.setFailAction {
            // A failure switches the page to its error state instead of showing a toast.
            showError()
        }.setResponseAction {
            hideLoading()
        }.setToastAction { false }.request()
    }

    /**
     * 获得礼物排行
     **/
    fun fetchLiveGiftRankList() {
        // Keyed by the first commentator's id, not the live id, with 0 when none is present.
        Service(LiveService::class.java, viewModelScope).request { _, service ->
            service.getInteractiveRanking(lives?.commentators?.getOrNull(0)?.id ?: 0L)
        }
            .setSuccessAction { data ->
                giftRank.postValue(data.data)
            }
            .setFailAction {
                // Posting null on failure lets observers clear a stale rank.
                giftRank.postValue(null)
            }
            .request()
    }

    /**
     * 实时资讯请求
     **/
    fun fetchExpertRealTimeInfoList() {
        val id = lives?.id ?: 0L
        // Without a positive live id no request is made and realTimeInfos keeps its last value.
        if (id <= 0L) return
        Service(MatchDetailService::class.java, viewModelScope).request { _, service ->
            service.getLiveIntelligenceList(lives?.id ?: 0L)
        }
            .setSuccessAction { data ->
                realTimeInfos.postValue(data.data)
            }
            .setFailAction {
                realTimeInfos.postValue(null)
            }
            .setResponseAction {
            }
            .setToastAction { false }
            .request()
    }


}
