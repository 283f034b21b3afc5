/*
 * Renders one hot match card in a search list. convertItem orders team names and logos by
 * category, styles the border, score colours and top gradient by whether the match is live and
 * which mark MarkUtils reports, fills the scores through bindScores, and routes a tap to a match
 * detail page. Category 1 puts the home team first. Any other value, null included, puts the away
 * team first, and bindScores swaps its score arguments so the scores stay under the matching
 * names.
 */
package com.ft.garnenia.module_home.search.binder

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.createGradientDrawable
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.bean.isEnd
import com.ft.garnenia.module_home.bean.isPlaying
import com.ft.garnenia.module_home.databinding.ItemSearchHotMatchBinding
import com.therouter.TheRouter

class SearchHotMatchBinder :
    SLQuickItemBinderV2<SearchHotMatchBean, ItemSearchHotMatchBinding>() {

    @SuppressLint("SetTextI18n")
    override fun ItemSearchHotMatchBinding.convertItem(
        item: SearchHotMatchBean
    ) {
        applyTextColor(tvTeamName1, KBColor.title)
        applyTextColor(tvTeamName2, KBColor.title)
        // re is true for every category except 1, so a null category also gets the away-first
        // layout.
        val re = if (item.category == 1) false else true
        if (re) {
            //篮球的 
            tvTeamName1.text = item.awayTeamName
            tvTeamName2.text = item.homeTeamName
            ivTeamLogo1.loadTeamLogo(item.awayTeamLogo)
            ivTeamLogo2.loadTeamLogo(item.homeTeamLogo)
        } else {
            //足球的 
            tvTeamName1.text = item.homeTeamName
            tvTeamName2.text = item.awayTeamName
            ivTeamLogo1.loadTeamLogo(item.homeTeamLogo)
            ivTeamLogo2.loadTeamLogo(item.awayTeamLogo)
        }

        // The fill is white in both states; only the stroke, score colours and top gradient change
        // with live state below.
        clRoot.setSolidColor(context.resources.getColor(R.color.white))

        if (item.isPlaying) {
            //比赛中 主题色描边(70% 透明度)与主题色比分
            val strokeColor = KBSkinUtil.getColorValue(KBColor.primary)
            // 0.7 lies inside 0..1, so the live stroke always gets the reduced alpha; the range
            // check only matters if this value is changed.
            val alpha = 0.7f
            clRoot.setStrokeColor(
                if (alpha in 0f..1f) ColorUtils.setAlphaComponent(strokeColor, alpha) else strokeColor)
            applyTextColor(tvTeamScore1, KBColor.primary)
            applyTextColor(tvTeamScore2, KBColor.primary)
            // The live top gradient depends on the app mark: the skin's gradient2 for the basic
            // mark, otherwise one of two fixed colour pairs.
            if (MarkUtils.isBasicMark()) {
                clTop.setGradientDrawable(
                    createGradientDrawable(KBColor.gradient2, GradientDrawable.Orientation.TOP_BOTTOM))
            } else if (MarkUtils.isGarneniaExcellent()) {
                clTop.setGradientDrawable(createGradientDrawableFromString("#C5D6FF|#FBFCFF",GradientDrawable.Orientation.TOP_BOTTOM))
            } else {
                clTop.setGradientDrawable(createGradientDrawableFromString("#DAF1E7|#FBFCFF",GradientDrawable.Orientation.TOP_BOTTOM))
            }
        } else {
            //非比赛中 白色描边 标题色比分
            clRoot.setStrokeColor(context.resources.getColor(R.color.white))
            applyTextColor(tvTeamScore1, KBColor.title)
            applyTextColor(tvTeamScore2, KBColor.title)
            clTop.setGradientDrawable(
                createGradientDrawable("#FFFFFF|#FFFFFF", GradientDrawable.Orientation.TOP_BOTTOM))
        }

        // Live and finished matches both show the stored scores; a match in neither state passes
        // null, so both fields show a dash.
        if (item.isPlaying) {
            //比赛中 展示比分
            bindScores(
                item.category ?: 0,
                tvTeamScore1,
                item.homeTeamScore,
                tvTeamScore2,
                item.awayTeamScore
            )
        } else if (item.isEnd) {
            //结束状态 展示最终比分
            bindScores(
                item.category ?: 0,
                tvTeamScore1,
                item.homeTeamScore,
                tvTeamScore2,
                item.awayTeamScore
            )
        } else {
            //未开始状态 分数为 -
            bindScores(
                item.category ?: 0,
                tvTeamScore1,
                null,
                tvTeamScore2,
                null
            )
        }
        // The lambda captures this item's category and matchId; a null matchId navigates with 0,
        // and any category other than 1, null included, opens the basketball route.
        root.onDefaultClick {
            //跳转详情 
            val category = item.category
            val id = item.matchId ?: 0L
            if (category != 1) {
                //篮球 
                TheRouter.build("native/baseket/match/detail").withLong("matchId", id).navigation()
            } else {
                //足球 
                TheRouter.build("native/football/match/detail").withLong("matchId", id).navigation()
            }
        }
    }

    /**
     * Takes the home score as score1 and the away score as score2, keeping that order for category
     * 1 and swapping them otherwise. Example: category 2, home 3, away 5 gives tvScore1 "5" and
     * tvScore2 "3", matching the away-first names; a null score shows "-".
     */
    fun bindScores(
        category: Int,
        tvScore1: TextView,
        score1: Int?,
        tvScore2: TextView,
        score2: Int?
    ) {
        if (category == 1) {
            tvScore1.text = "${score1?.toString() ?: "-"}"
            tvScore2.text = "${score2?.toString() ?: "-"}"
        } else {
            tvScore1.text = "${score2?.toString() ?: "-"}"
            tvScore2.text = "${score1?.toString() ?: "-"}"
        }
    }

}
