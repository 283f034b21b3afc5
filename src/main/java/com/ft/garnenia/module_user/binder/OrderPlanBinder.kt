/*
 * Binds one plan order row in the user's order list, with the same tag, order id, refund badge,
 * title, time and amount layout as the other order binders. It also fills a nested RecyclerView
 * with the plan's matches and picks the match adapter by the current language. A tap on the row or
 * on the cover opens a server-hosted plan detail page built from the plan's content id. The
 * language provider is looked up lazily through TheRouter the first time a row has a non-null
 * match list.
 */
package com.ft.garnenia.module_user.binder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.module.user.databinding.ItemOrderListPlanBinding
import com.ft.garnenia.module_user.adapter.OrderMatchAdapter
import com.ft.garnenia.module_user.adapter.OrderMatchForeignAdapter
import com.ft.garnenia.module_user.bean.OrderMatch
import com.ft.garnenia.module_user.bean.OrderPlanWarrper
import com.therouter.TheRouter

class OrderPlanBinder : SLQuickItemBinderV2<OrderPlanWarrper, ItemOrderListPlanBinding>() {
    /**
     * The lookup runs on first access and throws if no ILangProvider is registered with TheRouter.
     */
    val iLangProviderLazy = lazy { TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口") }
    /**
     * Delegates to the lazy above, so the provider is resolved once per binder instance and then
     * reused.
     */
    val iLangProvider: ILangProvider by iLangProviderLazy
    override fun ItemOrderListPlanBinding.convert(
        item: OrderPlanWarrper
    ) {
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        // Both click targets pass the content id, which is the plan's id and not the order id
        // shown in the row.
        root.onDefaultClick{
            openPlanDetail(item.data.content?.id)
        }
        viewMatchCover.onDefaultClick{
            openPlanDetail(item.data.content?.id)
        }

        tvIndexOrderTag.apply {
            text = MLang.getString("plan_slip")
            shapeDrawableBuilder.apply {
                setSolidColor(KBSkinUtil.getColorValueWithAlpha(KBColor.planTag, 0.05f))
                intoBackground()
            }
            applyTextColor(KBColor.planTag)
            // Shown only when the wrapper asks for the order-type tag.
            visibleIf(item.showOrderTypeTag)
        }
        includOrderId.apply {
            tvOrderId.apply {
                setTextColor(KBSkinUtil.getColorValueWithAlpha(KBColor.title,0.8F))
                text = MLang.getString("Order_ID") + item.data.id
            }
            tvOrderRefund.apply {
                shapeDrawableBuilder.apply {
                    setSolidColor(KBSkinUtil.getColorValueWithAlpha(KBColor.warn, 0.1f))
                    intoBackground()
                }
                applyTextColor(KBColor.warn)
                // 9: refunded, 10: refunded if the order doesn't win
                val orderStatus = item.data.orderStatus
                // Badge visible for status 9 (refunded) or 10 (refund if not won); for any other
                // status it is hidden and its text is empty.
                val refundVisible = orderStatus == 9 || orderStatus == 10
                visibleIf(refundVisible)
                text = when (item.data.orderStatus) {
                    9 -> {
                        MLang.getString("Refunded")
                    }

                    10 -> {
                        MLang.getString("Refund_if_don't_win")
                    }

                    else -> ""
                }
            }
        }
        tvOrderTitle.apply {
            applyTextColor(KBColor.title)
            text = item.data.content?.title
        }

        includOrderTime.apply {
            tvOrderTime.apply {
                applyTextColor(KBColor.tip)
                // orderTime is in seconds
                val payTime = MLang.getString("Payment_time") + TimeUtils.millis2String(
                    ((item.data.orderTime ?: 0L) * 1000L),
                    "yyyy/MM/dd HH:mm"
                )
                // orderTime is multiplied by 1000 to get milliseconds, so a null time formats as
                // the epoch.
                text = payTime
            }
            tvOrderAmount.apply {
                text = SpanUtils.with(tvOrderAmount).apply {
                    append(MLang.getString("Actual_Payment_K_Gold").toString())
                    setForegroundColor(KBSkinUtil.getColorValue(KBColor.tip))
                    appendSpace(4)
                    // The price segment takes the warn color and the label before it takes the tip
                    // color; a null price renders as 0.
                    append((item.data.orderPrice ?: 0).toString()).apply {
                        setForegroundColor(KBSkinUtil.getColorValue(KBColor.warn))
                    }
                }.create()
            }
        }
        // A null match list hides the nested list, while a non-null list shows it even when it is
        // empty.
        when(val matches = item.data.content?.matches){
            null -> {
                rvOrderMatch.visibleIf(false)
            }
            else -> {
                rvOrderMatch.visibleIf(true)
                val adapter: BaseQuickAdapter<OrderMatch, BaseViewHolder> =
                    if (iLangProvider.isChinese()) OrderMatchAdapter() else OrderMatchForeignAdapter()
                rvOrderMatch.setupRecyclerView(
                    adapter = adapter,
                    itemDecoration = object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            val vh = parent.getChildViewHolder(view) ?: return
                            val pos = vh.adapterPosition
                            val itemViewType = vh.itemViewType
                            // Each match child gets an 8dp top offset, including the first one,
                            // and no other side is changed.
                            outRect.top = 8.dpToPx()
                        }
                    }
                )
                // This branch only runs when matches is non-null, so the list is handed straight
                // to the fresh adapter.
                adapter.setList(item.data.content?.matches!!)
            }
        }

    }

    private fun openPlanDetail(id: Long?) {
        // The path is resolved against the configured server base; for example, id 42 gives
        // plan-detail/42, and a null id gives plan-detail/0.
        val planUrl = ConfigCenter.serverUrl.buildUrl("plan-detail/${id ?: 0L}")
        TheRouter.build(planUrl)
            .navigation()
    }
}
