/*
 * A sticky-header linear layout manager whose layout pass catches IndexOutOfBoundsException and
 * prints it rather than letting it propagate.
 */
package com.ft.garnenia.module_match.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.jay.widget.StickyHeadersLinearLayoutManager

/**
 * 比赛列表用的吸顶布局管理器：分组标题吸顶并覆盖在列表上方。
 * 列表由推送频繁刷新，布局时数据与视图不一致抛出的越界异常在此兜住，避免崩溃。
 */
class CoverStickyHeadersLinearLayoutManager<T>(context: Context?) :
    StickyHeadersLinearLayoutManager<T>(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Any other exception from the layout pass still propagates.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
