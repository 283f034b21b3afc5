/*
 * Loads the scheme filter options for the current page and sport category, then flattens them into
 * one adapter list of section titles, each followed by its option wrappers. loadData clears both
 * lists, shows page loading and fires the request; on success buildFilterItems walks up to four
 * groups in a fixed order, appends each through addFilterGroup, and finally copies the result into
 * displayItems. selectedFilters carries earlier picks between loads, so rebuilt options come back
 * marked as selected when their keys match. page and category should be set before loadData, since
 * the request reads them.
 */
package com.ft.garnenia.module_scheme.vm

import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_scheme.bean.SchemeFilterItem
import com.ft.garnenia.module_scheme.bean.SchemeFilterItemWrapper
import com.ft.garnenia.module_scheme.bean.SchemeFilterList
import com.ft.garnenia.module_scheme.bean.SchemeFilterTitleWrapper
import com.ft.garnenia.module_scheme.service.SchemeService

class SchemeFilterConditionVM : BaseViewModel() {

    /**
     * Build buffer: every title and option is appended here during a load, then copied whole into
     * displayItems.
     */
    var filterItems = ObservableAdapterList<Any>()
    /**
     * The list the adapter shows; in this class it only changes by being cleared or replaced after
     * a full build.
     */
    var displayItems = ObservableAdapterList<Any>()

    /**
     * 已选中的筛选条件
     * 格式: Map<filterType, List<key>>
     */
    var selectedFilters = HashMap<String, List<String>>()

    /**
     * 请求筛选数据
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        showPageLoading()

        // 清空数据
        filterItems.clear()
        // Both lists are emptied before the request so a reload never appends onto the previous
        // options.
        displayItems.clear()

        Service(SchemeService::class.java, viewModelScope)
            .request {
                it.fetchSchemeFilterList(page, category = category)
            }
            .setSuccessAction {
                // A successful response with null data shows the empty state and builds nothing.
                val data = it.data ?: return@setSuccessAction showEmpty()
                data.buildFilterItems()
            }
            .setFailAction {
                showError()
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { false }
            .request()
    }

    /**
     * 应用筛选数据后包装筛选项
     */
    private fun SchemeFilterList.buildFilterItems() {

        contentType?.let {
            if (!it.list.isNullOrEmpty()) {
                // A group whose list is null or empty gets no title either; a null group name
                // becomes an empty title.
                filterItems.add(SchemeFilterTitleWrapper(title = it.name ?: ""))
                addFilterGroup(
                    type = "content_type",
                    selectData = selectedFilters["content_type"],
                    items = it.list!!
                )
            }
        }

        salesType?.let {
            if (!it.list.isNullOrEmpty()) {
                filterItems.add(SchemeFilterTitleWrapper(title = it.name ?: ""))
                addFilterGroup(
                    type = "sales_type",
                    selectData = selectedFilters["sales_type"],
                    items = it.list!!
                )
            }
        }

        confidence?.let {
            if (!it.list.isNullOrEmpty()) {
                filterItems.add(SchemeFilterTitleWrapper(title = it.name ?: ""))
                addFilterGroup(
                    type = "confidence_str",
                    selectData = selectedFilters["confidence_str"],
                    items = it.list!!
                )
            }
        }

        competition?.let {
            if (!it.list.isNullOrEmpty()) {
                filterItems.add(SchemeFilterTitleWrapper(title = it.name ?: ""))
                addFilterGroup(
                    type = "competition_id",
                    selectData = selectedFilters["competition_id"],
                    items = it.list!!
                )
            }
        }

        displayItems.setAll(filterItems)
    }

    /**
     * 将某一个分类的筛选条件添加到容器中
     */
    private fun addFilterGroup(
        type: String,
        selectData: List<String?>?,
        items: List<SchemeFilterItem>
    ) {
        // With a null or empty selection for this type, every option is wrapped as unselected.
        if (selectData.isNullOrEmpty()) {
            // 没有筛选条件
            items.map { SchemeFilterItemWrapper(isSelect = false, type = type, item = it) }
                .apply {
                    filterItems.addAll(this)
                }
        } else {
            // 选择数据不为空则筛选选择状态
            items.map {
                // An option counts as selected only if its key was chosen and its count is not
                // zero; e.g. key "a" chosen but with count 0 comes back unselected.
                val selected = selectData.contains(it.key) && it.count != 0
                SchemeFilterItemWrapper(isSelect = selected, type = type, item = it)
            }.apply {
                filterItems.addAll(this)
            }
        }
    }

    /**
     * 变量页码
     */
    var page: Int = 0

    /**
     * 运动种类
     */
    var category: Int = MatchType.football.category
}
