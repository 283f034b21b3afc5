/*
 * Loads the user's subscribed experts through SchemeService and publishes them to LiveData. It
 * shows the skeleton page only on the first load and an error page when the request fails.
 */
package com.ft.garnenia.module_scheme.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_scheme.bean.SchemeExpertSimpleBean
import com.ft.garnenia.module_scheme.service.SchemeService

class KLotterySchemeFollowVM: BaseViewModel() {

    val followedExperts = MutableLiveData<List<SchemeExpertSimpleBean>>()
    /**
     * Cleared on the first loadData call, so later refreshes skip the skeleton page.
     */
    var firstLoad = true
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)

        showPageLoading()
        if (firstLoad) {
            firstLoad = false
            showSkeletonPage()
        }
        // Requests tab 3, page 1, size 5, which always means the first five entries and no paging.
        Service(SchemeService::class.java, viewModelScope).request { scope, service ->
            return@request service.fetchMySubscribedExperts(3, 1, 5)
        }.setSuccessAction {
            followedExperts.postValue(it.data?.list)
        }.setFailAction {
            showError()
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }
}
