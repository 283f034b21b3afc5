/*
 * Decorates a RecyclerView with spacing and, for linear lists, optional divider lines. Gap, edge
 * and cross margin are held in pixels, converted from dp by the setters that the init block calls.
 * getItemOffsets picks grid or linear offset math from the layout manager. onDraw paints a
 * gap-thick bar after each visible child except the last, only for linear layouts with a
 * non-transparent lineColor.
 */
package com.ft.garnenia.lib_widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_extension.dpToPxFloat
import kotlin.math.roundToLong

/**
 * 列表分割线 & 边距
 *
 * 通用 RecyclerView 分割线/间距装饰类，支持：
 * - 统一间距（[setGap] / [setEdge]）
 * - 分割线绘制（[lineColor]，仅线性布局）
 * - 上下文相关的间距计算（[applyGridOffsets] / [applyLinearOffsets]）
 *
 * 通过 [lineColor] 控制是否绘制分割线：
 * ```
 * lineColor = Color.TRANSPARENT  // 只设间距，不画线
 * lineColor = 0xFFEEEEEE.toInt() // 画线 + 间距
 * ```
 *
 * 使用：
 * ```kotlin
 * // 只要 0.5dp 间距，不画线
 * recyclerView.addItemDecoration(SpaceItemDecoration(0.5f, Color.TRANSPARENT))
 *
 * // 画线 + 1dp 间距 + 16dp 缩进 + 12dp 边距
 * recyclerView.addItemDecoration(SpaceItemDecoration(1f, 0xFFEEEEEE.toInt(), marginCross = 16f, edge = 12f))
 * ```
 *
 * @param gap         分割线厚度 / 间距，单位 dp
 * @param lineColor   分割线颜色，透明色（[Color.TRANSPARENT]）= 只设间距不画线
 * @param marginCross 分割线两端缩进，单位 dp
 * @param edge        首尾间距（列表两端边距），单位 dp
 */
class SpaceItemDecoration(
    gap: Number = 0.5F,
    @ColorInt var lineColor: Int? = null,
    marginCross: Number = 0,
    edge: Number = 0,
) : RecyclerView.ItemDecoration() {

    /** 间距（若开启分割线则同时作为线条厚度），单位：像素 */
    private var gap = 0f

    /** 首尾间距，单位：像素 */
    private var edge = 0f

    /** 分割线两端缩进，单位：像素 */
    private var marginCross = 0f

    /**
     * Created only on first use, so lists that never draw lines never allocate it.
     */
    private val dividerPaint by lazy { Paint() }

    /**
     * Constructor values are in dp; Number accepts Int or Float, and the setters convert to
     * pixels.
     */
    init {
        setGap(gap.toFloat())
        setEdge(edge.toFloat())
        setMarginCross(marginCross.toFloat())
    }

    /**
     * 绘制分割线。
     *
     * @param orientation 列表方向
     * @param canvas      画布
     * @param parent      RecyclerView
     */
    fun drawDividers(orientation: Int, canvas: Canvas, parent: RecyclerView) {
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                val top = parent.paddingTop
                val bottom = parent.height - parent.paddingBottom
                // The range stops one short of childCount, so no bar follows the last attached
                // child.
                for (i in 0..<parent.childCount - 1) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Adding the child's translation makes the bar move with the item while it is
                    // animated.
                    val left = child.right + params.rightMargin + child.translationX.roundToLong()
                    val right = left.toFloat() + gap
                    canvas.drawRect(left.toFloat(), top + marginCross, right, bottom - marginCross, dividerPaint)
                }
            }

            RecyclerView.VERTICAL -> {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                for (i in 0..<parent.childCount - 1) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin + child.translationY.roundToLong()
                    val bottom = top.toFloat() + gap
                    canvas.drawRect(left + marginCross, top.toFloat(), right - marginCross, bottom, dividerPaint)
                }
            }
        }
    }

    /**
     * 网格布局的偏移计算。
     *
     * @param orientation   列表方向
     * @param spanCount     列数
     * @param outRect       输出偏移量
     * @param childPosition 当前子项位置
     * @param itemCount     总项数
     */
    fun applyGridOffsets(
        orientation: Int,
        spanCount: Int,
        outRect: Rect,
        childPosition: Int,
        itemCount: Int,
    ) {
        // Horizontal offset each item carries so all columns stay equal. With gap 10, edge 20 and
        // spanCount 3, this is (20 + 40) / 3 = 20.
        val itemSize = (gap * (spanCount - 1) + edge * 2) / spanCount
        val column = childPosition % spanCount
        val row = childPosition / spanCount
        // With 7 items and spanCount 3, row 2 is last (7 / 3 == 2). With 6 items, row 1 is last (6
        // / 3 == 1 + 1).
        val isLastRow = itemCount % spanCount != 0 && itemCount / spanCount == row ||
            itemCount % spanCount == 0 && itemCount / spanCount == row + 1
        // 最后一行使用首尾间距代替间距
        val trailing = if (isLastRow) edge else gap
        val left: Float
        val right: Float
        val top: Float
        val bottom: Float
        if (orientation == RecyclerView.VERTICAL) {
            // Only the first row gets the leading edge.
            top = if (childPosition < spanCount) edge else 0f
            bottom = trailing
            if (spanCount == 1) {
                left = edge
                right = edge
            } else {
                // Continuing gap 10, edge 20, itemSize 20: columns 0, 1 and 2 get left/right 20/0,
                // 10/10 and 0/20. Inner gaps sum to 10, and both outer sides get 20.
                left = edge + column * (itemSize - edge - edge) / (spanCount - 1)
                right = itemSize - left
            }
        } else {
            left = if (childPosition < spanCount) edge else 0f
            right = trailing
            if (spanCount == 1) {
                top = edge
                bottom = edge
            } else {
                top = edge + column * (itemSize - edge - edge) / (spanCount - 1)
                bottom = itemSize - top
            }
        }
        // toInt drops fractions, so 10.6 pixels becomes 10.
        outRect.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * 线性布局（横向 / 纵向列表）的偏移计算。
     *
     * @param orientation   列表方向：[RecyclerView.HORIZONTAL] 或 [RecyclerView.VERTICAL]
     * @param outRect       输出偏移量
     * @param childPosition 当前子项位置
     * @param itemCount     总项数
     */
    fun applyLinearOffsets(
        orientation: Int,
        outRect: Rect,
        childPosition: Int,
        itemCount: Int,
    ) {
        // Both flags refer to the scrolling axis; a single item is first and last, so it gets edge
        // on both sides.
        val isLeftEdge = childPosition == 0
        val isRightEdge = childPosition == itemCount - 1

        when (orientation) {
            // 水平滚动：gap = 子项右侧间距，edge = 首 / 尾端间距
            RecyclerView.HORIZONTAL -> {
                // Only the first item sets a leading offset; the others leave that side as passed
                // in.
                if (isLeftEdge) outRect.left = edge.toInt()
                outRect.right = if (isRightEdge) edge.toInt() else gap.toInt()
            }
            // 垂直滚动：gap = 子项底部间距，edge = 首 / 尾端间距
            RecyclerView.VERTICAL -> {
                if (isLeftEdge) outRect.top = edge.toInt()
                outRect.bottom = if (isRightEdge) edge.toInt() else gap.toInt()
            }
        }
    }

    /**
     * The setters only store converted values and do not invalidate, so changes appear on the next
     * layout pass.
     */
    fun setEdge(edge: Float) {
        this.edge = edge.dpToPxFloat()
    }

    fun setMarginCross(marginCross: Float) {
        this.marginCross = marginCross.dpToPxFloat()
    }

    fun setGap(gap: Float) {
        this.gap = gap.dpToPxFloat()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Without a layout manager, the offsets stay untouched.
        val layoutManager = parent.layoutManager ?: return
        val childPosition = parent.getChildAdapterPosition(view)
        // Requires an adapter to be set.
        val itemCount = parent.adapter!!.itemCount
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first to reach the
        // grid math.
        if (layoutManager is GridLayoutManager) {
            applyGridOffsets(layoutManager.orientation, layoutManager.spanCount, outRect, childPosition, itemCount)
        } else if (layoutManager is LinearLayoutManager) {
            applyLinearOffsets(layoutManager.orientation, outRect, childPosition, itemCount)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 色值为透明或 Null，不绘制分割线
        if (lineColor == null || lineColor == Color.TRANSPARENT) return

        val layoutManager = parent.layoutManager ?: return

        // Grid 布局不绘制分割线
        if (layoutManager is GridLayoutManager) return

        if (layoutManager is LinearLayoutManager) {
            // The color is copied into the shared paint on every draw, so a change to lineColor
            // shows on the next frame.
            dividerPaint.color = lineColor!!
            drawDividers(layoutManager.orientation, canvas, parent)
        }
    }
}
