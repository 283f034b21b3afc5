/*
 * Lists a match's incidents as a vertical timeline, one row per MatchIncident. Each row first
 * fills both its left and right slots with the incident's small icon and minute. eventSide then
 * decides which slot is shown and how the name is aligned. The row's adapter position decides
 * which connector line ends are hidden, so the line starts at the first row and stops at the last.
 */
package com.ft.garnenia.module_match.match.football.cell

import android.view.Gravity
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.lib_base.adapter.SLBaseQuickAdapter
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setInvisible
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.module_match.bean.MatchIncident
import com.ft.garnenia.module_match.databinding.ItemMatchListEventBinding
import com.ft.garnenia.module_match.detail.bean.MatchStats

class MatchListEventAdapter(val eventSide:Int) :
    SLBaseQuickAdapter<MatchIncident, ItemMatchListEventBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMatchListEventBinding>,
        item: MatchIncident
    ) {
        holder.viewBinding.run {
            // Falls back to resource 0 when the incident type has no small drawable.
            ivEventIconRight.setImageResource(MatchStats.queryByCode(item.type).smallDrawbleResId?:0)
            ivEventIconLeft.setImageResource(MatchStats.queryByCode(item.type).smallDrawbleResId?:0)
            // Shows the minute with a trailing apostrophe, so time 45 becomes 45'.
            tvEventTimeRight.text = "${item.time}'"
            tvEventTimeLeft.text = "${item.time}'"
            // Side 1 right-aligns the row and shows only the right slot; any other value mirrors
            // this to the left.
            if (eventSide == 1) {
                eventItem.gravity = Gravity.RIGHT
                llLeftLayout.setGone()
                llRightLayout.setVisible()
                tvEventName.text = item.data.toString()
                tvEventName.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            } else {
                eventItem.gravity = Gravity.LEFT
                llLeftLayout.setVisible()
                llRightLayout.setGone()
                tvEventName.text = item.data.toString()
                tvEventName.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            }
            // The first row hides its top line ends and the last row hides its bottom ones. With
            // three rows, row 0 loses its top, row 2 loses its bottom and row 1 keeps both; a
            // single row loses both.
            if (holder.adapterPosition == 0) {
                leftLineTop.setInvisible()
                rightLineTop.setInvisible()
            } else {
                leftLineTop.setVisible()
                rightLineTop.setVisible()
            }
            if (holder.adapterPosition == data.size - 1) {
                leftLineBottom.setInvisible()
                rightLineBottom.setInvisible()
            } else {
                leftLineBottom.setVisible()
                rightLineBottom.setVisible()
            }
            if (holder.adapterPosition != 0 && holder.adapterPosition != data.size - 1) {
                leftLineTop.setVisible()
                rightLineTop.setVisible()
                leftLineBottom.setVisible()
                rightLineBottom.setVisible()
            }

        }

    }
}
