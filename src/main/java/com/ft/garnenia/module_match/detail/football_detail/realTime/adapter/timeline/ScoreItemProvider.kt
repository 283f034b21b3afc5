/*
 * Binds the view type 3 timeline row, which shows a centre marker between connector lines. The
 * marker is either an image or a line of text. convert casts the item to ScoreResultItemEntity and
 * picks the marker from its middleLogo and middleText.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.module_match.R

class ScoreItemProvider(
    override val itemViewType: Int = 3,
    override val layoutId: Int = R.layout.match_item_score_result
) : BaseItemProvider<MatchItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: MatchItemEntity) {
        item as ScoreResultItemEntity


        // At adapter position 0 the top connector line is hidden, so the timeline begins at this
        // marker. The bottom line is always coloured and never hidden.
        val isFirst = (helper.layoutPosition == 0)
        helper.getView<View>(R.id.vTopLine).apply {
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            visibleIf(!isFirst)
        }
        helper.getView<View>(R.id.vBottomLine).apply {
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        }
        // A non-zero middleLogo shows the image and hides tvTitle; only when it is 0
        // does middleText fill the title, and the image is hidden.
        helper.getView<ImageView>(R.id.ivIcon).visibleIf(item.middleLogo != 0)
        helper.getView<TextView>(R.id.tvTitle).visibleIf(item.middleLogo == 0)
        if (item.middleLogo != 0) {
            helper.getView<ImageView>(R.id.ivIcon).apply {
                // middleLogo is passed as a drawable resource id. On this branch tvTitle keeps
                // whatever text a recycled row left in it, but it stays hidden.
                setImageResource(item.middleLogo)
            }
        } else {
            helper.getView<TextView>(R.id.tvTitle).apply {
                text = item.middleText
            }
        }
    }
}
