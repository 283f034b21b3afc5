/*
 * Spaces the items of a GridLayoutManager list and paints each item's area in one color.
 * getItemOffsets divides the horizontal space between columns so every column keeps equal width.
 * It also adds space above the first row and below every item. onDraw fills each child's
 * margin-extended rectangle beneath the child.
 */
package com.ft.garnenia.lib_widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceGridItemDecoration(private val space: Int, private val color: Int) :
    RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint().apply {
        this.color = color
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager
        // Other layout managers get no offsets from this decoration.
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val column = itemPosition % spanCount
            // With space 30 and spanCount 3, columns 0, 1 and 2 get left/right 0/20, 10/10 and
            // 20/0. Each item loses 20 pixels, and each gap between neighbours totals 30.
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            // Only positions in the first row get top spacing; later rows rely on the bottom
            // spacing of the row above.
            if (itemPosition < spanCount) {
                outRect.top = space
            }
            outRect.bottom = space
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Rectangle spans the child plus its layout margins, not the decoration offsets.
            val left = child.left - params.leftMargin
            val right = child.right + params.rightMargin
            val top = child.top - params.topMargin
            val bottom = child.bottom + params.bottomMargin

            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
