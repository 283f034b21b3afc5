/*
 * Loads one programme's videos page by page from the API and publishes each page to the fragment.
 * Every response updates the load-more state, hides loading and, on an empty refresh, shows the
 * empty state. Failures mark the load-more as failed and show the error page only on a refresh.
 */
package com.ft.garnenia.module_match.live.programme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.ProgrammeBean

class ProgrammeVM : BaseViewModel() {
    var programmeId: Long = 0
    var resultLiveData = MutableLiveData<Pair<Boolean, MutableList<ProgrammeBean>>>()
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        Service(ApiService::class.java, viewModelScope)
            .request {
                it.getProgrammeVideos(programmeId, nextPage(isRefresh), mPageSize)
            }
            .setSuccessAction {
                // A full page means more may follow. For example, if mPageSize were 20, 20 items
                // keep load-more open, while 7 or 0 items end it.
                if (!it.data?.list.isNullOrEmpty() && it.data?.list?.size!! >= mPageSize) {
                    listActionLoadComplete()
                } else {
                    listActionEnd()
                }
                hideLoading()

                // A missing list becomes an empty one, so observers never receive null.
                var data: MutableList<ProgrammeBean> = it.data?.list?.toMutableList() ?: mutableListOf()

                if (isRefresh && data.isNullOrEmpty()) {
                    showEmpty()
                }
                // The Boolean tells the observer whether to replace or append.
                resultLiveData.setValue(Pair(isRefresh, data))
            }
            .setFailAction {
                hideLoading()
                listActionLoadError()
                // A failed load-more leaves the items already shown in place.
                if (isRefresh) showError()

            }
            .setResponseAction { }
            .setResponseFilter { true }
            .request()
    }
}
