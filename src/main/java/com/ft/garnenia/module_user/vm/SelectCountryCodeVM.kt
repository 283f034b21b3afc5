/*
 * Loads country dialing codes grouped by index and flattens each group into a title row plus its
 * code rows for one adapter, and one index letter for the other. fetchCountryCode drives the
 * loading, empty and error states, and buildItems fills both lists before setting dataLoaded. Set
 * selectedCode before loading so the matching row is marked.
 */
package com.ft.garnenia.module_user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.CountryCodeOuterBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_user.bean.CountryCodeCapWrraper
import com.ft.garnenia.module_user.bean.CountryCodeTitleWrraper
import com.ft.garnenia.module_user.bean.CountryCodeWrraper
import com.ft.garnenia.module_user.service.UserService
import java.util.Locale

class SelectCountryCodeVM : BaseViewModel() {

    /**
     * Compared with each bean's code while building, and only matching rows are marked selected.
     */
    var selectedCode: String? = null
    /**
     * Index of the group that holds a default entry; if several entries are default, the last one
     * seen wins.
     */
    var defaultIndex: String? = null


    val countryAdapter: ObservableAdapterList<Any> = ObservableAdapterList()

    val capAdapter: ObservableAdapterList<Any> = ObservableAdapterList()

    val countryItems: MutableList<Any> = mutableListOf()
    val capItems: MutableList<Any> = mutableListOf()

    val dataLoaded = MutableLiveData<Boolean>()

    /**
     * Both lists are cleared first, so a reload replaces them instead of appending. For group "b"
     * with two codes, countryItems gets title "B" and then two rows, and capItems gets one "B".
     */
    private fun buildItems(data: List<CountryCodeOuterBean>) {
        countryItems.clear()
        capItems.clear()

        data.forEach { item ->
            val index = item.index ?: ""
            countryItems.add(CountryCodeTitleWrraper(index.uppercase(Locale.getDefault())))

            val list = item.list
            val countryList = if (list.isNullOrEmpty()) emptyList() else list.map { bean ->
                val indexTemp = item.index ?: ""
                val isSelected = bean.code == selectedCode
                CountryCodeWrraper(indexTemp, bean, isSelected).apply {
                    if (this.isDefault) {
                        defaultIndex = item.index
                    }
                }
            }
            countryItems.addAll(countryList)

            val cap = (item.index ?: "").uppercase(Locale.getDefault())
            // defaultIndex is read after this group's rows may have set it, so the default entry's
            // own group gets a marked cap.
            val isSelectedCap = item.index == defaultIndex
            capItems.add(CountryCodeCapWrraper(cap, isSelectedCap))
        }

        countryAdapter.setItems(countryItems)
        capAdapter.setItems(capItems)
        // setValue, unlike postValue, must run on the main thread.
        dataLoaded.setValue(true)
    }

    /**
     * 获取国家区号列表数据
     */
    fun fetchCountryCode() {
        showPageLoading()
        Service(UserService::class.java, viewModelScope).request {
            it.fetchCountryCodes("map")
        }.setSuccessAction {
            bean->
            val data = bean.data
            // Null or empty data shows the empty state and leaves the lists as they were.
            if (data.isNullOrEmpty()) {
                showEmpty()
            } else {
                buildItems(data)
            }
        }
            .setFailAction { showError() }
            .setResponseAction { hideLoading() }
            .setPredicateAction { true }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchCountryCode()
    }
}
