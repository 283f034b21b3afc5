/*
 * Drives a package-goods detail screen: it loads the package together with a welfare flag, loads
 * coupons for the package, checks the member's K gold before a purchase, places package or consult
 * orders, refreshes stored member info, and queries an expert's living status. Every request uses
 * the same Service builder chain bound to viewModelScope, and results reach the screen through the
 * MutableLiveData fields. packageId must be set before loadData or loadGoodsCoupons, because both
 * read it. Every response action calls hideLoading.
 */
package com.ft.garnenia.module_scheme.packagegoods.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_scheme.packagegoods.bean.PackageDetailBean
import com.ft.garnenia.module_scheme.packagegoods.service.PackageService
import com.ft.garnenia.module_scheme.service.SchemeService
import com.therouter.TheRouter
import kotlinx.coroutines.async

class PackageDetailVM : BaseViewModel() {

    /**
     * Read by loadPackageDetail and loadGoodsCoupons; a value of zero or less makes
     * loadPackageDetail show the empty state without sending any request.
     */
    var packageId = 0L

    var loaded = false

    /**
     * Set from the second half of the zipped result in loadPackageDetail, and only when that half
     * is non-null.
     */
    var hasWelfare = false

    fun buyConsult(consultGoodsId: Long) {
        // Unlike buyPackage, this order carries a fixed source value of 5 and never attaches
        // coupons.
        val hashMap = hashMapOf<String, Any>(
            "goods_id" to consultGoodsId,
            "source" to 5
        )
        Service(SchemeService::class.java,viewModelScope).request{ service ->
            service.payGoods(hashMap)
        }.setSuccessAction {
            consultBuyResult.postValue(it.data)
            // After a successful order, member info is fetched again so the stored balance
            // reflects the payment.
            updateUserInfo()
        }.setFailAction {
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }

    var packageDetail = MutableLiveData<PackageDetailBean>()

    var coupons = MutableLiveData<List<CouponBean>?>()

    fun loadGoodsCoupons() {
        Service(CommonService::class.java, viewModelScope).request { service ->
            service.getCoupons(1, packageId)
        }.setSuccessAction {
            // 默认选中第一张优惠券
            it.data?.firstOrNull()?.apply {
                this.isSelect = true
            }
          // The whole list is posted, including the first coupon now marked selected; on failure
          // null is posted, so observers can tell a failed load from an empty list.
          coupons.postValue(it.data)
        }.setFailAction {
            coupons.postValue(null)
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            false
        }.request()
    }

    val primaryAdapter = ObservableAdapterList<Any>()

    val secondaryAdapter = ObservableAdapterList<Any>()

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        loadPackageDetail()
    }

    fun loadPackageDetail() {
        if (packageId <= 0) {
            showEmpty()
            hideLoading()
            return
        }
        Service(PackageService::class.java, viewModelScope).request { service ->
            val async1 = async {
                service.fetchPackageDetail(packageId)
            }
            val async2 = async {
                service.fetchHasWelfare(2)
            }
            Zip2(async1.await(),async2.await())
        }.setSuccessAction {
            val one = it.data?.one
            // When the welfare half is null, nothing further happens, even if the detail is
            // present; when it is present, a null detail shows the empty state.
            it.data?.two?.let { two ->
                hasWelfare = two.result
                if(one == null) {
                    showEmpty()
                } else {
                    packageDetail.value = one
                }
            }
        }.setFailAction {
            showError()
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }

    var packageBuyResult = MutableLiveData<GoodsPayResultBean>()
    var consultBuyResult = MutableLiveData<GoodsPayResultBean>()

    /**
     *传递0表示不使用优惠券
     */
    fun buyPackage(packageGoodsId: Long, couponId: Long) {
        showLoading()
        val hashMap = hashMapOf<String, Any>(
            "goods_id" to packageGoodsId
        )
        // Zero means no coupon: couponId 0 sends only goods_id, while couponId 42 also sends
        // "coupons" as the one-element array [42].
        if(couponId != 0L) {
            hashMap["coupons"] = arrayOf(couponId)
        }
        Service(SchemeService::class.java, viewModelScope).request { service ->
            service.payGoods(hashMap)
        }.setSuccessAction {
            packageBuyResult.postValue(it.data)
            updateUserInfo()
        }.setFailAction {
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }

    fun checkPayMoney(schemePrice: Int, onEventCall: (() -> Unit)? = null) {
        showLoading()
        Service(CommonService::class.java, viewModelScope).request { service ->
            service.getMember()
        }.setSuccessAction {
            // The fetched member is saved before the balance comparison, so the store is updated
            // whichever branch runs.
            it.data?.let { it1 ->
                UserInfoStore.saveUserInfo(it1)
                // Example: with kMoney 80 and schemePrice 100, the user sees the insufficient-gold
                // toast and is sent to the recharge page; with kMoney 100, the balances are equal,
                // so onEventCall runs.
                if (it1.kMoney < schemePrice) {
                    hideLoading()
                    ToastUtil.showNormal(MLang.getString("Insufficient_K_Gold"));
                    TheRouter.build("native/mine/kgold/recharge").withString("sourcePage","套餐详情页").navigation()
                } else {
                    onEventCall?.invoke()
                }
            }
        }.setFailAction {
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            false
        }.request()
    }

    /**
     * Called after both kinds of purchase; its fail action is empty, so a failed refresh leaves
     * the stored info unchanged.
     */
    fun updateUserInfo() {
        //更新余额
        Service(CommonService::class.java, viewModelScope).request { service ->
            service.getMember()
        }.setSuccessAction {
            it.data?.let { it1 ->
                UserInfoStore.saveUserInfo(it1)
            }
        }.setFailAction {
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            false
        }.request()
    }

    val expertLiving = MutableLiveData<ExpertLivingWrraper>()

    fun fetchExpertLivingStatus(expertId: Long) {
        showLoading()
        Service(CommonService::class.java, viewModelScope).request { service ->
            service.getLivingByExpert(expertId)
        }.setSuccessAction {
            // The wrapper pairs the result with expertId and fixed values for the other fields;
            // the fail action posts the same shape with null, so observers get an update for this
            // expert either way.
            expertLiving.value = ExpertLivingWrraper(expertId,"","",-1,it.data)
        }.setFailAction {
            expertLiving.value = ExpertLivingWrraper(expertId,"","",-1,null)
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }

}
