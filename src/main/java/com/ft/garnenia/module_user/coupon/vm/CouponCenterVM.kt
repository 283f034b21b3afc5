/*
 * Backs the coupon center screen. getCouponCenterList fetches the available coupons into
 * couponList, and applyCoupon claims one by id. Both use the same Service request chain, whose
 * response step hides loading. A successful claim publishes the id through appliedCouponId and
 * broadcasts "event_apply_coupon_success", which MyCouponFragment uses to reload its status-1 tab.
 */
package com.ft.garnenia.module_user.coupon.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_util.toastSuccess
import com.ft.garnenia.module_user.service.UserService

class CouponCenterVM : BaseViewModel() {
    /**
     * Assigned false after both success and failure of the list fetch; nothing here sets it true.
     */
    var loadMoreEnabled: Boolean = false
    val couponList = ObservableAdapterList<Any>()

    /**
     * Holds the id of the most recent successful claim.
     */
    val appliedCouponId = MutableLiveData<Long>()

    fun applyCoupon(couponId: Long?) {
        // Null, zero and negative ids are rejected without a request (null becomes 0L, and 0L <=
        // 0L). Loading is still hidden, so any indicator shown before the call is cleared.
        if ((couponId ?: 0L) <= 0L) {
            hideLoading()
            return
        }
        val param = HashMap<String, Any?>()
        // The check above guarantees couponId is non-null here, so the assertion cannot throw.
        param["promotion_id"] = couponId!!
        Service<UserService>(
            UserService::class.java,
            viewModelScope
        ).request {
            it.applyCoupon(param)
        }.setSuccessAction {
            toastSuccess(MLang.getString("Receive_Successfully"))
            appliedCouponId.setValue(couponId ?: 0L)
            MsgSender.getInstance().dispatch("event_apply_coupon_success")
        }.setFailAction {
            MsgSender.getInstance().dispatch("event_apply_coupon_fail")
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }

    fun getCouponCenterList() {
        Service<UserService>(UserService::class.java, viewModelScope)
            .request {
                it.fetchCouponCentre()
            }.setSuccessAction {
                // On a null or empty result the page shows empty, and couponList keeps whatever
                // items it held before.
                if (it.data.isNullOrEmpty()) {
                    showEmpty()
                    return@setSuccessAction
                }
                loadMoreEnabled = false
                couponList.setList(it.data)
            }.setFailAction {
                loadMoreEnabled = false
                showError()
            }.setResponseAction {
                hideLoading()
                listActionRefreshFinish()
            }.setToastAction {
                true
            }.request()
    }

    /**
     * Every load type, refresh included, refetches the whole list, since there is no paging.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        getCouponCenterList()
    }
}
