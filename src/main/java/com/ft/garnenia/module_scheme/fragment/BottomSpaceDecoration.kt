/*
 * Sets an 8 dp bottom gap under each item of the RecyclerView it decorates, and touches no other
 * side of the item's offsets.
 */
package com.ft.garnenia.module_scheme.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.ext.dpToPx

class BottomSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //get child position
        val childViewHolder = parent.getChildViewHolder(view) ?: return
        val layoutPosition = childViewHolder.adapterPosition
        val viewType = childViewHolder.itemViewType

        // This assigns the bottom offset on every call rather than adding to it. An item with no
        // view holder returns early above, so its offset stays as it was passed in.
        outRect.bottom = dpToPx(8)
    }
}
