/*
 * Binds one scheme row per SchemeItemWarrper. It fills the title, match list, price tags and
 * deadline, shows a price, a status label or a result, and wires taps to the detail route. Rows
 * are recycled, so convertItem sets both the shown and hidden state of each optional view on every
 * call and rebuilds the match and tag adapters each time. saleStatus and resultStatus together
 * decide which of the price, status and result views appear.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.Matche
import com.ft.garnenia.lib_base.bean.PriceTag
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.databinding.ItemSchemeSimpleBinding
import com.ft.garnenia.lib_base.ext.formatTodayOrMonthDay
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.scheme.adapter.SchemeMatchAdapter
import com.ft.garnenia.lib_base.scheme.adapter.SchemeMatchForeignAdapter
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.therouter.TheRouter

/**
 * 方案列表的精简行（专家主页、擅长联赛、方案详情的在售方案）：标题、比赛、标签、价格或结果、截止时间，
 * 没有专家信息。isSimple 时不列出比赛。点击打开方案详情。
 */
class SchemeItemSimpleBinder(
    var isSimple: Boolean = false,
) : SLQuickItemBinderV2<SchemeItemWarrper, ItemSchemeSimpleBinding>() {

    /**
     * Fetched from TheRouter on first use; the !! throws NullPointerException at that point if no
     * ILangProvider is registered.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)!!
    }

    /**
     * Runs on each bind of a recycled row, so every view changed in one branch is set again in the
     * other. Skipping a reset would leak state from the previous item.
     */
    override fun ItemSchemeSimpleBinding.convertItem(item: SchemeItemWarrper) {
        val bean = item.bean
        tvSchemeTitle.applyTextColor(KBColor.title)
        tvSchemeDeadline.applyTextColor(KBColor.tip)
        tvKGoldNumLast.applyTextColor(KBColor.tip)
        // A null title becomes empty text, so a recycled row does not keep the previous title.
        tvSchemeTitle.text = bean.title ?: ""

        // 比赛
        if (!isSimple && !bean.matches.isNullOrEmpty()) {
            rvMatchList.setVisibleIf(true)
            // Non-Chinese languages get the foreign match adapter. A null category falls back to 1
            // for either adapter.
            val adapter: BaseQuickAdapter<Matche, BaseViewHolder> =
                if (!iLangProvider.isChinese()) SchemeMatchForeignAdapter(bean.category ?: 1) else SchemeMatchAdapter(
                    bean.category ?: 1
                )
            // A fresh adapter is attached on every bind, so nothing from the previous item's
            // matches survives.
            rvMatchList.setupRecyclerViewWithDefaults(adapter, itemDecoration = TopSpacingItemDecoration())
            adapter.setList(bean.matches)
        } else {
            rvMatchList.setVisibleIf(false)
        }

        // 方案标签
        if (bean.priceTags.isNullOrEmpty()) {
            rvSchemeTag.setVisibleIf(false)
        } else {
            // A new backing list and adapter are made on every bind. SchemeTagBinder renders the
            // PriceTag entries.
            val list = ObservableAdapterList<Any>()
            rvSchemeTag.setVisibleIf(true)
            rvSchemeTag.setupRecyclerViewWithDefaults(
                SLBaseBinderAdapter(list).apply {
                    addItemBinder(PriceTag::class.java, SchemeTagBinder())
                }, LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                itemDecoration = SpaceItemDecoration(4, KBSkinUtil.getColorValue(KBColor.reversal))
            )
            // The !! holds because the null or empty case took the other branch. toList passes a
            // new list, so later changes to bean.priceTags do not reach the adapter.
            list.setData(bean.priceTags!!.toList())
        }

        // 截止时间：只有在售（saleStatus 1）显示截止，其余显示已截止；salesEndTime 为秒
        tvSchemeDeadline.text = if (bean.saleStatus != 1) {
            MLang.getString("Expired1")
        } else {
            // Example: a salesEndTime of 1,700,000,000 seconds becomes 1,700,000,000,000 ms before
            // formatting. A null time is formatted as 0 ms.
            MLang.getDynamicString(
                "Deadline", ((bean.salesEndTime ?: 0L) * 1000).formatTodayOrMonthDay("MM/dd HH:mm")
            )
        }

        // 价格：在售显示现价和原价，停售显示停售，待开奖显示待开奖，其余显示结果
        val onSale = bean.saleStatus == 1 || bean.saleStatus == 2 || bean.saleStatus == 3
        // These lines reset the price area for the current status. tvKGoldNum starts visible for 1
        // and 2, the original price, result icon and result text start hidden, and the award label
        // shows only for 3.
        tvKGoldNum.setVisibleIf(bean.saleStatus == 1 || bean.saleStatus == 2)
        tvKGoldNumLast.setVisibleIf(false)
        ivToBeAwarded.text = MLang.getString("Prize_draw1")
        ivToBeAwarded.setVisibleIf(bean.saleStatus == 3)
        ivSchemeResult.setVisibleIf(false)
        tvSchemeResult.setVisibleIf(false)
        when (bean.saleStatus) {
            1 -> {
                // Status 1 switches the color to warn. The status 2 branch sets tip again, which a
                // recycled row needs.
                tvKGoldNum.applyTextColor(KBColor.warn)
                // Overrides the default visibility set above: on sale, the current price shows
                // only when discountPriceObj says so.
                tvKGoldNum.setVisibleIf(bean.discountPriceObj?.isShow == true)
                tvKGoldNum.text = MLang.getDynamicString("K_Gold_Amount", bean.discountPriceObj?.value.toString())
                tvKGoldNumLast.setVisibleIf(bean.priceObj?.isShow == true)
                tvKGoldNumLast.text = MLang.getDynamicString("K_Gold_Amount", bean.priceObj?.value.toString())
                // 划线只给 showType 为 1 的价格；整体赋值 flags 后重新打开抗锯齿
                tvKGoldNum.paint.flags = if (bean.discountPriceObj?.showType == 1) Paint.STRIKE_THRU_TEXT_FLAG else 0
                tvKGoldNumLast.paint.flags = if (bean.priceObj?.showType == 1) Paint.STRIKE_THRU_TEXT_FLAG else 0
                tvKGoldNum.paint.isAntiAlias = true
                tvKGoldNumLast.paint.isAntiAlias = true
            }

            2 -> {
                tvKGoldNum.applyTextColor(KBColor.tip)
                tvKGoldNum.text = MLang.getString("Stop_Selling")
                // Replacing all flags clears any strike-through left from a status 1 row while
                // keeping anti-aliasing on.
                tvKGoldNum.paint.flags = Paint.ANTI_ALIAS_FLAG
            }
        }
        // onSale covers statuses 1, 2 and 3, so results show only for other saleStatus values. A
        // resultStatus outside 1 to 4 leaves both result views hidden from the reset above.
        if (!onSale) {
            // resultStatus 1 红、2 黑，3、4 显示 resultOther 文字，0 不显示
            when (bean.resultStatus) {
                1 -> {
                    ivSchemeResult.setVisibleIf(true)
                    ivSchemeResult.setImageResource(R.drawable.ic_hit_state_red)
                }

                2 -> {
                    ivSchemeResult.setVisibleIf(true)
                    ivSchemeResult.setImageResource(R.drawable.ic_hit_state_black)
                }

                3, 4 -> {
                    // The text is set even when the label is hidden, so a blank resultOther leaves
                    // the label gone.
                    tvSchemeResult.setVisibleIf(!bean.resultOther.isNullOrEmpty())
                    tvSchemeResult.text = bean.resultOther
                }
            }
        }

        // 点击后跳转详情，位置从 1 开始
        view.onDefaultClick {
            // A null id is sent as 0. position is zero-based, so the row at position 0 sends "1".
            TheRouter.build("flutter/scheme/SchemeDetailPage").withLong("id", bean.id ?: 0L)
                .withString("sourcePage", item.sourcePage).withString("sourceTab", item.tabName)
                .withString("sourceLocation", "${item.position + 1}").navigation()
        }
        // Taps on the inner root are forwarded as a click on view, so both reach the one
        // navigation handler above.
        clSchemeItemRoot.onDefaultClick {
            view.performClick()
        }
    }
}
