/*
 * Drives the main screen's popups and user data through Service requests scoped to viewModelScope.
 * Popup sources are merged into one map ordered by PopupType and posted on popupLiveData after the
 * second popup request ends. The posted map is popupMap itself, so removals made by the observer
 * change it here too. refreshData loads audit switches and popups once per reset, but reloads
 * profile, activity feedback and IM signature on every logged-in call.
 */
package com.ft.garnenia.module_home.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.bean.ActivityFeedbackBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_home.bean.CouponBean
import com.ft.garnenia.module_home.bean.PopupType
import com.ft.garnenia.module_home.service.MainService
import com.therouter.TheRouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 首页主框架 VM：弹窗队列、未读数、推送 token、用户信息。
 */
class MainVM : BaseViewModel() {

    /**
     * Popups waiting to be shown, in PopupType order; MainActivity.handlePopupQueue removes each
     * one as it shows it.
     */
    private val popupMap: MutableMap<PopupType, Any?> = sortedMapOf()
    /**
     * Receives the popup map itself, not a copy, so entries the observer removes are gone from
     * popupMap too.
     */
    val popupLiveData = MutableLiveData<MutableMap<PopupType, Any?>>()
    val activityFeedbackLiveData = MutableLiveData<ActivityFeedbackBean>()
    /**
     * Set before the requests start, so a failed popup or audit request is not retried until reset
     * clears it.
     */
    private var popupsLoaded = false

    /**
     * Null instead of an empty map, letting callers use ?.let; otherwise the same sorted map,
     * iterated in PopupType declaration order.
     */
    fun getPopupMap(): MutableMap<PopupType, Any?>? = popupMap.takeIf { it.isNotEmpty() }

    fun pollPopup(): MutableMap<PopupType, Any?>? = getPopupMap()

    /**
     * Forgets the loaded popups, so the next refreshData asks the server again.
     */
    fun reset() {
        popupMap.clear()
        popupsLoaded = false
    }

    fun refreshData() {
        if (!popupsLoaded) {
            popupsLoaded = true
            // Runs at most once per reset: two calls in a row start one popup load, but two
            // profile loads when logged in.
            fetchAuditSwitches()
            fetchPopups()
        }
        if (UserInfoStore.isLoggedIn()) {
            refreshUserInfo()
            fetchActivityFeedback()
            fetchImSig()
        }
    }

    /**
     * The IM signature of the user goes out on event_im_sign; MainActivity logs in to IM with it.
     */
    private fun fetchImSig() {
        Service(CommonService::class.java, viewModelScope)
            .request { _, service -> service.getUserSig() }
            .setSuccessAction { resp ->
                resp.data?.let { MsgSender.getInstance().dispatch("event_im_sign", Bundle().apply { putParcelable("imSign", it) }) }
            }
            .setToastAction { false }
            .request()
    }

    fun onLoginStateChanged() {
        reset()
        refreshData()
    }

    private fun addPopups(coupons: List<CouponBean>?) {
        // A null list is a no-op; coupons whose type matches no PopupType are dropped, and
        // putIfAbsent keeps the first coupon of a type, so types [a, a, b] leave the first a and
        // b.
        coupons?.forEach { bean ->
            PopupType.values().firstOrNull { it.type == bean.type }?.let { popupMap.putIfAbsent(it, bean) }
        }
    }

    /**
     * Hands the queue to MainActivity once every popup list is in (responseAction runs before the success action).
     */
    private fun publishPopups() {
        // Nothing is posted when no popup was collected, so observers are not woken with an empty
        // queue.
        getPopupMap()?.let { popupLiveData.value = it }
    }

    /**
     * The audit switches, saved for the pages that read them: audit_switch as MainVMOld saved it, and the
     * new switch that the hot-ads answer holds.
     */
    private fun fetchAuditSwitches() {
        // The two requests run independently, and a null inner data saves nothing.
        Service(MainService::class.java, viewModelScope)
            .request { _, service -> service.fetchAuditSwitch() }
            .setSuccessAction { resp -> resp.data?.data?.let { CommonStore.saveAuditSwitch(it) } }
            .setToastAction { false }
            .request()
        Service(MainService::class.java, viewModelScope)
            .request { _, service -> service.fetchHotAds() }
            .setSuccessAction { resp -> resp.data?.data?.let { CommonStore.saveNewAuditSwitch(it) } }
            .setToastAction { false }
            .request()
    }

    private fun fetchPopups() {
        // The business popup request starts only inside this success action, so a failure here
        // publishes nothing at all.
        Service(MainService::class.java, viewModelScope)
            .request(CouponPopupLoader)
            .setSuccessAction { resp ->
                resp.data?.one?.data?.takeIf { it.isUpdate }?.let { popupMap[PopupType.upgrade_pop] = it }
                // Coupons go through putIfAbsent and cannot displace the upgrade entry, which is
                // assigned with [] and overwrites.
                addPopups(resp.data?.two)
                Service(MainService::class.java, viewModelScope)
                    .request(CouponBusinessPopupLoader)
                    .setSuccessAction { business ->
                        addPopups(business.data?.one)
                        addPopups(business.data?.two)
                        // Published here and in the fail action, so whatever the first request
                        // collected still shows when this second request fails.
                        publishPopups()
                    }
                    .setFailAction { publishPopups() }
                    .setResponseAction(CouponBusinessResponseIgnore)
                    .setToastAction(CouponBusinessFalseCheck)
                    .request()
            }
            .setToastAction(CouponPopupFalseCheck)
            .request()
    }

    fun refreshUserInfo() {
        Service(CommonService::class.java, viewModelScope)
            .request { _, service -> service.getMember() }
            .setSuccessAction { resp -> resp.data?.let { UserInfoStore.saveUserInfo(it) } }
            .setResponseAction(UserInfoResponseIgnore)
            .setToastAction(UserInfoFalseCheck)
            .request()
    }

    private fun fetchActivityFeedback() {
        Service(CommonService::class.java, viewModelScope)
            .request(ActivityFeedbackFetcher)
            .setSuccessAction { resp -> resp.data?.let { activityFeedbackLiveData.value = it } }
            .setResponseAction(ActivityFeedbackResponseIgnore)
            .setToastAction { false }
            .request()
    }

    /**
     * Asks for the consult-service unread count after delayMillis and posts base + count on
     * user_unread_count. Logged-out users have none.
     */
    fun requestUnreadCount(base: Int, delayMillis: Long) {
        if (!UserInfoStore.isLoggedIn()) return
        // Login is checked at call time, not after the delay; the coroutine lives in
        // viewModelScope, so the delay and request stop if the view model is cleared first.
        viewModelScope.launch {
            delay(delayMillis)
            Service(CommonService::class.java, viewModelScope)
                .request { _, service -> service.getCsUnreadCount() }
                .setSuccessAction { resp ->
                    MsgSender.getInstance().postStickyMessage("user_unread_count", Bundle().apply {
                        // A missing count adds nothing: base 2 with unreadCount 3 posts 5, and
                        // with no data posts 2.
                        putInt("unreadCount", base + (resp.data?.unreadCount ?: 0))
                    })
                }
                .setToastAction { false }
                .request()
        }
    }

    fun uploadPushToken(pushDeviceToken: String) {
        // Empty tokens and logged-out users send nothing; the token goes out as a one-entry map
        // under key token.
        if (pushDeviceToken.isEmpty() || !UserInfoStore.isLoggedIn()) return
        Service(CommonService::class.java, viewModelScope)
            .request { _, service -> service.pushToken(hashMapOf("token" to pushDeviceToken)) }
            .setToastAction { false }
            .request()
    }

    /**
     * Claims a free scheme from the free-scheme popup, then opens the scheme.
     */
    fun postPayFreeScheme(schemeId: Long, goodsId: Long) {
        Service(MainService::class.java, viewModelScope)
            .request { _, service -> service.payFreeGoods(mapOf("goods_id" to goodsId)) }
            .setSuccessAction {
                // Opens the scheme only after the claim succeeds; schemeId is used just for
                // navigation, goodsId just for the claim.
                TheRouter.build("flutter/scheme/SchemeDetailPage").withLong("id", schemeId).navigation()
            }
            .setToastAction { true }
            .request()
    }
}
