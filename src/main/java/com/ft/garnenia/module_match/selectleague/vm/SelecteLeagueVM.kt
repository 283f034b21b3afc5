/*
 * Loads league filter data, football when mode is 0 and basketball otherwise, using pageNum and
 * lastTime as request arguments, and publishes it through filterData. The page shows loading when
 * the request starts. It shows empty when the response has no categories and no lotteries, and
 * error on failure. hideLoading runs in the response action.
 */
package com.ft.garnenia.module_match.selectleague.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.MatchFilterBean

class SelecteLeagueVM : BaseViewModel() {
    /**
     * 0 selects the football filter; any other value selects basketball.
     */
    var mode = 0
    var lastTime = 0L
    var pageNum = 0
    val filterData = MutableLiveData<MatchFilterBean>()

    fun getData() {
        showPageLoading()
        Service(ApiService::class.java, viewModelScope).request {
            if (mode == 0) {
                it.getFootballFilter(pageNum, lastTime)
            } else {
                it.getBasketballFilter(pageNum, lastTime)
            }
        }.setSuccessAction {
            // Show the empty state unless there is at least one category or lottery
            if (it.data != null) {
                // Categories are checked first, but lotteries alone are enough to publish the
                // data.
                if (!it.data!!.categories.isNullOrEmpty()) {
                    filterData.value = it.data
                    return@setSuccessAction
                }
                if (!it.data!!.lotteries.isNullOrEmpty()) {
                    filterData.value = it.data
                    return@setSuccessAction
                }
            }
            // Reached when data is null or both lists are null or empty.
            showEmpty()
        }.setFailAction {
            showError()
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            false
        }.request()
    }
}
