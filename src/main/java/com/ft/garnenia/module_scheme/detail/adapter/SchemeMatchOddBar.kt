/*
 * Builds a horizontal row of odds cells from a list of SchemeOdds and rebuilds every child view on
 * each setData call. For each entry it inflates one cell and sizes it by its position and the list
 * size. It then applies the recommend and hit markers, the label and value text, and a tag image
 * chosen by the language that the lazily fetched provider reports.
 */
package com.ft.garnenia.module_scheme.detail.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.SchemeOdds
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.databinding.ItemMatchCardOddsBinding
import com.therouter.TheRouter

/**
 * JvmOverloads lets XML inflation reach the two-argument constructor.
 */
class SchemeMatchOddBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved through TheRouter on first use, which happens inside setData, so a missing
     * registration makes the first setData call throw.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    fun setData(odds: List<SchemeOdds>) {
        // Clearing first makes repeated calls replace the cells instead of appending to them.
        removeAllViews()
        val inflate = LayoutInflater.from(context)
        odds.forEachIndexed { i, it ->
            val oddsItem = ItemMatchCardOddsBinding.inflate(inflate)
            addView(oddsItem.root)
            // The cell is inflated without a parent, so it gets default params from this
            // LinearLayout in addView; if the cast failed, the return would skip this entry and
            // all later ones.
            val layoutParams = oddsItem.root.layoutParams as? LayoutParams ?: return
            //多于3项时第一项自适应宽度
            if (i == 0 && odds.size > 3) {
                // With four entries, the first cell wraps its content at a minimum of 40dp, and
                // the other three split the remaining width equally.
                layoutParams.width = LayoutParams.WRAP_CONTENT
                layoutParams.weight = 0F
                oddsItem.root.minimumWidth = 40.dpToPx()
                oddsItem.root.setBackgroundColor(KBColor.primary.getSkinColor(0.3F))
                oddsItem.tvOddTitle.setTextColor(KBColor.reversal.getSkinColor())
                oddsItem.tvOddContent.setTextColor(KBColor.reversal.getSkinColor())
            } else {
                // A zero width with weight 1 lets the weight alone decide the share, so three
                // entries get a third each.
                layoutParams.width = 0.dpToPx()
                layoutParams.weight = 1F
                oddsItem.root.setBackgroundColor(KBColor.primary.getSkinColor(0.05F))
                oddsItem.tvOddTitle.setTextColor(KBColor.title.getSkinColor())
                oddsItem.tvOddContent.setTextColor(KBColor.title.getSkinColor())
            }
            oddsItem.root.layoutParams = layoutParams

            // A recommended cell gets its own background and text colors, replacing the ones set
            // by position above.
            if (it.is_recommend) {
                oddsItem.ivRecommend.setVisible()
                oddsItem.root.setBackgroundColor(0xFFF35400.toInt())
                oddsItem.tvOddTitle.setTextColor(KBColor.reversal.getSkinColor())
                oddsItem.tvOddContent.setTextColor(KBColor.reversal.getSkinColor())
            } else {
                oddsItem.ivRecommend.setGone()
            }
            val ivOddHit = oddsItem.ivOddHit
            if (it.is_hit) {
                ivOddHit.setVisible()
            } else {
                ivOddHit.setGone()
            }
            oddsItem.tvOddTitle.text = it.label
            oddsItem.tvOddContent.text = it.value
            // Non-Chinese languages get the alternate recommend tag image.
            if (iLangProvider.isChinese()) {
                oddsItem.ivRecommend.setImageResource(R.drawable.ic_scheme_match_recommend_tag)
            } else {
                oddsItem.ivRecommend.setImageResource(R.drawable.ic_scheme_match_recommend_tag_en)
            }
        }
    }
}
