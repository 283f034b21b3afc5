/*
 * Item decoration that gives every RecyclerView item an 8dp top gap, whatever its position or view
 * type.
 */
package com.ft.garnenia.module_user.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.ext.dpToPx

class OrderDetailItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without a view holder the offsets stay as RecyclerView passed them in.
        val viewHolder = parent.getChildViewHolder(view) ?: return
        val position = viewHolder.adapterPosition
        val itemType = viewHolder.getItemViewType()
        // Converted to pixels on each call, so it follows the screen density.
        val offset = 8.dpToPx()
        outRect.top = offset
    }
}
