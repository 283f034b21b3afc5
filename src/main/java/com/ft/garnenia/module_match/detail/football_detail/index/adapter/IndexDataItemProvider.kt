/*
 * Binds one bookmaker row of the odds table: the company name, the opening values and the spot
 * values, each spot value colored by how it moved from its opening value. For football the columns
 * read home, draw, away; for any other type the home and away values swap columns. When isSpot is
 * false the row shows pre instead of spot, and a row without pre shows dashes. A tap passes the
 * company ID up through IndexAdapter.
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
import com.ft.garnenia.com_skin.provider.resolveSkinColor
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.bean.OddsData
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexDataEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexItemEntity
import java.math.BigDecimal

/**
 * The default 1 must stay equal to IndexAdapter.TYPE_DATA, or the adapter will not route data rows
 * here.
 */
class IndexDataItemProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_layout_index_data,
) : BaseItemProvider<IndexItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: IndexItemEntity) {

        (item as IndexDataEntity).run {

            val data: OddsData = this.data

            var position = helper.adapterPosition

            // Backgrounds alternate by adapter position: positions 0 and 2 get cardBg, while
            // positions 1 and 3 get background.
            if (position % 2 == 0) {
                helper.getView<ConstraintLayout>(R.id.cslParent).background =
                    KBSkinUtil.getColorDrawable(KBColor.cardBg)
            } else {
                helper.getView<ConstraintLayout>(R.id.cslParent).background =
                    KBSkinUtil.getColorDrawable(KBColor.background)
            }

            val rid = data

            // type is compared with MatchType.football.name, so it must carry that name form for
            // the football column order to apply.
            val isFootball = this.type == MatchType.football.name

            helper.getView<TextView>(R.id.tvCompanyName).text = rid.name

            helper.getView<TextView>(R.id.tvInitHome).run {

                text = if (isFootball) rid.init.home else (rid.init.away)

                setTextColor(KBColor.content.resolveSkinColor())
            }

            helper.getView<TextView>(R.id.tvInitDraw).run {

                text = rid.init.draw

                setTextColor(KBColor.content.resolveSkinColor())
            }

            helper.getView<TextView>(R.id.tvInitAway).run {

                text = if (isFootball) rid.init.away else (rid.init.home)

                setTextColor(KBColor.content.resolveSkinColor())
            }

            rid.run {

                // When isSpot is false, this replaces the spot field with pre, so every spot cell
                // below reads pre values. When pre is null, spot is left as is and the later
                // checks blank the cells.
                if (!isSpot && pre != null) spot = pre!!
            }


            var spotHome = helper.getView<TextView>(R.id.tvSpotHome)

            if (isFootball) {

                // toBigDecimal parses the strings and throws NumberFormatException on non-numeric
                // text, so the init and spot values must be numeric before this call.
                spotHome.applySpotColor(rid.init.home.toBigDecimal(),rid.spot.home.toBigDecimal())

                spotHome.text = rid.spot.home
            }
            else {

                spotHome.applySpotColor(rid.init.away.toBigDecimal(),rid.spot.away.toBigDecimal())

                spotHome.text = rid.spot.away
            }

            // Closed overrides the coloring above. Home and away cells show a dash, while the draw
            // cell shows the localized seal_up text.
            if (rid.spot.closed == 1L) {

                spotHome.setTextColor(KBColor.content.resolveSkinColor())

                spotHome.text = "-"
            }

            // This check runs after the closed check, so a missing pre shows a dash even in a
            // closed row.
            if (!isSpot && rid.pre == null) {

                spotHome.setTextColor(KBColor.content.resolveSkinColor())

                spotHome.text = "-"
            }


            var spotDraw = helper.getView<TextView>(R.id.tvSpotDraw)

            if (isFootball) {

                spotDraw.applySpotColor(rid.init.draw.toBigDecimal(),rid.spot.draw.toBigDecimal())

                spotDraw.text = rid.spot.draw
            }
            else {

                // Draw keeps the same column for both sports, so both branches read the draw
                // values.
                spotDraw.applySpotColor(rid.init.draw.toBigDecimal(),rid.spot.draw.toBigDecimal())

                spotDraw.text = rid.spot.draw
            }

            if (rid.spot.closed == 1L) {

                spotDraw.setTextColor(KBColor.content.resolveSkinColor())

                spotDraw.text = MLang.getString("seal_up").toString()
            }

            if (!isSpot && rid.pre == null) {

                spotDraw.setTextColor(KBColor.content.resolveSkinColor())

                spotDraw.text = "-"
            }

            var spotAway = helper.getView<TextView>(R.id.tvSpotAway)

            if (isFootball){

                spotAway.applySpotColor(rid.init.away.toBigDecimal(),rid.spot.away.toBigDecimal())

                spotAway.text = rid.spot.away
            }
            else{

                spotAway.applySpotColor(rid.init.home.toBigDecimal(),rid.spot.home.toBigDecimal())

                spotAway.text = rid.spot.home
            }

            if (rid.spot.closed == 1L) {

                spotAway.setTextColor(KBColor.content.resolveSkinColor())

                spotAway.text = "-"
            }

            if (!isSpot && rid.pre == null) {

                spotAway.setTextColor(KBColor.content.resolveSkinColor())

                spotAway.text = "-"
            }

            // The click handler casts the adapter to IndexAdapter, so this provider works only
            // inside that adapter.
            helper.getView<View>(R.id.cslParent).onDefaultClick {
                (getAdapter() as IndexAdapter).notifyItemClick(rid.companyID.toLong())
            }

            helper.getView<View>(R.id.divider)
                .setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        }
    }

    /**
     * Compares the opening value with the current one: a rise paints the text danger, a fall
     * paints it success, and no change leaves it content. For example, 1.85 to 1.90 gives danger
     * and 1.85 to 1.80 gives success. The comparison goes through BigDecimal compareTo, which
     * ignores scale, so 1.9 and 1.90 count as equal.
     */
    fun TextView.applySpotColor(startDecimal: BigDecimal, endDecimal: BigDecimal){

        when {
            startDecimal < endDecimal -> {

                setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
            }
            startDecimal > endDecimal -> {

                setTextColor(KBSkinUtil.getColorValue(KBColor.success))
            }
            else -> {

                setTextColor(KBSkinUtil.getColorValue(KBColor.content))
            }
        }

    }

}
