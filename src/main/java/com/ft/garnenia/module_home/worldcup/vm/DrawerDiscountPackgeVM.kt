/*
 * Loads the World Cup discount packages into an adapter-bound list, and also checks whether an
 * expert is currently live. loadData starts fetchPackageList, which requests the World Cup
 * competition taken from the app config. On success, updatePackageList either shows the empty
 * state or wraps each package bean. On failure, it shows the error state. The expert check reports
 * its result through LiveData rather than the list.
 */
package com.ft.garnenia.module_home.worldcup.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.DiscountPackageBean
import com.ft.garnenia.lib_base.bean.DiscountPackageWrapper
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_home.worldcup.service.WorldCupService

class DrawerDiscountPackgeVM : BaseViewModel() {
    /**
     * Holds DiscountPackageWrapper entries, although the list is typed Any.
     */
    val items = ObservableAdapterList<Any>()
    val expertLiving = MutableLiveData<ExpertLivingWrraper>()
    /**
     * Posted true on every successful response, even when the list turns out to be empty.
     */
    val listLoaded = MutableLiveData<Boolean>()

    /**
     * isRefresh does not change the request, so every load fetches page 1 again.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchPackageList()
    }

    fun fetchPackageList() {
        // The competition id goes from config to string and back to a number. A configured 17
        // becomes "17" and then 17L, while a missing config gives "" and then 0L.
        Service(WorldCupService::class.java, viewModelScope)
            .request { service ->
                service.fetchDiscountPackage(
                    page = 1,
                    size = 0,
                    competitionId = worldCupCompetitionId.toLongOrNull() ?: 0L,
                )
            }
            .setSuccessAction {
                listLoaded.postValue(true)
                // A null response body or null list ends up in the empty-state path.
                updatePackageList(it.data?.list)
            }
            .setFailAction {
                listActionRefreshFinish()
                showError()
            }
            .setResponseAction {
                listActionRefreshFinish()
                hideLoading()
            }
            .setToastAction { false }
            .request()
    }

    /**
     * The call arguments are copied into the posted wrapper so the observer can match a result to
     * its request, with index stored as flag.
     */
    fun fetchExpertLivingStatus(
        expertId: Long,
        sourcePage: String,
        sourceTab: String,
        index: Int
    ) {
        // The loading indicator shown here is hidden in the response action.
        showLoading()
        Service(CommonService::class.java, viewModelScope)
            .request { service -> service.getLivingByExpert(expertId) }
            .setSuccessAction {
                expertLiving.postValue(
                    ExpertLivingWrraper(
                        expertId = expertId,
                        sourcePage = sourcePage,
                        expertLivingBean = it.data,
                        sourceTab = sourceTab,
                        flag = index
                    )
                )
            }
            .setFailAction {
                // A failure still posts a wrapper with a null bean, so the observer gets a result
                // for every call.
                expertLiving.postValue(
                    ExpertLivingWrraper(
                        expertId = expertId,
                        sourcePage = sourcePage,
                        expertLivingBean = null,
                        sourceTab = sourceTab,
                        flag = index
                    )
                )
            }
            .setResponseAction { hideLoading() }
            .setToastAction { true }
            .request()
    }

    private fun updatePackageList(data: List<DiscountPackageBean>?) {
        // On empty input, items keeps whatever it held before and only the empty state is shown.
        if (data.isNullOrEmpty()) {
            showEmpty()
            return
        }
        // Replaces the whole list, and every package starts with the false flag.
        items.setData(data.map {
            DiscountPackageWrapper(false, it)
        })
    }

    /**
     * Read from config on each access, not cached. Yields an empty string when the config,
     * worldCup or its id is missing.
     */
    val worldCupCompetitionId: String
        get() = CommonStore.getAppConfig()?.worldCup?.competitionId?.toString().orEmpty()

}
