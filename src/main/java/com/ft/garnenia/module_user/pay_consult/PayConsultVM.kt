/*
 * Backs a paid-consultation screen by loading an expert's consultation details and online status,
 * buying a consultation item and refreshing the member record. Each method builds a Service
 * request on viewModelScope with success, fail, response and toast actions, and its response
 * action hides loading. Results reach observers through the LiveData fields. Set expertId before
 * loadData or fetchConsultExpertOnline run, since both read it. A purchase posts buySuccess and
 * then refetches the member into UserInfoStore.
 */
package com.ft.garnenia.module_user.pay_consult

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.feature.consult.ExpertConsultBean
import com.ft.garnenia.lib_base.feature.consult.ExpertConsultOnline
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service

class PayConsultVM: BaseViewModel() {
    /**
     * Stays 0 until the caller assigns it. It is read by loadData and fetchConsultExpertOnline.
     */
    var expertId = 0L
    var expertConsultInfo = MutableLiveData<ExpertConsultBean>()
    var onlineExpert = MutableLiveData<ExpertConsultOnline>()
    var userInfo = MutableLiveData<UserInfoBean>()
    /**
     * Holds the purchased item's id, or 0 when the pay response carries no data.
     */
    var buySuccess = MutableLiveData<Long>()

    fun buyConsult(goodsId: Long, callback:((GoodsPayResultBean?) -> Unit)?= null) {
        val map = HashMap<String, Any>()
        map["goods_id"] = goodsId
        Service(CommonService::class.java, viewModelScope).request {
            it.payGoods(map)
        }.setSuccessAction {
            // The id falls back to 0 for a null body. The member is then refetched so the stored
            // profile reflects the purchase before the caller's callback runs.
            buySuccess.postValue(it.data?.id ?: 0L)
            updateUserInfo()
            callback?.invoke(it.data)
        }.setFailAction {

        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }

    fun checkUserBalance() {
        // Only this method shows loading itself. The other methods rely on loading shown elsewhere
        // but still hide it on response.
        showLoading()
        Service(CommonService::class.java, viewModelScope).request {
            it.getMember()
        }.setSuccessAction {
            it.data?.let {
                UserInfoStore.instance.saveUserInfo(it)
                // Unlike updateUserInfo, this also pushes the member to userInfo observers.
                userInfo.value = it
            }
        }.setFailAction {

        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            false
        }.request()
    }

    fun fetchConsultExpertOnline() {
        Service(CommonService::class.java, viewModelScope).request {
            it.getConsultOnline(expertId)
        }.setSuccessAction {
            onlineExpert.value = it.data
        }.setFailAction {
            showError()
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }

    fun fetchConsultInfo(id: Long) {
        Service(CommonService::class.java, viewModelScope).request {
            it.getConsultInfo(id)
        }.setSuccessAction {
            expertConsultInfo.value = it.data
        }.setFailAction {
            showError()
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Refreshes only the consultation info for expertId. The online status needs a separate
        // fetchConsultExpertOnline call.
        fetchConsultInfo(expertId)
    }

    /**
     * Saves the member to UserInfoStore without updating the userInfo LiveData.
     */
    fun updateUserInfo() {
        Service(CommonService::class.java, viewModelScope).request {
            it.getMember()
        }.setSuccessAction {
            it.data?.let {
                UserInfoStore.instance.saveUserInfo(it)
            }
        }.setFailAction {

        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            false
        }.request()
    }

}
