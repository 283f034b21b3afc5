/*
 * Binds one stats row as two mirrored bars, home on the left and away on the right. The labels
 * show the raw values, with an optional percent sign. The bar lengths are either the raw values or
 * a split of 100 derived from `maxValue`. The side with the larger value is drawn in full primary
 * colour and the other side in a 0.3 variant of it.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.stats

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.widget.SimpleProgressBar
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MatchItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.ProgressItemEntity

class ProgressItemProvider(
    override val itemViewType: Int = StatsAdapter.TYPE_PROGRESS,
    override val layoutId: Int = R.layout.match_item_progress
) : BaseItemProvider<MatchItemEntity>() {
    override fun convert(helper: BaseViewHolder, item: MatchItemEntity) {
        item as ProgressItemEntity
        helper.getView<TextView>(R.id.tvName).text = item.text

        // The suffix only changes the labels. The bar math below never sees it.
        val postfix = if (item.hasPercent) "%" else ""
        helper.getView<TextView>(R.id.tvMainNum).text = "${item.left}${postfix}"
        helper.getView<TextView>(R.id.tvAwayNum).text = "${item.right}${postfix}"

        // Independent values are used as they are; otherwise the left share of maxValue splits 100
        val (l, r) = if (item.isIndependentCalculate) {
            // Here `left` and `right` are assumed to already be on the bar's scale.
            item.left.toFloat() to item.right.toFloat()
        } else {
            // Here only `left` matters. For example, left 6 with maxValue 10 gives 60, and the
            // right bar gets 100 - 60 = 40. The `right` value is not read at all.
            val leftValue = (item.left * 1f) / item.maxValue * 100
            leftValue to 100f - leftValue
        }
        helper.getView<SimpleProgressBar>(R.id.mainProgressBar).apply {
            setColors(
                lineColor = KBSkinUtil.colorListOf(KBColor.underline),
                progressColor = if (item.left >= item.right) {
                    KBSkinUtil.colorListOf(KBColor.primary)
                } else {
                    KBSkinUtil.getColorValue(KBColor.primary, 0.3f)
                }
            )
            setProgress(l)
        }
        helper.getView<SimpleProgressBar>(R.id.awayProgressBar).apply {
            setColors(
                lineColor = KBSkinUtil.colorListOf(KBColor.underline),
                progressColor = if (item.left <= item.right) {
                    KBSkinUtil.colorListOf(KBColor.primary)
                } else {
                    KBSkinUtil.getColorValue(KBColor.primary, 0.3f)
                }
            )
            setProgress(r)
        }
    }
}
