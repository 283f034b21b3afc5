/*
 * Loads a scheme's detail and the user's welfare flag in parallel and places the scheme, wrapped,
 * at index 0 of contentList. From that result it goes on to load on-sale schemes, push coupons and
 * coupon lists. Later steps read and change that index-0 wrapper, so they need fetchSchemeDetail
 * to have filled the list first. Live-room coupons that are not yet claimed are claimed in one
 * batch before the regular coupon list is loaded into coupons. A push coupon with recv_status 0 is
 * claimed automatically, and purchase, subscription and living-status results are handed back
 * through LiveData or callbacks.
 */
package com.ft.garnenia.module_scheme.detail.vm

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_scheme.bean.SchemeDetailContentWrapper
import com.ft.garnenia.module_scheme.service.SchemeService
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SchemeDetailVM : BaseViewModel() {

    /**
     * Only read in applyCoupon, where it goes into the coupon-claimed event bundle.
     */
    var schemeId: Long = 0

    /**
     * Added to the purchase body only when greater than zero.
     */
    var source: Int = 0 // 来源

    /**
     * Added to the purchase body only when greater than zero.
     */
    var operationUid: Long = 0 // 运营UID

    var livingStatus = MutableLiveData<ExpertLivingBean>()

    var coupons = MutableLiveData<List<CouponBean>>()

    /**
     * Holds the new order id, or 0 when the purchase response has no id.
     */
    var buySuccess = MutableLiveData<Long>()

    /**
     * A value above zero sends the coupon lookup through the live-room path first.
     */
    var liveId: Long = 0 // 直播间id

    var schemeDetail = MutableLiveData<SchemeListItemBean>() // 方案详情

    /**
     * Row layout: the scheme wrapper at index 0, then optionally a title string, the on-sale
     * scheme items and a trailing empty-string placeholder.
     */
    var contentList = ObservableAdapterList<Any>()

    /**
     * Overwritten from the welfare result on every successful detail load.
     */
    var isHasWelfare = false // 用户是否有福利

    fun fetchSchemeDetail() {
        showLoading(true)
        Service(SchemeService::class.java, viewModelScope).request {
            // Both requests run at the same time inside the request block, and Zip2 holds the two
            // results.
            val scheme = async { fetchSchemeDetailRequest(it) }
            val welfare = async { fetchWelfareRequest(it) }
            return@request Zip2(scheme.await(), welfare.await())
        }.ok {
            // If any of the three values is null, the whole success block is skipped: no scheme is
            // shown, and no welfare flag or coupon is set.
            val zip = it.data ?: return@ok
            val content = zip.one ?: return@ok
            val welfare = zip.two ?: return@ok
            // 维护用户福利
            isHasWelfare = welfare.result
            //维护UI--方案
            contentList.clear()
            val wrapper = SchemeDetailContentWrapper()
            wrapper.content = content
            contentList.add(wrapper)
            // 方案详情
            schemeDetail.value = content
            // The author id falls back to 0 and the category to 1 when they are missing.
            if (content.is_get_more == 1) {
                fetchOnSaleScheme(content.author?.id ?: 0, content.category ?: 1)
            }
            // Content type 5 always fetches the push coupon; any other type fetches it only when
            // discountType is 2. For example, type 3 with discountType 1 fetches none.
            when (content.contentType) {
                5 -> {
                    obtainPushCoupons(content.id ?: 0)
                }
                else -> {
                    if (content.discountType == 2) {
                        obtainPushCoupons(content.id ?: 0)
                    }
                }
            }
            // The push-coupon lookup above runs for guests too; the coupon-list lookups below need
            // a logged-in user.
            if (!UserInfoStore.isLoggedIn()) return@ok
            // 优惠券
            val goodsId = content.goodsId ?: 0
            if (liveId > 0) {
                obtainLiveCoupons(goodsId, liveId)
            } else {
                obtainCoupons(goodsId)
            }
        }.fail {
            listActionLoadError()
            showError()
        }.response {
            hideLoading()
        }.toast { }
            .request()
    }

    /**
     * 查看是否有足够的余额支付
     *
     * @param schemePrice 方案价格
     * @param onEventCall 充值回调
     */
    fun checkPayMoney(schemePrice: Int, onEventCall: (() -> Unit)? = null) {
        // The balance decision is made by checkPayMoneyResultHandler, which gets the price, this
        // view model and the optional recharge callback.
        showLoading()
        Service(CommonService::class.java, viewModelScope)
            .request { fetchMember(it) }
            .ok(checkPayMoneyResultHandler(schemePrice, this, onEventCall))
            .fail { }
            .response { hideLoading() }
            .toast { }
            .request()
    }

    fun buyScheme(goodsId: Long, couponId: Long, onSuccess: ((Long, Int) -> Unit)? = null) {
        // Optional fields are added only when set. For example, goodsId 42, couponId 0, source 3
        // and operationUid 0 give {goods_id=42, source=3}.
        val body = HashMap<String, Any?>()
        body["goods_id"] = goodsId
        if (couponId != 0L) {
            // A couponId of 0 means no coupon; otherwise the coupon is sent as a one-element
            // array.
            body["coupons"] = arrayOf(couponId)
        }
        if (source > 0) {
            body["source"] = source
        }
        if (operationUid > 0) {
            body["operation_uid"] = operationUid
        }
        Service(SchemeService::class.java, viewModelScope)
            .request { buySchemeRequest(it, body) }
            .ok {
                val orderId = it.data?.id ?: 0L
                buySuccess.value = orderId
                // Fetches member info again and stores it in UserInfoStore after the purchase.
                updateUserInfo()
                // The callback gets the purchased goodsId and the response's business value, or 0
                // when that is missing.
                onSuccess?.invoke(goodsId, it.data?.business ?: 0)
            }
            .fail { }
            .response { hideLoading() }
            .toast { }
            .request()
    }

    fun updateUserInfo() {
        Service(CommonService::class.java, viewModelScope)
            .request { fetchMember(it) }
            .ok { UserInfoStore.updateUserInfo(it.data) }
            .fail { }
            .response { hideLoading() }
            .toast { }
            .request()
    }

    fun fetchOnSaleScheme(expert_id: Long, category: Int) {
        Service(SchemeService::class.java, viewModelScope)
            .request { fetchOnSaleSchemeRequest(it, expert_id, category) }
            .ok {
                val data = it.data
                // A null or empty result leaves the current rows unchanged.
                if (data.isNullOrEmpty()) return@ok
                val newList = arrayListOf<Any>()
                (contentList.getOrNull(0) as? SchemeDetailContentWrapper)?.let {
                    newList.add(it)
                }
                newList.add(MLang.getString("On_Sale_Plans").toString())
                // Each item's position is its index in the response, and its tab name is the same
                // localized title.
                val items = ArrayList<SchemeItemWarrper>().also { result ->
                    data.forEachIndexed { index, item ->
                        result.add(
                            SchemeItemWarrper(
                                0,
                                item,
                                tabName = MLang.getString("On_Sale_Plans").toString(),
                                position = index,
                                sourcePage = "方案详情页"
                            )
                        )
                    }
                }
                newList.addAll(items)
                newList.add("") // 末尾占位项
                // Replaces the whole list, so repeated calls do not stack on-sale sections.
                contentList.setNewData(newList)
            }
            .fail { }
            .response { hideLoading() }
            .toast { }
            .request()
    }

    fun expertSubscribe(anchorId: Long, isSubscribe: Boolean) {
        showLoading()
        val body = linkedMapOf<String, Any>().apply {
            this["expert_id"] = anchorId
            // Type 1 subscribes and type 2 unsubscribes.
            this["type"] = if (isSubscribe) 1 else 2
        }
        Service(CommonService::class.java, viewModelScope)
            .request { expertSubscribeRequest(it, body) }
            .ok(expertSubscribeResultHandler(anchorId, isSubscribe))
            .fail { }
            .response { hideLoading() }
            .toast { }
            .request()
    }

    fun fetchExpertLivingStatus(expertId: Long) {
        Service(CommonService::class.java, viewModelScope)
            .request { fetchExpertLivingStatusRequest(it, expertId) }
            .ok {
                livingStatus.postValue(it.data)
            }
            .fail {
                // On failure an all-zero bean is posted, so observers still get a value.
                livingStatus.postValue(ExpertLivingBean(0, 0, 0))
            }
            .response { hideLoading() }
            .toast { }
            .request()
    }

    fun applyCoupon(promotionId: Long) {
        val body = LinkedHashMap<String, Any?>()
        body["promotion_id"] = promotionId
        Service(SchemeService::class.java, viewModelScope)
            .request { applyCouponRequest(it, body) }
            .ok {
                ToastUtil.showSuccess(MLang.getString("Auto_Claimed_Coupon_Prompt"))
                // 标记推送券已领取
                (contentList.getOrNull(0) as SchemeDetailContentWrapper).pushCoupon?.recv_status = 1
                contentList.notifyItemChanged(0)
                // 发送领券成功事件
                MsgSender.getInstance().dispatch(
                    "EVENT_TAKE_SALES_COUPON_SUCCESS",
                    bundleOf(
                        "coupon_id" to promotionId,
                        "scheme_id" to schemeId
                    )
                )
                // 有更多在售方案时重新拉取
                schemeDetail.value?.let { scheme ->
                    if (scheme.is_get_more == 1) {
                        // fetchOnSaleScheme is an ordinary function, so the launch only wraps the
                        // call that rebuilds the on-sale section after the claim.
                        viewModelScope.launch {
                            fetchOnSaleScheme(scheme.author?.id ?: 0, scheme.category ?: 1)
                        }
                    }
                }
            }
            .response { hideLoading() }
            .toast { }
            .request()
    }

    fun obtainCoupons(goodsId: Long) {
        Service(SchemeService::class.java, viewModelScope)
            .request { obtainCouponsRequest(it, goodsId) }
            .ok {
                // A null result becomes an empty list, so observers always get a list.
                coupons.value = it.data ?: arrayListOf()
            }
            .fail { hideLoading() }
            .response { hideLoading() }
            .toast { }
            .request()
    }

    fun obtainPushCoupons(schemeId: Long) {
        Service(SchemeService::class.java, viewModelScope)
            .request { obtainPushCouponRequest(it, schemeId) }
            .ok {
                val pushCoupon = it.data ?: return@ok
                val wrapper = contentList.getOrNull(0) as SchemeDetailContentWrapper
                // A promotionID of 0 means there is no push coupon, and the wrapper is left as it
                // is.
                if (pushCoupon.promotionID == 0L) return@ok
                wrapper.pushCoupon = pushCoupon
                contentList.notifyItemChanged(0)
                // An unclaimed push coupon is claimed at once; applyCoupon then sets recv_status
                // to 1 on the wrapper.
                if (pushCoupon.recv_status == 0) {
                    applyCoupon(pushCoupon.promotionID)
                }
            }
            .fail { hideLoading() }
            .response { hideLoading() }
            .toast { }
            .request()
    }

    // 优先获取直播间的优惠券
    fun obtainLiveCoupons(goodsId: Long, liveId: Long) {
        Service(SchemeService::class.java, viewModelScope)
            .request { it.fetchLiveCoupons(this@SchemeDetailVM.liveId) }
            .ok {
                val data = it.data
                if (data.isNullOrEmpty()) {
                    // With no live-room coupons, the regular coupon list is loaded directly.
                    obtainCoupons(goodsId)
                } else {
                    // 取出没领取的券，批量领取
                    val ids =
                        ArrayList(data.filter { promotion -> promotion.receivedAt == 0L }.map { item -> item.promotionID })
                    if (ids.isEmpty()) {
                        obtainCoupons(goodsId) // 数量为零，自然就是全领完了
                    } else {
                        postApplyCoupons(liveId, ids, goodsId)
                    }
                }
            }
            .fail { hideLoading() }
            .response { hideLoading() }
            .toast { }
            .request()
    }

    /**
     * Whether the batch claim succeeds or fails, obtainCoupons then loads the regular list. Only
     * on success is a toast shown, delayed by 1000 ms.
     */
    fun postApplyCoupons(liveId: Long, couponIds: List<Long>, goodsId: Long) {
        val body = linkedMapOf<String, Any?>()
        body["promotion_ids"] = couponIds
        body["live_id"] = liveId
        Service(SchemeService::class.java, viewModelScope)
            .request { it.batchApplyCoupons(body) }
            .ok {
                ToastUtil.showSuccess(MLang.getString("Live_Room_Coupon_Received"), delayed = 1000L)
                obtainCoupons(goodsId)
            }
            .fail { obtainCoupons(goodsId) }
            .response {
                hideLoading()
            }
            .toast { }
            .request()
    }

}
