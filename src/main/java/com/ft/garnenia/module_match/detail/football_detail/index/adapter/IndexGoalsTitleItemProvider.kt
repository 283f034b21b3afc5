/*
 * Binds the header row of the goals-style odds table inside a multi-type list. It casts the row to
 * IndexGoalsTitleEntity, fills the fixed captions and the real-time/pre-match toggle, and then
 * picks the six column captions by comparing the entity's data string with category translations.
 * Every text colour, the container background and the three dividers are read from KBSkinUtil on
 * each bind, so a rebind picks up the current skin values. A click on the toggle hands control
 * back to the owning IndexAdapter.
 */
package com.ft.garnenia.module_match.detail.football_detail.index.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.bean.BCategoryEnum
import com.ft.garnenia.module_match.detail.bean.CategoryEnum
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexGoalsTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexItemEntity

/**
 * View type 2 routes rows to this provider. It shares item_layout_index_title with
 * IndexHandicapsTitleItemProvider, so both fill the same view ids.
 */
class IndexGoalsTitleItemProvider(
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.item_layout_index_title
) : BaseItemProvider<IndexItemEntity>() {
    override fun convert(helper: BaseViewHolder, item: IndexItemEntity) {
        // The adapter must route only IndexGoalsTitleEntity rows to view type 2, because any other
        // IndexItemEntity subtype makes this cast throw ClassCastException.
        val entity = item as IndexGoalsTitleEntity
        val data = entity.data

        val tvCompany: TextView = helper.getView(R.id.tvCompany)
        tvCompany.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        tvCompany.text = MLang.getString("company")

        val tvStart: TextView = helper.getView(R.id.tvStart)
        tvStart.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        tvStart.text = MLang.getString("initial")
        val tvHome1: TextView = helper.getView(R.id.tvHome1)
        tvHome1.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        val tvDraw1: TextView = helper.getView(R.id.tvDraw1)
        tvDraw1.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        val tvAway1: TextView = helper.getView(R.id.tvAway1)
        tvAway1.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        val tvRealTime: TextView = helper.getView(R.id.tvRealTime)
        // When isSpot is true the caption uses the "immediate" key; when it is false it uses
        // "Before_game".
        tvRealTime.text = "${MLang.getString(if (entity.isSpot) "immediate" else "Before_game")}"
        tvRealTime.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        // The listener captures this entity and passes its isSpot value as it was at bind time.
        // The cast throws if the provider is attached to an adapter that is not an IndexAdapter.
        tvRealTime.onDefaultClick {
            (getAdapter() as IndexAdapter).notifyChangeMode(entity.isSpot)
        }

        val tvHome2: TextView = helper.getView(R.id.tvHome2)
        tvHome2.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        val tvDraw2: TextView = helper.getView(R.id.tvDraw2)
        tvDraw2.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        val tvAway2: TextView = helper.getView(R.id.tvAway2)
        tvAway2.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        //大小球 角球 总分 大小分
        if (data == CategoryEnum.bs.langTranslation) {
            // The first and second column groups get identical captions. The match is by exact
            // string equality against langTranslation, so if data equals none of the three values,
            // the six captions are not set here and keep whatever text the view already holds.
            tvHome1.text = "${MLang.getString("big")}"
            tvDraw1.text = "${MLang.getString("Total_goals")}"
            tvAway1.text = "${MLang.getString("Small")}"
            tvHome2.text = "${MLang.getString("big")}"
            tvDraw2.text = "${MLang.getString("Total_goals")}"
            tvAway2.text = "${MLang.getString("Small")}"
        } else if (data == CategoryEnum.cr.langTranslation) {
            // The corners branch uses the same big/total/small order as the goals branch; only the
            // middle caption differs.
            tvHome1.text = "${MLang.getString("big")}"
            tvDraw1.text = "${MLang.getString("Total_Corners")}"
            tvAway1.text = "${MLang.getString("Small")}"
            tvHome2.text = "${MLang.getString("big")}"
            tvDraw2.text = "${MLang.getString("Total_Corners")}"
            tvAway2.text = "${MLang.getString("Small")}"
        } else if (data == BCategoryEnum.bs.langTranslation) {
            // For BCategoryEnum.bs the order is reversed: Small goes in the first column, big in
            // the third, and Total_score in the middle.
            tvHome1.text = "${MLang.getString("Small")}"
            tvDraw1.text = "${MLang.getString("Total_score")}"
            tvAway1.text = "${MLang.getString("big")}"
            tvHome2.text = "${MLang.getString("Small")}"
            tvDraw2.text = "${MLang.getString("Total_score")}"
            tvAway2.text = "${MLang.getString("big")}"
        }

        // The drawable is built from KBColor.primary together with 0.05f and is replaced on every
        // bind.
        helper.getView<ConstraintLayout>(R.id.cslContainer).background =
            KBSkinUtil.getColorDrawable(KBColor.primary, 0.05f)
        helper.getView<View>(R.id.divider).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        helper.getView<View>(R.id.divider1).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        helper.getView<View>(R.id.divider2).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
    }

}
