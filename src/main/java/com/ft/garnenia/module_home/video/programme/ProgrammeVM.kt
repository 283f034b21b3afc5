/*
 * Fetches one page of a programme's videos through MainService and turns the response into paging
 * state, page state and listData. A page shorter than mPageSize ends load-more. An empty first
 * page shows the empty view. A failure hides loading, marks the load-more as failed and shows the
 * error view.
 */
package com.ft.garnenia.module_home.video.programme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_home.bean.ProgrammeBean
import com.ft.garnenia.module_home.service.MainService

class ProgrammeVM : BaseViewModel() {
    var programmeId: Long = 0L

    // first: whether the page replaces the current list, second: the loaded items
    var listData = MutableLiveData<Pair<Boolean, MutableList<ProgrammeBean>>>()

    override fun loadData(loadingType: LoadingType, isFirst: Boolean) {
        super.loadData(loadingType, isFirst)
        Service(MainService::class.java, viewModelScope).request {
            it.fetchProgrammeVideos(
                programmeId,
                nextPage(isFirst),
                mPageSize
            )
        }.setSuccessAction { response ->
            if (response.data?.list.isNullOrEmpty() || response.data?.list?.size!! < mPageSize) {
                listActionEnd()
            } else {
                listActionLoadComplete()
            }
            hideLoading()
            // Null data becomes an empty list, so observers never get null.
            val list = response.data?.list?.toMutableList() ?: ArrayList()
            if (isFirst && list.isEmpty()) showEmpty()
            listData.setValue(isFirst to list)
        }.setFailAction {
            hideLoading()
            listActionLoadError()
            showError()
        }.setResponseAction {
        }.setToastAction { true }.execute()
    }
}
