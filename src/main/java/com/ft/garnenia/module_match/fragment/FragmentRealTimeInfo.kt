/*
 * Lists realtime intelligence items for one live id and lets the user buy one. The id arrives as
 * the LIVE_ID argument and getData stores it as the view model's matchId, which the silent loads
 * in initViews and on refresh events use. The view model's listAdapter feeds a binder adapter that
 * renders info items, simple titles and plain string tips. A purchase goes through checkPayMoney,
 * the buy dialog and buyRealTimeInfo. On success it broadcasts event_refresh_real_times_info,
 * which this fragment also watches to reload, and tracks a payment event. The title shows the
 * count emitted by countLiveData.
 */
package com.ft.garnenia.module_match.fragment

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.SchemeItemSimpleTitleWarrper
import com.ft.garnenia.lib_base.dialog.BuyGoodsDialog
import com.ft.garnenia.lib_base.dialog.GoodsType
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.proxy.SLLoadMoreAdapterProxy
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemSimpleTitleBinder
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.bean.ExpertRealTimeInfoBean
import com.ft.garnenia.module_match.binder.ItemExpertRealTimeInfoBinder
import com.ft.garnenia.module_match.binder.ItemExpertRealTimeTipBinder
import com.ft.garnenia.module_match.databinding.FragmentRealTimeInfoBinding
import com.ft.garnenia.module_match.vm.RealTimeInfoVM

class FragmentRealTimeInfo :
    BaseLoadSirFragment<RealTimeInfoVM, FragmentRealTimeInfoBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(liveId: Long): FragmentRealTimeInfo {
            return FragmentRealTimeInfo().apply {
                arguments = bundleOf("LIVE_ID" to liveId)
            }
        }
    }


    /**
     * Built on first access around the view model's listAdapter, so the list data lives in the
     * view model. Each item is rendered by the binder registered for its runtime class.
     */
    private val adapter: SLBaseBinderAdapter by lazy {
        val adapter = SLBaseBinderAdapter(getViewModel().listAdapter)

        // Tapping an item starts a purchase. A null price or goodsId becomes 0, and the buy dialog
        // opens only from checkPayMoney's callback, with the user's balance (0 when there is no
        // user info) and the coupons the view model currently holds.
        adapter.addItemBinder(ExpertRealTimeInfoBean::class.java, ItemExpertRealTimeInfoBinder { item ->
            val price = item.price ?: 0
            getViewModel().checkPayMoney(price, item.goodsId ?: 0) { _ ->
                BuyGoodsDialog.show6(
                    requireContext(),
                    item.price ?: 0,
                    balance = UserInfoStore.getUserInfo()?.kMoney ?: 0L,
                    goodsType = GoodsType.RealtimeInfo,
                    couponsList = getViewModel().couponsLiveData.value,
                ) { couponBean ->
                    // 购买
                    doBuyRealTimeInfo(item, couponBean)
                }
            }
        })
        adapter.addItemBinder(
            SchemeItemSimpleTitleWarrper::class.java,
            SchemeItemSimpleTitleBinder()
        )
        adapter.addItemBinder(String::class.java, ItemExpertRealTimeTipBinder())
        return@lazy adapter
    }

    override fun bindingData() {
        super.bindingData()
        // The title count is updated only while the fragment's view lifecycle is active.
        observeInViewLifecycle(getViewModel().countLiveData) { count ->
            updateTitle(count)
        }
    }

    override fun getLoadMoreProxy(): SLLoadMoreAdapterProxy {
        // Paging wraps the same lazy adapter that the RecyclerView shows.
        return SLLoadMoreAdapterProxy(adapter)
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // Bundle.getLong returns 0 for a missing key, and a null bundle also gives 0.
        getViewModel().matchId = bundle?.getLong("LIVE_ID") ?: 0L
    }

    /**
     * The loading state views are registered on flContainer instead of the whole fragment.
     */
    override fun getRegisterTarget(): Any = binding.flContainer


    override fun initViews() {
        // The title starts without a count until countLiveData emits.
        updateTitle(0)
        initRecyclerView()

        Log.i("fetchExpertRealTimeInfoList", "loadData3: ")
        // The first load is silent and uses the same arguments as the refresh event handler.
        getViewModel().loadData(LoadingType.SILENT, true)
    }

    private fun initRecyclerView() {
        // When _binding is null, the list is left without an adapter.
        _binding?.rv?.setupRecyclerView(
            adapter,
            itemDecoration = SpaceItemDecoration(gap = 8)
        )
    }

    private fun updateTitle(count: Int) {

        get_binding()?.tvTitle?.let { tvTitle ->
            tvTitle.applyTextColor(KBColor.title)
            // A count of 0 or less shows the bare title. A count of 3 appends it in full-width
            // brackets, as title（3）.
            if (count <= 0) {
                tvTitle.text = "${MLang.getString("realtime_intelligence")}"
            } else {
                tvTitle.text = "${MLang.getString("realtime_intelligence")}（${count}）"
            }
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        // Watches with this fragment as owner. Each event_refresh_real_times_info message reloads
        // the list silently, including the one this fragment sends after its own purchase.
        MsgWatcher.watch(this) {
            observeChannels("event_refresh_real_times_info") {
                Log.i("fetchExpertRealTimeInfoList", "loadData2: ")
                getViewModel().loadData(LoadingType.SILENT, true)
            }
        }
    }

    private fun doBuyRealTimeInfo(bean: ExpertRealTimeInfoBean, couponBean: CouponBean?) {
        // A null goodsId becomes 0. On success the broadcast reloads this list and any other
        // watcher of the channel, and then the payment is tracked.
        getViewModel().buyRealTimeInfo(bean.goodsId ?: 0, couponBean) { id, payWay, coupon ->
            MsgSender.getInstance().dispatch("event_refresh_real_times_info")
            Log.i("EVENT_REFRESH_REAL_TIMES_INFO", "handleMsg2: ")
            // Price and coupon discount are each sent under two keys. The coupon fields are null
            // when no coupon was used, and the use-coupon value is picked by whether coupon is
            // null. A null user yields the string "null" for Um_Key_UserID, because toString is
            // called on the nullable id.
            TrackTool.onEvent(
                requireContext(), "Um_Event_PaymentSuc",
                mapOf(
                    "Um_Key_OrderID" to id.toString(),
                    "Um_Key_OrderPrice" to bean.price, // 价格
                    "Um_Key_OrderPrice2" to bean.price, // 价格
                    "Um_Key_UseCoupon" to if (null == coupon) "否" else "是", // 是否使用优惠券
                    "Um_Key_CouponDiscount" to coupon?.discount, // 优惠券面额
                    "Um_Key_CouponDiscount2" to coupon?.discount, // 优惠券面额
                    "Um_Key_CouponName" to coupon?.promotionName, // 优惠券名称
                    "Um_Key_UserID" to UserInfoStore.loadUserInfo()?.id.toString(),
                    "Um_Key_ItemName" to bean.content,
                    "Um_Key_ItemID" to bean.id.toString(),
                    "Um_Key_ItemCategory" to "\u5b9e\u65f6\u60c5\u62a5",
                    "Um_Key_ExpertName" to (bean.anchorName ?: ""),
                    "Um_Key_ExpertID" to bean.anchorId.toString(),
                    "business" to payWay
                )
            )
        }
    }
}
