/*
 * Binds two kinds of league rows. A row whose bean.id is null acts as a control that shows either
 * a show-more or a fold element. A row with an id shows the league name and a selection underline.
 * The background gradients are built once per adapter, and each bind picks one of them from the
 * row kind and its selection. A tap anywhere on the root passes the item to callBack, and the
 * caller decides what selecting or toggling means.
 */
package com.ft.garnenia.module_data.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.createGradientDrawable
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataWarrper

class DataSelectLeagueLeftSubHotAdapter(
    var callBack: (DataWarrper) -> Unit, isHot: Boolean
) : BaseQuickAdapter<DataWarrper, BaseViewHolder>(R.layout.item_select_league_left_sub_hot) {

    /**
     * The four drawables are created once per adapter and set on every row that needs them, so a
     * bind only chooses among them and never allocates new ones.
     */
    val dimmedGradient = createGradientDrawableFromString("#FF6D6E84|#FF4C4F71", GradientDrawable.Orientation.LEFT_RIGHT)
    val unselectedGradient = createGradientDrawable(KBColor.gradient2, GradientDrawable.Orientation.LEFT_RIGHT)
    val plainGradient = createGradientDrawableFromString("#FFf5f7f9|#FFf5f7f9", GradientDrawable.Orientation.LEFT_RIGHT)
    val greenGradient = createGradientDrawableFromString("#1A39906A|#1A39906A", GradientDrawable.Orientation.LEFT_RIGHT)

    override fun convert(holder: BaseViewHolder, item: DataWarrper) {
        val tvLeague = holder.getView<TextView>(R.id.tvLeague)
        val viewBottomLine = holder.getView<View>(R.id.viewBottomLine)
        val clRoot = holder.getView<ShapeConstraintLayout>(R.id.clRoot)
        val clLeagueContent = holder.getView<ConstraintLayout>(R.id.clLeagueContent)
        val slShowMore =  holder.getView<ShapeLinearLayout>(R.id.slShowMore)
        val slFold =  holder.getView<ShapeLinearLayout>(R.id.slFold)
        val ivLogo =  holder.getView<ImageView>(R.id.ivLogo)
        val tvShowMore =  holder.getView<TextView>(R.id.tvShowMore)
        val ivShowMore =  holder.getView<ImageView>(R.id.ivShowMore)
        val tvFold =  holder.getView<TextView>(R.id.tvFold)
        val ivFold =  holder.getView<ImageView>(R.id.ivFold)

        // The logo is requested before the branch, so control rows load it as well as league rows.
        ivLogo.loadTeamLogo(item.bean.logo)
        // The background is reset to the plain gradient first, and every path below then sets its
        // own gradient again, so a recycled holder never keeps a previous row's background.
        clRoot.setGradientDrawable(plainGradient)
        // For a null id, isSelected picks which control is visible. When it is true, fold shows
        // and the background is dimmedGradient. When it is false, show-more shows and the
        // background is unselectedGradient.
        if (item.bean.id == null) {
            clLeagueContent.setVisibleOrInvisible(false)
            slShowMore.setVisibleIf(!item.isSelected)
            slFold.setVisibleIf(item.isSelected)
            if (item.isSelected) {
                clRoot.setGradientDrawable(dimmedGradient)
            } else {
                clRoot.setGradientDrawable(unselectedGradient)
            }
        } else {
            clRoot.setGradientDrawable(plainGradient)
            clLeagueContent.setVisibleOrInvisible(true)
            slShowMore.setVisibleOrInvisible(false)
            slFold.setVisibleOrInvisible(false)
            clLeagueContent.setVisibleOrInvisible(item.bean.id != null)
            tvLeague.text = item.bean.name

            // The underline colour is reapplied on each bind so that it follows the current skin's
            // primary colour.
            viewBottomLine.setStateBackground(KBSkinUtil.getColorValue(KBColor.primary))
            viewBottomLine.setVisibleOrInvisible(item.isSelected)
            if (item.isSelected) {
                tvLeague.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
                // The selected league gets greenGradient, and every other league row goes back to
                // plainGradient.
                clRoot.setGradientDrawable(greenGradient)
            } else {
                tvLeague.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
                clRoot.setGradientDrawable(plainGradient)
            }
        }
        // The listener sits on the root rather than on the name, so control rows, whose content
        // area is hidden, can still be tapped.
        clRoot.onDefaultClick {
            callBack.invoke(item)
        }
    }

}
