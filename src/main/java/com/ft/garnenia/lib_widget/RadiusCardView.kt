/*
 * Draws a CardView clipped to a rounded rectangle whose four corners each take their own radius.
 * Radii come from XML attributes at construction, or later from setCornerRadii, which triggers a
 * redraw. onDraw then builds a path from the current drawing bounds and clips the canvas before
 * the card draws itself.
 */
package com.ft.garnenia.lib_widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * 单独设置各个角的圆角大小
 */
class RadiusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {
    /**
     * Corner radii in pixels, read as dimensions from the styled attributes; 0 gives a square
     * corner.
     */
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    init {
        // The card's uniform corner radius is set to zero so the corners come from the per-corner
        // clip below.
        setRadius(0f)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadius, 0f)
        topRightRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_rcv_topRightRadius, 0f)
        bottomLeftRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadius, 0f)
        bottomRightRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadius, 0f)
        typedArray.recycle()
        background = ColorDrawable()
    }

    /**
     * Recomputed on every read from getDrawingRect, which includes the scroll offset, so the clip
     * follows the visible area.
     */
    private val rectF: RectF
        private get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }

    /**
     * Takes pixel values and invalidates, so the new clip is applied on the next onDraw.
     */
    fun setCornerRadii(
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ) {
        topLeftRadius = topLeft
        topRightRadius = topRight
        bottomLeftRadius = bottomLeft
        bottomRightRadius = bottomRight
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        val path = Path()
        // Path.addRoundRect takes x/y radius pairs clockwise from top-left, so bottom-right comes
        // before bottom-left here.
        path.addRoundRect(
            rectF, floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ), Path.Direction.CW
        )
        // Clipping before super.onDraw confines the card's own drawing to the rounded path.
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }
}
