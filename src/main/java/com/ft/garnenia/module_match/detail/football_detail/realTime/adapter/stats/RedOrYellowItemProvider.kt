/*
 * Binds a card-count stats row. The row shows home and away numbers and, on each side, one small
 * card icon per card. `convert` clears both icon strips and refills them by calling
 * `createCardIcon` once per card. The row's `type` picks red or yellow for every icon in the row.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.stats

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.pxToDp
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.bean.MatchStats
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MatchItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.RedOrYellowItemEntity

class RedOrYellowItemProvider(
    override val itemViewType: Int = StatsAdapter.TYPE_RED_OR_YELLOW,
    override val layoutId: Int = R.layout.match_item_red_or_yellow
) : BaseItemProvider<MatchItemEntity>() {

    /**
     * Builds one 20 dp square icon with 1-unit side margins. The red-card drawable is used only
     * when `type` equals `MatchStats.RedCard.value`. Any other value gets the yellow card.
     */
    fun createCardIcon(context: Context, type: Int): ImageView =
        ImageView(context).apply {
            val params = LinearLayout.LayoutParams(12f.pxToDp(), 14f.pxToDp())
            layoutParams = params.apply {
                // These overwrite the 12 by 14 sizes passed to the constructor, so the final size
                // is always 20 by 20 `dpToPx` units.
                height = dpToPx(20)
                width = dpToPx(20)
                setMargins(1f.pxToDp(), 0, 1f.pxToDp(), 0)
            }
            setImageDrawable(
                if (type == MatchStats.RedCard.value) {
                    context.resources.getDrawable(R.drawable.match_ic_event_red_card)
                } else {
                    context.resources.getDrawable(R.drawable.match_ic_event_yellow_card)
                }
            )
        }

    override fun convert(helper: BaseViewHolder, item: MatchItemEntity) {
        item as RedOrYellowItemEntity
        helper.getView<TextView>(R.id.tvName).text = item.text
        helper.getView<TextView>(R.id.tvMainNum).text = item.home.toString()
        helper.getView<TextView>(R.id.tvAwayNum).text = item.away.toString()
        helper.getView<LinearLayout>(R.id.llLeft).apply {
            // Holders are recycled, so the old icons must be removed first. Otherwise every rebind
            // would add more icons on top of the previous ones.
            removeAllViews()
            // This adds one icon per home card. A count of 0 or below adds none, because `repeat`
            // then runs zero times.
            repeat(item.home) {
                addView(createCardIcon(context,item.type))
            }
        }
        helper.getView<LinearLayout>(R.id.llRight).apply {
            removeAllViews()
            repeat(item.away) {
                addView(createCardIcon(context,item.type))
            }
        }
    }

}
