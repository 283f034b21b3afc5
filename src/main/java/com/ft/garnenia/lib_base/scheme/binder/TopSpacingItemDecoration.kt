/*
 * Gives each item view an 8dp top offset, converted to pixels on every call.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.ext.dpToPx

/**
 * 为方案卡片列表的每一项增加顶部间距
 */
class TopSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // If no holder is found, the rect is left as passed in and no top offset is added.
        val holder = parent.getChildViewHolder(view) ?: return
        val position = holder.adapterPosition
        val viewType = holder.itemViewType

        // 默认分割线
        outRect.top = 8.dpToPx()
    }
}
