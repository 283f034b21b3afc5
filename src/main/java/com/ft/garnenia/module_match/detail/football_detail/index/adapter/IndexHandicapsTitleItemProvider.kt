/*
 * Binds the header row of the handicap and win/draw/lose odds tables. It fills the same layout ids
 * as the goals header, with the same company, initial and real-time/pre-match captions. It also
 * shows a hint icon and a click-triggered popup for asia categories. The column captions depend on
 * both the category string and the sport type in entity.type. Basketball rows put the away side in
 * the first column and the home side in the third.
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
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.bean.BCategoryEnum
import com.ft.garnenia.module_match.detail.bean.CategoryEnum
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexHandicapsTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexItemEntity
import com.ft.garnenia.module_match.detail.football_detail.index.dialog.IndexDrawHintPop
import com.lxj.xpopup.XPopup

/**
 * View type 0 routes rows to this provider within the adapter.
 */
class IndexHandicapsTitleItemProvider(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.item_layout_index_title
) : BaseItemProvider<IndexItemEntity>() {
    override fun convert(helper: BaseViewHolder, item: IndexItemEntity) {
        // Only IndexHandicapsTitleEntity rows may reach view type 0; any other subtype makes this
        // cast throw ClassCastException.
        val entity = item as IndexHandicapsTitleEntity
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
        tvRealTime.text = "${MLang.getString(if (entity.isSpot) "immediate" else "Before_game")}"
        tvRealTime.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        // The click passes the bind-time isSpot to IndexAdapter.notifyChangeMode, and the cast
        // throws if the adapter is of another class.
        tvRealTime.onDefaultClick {
            (getAdapter() as IndexAdapter).notifyChangeMode(entity.isSpot)
        }

        val tvHome2: TextView = helper.getView(R.id.tvHome2)
        tvHome2.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        val tvDraw2: TextView = helper.getView(R.id.tvDraw2)
        tvDraw2.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        val tvAway2: TextView = helper.getView(R.id.tvAway2)
        tvAway2.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        // The icon's visibility depends only on the category string, not on entity.type, so an
        // asia category of either enum shows it.
        val ivDraw2: View = helper.getView(R.id.ivDraw2)

        if (data == CategoryEnum.asia.langTranslation || data == BCategoryEnum.asia.langTranslation) {
            ivDraw2.setVisible()
        } else {
            ivDraw2.setGone()
        }
        // The listener is attached on every bind whatever the category, but for non-asia
        // categories a click does nothing.
        helper.getView<View>(R.id.llDraw2).onDefaultClick {
            //让分提示
            if (data == CategoryEnum.asia.langTranslation || data == BCategoryEnum.asia.langTranslation) {
                // Each click builds a new IndexDrawHintPop anchored at the clicked llDraw2 view.
                // It is shifted by dpToPx(8) horizontally and -dpToPx(50) vertically, with no
                // shadow background.
                XPopup.Builder(context)
                    .isViewMode(true)
                    .offsetX(dpToPx(8))
                    .offsetY(-dpToPx(50))
                    .hasShadowBg(false)
                    .atView(it)
                    .asCustom(IndexDrawHintPop(context))
                    .show()
            }
        }
        // Each branch needs both a matching category string and a matching entity.type. For
        // example, data equal to CategoryEnum.asia with a basketball type matches no branch, so
        // the captions are left as the view already holds them.
        if (data == CategoryEnum.asia.langTranslation && entity.type == MatchType.football.type) {
            tvHome1.text = "${MLang.getString("Home_team")}"
            tvDraw1.text = "${MLang.getString("Trend")}"
            tvAway1.text = "${MLang.getString("away_team")}"
            tvHome2.text = "${MLang.getString("Home_team")}"
            tvDraw2.text = "${MLang.getString("Trend")}"
            tvAway2.text = "${MLang.getString("away_team")}"
        } else if (data == CategoryEnum.eu.langTranslation && entity.type == MatchType.football.type) {
            tvHome1.text = "${MLang.getString("Home_win")}"
            tvDraw1.text = "${MLang.getString("draw")}"
            tvAway1.text = "${MLang.getString("Away_win")}"
            tvHome2.text = "${MLang.getString("Home_win")}"
            tvDraw2.text = "${MLang.getString("draw")}"
            tvAway2.text = "${MLang.getString("Away_win")}"
        } else if (data == BCategoryEnum.asia.langTranslation && entity.type == MatchType.baseketball.type) {
            // Both basketball branches swap the sides in both column groups: away goes first and
            // home goes third.
            tvHome1.text = "${MLang.getString("away_team")}"
            tvDraw1.text = "${MLang.getString("Trend")}"
            tvAway1.text = "${MLang.getString("Home_team")}"
            tvHome2.text = "${MLang.getString("away_team")}"
            tvDraw2.text = "${MLang.getString("Trend")}"
            tvAway2.text = "${MLang.getString("Home_team")}"
        } else if (data == BCategoryEnum.eu.langTranslation && entity.type == MatchType.baseketball.type) {
            tvHome1.text = "${MLang.getString("Away_win")}"
            tvDraw1.text = "${MLang.getString("draw")}"
            tvAway1.text = "${MLang.getString("Home_win")}"
            tvHome2.text = "${MLang.getString("Away_win")}"
            tvDraw2.text = "${MLang.getString("draw")}"
            tvAway2.text = "${MLang.getString("Home_win")}"
        }


        // The background comes from KBColor.primary with 0.05f, and the three dividers use
        // KBColor.border, all re-read on every bind.
        helper.getView<ConstraintLayout>(R.id.cslContainer).background =
            KBSkinUtil.getColorDrawable(KBColor.primary, 0.05f)

        helper.getView<View>(R.id.divider).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        helper.getView<View>(R.id.divider1).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        helper.getView<View>(R.id.divider2).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
    }

}
