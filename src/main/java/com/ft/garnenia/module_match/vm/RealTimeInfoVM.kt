/*
 * Loads and pages the real-time intelligence items for one match, and runs the purchase flow for a
 * single item. On refresh, fetchExpertRealTimeInfoList requests a primary list and the first paged
 * batch at the same time. It gathers both into expertList, then copies that into listAdapter with
 * a disclaimer string appended last; later pages are inserted near the end of listAdapter.
 * checkPayMoney loads the member record and coupons together and calls its callback only when the
 * balance covers the price less the first coupon's discount. buyRealTimeInfo submits the payment
 * with an optional coupon and then refreshes the stored user info.
 */
package com.ft.garnenia.module_match.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.SchemeItemSimpleTitleWarrper
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_match.bean.ExpertRealTimeInfoBean
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.therouter.TheRouter
import kotlinx.coroutines.async

class RealTimeInfoVM : BaseViewModel() {

    /**
     * Must be positive before loading; with zero or less, the fetch clears expertList and returns
     * without any request.
     */
    var matchId: Long = 0
    /**
     * Rows in display order: intelligence items first, with the disclaimer string as the final row
     * after a refresh.
     */
    var listAdapter = ObservableAdapterList<Any>()

    /**
     * A per-request buffer that each fetch clears first, so it holds only the current call's items
     * before they are copied into listAdapter.
     */
    var expertList = ObservableAdapterList<Any>()
    var couponsLiveData = MutableLiveData<List<CouponBean>>()

    /**
     * Holds the size of the primary list after a refresh, and 0 when a refresh fails.
     */
    var countLiveData = MutableLiveData<Int>()
    init {
        // With 50, a page that returns fewer than 50 items ends paging in appendExpertPage.
        mPageSize = 50
    }

    /**
     * 购买
     */
    fun buyRealTimeInfo(commodityId: Long, coupon: CouponBean?, onSuccess: ((Long, Int,CouponBean?) -> Unit)? = null) {
        // A chosen coupon is sent as a one-element id list under "coupons"; without a coupon the
        // key is left out entirely.
        val paramsMap = mutableMapOf<String, Any>("goods_id" to commodityId)
        coupon?.let {
            paramsMap["coupons"] = listOf(it.id)
        }

        Service(CommonService::class.java, viewModelScope)
            .request {
                it.payGoods(paramsMap)
            }.setSuccessAction { response ->
                updateUserInfo()
                // Passes the response's business value, or 0 when the data or field is missing.
                onSuccess?.invoke(commodityId, response.data?.business ?: 0,coupon)
                ToastUtil.showToast(MLang.getString("Purchase_Successfully").toString())
            }.setFailAction {

            }.setResponseAction {
                hideLoading()
            }.setToastAction {
                true
            }.request()
    }

    /**
     * 检查支付金额是否满足
     * @param payMoney 支付金额
     * @param commodityId 商品id
     * @param onSuccess 余额充足时的回调
     */
    fun checkPayMoney(
        payMoney: Int,
        commodityId: Long,
        onSuccess: ((CouponBean?) -> Unit)? = null
    ) {
        couponsLiveData.value = null //先 清空优惠券数据, 必须要等到账户信息和优惠券数据都获取到了 "使用优惠券"才显示
        showLoading()
        Service(CommonService::class.java, viewModelScope)
            .request {
                // Both requests run concurrently in the request's coroutine scope, and both are
                // awaited before zipping, so the success action always receives the pair.
                val userInfoDeferred = async { it.getMember() }
                val couponDeferred = async { it.getCoupons(1, commodityId) }
                val userInfoResponse = userInfoDeferred.await()
                val couponResponse = couponDeferred.await()
                Zip2(userInfoResponse, couponResponse)
            }.setSuccessAction { response ->
                val zip = response.data as Zip2<*, *>
                val userInfo = zip.one as UserInfoBean?
                val couponList = zip.two as MutableList<CouponBean>?
                if (userInfo != null) {
                    UserInfoStore.saveUserInfo(userInfo)
                    couponsLiveData.value = couponList
                    val couponBean = couponList?.firstOrNull()
                    // Only the first coupon counts, and a non-numeric discount counts as 0. For
                    // example, price 100 with discount "20" gives 80: a balance of 79 goes to
                    // recharge, while 80 passes.
                    val discount = couponBean?.discount?.toIntOrNull()?:0
                    val payMoney = payMoney - discount
                    Log.i("checkPayMoney", "checkPayMoney: ${userInfo.kMoney}---${couponBean?.discount?.toIntOrNull()?:0}---$payMoney")
                    if (userInfo.kMoney < payMoney) {
                        // Loading is hidden before navigating to recharge; on the
                        // sufficient-balance path it is left to the response action.
                        hideLoading()
                        ToastUtil.showToast(MLang.getString("Insufficient_K_Gold"))
                        TheRouter.build("native/mine/kgold/recharge").withString("sourcePage", "实时情报").navigation()
                    } else {
                        onSuccess?.invoke(couponBean)
                    }
                }
            }.setFailAction {
                couponsLiveData.value = null
            }.setResponseAction {
                hideLoading()
            }.setToastAction {
                false
            }.request()
    }

    fun appendExpertPage(isRefresh: Boolean, data: ListResponse<ExpertRealTimeInfoBean>) {
        if (isRefresh) {
            // The section title is added only at the start of a refresh, and only when the page
            // has items.
            if (data.list.isNotEmpty()) {
                expertList.add(
                    SchemeItemSimpleTitleWarrper(MLang.getString("more_intelligence_on_sale"))
                )
            }
        }
        if (data.list.isNotEmpty()) {
            expertList.addAll(data.list)
        }
        // With a page size of 50, a page of 50 items leaves loading open for more, while 49 or 0
        // items mark the end.
        if (data.list.isNotEmpty() && data.list.size >= mPageSize) {
            listActionLoadComplete()
        } else {
            listActionEnd()
        }
    }

    fun addRealTimeData(realTimeData: List<ExpertRealTimeInfoBean>?) {
        if (!realTimeData.isNullOrEmpty()) {
            expertList.addAll(realTimeData)
        }
    }

    /**
     * 获取专家实时情报列表
     */
    fun fetchExpertRealTimeInfoList(isRefresh: Boolean) {
        // The buffer is cleared even when loading more, so the items copied later come only from
        // this request.
        expertList.clear()
        if (matchId <= 0) {
            hideLoading()
            return
        }

        Service(MatchDetailService::class.java, viewModelScope)
            .request {
                if (!isRefresh) { //刷新的时候才走两个接口
                    // The load-more path returns only the paged ListResponse, so the success
                    // action tells the two cases apart by the data type.
                    it.getMoreLiveIntelligence(matchId,nextPage(isRefresh), mPageSize)
                } else {
                    val realTimeInfoDeferred = async {
                        it.getLiveIntelligenceList(
                            matchId
                        )
                    }
                    val moreRealTimeInfoDeferred = async {
                        it.getMoreLiveIntelligence(matchId, nextPage(isRefresh), mPageSize)
                    }
                    val realTimeInfoDeferredData = realTimeInfoDeferred.await()
                    val moreRealTimeInfoDeferredData = moreRealTimeInfoDeferred.await()
                    Zip2(realTimeInfoDeferredData, moreRealTimeInfoDeferredData)
                }
            }
            .setSuccessAction { response ->
                if (isRefresh) {
                    if (response.data is Zip2<*, *>) {
                        val realTimeInfoZip = response.data
                        val realTimeData = realTimeInfoZip.one as List<ExpertRealTimeInfoBean>?
                        val moreRealTimeData = realTimeInfoZip.two as ListResponse<ExpertRealTimeInfoBean>
                        countLiveData.value = realTimeData?.size?:0
                        // The empty state is shown only when both sources are empty.
                        if ((realTimeData.isNullOrEmpty()) && (moreRealTimeData.list.isEmpty())) {
                            showEmpty()
                            listActionEnd()
                        } else {
                            addRealTimeData(realTimeData)
                            appendExpertPage(isRefresh, moreRealTimeData)
                            // The disclaimer is appended after the items, so it becomes the last
                            // row that load-more insertions are placed relative to.
                            listAdapter.setData(expertList)
                            listAdapter.add(
                                MLang.getString("personal_opinion_disclaimer")
                            )
                        }
                    }
                } else {
                    if (response.data is ListResponse<*>) {
                        val listResponse = response.data as? ListResponse<ExpertRealTimeInfoBean>
                        appendExpertPage(isRefresh, listResponse!!)
                        // Inserts at lastIndex minus one. For example, with 10 rows the index is
                        // 8, so the new items go ahead of the final two rows.
                        listAdapter.addAll(listAdapter.lastIndex - 1, expertList)
                    }
                }
            }.setFailAction {
                if (isRefresh) {
                    // The count is reset only when a refresh fails; a failed load-more leaves it
                    // as it was.
                    countLiveData.value = 0
                }
                listActionLoadError()
            }.setResponseAction {
                hideLoading()
            }.setToastAction {
                false
            }.request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Runs after the base class has handled the loading type.
        fetchExpertRealTimeInfoList(isRefresh)
        Log.i("fetchExpertRealTimeInfoList", "loadData1: $isRefresh")
    }

    /**
     * Refetches the member record after a purchase; a null response leaves the stored user info
     * unchanged.
     */
    fun updateUserInfo() {
        Service(CommonService::class.java, viewModelScope)
            .request {
                it.getMember()
            }.setSuccessAction { response ->
                val data = response.data
                if (data != null) {
                    //填入账户中心
                    UserInfoStore.saveUserInfo(data)
                }
            }.setFailAction {

            }.setResponseAction {
                hideLoading()
            }.setToastAction {
                false
            }.request()
    }
}
