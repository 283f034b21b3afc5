/*
 * Holds the home screen's view-model state and makes its network calls. Each call is a Service
 * chain on viewModelScope: the request, success, fail, response and toast actions are set first,
 * and the final request() call sends it. Results go into LiveData fields that the screen observes,
 * and some are also saved to CommonStore, UserInfoStore or CacheStore. fetchPopup runs three calls
 * in parallel and publishes a popup map after a half-second delay. A generation counter makes sure
 * only the most recent fetchPopup publishes.
 */
package com.ft.garnenia.module_home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.bean.ActivityFeedbackBean
import com.ft.garnenia.lib_base.bean.AuditSwitchBean
import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_localstore.CacheStore
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip3
import com.ft.garnenia.module_home.bean.PopupType
import com.ft.garnenia.module_home.bean.TabType
import com.ft.garnenia.module_home.service.MainService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainVMOld : BaseViewModel() {

    var tabType: TabType = TabType.home
    var fbLeagueLiveData: MutableLiveData<List<DataLeagueBean>> = MutableLiveData()
    var bbLeagueLiveData: MutableLiveData<List<DataLeagueBean>> = MutableLiveData()
    /**
     * Receives the same map that fetchPopup builds, so observers see only the entries from the
     * latest publish.
     */
    var popupLiveData: MutableLiveData<Map<PopupType, Any?>> = MutableLiveData()
    /**
     * Cleared at the start of each fetchPopup call and filled only when the delayed publish runs,
     * so it stays empty during the delay.
     */
    var popupMap: MutableMap<PopupType, Any?> = mutableMapOf()
    /**
     * Incremented by each fetchPopup call. The delayed publish compares against it so that older
     * calls are dropped.
     */
    private var popupGeneration = 0
    var auditSwitchLiveData: MutableLiveData<AuditSwitchBean> = MutableLiveData()
    /**
     * Taken from the first coupon popup, or "" if that popup has no pendant. It is left unchanged
     * when no coupons come back.
     */
    var pendant = ""
    val activityFeedbackLiveData = MutableLiveData<ActivityFeedbackBean?>()


    /**
     * Sends a refresh request only when CacheStore reports the refresh token as expired; otherwise
     * it does nothing.
     */
    fun checkRefreshToken(){
        val cacheStore = CacheStore.instance
        if(cacheStore.isRefreshTokenExpired()){
            refreshToken()
        }
    }

    fun fetchAuditSwitch() {
        showPageLoading()
        Service(MainService::class.java, viewModelScope)
            .request { _, it -> it.fetchAuditSwitch() }
            .setSuccessAction { resp ->
                resp.data?.data?.also {
                    CommonStore.instance.saveAuditSwitch(it)
                    auditSwitchLiveData.value = it
                }
            }
            .setFailAction {
                // Posts null on failure, so observers must handle a null AuditSwitchBean.
                auditSwitchLiveData.value = null
            }
            .setResponseAction {
                // Hides the loader shown at the start of this call.
                hideLoading()
            }
            .setToastAction { false }
            .request()
    }

    fun fetchPopup() {
        showPageLoading()
        popupMap.clear()
        // For example, two quick calls take generations 1 and 2. When the first call's delayed
        // block runs, popupGeneration is already 2, so it skips publishing.
        val generation = ++popupGeneration
        Service(MainService::class.java, viewModelScope)
            .request { scope, it ->
                val deferred01 = scope.async { it.fetchAuditSwitch() }
                val deferred02 = scope.async { it.checkVersion() }
                val deferred03 = scope.async { it.fetchPopups() }
                // upgrade info, coupons, audit switch
                Zip3(deferred02.await(), deferred03.await(), deferred01.await())
            }
            .setSuccessAction { resp ->
                resp.data?.three?.data?.also {
                    CommonStore.instance.saveAuditSwitch(it)
                    auditSwitchLiveData.value = it
                }
                val tempMap: MutableMap<PopupType, Any?> = mutableMapOf()
                resp.data?.one?.data?.also { tempMap[PopupType.upgrade_pop] = it }
                // Only the first popup in the list is used; any others are ignored.
                if (resp.data?.two?.isNotEmpty() == true) {
                    if (resp.data?.two?.size!! > 0) {
                        tempMap[PopupType.coupon_pop] = resp.data?.two?.first()
                        pendant = resp.data?.two?.first()?.pendant ?: ""
                    }
                }
                // The outer launch waits 500 ms on viewModelScope. The inner MainScope launch then
                // sets the LiveData value on the main thread.
                viewModelScope.launch {
                    delay(500)
                    MainScope().launch {
                        if (generation == popupGeneration) {
                            popupMap.putAll(tempMap)
                            popupLiveData.value = tempMap
                        }
                    }
                }
            }
            .setFailAction {

            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { false }
            .request()
    }

    fun fetchUserInfo() {
        Service(CommonService::class.java, viewModelScope)
            .request { _, it -> it.getMember() }
            .setSuccessAction { resp ->
                resp.data?.also { UserInfoStore.instance.saveUserInfo(it) }
            }
            .setFailAction {

            }
            .setResponseAction {

            }
            .setToastAction { false }
            .request()
    }

    fun fetchActivityFeedback() {
        Service(CommonService::class.java, viewModelScope)
            .request { _, it -> it.obtainActivityFeedback(2) }
            .setSuccessAction { response ->
                response.data?.also {
                    // Only non-null data is posted. A failure keeps the previous value.
                    activityFeedbackLiveData.value = it
                }
            }
            .setFailAction {  }
            .request()
    }

    fun fetchBbLeagueList() {
        Service(MainService::class.java, viewModelScope)
            .request { _, it -> it.fetchBasketballCompetitions() }
            .setSuccessAction { resp ->
                resp.data?.also {
                    bbLeagueLiveData.value = it
                }
            }
            .setFailAction {

            }
            .setResponseAction {

            }
            .setToastAction { true }
            .request()
    }

    fun fetchFbLeagueList() {
        Service(MainService::class.java, viewModelScope)
            .request { _, it -> it.fetchFootballCompetitions() }
            .setSuccessAction { resp ->
                resp.data?.also {
                    fbLeagueLiveData.value = it
                }
            }
            .setFailAction {

            }
            .setResponseAction {

            }
            .setToastAction { true }
            .request()
    }

    fun refreshToken() {
        // The stored refresh token is sent under the "refresh_token" key.
        val refreshTokenResult = UserInfoStore.instance.getUserRefreshToken2()
        val map = mapOf("refresh_token" to refreshTokenResult)
        Service(MainService::class.java, viewModelScope)
            .request { _, it -> it.refreshToken(map) }
            .setSuccessAction {
                it.data?.also { result ->
                    UserInfoStore.instance.saveRefreshToken(result.refreshToken ?: "")
                    UserInfoStore.instance.saveUserToken(result.token ?: "")
                    // The refresh is recorded only after a successful response.
                    CacheStore.instance.recordTokenRefresh()
                }
            }
            .setToastAction { false }
            .request()
    }

    fun uploadPushDeviceToken(pushDeviceToken: String) {
        // The device token is sent under the "token" key. The response and any failure are
        // ignored.
        val map = hashMapOf<String, Any>("token" to pushDeviceToken)
        Service(CommonService::class.java, viewModelScope)
            .request { _, it -> it.pushToken(map) }
            .setSuccessAction { }
            .setFailAction {  }
            .setResponseAction {  }
            .setToastAction { false }
            .request()
    }


}
