/*
 * Shows a comparison board for two teams: their logos, names and win-loss records in a header,
 * above a RecyclerView of stat rows. bindData fills the header from MatchDetailBean and builds
 * seven BoardDataWrapper rows from Score, with the away team on the left and the home team on the
 * right. It then replaces the contents of dataList. The adapter created in init is built on that
 * same list, so the new rows reach the RecyclerView, where ItemBinder draws each one.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.data.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickViewBindingItemBinder
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_extension.TextFontStyle
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchWidgetBDataBoardBinding
import com.ft.garnenia.module_match.databinding.MatchWidgetBDataBoardItemBinding
import com.ft.garnenia.module_match.detail.bean.Score

class BDataBoardWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * This list is shared: bindData writes rows into it, and the adapter built in init reads from
     * it.
     */
    val dataList = ObservableAdapterList<BoardDataWrapper>()

    lateinit var binding: MatchWidgetBDataBoardBinding

    init {
        binding = MatchWidgetBDataBoardBinding.inflate(LayoutInflater.from(context), this, true)
            .apply {
                root.setBackgroundColor(KBSkinUtil.getColor(KBColor.background))
                tvLeftTeam.setTextColor(KBSkinUtil.getColor(KBColor.title))
                tvLeftTeamScore.setTextColor(KBSkinUtil.getColor(KBColor.title))
                tvRightTeam.setTextColor(KBSkinUtil.getColor(KBColor.title))
                tvRightTeamScore.setTextColor(KBSkinUtil.getColor(KBColor.title))
                TextFontStyle.MEDIUM.applyTo(tvLeftTeam, tvRightTeam)

                vBorder.setStateBackground(
                    strokeColor = KBSkinUtil.getColor(KBColor.border),
                    strokeWidth = 1f,
                    corner = 4
                )

                // The adapter takes a list of Any, so the list is cast. Only BoardDataWrapper
                // items are ever added, and each is drawn by the ItemBinder registered below.
                @Suppress("UNCHECKED_CAST")
                recyclerView.setupRecyclerView(
                    SLBaseBinderAdapter(dataList as ObservableAdapterList<Any>).apply {
                        addItemBinder(BoardDataWrapper::class.java, ItemBinder())
                    },
                    itemDecoration = SpaceItemDecoration(
                        lineColor = KBSkinUtil.getColor(KBColor.border)
                    )
                )
            }
    }

    // Drops a zero fractional part so whole numbers show without decimals
    fun formatNumber(num: Double): Any {
        // For example, 101.0 % 1 is 0, so it returns the Int 101. For 98.5 the remainder is 0.5,
        // so the Double 98.5 is returned unchanged.
        return if ((num % 1).toFloat() == 0f) num.toInt() else num
    }

    /**
     * Returns whatever dataList.replaceWith returns for the newly built rows.
     */
    fun bindData(detailInfo: MatchDetailBean, data: Score): Boolean {
        binding.apply {
            // Away team data goes on the left side and home team data on the right, matching the
            // start and end columns of each row.
            ivLeftTeam.loadTeamLogo(detailInfo.awayTeamLogo)
            tvLeftTeam.text = detailInfo.awayTeamName
            ivRightTeam.loadTeamLogo(detailInfo.homeTeamLogo)
            tvRightTeam.text = detailInfo.homeTeamName


            // Fills the wins_loses text with the win count first, then the loss count.
            tvLeftTeamScore.text = MLang.getFormattedString("wins_loses",
                data.away.won.toString(),
                data.away.lost.toString()
            )
            tvRightTeamScore.text = MLang.getFormattedString("wins_loses",
                data.home.won.toString(),
                data.home.lost.toString()
            )

            // Rows appear in this fixed order: ranking, win rate, last 10, points per game, points
            // conceded, home, away games. Each row passes the away value first and the home value
            // second.
            val list = mutableListOf<BoardDataWrapper>()
            list.add(
                BoardDataWrapper(
                    MLang.getString("Ranking_service").toString(),
                    data.away.name + MLang.getDynamicString("num_p", data.away.position.toString()),
                    data.home.name + MLang.getDynamicString("num_p", data.home.position.toString())
                )
            )

            list.add(
                BoardDataWrapper(
                    MLang.getString("Win_rate").toString(),
                    data.away.wonRate?.let { "${it.toDouble().toBigDecimal().movePointRight(2).toInt()}%" },
                    data.home.wonRate?.let { "${it.toDouble().toBigDecimal().movePointRight(2).toInt()}%" }
                )
            )

            list.add(
                BoardDataWrapper(
                    MLang.getDynamicString("Near_field", "10"),
                    data.away.last10,
                    data.home.last10
                )
            )

            list.add(
                BoardDataWrapper(
                    MLang.getString("Points_per_game").toString(),
                    data.away.pointsAvg?.toDouble()?.let { formatNumber(it) },
                    data.home.pointsAvg?.toDouble()?.let { formatNumber(it) }
                )
            )


            list.add(
                BoardDataWrapper(
                    MLang.getString("Points_conceded").toString(),
                    data.away.pointsAgainstAvg?.toDouble()?.let { formatNumber(it) },
                    data.home.pointsAgainstAvg?.toDouble()?.let { formatNumber(it) }
                )
            )

            // The home and away records are passed through as they are, and formatValue turns them
            // into text.
            list.add(
                BoardDataWrapper(
                    MLang.getString("home").toString(),
                    data.away.home,
                    data.home.home
                )
            )

            list.add(
                BoardDataWrapper(
                    MLang.getString("away_games").toString(),
                    data.away.away,
                    data.home.away
                )
            )
            // Replaces the whole list rather than appending, so rows from an earlier bindData call
            // do not pile up.
            return dataList.replaceWith(list)
        }
    }

    class ItemBinder :
        SLQuickViewBindingItemBinder<BoardDataWrapper, MatchWidgetBDataBoardItemBinding>() {

        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<MatchWidgetBDataBoardItemBinding>, item: BoardDataWrapper
        ) {
            // The row background is chosen by holder.position: row 0 uses cardBg, row 1 uses
            // background, and so on.
            val viewBinding = holder.viewBinding

            // Alternating row backgrounds
            viewBinding.root.setBackgroundColor(
                KBSkinUtil.getColor(if (holder.position % 2 == 0) KBColor.cardBg else KBColor.background)
            )

            viewBinding.apply {
                tvStart.setTextColor(KBSkinUtil.getColor(KBColor.title))
                tvEnd.setTextColor(KBSkinUtil.getColor(KBColor.title))
                tvDesc.setTextColor(KBSkinUtil.getColor(KBColor.subtitle))

                // Values may be Int, Double or String. formatValue turns each into text, or "-"
                // when missing.
                tvStart.text = formatValue(item.startData)
                tvEnd.text = formatValue(item.endData)
                tvDesc.text = item.desc
            }
        }

        // Shows "-" for missing or blank values
        fun formatValue(value: Any?): String {
            // For example, null or "  " gives "-", while 0 gives "0", because only null or blank
            // text counts as missing.
            return if (value == null || value.toString().trim().isEmpty()) "-" else value.toString()
        }
    }


    /**
     * desc is the row label, startData is the away team's value and endData is the home team's
     * value. Either value may be null.
     */
    data class BoardDataWrapper(
        val desc: String,
        val startData: Any?,
        val endData: Any?
    )
}
