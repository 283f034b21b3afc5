/*
 * Holds one order's detail for a screen and lets the user follow or unfollow an expert from it.
 * The base class's loadData calls loadOrderDetail, which requests the detail for orderId through
 * UserService. It then publishes the result in orderDetail, or switches the page to the empty or
 * error state. followExpert sends the subscription change through CommonService and, on success,
 * posts a sticky EXPERT_FOLLOW_EVENT message.
 */
package com.ft.garnenia.module_user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_user.bean.OrderDetailBean
import com.ft.garnenia.module_user.service.UserService

class OrderDetailVM : BaseViewModel() {

    /**
     * Stays zero until the caller assigns it; loadOrderDetail does not check it, so set it before
     * loading runs.
     */
    var orderId: Long = 0;

    var orderDetail = MutableLiveData<OrderDetailBean>()

    fun loadOrderDetail() {
        showPageLoading()
        Service(UserService::class.java, viewModelScope).request({ _, service ->
            service.fetchOrderDetail(orderId)
        }).setSuccessAction {
            // A success with no data shows the empty state instead of publishing null.
            if (it.data == null) {
                this.showEmpty();
            } else {
                orderDetail.value = it.data!!
            }
        }.setFailAction {
            this.showError()
        }.setResponseAction {
            this.hideLoading()
        }.setToastAction { true }.request()
    }

    fun followExpert(expertId:Long, isSubscribe:Boolean) {
        // A non-positive id returns before showLoading, so no indicator is left waiting for a
        // hideLoading.
        if (expertId<=0) return
        showLoading()
        val params = LinkedHashMap<String,Any>()
        params["expert_id"] = expertId;
        // 1 = subscribe, 2 = unsubscribe
        params["type"] = if(isSubscribe) 1 else 2;
        Service(CommonService::class.java, viewModelScope).request(
            {_, service ->
                service.subscribeExpert(params)
            }
        ).setSuccessAction {
            val extraBundle = Bundle()
            // Both values are stored as strings, e.g. "42" and "true", so receivers must parse
            // them back.
            extraBundle.putString("id", expertId.toString())
            extraBundle.putString("isSubscribe", isSubscribe.toString())
            MsgSender.getInstance()
                .postStickyMessage("EXPERT_FOLLOW_EVENT", extraBundle)
        }.setFailAction {
        }
            .setResponseAction {
                hideLoading()
            }.setToastAction { true }.request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        loadOrderDetail()
    }
}
