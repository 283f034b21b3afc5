/*
 * Loads the paged order list for one listType and puts it into an observable adapter list, with
 * each order wrapped by its order type. The base class's loadData calls loadOrders, which picks
 * the page with getReqPage and asks UserService for that page. On refresh the result replaces the
 * adapter contents; otherwise it is appended. The size of each returned page decides whether the
 * list reports more data or its end. Every wrapper also gets a flag that is true only when
 * listType is ALL or OTHER.
 */
package com.ft.garnenia.module_user.vm

import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_user.bean.OrderExpertConsultWarrper
import com.ft.garnenia.module_user.bean.OrderExpertInfomationWarrper
import com.ft.garnenia.module_user.bean.OrderHeatDistributionWarrper
import com.ft.garnenia.module_user.bean.OrderIndexWarrper
import com.ft.garnenia.module_user.bean.OrderListBean
import com.ft.garnenia.module_user.bean.OrderListType
import com.ft.garnenia.module_user.bean.OrderPackageWarrper
import com.ft.garnenia.module_user.bean.OrderPayLiveWarrper
import com.ft.garnenia.module_user.bean.OrderPlanWarrper
import com.ft.garnenia.module_user.bean.OrderSchemeWarrper
import com.ft.garnenia.module_user.service.UserService

class OrderListVM : BaseViewModel() {

    /**
     * Defaults to ALL; both the request and each wrapper's flag read it, so set it before the
     * first load.
     */
    var listType: Int = OrderListType.ALL.type;

    val adapter = ObservableAdapterList<Any>();

    // Wraps each order into the item type matching its order type
    private fun wrapOrders(dataList: List<OrderListBean>?): List<Any> {
        // A null or empty input returns an empty list, so addAll after an empty later page adds
        // nothing.
        if (dataList != null && dataList.isNotEmpty()) {
            val datas:MutableList<Any> = mutableListOf<Any>();
            dataList.forEach() {
                // Any code not matched below, e.g. 1 or 31, falls through to OrderSchemeWarrper.
                when(it.orderType) {
                    2 -> {
                        datas.add(OrderPackageWarrper(it, listType == OrderListType.ALL.type || listType == OrderListType.OTHER.type))
                    }
                    3 -> {
                        datas.add(OrderHeatDistributionWarrper(it,listType == OrderListType.ALL.type || listType == OrderListType.OTHER.type))
                    }
                    4 -> {
                        datas.add(OrderPayLiveWarrper(it,listType == OrderListType.ALL.type || listType == OrderListType.OTHER.type))
                    }
                    5 -> {
                        datas.add(OrderIndexWarrper(it,listType == OrderListType.ALL.type || listType == OrderListType.OTHER.type))
                    }
                    33 -> {
                        datas.add(OrderExpertInfomationWarrper(it,listType == OrderListType.ALL.type || listType == OrderListType.OTHER.type))
                    }
                    32 -> {
                        datas.add(OrderExpertConsultWarrper(it,listType == OrderListType.ALL.type || listType == OrderListType.OTHER.type))
                    }
                    34 -> {
                        datas.add(OrderPlanWarrper(it,listType == OrderListType.ALL.type || listType == OrderListType.OTHER.type))
                    }
                    else -> {
                        datas.add(OrderSchemeWarrper(it,listType == OrderListType.ALL.type || listType == OrderListType.OTHER.type))
                    }
                }
            }
            return datas;
        }
        return listOf();
    }

    fun loadOrders(isRefresh: Boolean) {
        // mPage is assigned before the request, so the request lambda sends the page chosen here.
        mPage = getReqPage(isRefresh);
        Service(UserService::class.java, viewModelScope).request(
            { _, service ->
                service.fetchOrderList(
                    listType, mPage, mPageSize
                )
            }
        ).setSuccessAction {
            when {
                // An empty first page shows the empty state and returns before setAll, so the
                // adapter keeps any rows it already held.
                isRefresh && it.data?.list.isNullOrEmpty() -> {
                    this.showEmpty()
                    return@setSuccessAction
                }
                it.data?.list.isNullOrEmpty() -> {
                    listActionEnd()
                }
                // The earlier branches guarantee a non-empty list here. A full page means more may
                // follow: with mPageSize 20, a page of 20 items reports load complete, while 19
                // items ends the list.
                it.data?.list!!.size >= mPageSize -> {
                    listActionLoadComplete()
                }
                else -> {
                    listActionEnd()
                }
            }
            if(isRefresh) {
                // On refresh the wrapped page replaces all rows; on later pages it is appended
                // after the existing ones.
                adapter.setAll(wrapOrders(it.data?.list))
            }else {
                adapter.addAll(wrapOrders(it.data?.list))
            }
        }.setFailAction {
            // Only a failed first page switches to the error state; a later page keeps the rows.
            listActionLoadError()
            if (isRefresh) this.showError()
        }.setResponseAction {
            this.hideLoading()
        }.setToastAction { true }.request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        loadOrders(isRefresh)
    }
}
