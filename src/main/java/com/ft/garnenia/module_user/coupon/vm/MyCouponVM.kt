/*
 * Loads coupon data through a base view model. loadData starts the paged coupon request, whose
 * result fills the observable adapter list or switches the screen to an empty or error state. A
 * separate request publishes coupon-centre data through LiveData. Both requests are built on
 * Service with the view model's coroutine scope, and both hide loading and finish the list refresh
 * in their response action.
 */
package com.ft.garnenia.module_user.coupon.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_user.coupon.bean.CouponCenterBean
import com.ft.garnenia.module_user.coupon.bean.MyCouponWarrper
import com.ft.garnenia.module_user.service.UserService

class MyCouponVM : BaseViewModel() {

    val adapter = ObservableAdapterList<Any>()

    /**
     * Page number sent with fetchCoupons and copied into every MyCouponWarrper built from that
     * response.
     */
    var pageIndex = 1

    /**
     * Set to the fetched data on success and to null on failure, so observers see null when the
     * request fails.
     */
    val couponList: MutableLiveData<List<CouponCenterBean>?> = MutableLiveData()

    fun requestCouponList() {
        Service(UserService::class.java, viewModelScope)
            .request {
                it.fetchCouponCentre()
            }
            .setSuccessAction {
                couponList.value = it.data
            }
            .setFailAction { couponList.value = null }
            .setResponseAction {
                hideLoading()
                listActionRefreshFinish()
            }
            .setToastAction { true }
            .request()
    }

    fun requestMyCouponList() {
        Service(UserService::class.java, viewModelScope)
            .request {
                it.fetchCoupons(pageIndex)
            }
            .setSuccessAction {
                it.data?.apply {
                    // An empty list shows the empty state and returns early without calling
                    // setList, so the adapter keeps its current items.
                    if (this.isEmpty()) {
                        showEmpty()
                        return@setSuccessAction
                    }
                    // Each item is wrapped with the page number used for this request before the
                    // list goes to setList.
                    adapter.setList(this.map { _data ->
                        MyCouponWarrper(pageIndex, _data)
                    })
                } ?: showEmpty()
            }
            .setFailAction {
                showError()
            }
            .setResponseAction {
                hideLoading()
                listActionRefreshFinish()
            }
            .setToastAction { true }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)

        requestMyCouponList()
    }
}
