/*
 * Loads one expert's consultation detail and online status for a chat screen, taking the expert id
 * from chatInfo's id. getConsultInfo runs both requests concurrently inside one Service request
 * and publishes the results to two LiveData, and loadData triggers it on each load.
 */
package com.ft.garnenia.module_chat.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_chat.bean.ConsultExpertDetailBean
import com.ft.garnenia.module_chat.bean.ConsultExpertOnlineStatusBean
import com.ft.garnenia.module_chat.service.ConsultService
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import kotlinx.coroutines.async

class ConsultDetailVM : BaseViewModel() {
    /**
     * Must be set before loadData runs, because its id string is parsed as the numeric expert id.
     */
    var chatInfo: ChatInfo? = null
    var detailLiveData = MutableLiveData<ConsultExpertDetailBean>()
    var onlineStatusLiveData = MutableLiveData<ConsultExpertOnlineStatusBean>()
    var sourceTag = ""

    fun getConsultInfo() {
        val uid = chatInfo?.id
        if (uid.isNullOrEmpty()) return
        val expertId = uid.toLongOrNull()
        // An id such as "123" becomes 123L, while a null, empty, non-numeric or non-positive id
        // returns early and leaves both LiveData untouched.
        if (expertId == null || expertId <= 0) return

        // Detail and online status are fetched in parallel and zipped together
        Service(ConsultService::class.java, viewModelScope)
            .request { scope, service ->
                val detailDeferred = scope.async {
                    service.getConsultDetail(expertId)
                }
                val statusDeferred = scope.async {
                    service.getConsultOnlineStatus(expertId)
                }
                // await rethrows if either call failed, so the pair is built only when both
                // succeeded.
                Zip2(detailDeferred.await(), statusDeferred.await())
            }
            .setSuccessAction {
                // one holds the detail and two the status, matching the order of the Zip2
                // arguments.
                detailLiveData.value = it.data?.one
                onlineStatusLiveData.value = it.data?.two
            }
            .setFailAction {
                // Posting null clears any values from an earlier load, so observers do not keep
                // showing them.
                detailLiveData.value = null
                onlineStatusLiveData.value = null
                showError()
            }
            .setResponseAction { hideLoading() }
            .setToastAction { false }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)

        // Called after the base handling, so each load or refresh fetches both values again.
        getConsultInfo()
    }
}
