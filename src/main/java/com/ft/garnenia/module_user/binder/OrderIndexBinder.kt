/*
 * Binds one index-analysis order row into ItemOrderListIndexBinding from the wrapper's data,
 * taking colours from KBSkinUtil and label text from MLang keys. Tapping the row or its cover
 * calls openMatchDetail, which picks a basketball or football detail route by the content's
 * category. When the content carries matches, a nested RecyclerView gets an adapter chosen by the
 * language provider and is filled with them. The provider is looked up from TheRouter lazily, the
 * first time a row with matches is bound.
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
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module.user.databinding.ItemOrderListIndexBinding
import com.ft.garnenia.module_user.adapter.OrderMatchAdapter
import com.ft.garnenia.module_user.adapter.OrderMatchForeignAdapter
import com.ft.garnenia.module_user.bean.OrderIndexWarrper
import com.ft.garnenia.module_user.bean.OrderMatch
import com.therouter.TheRouter

class OrderIndexBinder : SLQuickItemBinderV2<OrderIndexWarrper, ItemOrderListIndexBinding>() {

    /**
     * Resolved only on first access, which happens only in the branch for non-null matches. If
     * TheRouter has no ILangProvider, that access throws and the bind fails.
     */
    private val langProviderLazy: kotlin.Lazy<ILangProvider> = lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }
    val iLangProvider: ILangProvider
        get() = langProviderLazy.value

    /**
     * Runs for each bound row and sets every view each time, including hiding the refund tag and
     * clearing its text. RecyclerView reuses item views, so any view left unset would keep the
     * previous order's state.
     */
    override fun ItemOrderListIndexBinding.convertItem(item: OrderIndexWarrper) {
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        root.onDefaultClick {
            openMatchDetail(item.data.category, item.data.content?.id)
        }
        viewMatchCover.onDefaultClick {
            openMatchDetail(item.data.category, item.data.content?.id)
        }
        tvIndexOrderTag.run {
            text = MLang.getString("Index_Analysis")
            shapeDrawableBuilder.setSolidColor(
                KBSkinUtil.getColorValue(
                    KBColor.success,
                    0.05f
                )
            )
                .intoBackground()
            applyTextColor(KBColor.success)
            // Visibility is recomputed from showOrderTypeTag on every bind, so a reused view never
            // keeps a stale tag.
            setVisibleIf(item.showOrderTypeTag)
        }
        includOrderId.run {
            tvOrderId.run {
                setTextColor(KBSkinUtil.getColorValue(KBColor.title, 0.8f))
                text = MLang.getString("Order_ID") + item.data.id
            }
            tvOrderRefund.run {
                shapeDrawableBuilder.setSolidColor(
                    KBSkinUtil.getColorValue(
                        KBColor.warn,
                        0.1f
                    )
                )
                    .intoBackground()
                applyTextColor(KBColor.warn)
                // Status 9 shows the Refunded label and 10 shows the refund-if-not-won label. Any
                // other status, including null, hides the tag and empties its text.
                val isVisible = item.data.orderStatus == 9 || item.data.orderStatus == 10
                setVisibleIf(isVisible)
                when (item.data.orderStatus) {
                    9 -> text = MLang.getString("Refunded")
                    10 -> text = MLang.getString("Refund_if_don't_win")
                    else -> text = ""
                }
            }
        }
        tvOrderTitle.run {
            applyTextColor(KBColor.title)
            text = item.data.content?.title
        }
        includOrderTime.run {
            tvOrderTime.run {
                // A null orderTime becomes 0 and so formats as the epoch. For example, 1700000000
                // s becomes 1700000000000 ms before formatting with the yyyy/MM/dd HH:mm pattern.
                applyTextColor(KBColor.tip)
                // orderTime is in seconds
                text = MLang.getString("Payment_time") + TimeUtils.millis2String(
                    (item.data.orderTime ?: 0L) * 1000L,
                    "yyyy/MM/dd HH:mm"
                )
            }
            tvOrderAmount.run {
                // The label is coloured with tip and the price with warn, separated by a 4 px gap.
                // A null orderPrice is shown as 0.
                val builder = SpanUtils.with(this)
                builder.append(MLang.getString("Actual_Payment_K_Gold").toString())
                    .setForegroundColor(KBSkinUtil.getColorValue(KBColor.tip))
                builder.appendSpace(4)
                builder.append((item.data.orderPrice ?: 0).toString())
                    .setForegroundColor(KBSkinUtil.getColorValue(KBColor.warn))
                text = builder.create()
            }
        }
        // Only a null list hides the nested RecyclerView. An empty, non-null list keeps it visible
        // with no rows.
        if (item.data.content?.matches == null) {
            rvOrderMatch.setVisibleIf(false)
        } else {
            rvOrderMatch.setVisibleIf(true)
            // A fresh adapter is built on every bind: OrderMatchAdapter when the provider reports
            // Chinese, OrderMatchForeignAdapter otherwise.
            val adapter: BaseQuickAdapter<OrderMatch, BaseViewHolder> = if (iLangProvider.isChinese()) {
                OrderMatchAdapter()
            } else {
                OrderMatchForeignAdapter()
            }
            // The decoration gives every match row, including the first, an 8 dp top offset and no
            // other offsets.
            rvOrderMatch.setupRecyclerViewWithDefaults(adapter, itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val viewHolder = parent.getChildViewHolder(view) ?: return
                    val position = viewHolder.adapterPosition
                    val viewType = viewHolder.itemViewType
                    outRect.top = 8.dpToPx()
                }
            })
            adapter.setList(item.data.content?.matches!!)
        }
    }

    /**
     * Category 2 opens the basketball detail route, and any other value, including null, opens the
     * football one. A null matchId is sent as 0, and tabType is always 9.
     */
    private fun openMatchDetail(category: Int?, matchId: Long?) {
        TheRouter.build(if (category == 2) "native/baseket/match/detail" else "native/football/match/detail")
            .withLong("matchId", matchId ?: 0L)
            .withInt("tabType", 9)
            .navigation()
    }

}
