/*
 * Loads a paged list of discount packages into an observable adapter list, and looks up an
 * expert's live-room status. loadData triggers fetchDiscountPackage, which reads type and expertId
 * and the inherited paging fields. The fetch then chooses the empty, end, complete or error list
 * state before it replaces or appends the wrapped items. Live status is always posted to
 * livingStatus, with null data when the request fails.
 */
package com.ft.garnenia.module_scheme.packagegoods.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.DiscountPackageBean
import com.ft.garnenia.lib_base.bean.DiscountPackageWrapper
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.execute
import com.ft.garnenia.module_scheme.packagegoods.service.PackageService

class PackageListVM : BaseViewModel() {

    /**
     * Set type and expertId before loadData runs, because both are sent as query values. A type of
     * 0 here overrides the service's default of 1.
     */
    var type = 0
    var expertId: Long = 0L
    val adapterList = ObservableAdapterList<Any>()
    val livingStatus = MutableLiveData<ExpertLivingWrraper>()

    fun fetchDiscountPackage(isRefresh: Boolean) {
        mPage = getReqPage(isRefresh)
        Service(PackageService::class.java, viewModelScope)
                .request { _, service -> service.fetchDiscountPackage(type, expertId, mPage, mPageSize) }
                .setSuccessAction {
                    val list: List<DiscountPackageBean>? = it.data?.list
                    // The check "list?.isEmpty() != false" is true for both a null list and an
                    // empty one. For example, a null list gives null != false, which is true.
                    if (isRefresh && (list?.isEmpty() != false)) {
                        showEmpty()
                        return@setSuccessAction
                    }

                    // A full page means more pages may follow. With a page size of 10, 10 items
                    // gives load-complete and 7 items gives end.
                    if (list?.isEmpty() != false) {
                        listActionEnd()
                    } else if (list!!.size >= mPageSize) {
                        listActionLoadComplete()
                    } else {
                        listActionEnd()
                    }

                    // wrapperList is null only when list is null, and that case reaches here only
                    // on a load-more request.
                    val wrapperList = list?.map { bean ->
                        DiscountPackageWrapper(true, bean)
                    }

                    if (isRefresh) {
                        adapterList.setNewList(wrapperList)
                    } else {
                        adapterList.addData(wrapperList)
                    }
                }
                .setFailAction {
                    // On a load-more failure the items already shown stay visible, because the
                    // error view is shown only on refresh.
                    listActionLoadError()
                    if (isRefresh) showError()
                }
                .setResponseAction {
                    hideLoading()
                }
                .setToastAction { true }
                .execute()
    }

    /**
     * 获取专家直播间当前状态
     */
    fun fetchExpertLivingStatus(expertId: Long, sourcePage: String, sourceTab: String, sourceType: Int) {
        // The loading indicator shown here is hidden in the response action below.
        showLoading()
        Service(CommonService::class.java, viewModelScope)
                .request { _, service -> service.getLivingByExpert(expertId) }
                .setSuccessAction {
                    livingStatus.postValue(ExpertLivingWrraper(
                            expertId, sourcePage, sourceTab, sourceType, it.data))
                }
                .setFailAction {
                    // Failure still posts a wrapper, so observers receive the expert and source
                    // context with null live data.
                    livingStatus.postValue(ExpertLivingWrraper(
                            expertId, sourcePage, sourceTab, sourceType, null))
                }
                .setResponseAction {
                    hideLoading()
                }
                .setToastAction { true }
                .execute()
    }

    /**
     * super.loadData runs before the package fetch.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchDiscountPackage(isRefresh)
    }
}
