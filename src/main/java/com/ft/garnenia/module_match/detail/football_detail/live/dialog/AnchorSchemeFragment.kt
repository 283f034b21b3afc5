/*
 * Shows a live stream's anchor plans as one list: coupons first, then packages, then schemes. The
 * view model fills it through schemeData, and every emission rebuilds the list from scratch.
 * initViews stores liveId on the view model and wires the close button and the list. bindingData
 * starts the first fetch. Two messenger channels trigger refetches: one for a coupon-list refresh,
 * and one for a successful coupon claim tied to a listed scheme. Scheme items report click and
 * exposure events; coupon items claim coupons, and package items open package detail.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ComboWrapper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.feature.scheme.scheme_package.MatchItemPackageBinder
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.ItemShowDetector
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_match.databinding.MatchFragmentAnchorSchemeViewBinding
import com.ft.garnenia.module_match.detail.bean.AnchorSchemeTogetherWarrper
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.binder.AnchorSchemeCouponItemBinder
import com.therouter.TheRouter

class AnchorSchemeFragment: BaseFragment<AnchorSchemeVM, MatchFragmentAnchorSchemeViewBinding>() {

    companion object {
        /**
         * The argument keys written here are the same keys the lazy properties below read back, so
         * a rename must change both places.
         */
        fun newInstance(liveId: Long, sourcePage: String, expertId: Long): AnchorSchemeFragment {
            return AnchorSchemeFragment().apply {
                setArguments(Bundle().apply {
                    putLong("live_id", liveId)
                    putString("sourcePage", sourcePage)
                    putLong("expert_id", expertId)
                })
            }
        }
    }

    /**
     * Missing arguments fall back to 0 or an empty string, so these values are never null.
     */
    val liveId by lazy { arguments?.getLong("live_id") ?: 0L }
    val sourcePage by lazy { arguments?.getString("sourcePage") ?: "" }
    val expertId by lazy { arguments?.getLong("expert_id") ?: 0L }

    /**
     * The adapter is lazy, so it first runs after construction, when itemList, declared below,
     * already holds its list.
     */
    val adapter by lazy {
        SLBaseBinderAdapter(itemList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()

            // 绑定优惠券
            addItemBinder(CouponBean::class.java, AnchorSchemeCouponItemBinder { couponBean ->
                if (UserInfoStore.instance.checkLoggedIn()) {
                    // The coupon has already been claimed.
                    // 已经领过改优惠券
                    if(couponBean.receivedAt > 0){
                        // Only logged-in users get past the check above. A positive receivedAt
                        // marks the coupon as already claimed, so an error toast is shown and no
                        // claim request is sent.
                        ToastUtil.showError(MLang.getString("You_have_already").toString());
                        return@AnchorSchemeCouponItemBinder
                    }
                    viewModel.singleApplyCoupons(couponBean.promotionID);
                }
            }, null)

            // goodsId is sent as 0 when absent, and sourceLocation is whatever position the
            // package binder reports.
            addItemBinder(
                ComboWrapper::class.java,
                MatchItemPackageBinder { item, position ->
                    TheRouter.build("flutter/discount/packageDetail")
                        .withString("sourcePage", sourcePage)
                        .withString("sourceTab", "主播方案")
                        .withString("sourceLocation", "${position}")
                        .withLong("goodsId",item.goodsId ?: 0L)
                        .navigation()
                },
                null
            )

            // Tracking uses the scheme's own index within the schemes plus one, set in
            // bindSchemeData, not its adapter position.
            addItemBinder(SchemeItemWarrper::class.java, SchemeItemBinder(sourcePage = sourcePage, onSchemeClickListener = { bean, sourcePage, _, sourceLocation ->
                MsgSender.getInstance().dispatch("show_match_detail_scheme", bundleOf(
                    "id" to bean.bean.id,
                    "liveId" to liveId,
                    "sourcePage" to sourcePage,
                    "sourceTab" to "主播方案",
                    "sourceLocation" to sourceLocation,
                    "expert_id" to expertId
                ))
                trackItemClick(bean.bean, bean.position + 1)
            }, onExpertClickListener = null), null)
        }
    }
    /**
     * The adapter, the item decoration and the exposure detector all share this list and index it
     * by adapter position, so its order must stay the order the adapter shows.
     */
    private val itemList = ObservableAdapterList<Any>()

    override fun applyLanguage() {
        super.applyLanguage()

        binding.tvAnchorScheme.text = MLang.getString("Anchor_Plan")
        binding.tvNoData.text = MLang.getString("No_data")
    }
    override fun bindingData() {
        viewModel.fetchAnchorScheme()

        viewModel.schemeData.observe(this@AnchorSchemeFragment) { data ->
            onDataLoaded(data)
        }
    }

    override fun initViews() {
        viewModel.liveId = liveId

        applyTextColor(binding.tvAnchorScheme, KBColor.title)
        setupCloseButton()
        setupRecyclerView()
    }

    /**
     * The empty view appears only when schemes, coupons and packages are all null or empty. For
     * example, with no schemes and one coupon, the list shows just that coupon.
     */
    private fun onDataLoaded(data: AnchorSchemeTogetherWarrper) {
        val isEmpty = (data.schemes.isNullOrEmpty()) &&
                (data.coupons.isNullOrEmpty()) &&
                (data.packages.isNullOrEmpty())
        if (isEmpty) {
            itemList.clear()
            showEmptyView(true)
        } else {
            showEmptyView(false)
            bindSchemeData(data)
        }
    }

    private fun setupRecyclerView() : ItemShowDetector {
        val linearLayoutManager =  LinearLayoutManager(context)
        // Item prefetch is turned off for this list.
        linearLayoutManager.isItemPrefetchEnabled = false
        binding.rvList.setupRecyclerViewWithDefaults(
            adapter = adapter,
            layoutManager = linearLayoutManager,
            itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val viewHolder = parent.getChildViewHolder(view) ?: return
                    // During layout changes this can be RecyclerView.NO_POSITION (-1). getOrNull
                    // then returns null, and the item gets a zero bottom offset.
                    val position = viewHolder.adapterPosition
                    val itemType = viewHolder.itemViewType

                    val currentItem = itemList.getOrNull(position)

                    // Apply spacing between scheme items
                    if (currentItem is SchemeItemWarrper) {
                        // Only scheme items get 12dp of space below them; coupons and packages sit
                        // flush.
                        outRect.bottom = dpToPx(12)
                    } else {
                        outRect.bottom = dpToPx(0)
                    }
                }
            }
        )

        val pendingShowDetector = ItemShowDetector(binding.rvList) {
            // Only scheme items are tracked; coupon and package positions are ignored.
            val itemWarrper = itemList.getOrNull(it) as? SchemeItemWarrper
            itemWarrper?.let { data ->
                trackItemExposure(data.bean, data.position + 1)
            }

        }
        pendingShowDetector.setShowThreshold(2)
        pendingShowDetector.setReportOnce(false)
        pendingShowDetector.setAutoDetect(true)
        return pendingShowDetector
    }

    private fun setupCloseButton() {
        binding.ivClose.onDefaultClick {
            // The isAdded check keeps a tap after detach from touching parentFragmentManager,
            // which would throw. commitAllowingStateLoss lets the removal go through even after
            // the state has been saved.
            if (isAdded) {
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun reloadIfSchemeListed(schemeId: Long?) {
        // Skips the refetch when nothing is listed or the id is null, 0 or negative. It refetches
        // only if the claimed coupon's scheme is among the shown items.
        if (itemList.isEmpty() || (schemeId ?: 0L) <= 0L) return
        val exists = itemList.any { it is SchemeItemWarrper && it.bean.id == schemeId }
        if (exists) {
            viewModel.fetchAnchorScheme()
        }
    }

    private fun bindSchemeData(data: AnchorSchemeTogetherWarrper) {
        // Positions are assigned before the schemes are added. For example, with 2 coupons, 1
        // package and 3 schemes, the schemes sit at adapter positions 3 to 5 but carry positions 0
        // to 2, tracked as 1 to 3.
        itemList.clear()
        data.schemes?.forEachIndexed { index, schemeItemWarrper ->
            schemeItemWarrper.position = index
        }
        itemList.addAll(data.coupons ?: ArrayList())
        // Package wrappers are numbered from 1, in the order the packages arrive.
        data.packages?.takeIf { it.isNotEmpty() }?.mapIndexed { index, combo ->
            ComboWrapper(index + 1, combo)
        }?.let { itemList.addAll(it) }
        itemList.addAll(data.schemes ?: ArrayList())
    }

    private fun showEmptyView(show: Boolean) {
        binding.llSchemeEmpty.setVisibleIf(show)
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher(this) {
            observeChannels("EVENT_REFRESH_COUPONS_LIST") {
                viewModel.fetchAnchorScheme()
            }
            observeChannels("EVENT_TAKE_SALES_COUPON_SUCCESS") { data ->
                val schemeId = data.getLong("scheme_id")
                reloadIfSchemeListed(schemeId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MsgSender.getInstance().clearChannel("EVENT_REFRESH_COUPONS_LIST")
    }

    /**
     * Tracks scheme item click
     * 跟踪方案项点击
     *
     * @param item Scheme item data.
     *             方案数据。
     * @param position Position in list.
     *                 列表位置。
     */
    private fun trackItemClick(item: SchemeListItemBean, position: Int) {

        // Titles longer than 50 characters are cut to their first 50, so a 60-character title is
        // sent as 50. A missing item id or user id is sent as "0".
        val data = HashMap<String, Any?>()
        val title = item.title ?: ""
        data["Um_Key_ItemName"] = if (title.length > 50) title.subSequence(0, 50) else title
        data["Um_Key_ItemID"] = (item.id ?: 0L).toString()
        data["Um_Key_UserID"] = (UserInfoStore.instance.getUserInfo()?.id ?: 0L).toString()
        data["Um_Key_SourcePage"] = sourcePage
        data["Um_Key_SourceTab"] = "主播方案"
        data["Um_Key_SourceLocation"] = position.toString()
        data["scheme_type"] = item.getSchemeConfidentDesc()

        TrackTool.instance.onEvent(context,
            "Um_Event_ItemClick", data)
    }

    /**
     * Tracks scheme item exposure
     * 跟踪方案项曝光
     *
     * @param item Scheme item data.
     *             方案数据。
     * @param position Position in list.
     *                 列表位置。
     */
    private fun trackItemExposure(item: SchemeListItemBean, position: Int) {
        // This builds the same fields as trackItemClick but under the exposure event, so a change
        // to one should be mirrored in the other.
        val data = HashMap<String, Any?>()
        val title = item.title ?: ""
        data["Um_Key_ItemName"] = if (title.length > 50) title.subSequence(0, 50) else title
        data["Um_Key_ItemID"] = (item.id ?: 0L).toString()
        data["Um_Key_UserID"] = (UserInfoStore.instance.getUserInfo()?.id ?: 0L).toString()
        data["Um_Key_SourcePage"] = sourcePage
        data["Um_Key_SourceTab"] = "主播方案"
        data["Um_Key_SourceLocation"] = position.toString()
        data["scheme_type"] = item.getSchemeConfidentDesc()

        TrackTool.instance.onEvent(context,
            "Um_Event_ItemExposure", data)
    }
}
