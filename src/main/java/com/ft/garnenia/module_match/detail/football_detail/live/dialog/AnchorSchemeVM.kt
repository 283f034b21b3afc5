/*
 * Loads the coupons, combos and plans of one live stream together and publishes them as a single
 * wrapper through schemeData. Claiming a coupon posts it to a batch endpoint and, on success,
 * reloads all three lists. liveId must be set before either call. The loading indicator opened by
 * a claim is closed either by the claim's failure or by the reload's response.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.Combo
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.bean.Zip3
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.AnchorSchemeTogetherWarrper
import kotlinx.coroutines.async

class AnchorSchemeVM : BaseViewModel() {

    /**
     * Sent as the live id by every request here; if it is never set, the default 0 is sent.
     */
    var liveId: Long = 0L

    var schemeData = MutableLiveData<AnchorSchemeTogetherWarrper>()

    fun fetchAnchorScheme() {
        val service = Service(MatchDetailService::class.java, viewModelScope)
        service.request {
            // The three requests start concurrently and are awaited together. Zip3 keeps them in a
            // fixed order: one is coupons, two is combos, three is plans.
            val couponsResult = async { it.getLiveCoupons(liveId) }
            val anchorCombosResult = async { it.getAnchorCombos(liveId) }
            val anchorSchemesResult = async { it.getAnchorSchemes(liveId) }
            Zip3(couponsResult.await(), anchorCombosResult.await(), anchorSchemesResult.await())
        }.setSuccessAction {
            val couponData = it.data?.one
            combineResults(
                couponData,
                it.data?.two,
                it.data?.three
            )
         }.setFailAction {
        }.setResponseAction {
            // Runs on any response. It also closes the loading that a successful claim leaves
            // open.
            hideLoading()
        }.setToastAction { true }
            .request()
    }

    private fun combineResults(
        coupons: BaseResult<List<CouponBean>>?,
        combos: BaseResult<List<Combo>>?,
        plans: BaseResult<List<SchemeListItemBean>>?
    ) {
        // Each plan keeps its list index as its position, so the third plan gets position 2. If
        // the plans result or its data is null, the list is null.
        val itemWarrpers = plans?.data?.mapIndexed { index, item ->
            SchemeItemWarrper(0, item, tabName = MLang.getString("Anchor_Plan").toString(), position = index)
        }
        // A missing result or missing data leaves its section null, not empty.
        val warrper = AnchorSchemeTogetherWarrper(coupons?.data?.toMutableList(), combos?.data?.toMutableList(), itemWarrpers?.toMutableList())
        schemeData.value = warrper
    }

    fun singleApplyCoupons(promotion_id: Long) {
        showLoading()
        val par = mutableMapOf<String, Any>().apply {
            // The single id is wrapped in a list so that it fits the batch endpoint.
            put("promotion_ids", listOf(promotion_id))
            put("live_id", liveId)
        }
        val service = Service(MatchDetailService::class.java, viewModelScope)
        service.request {
            it.applyCouponsBatch(par)
        }.setSuccessAction {
            ToastUtil.showSuccess(MLang.getString("Receive_Successfully").toString())
            //重新拉取更新
            fetchAnchorScheme()
        }.setFailAction {
            // This is the only place a failed claim hides loading, because no reload follows it.
            hideLoading()
        }.setResponseAction {
        }.setToastAction { true }
            .request()
    }

}
