/*
 * Paints a white rounded plate with a drop shadow, and an optional border, behind its children.
 * onDraw insets the plate by the same shadow radius plus offset that the constructor adds to the
 * padding, so the children sit on the plate and the shadow falls in the added band. The plate is
 * drawn in onDraw, which runs before the children are drawn, so they appear on top of it.
 */
package com.ft.garnenia.lib_widget.shadowlayouot

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ft.garnenia.lib_widget.R

/**
 * 阴影容器：在子 View 背后画一块带阴影（和可选描边）的圆角底板
 * The padding is widened by the shadow radius and offset on every side, so the shadow is not cut.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cornerRadius: Float
    private val shadowRadius: Float
    private val dx: Float
    private val dy: Float
    private val borderWidth: Float
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        cornerRadius = ta.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, 0f)
        shadowRadius = ta.getDimension(R.styleable.ShadowLayout_sl_shadowRadius, 0f)
        dx = ta.getDimension(R.styleable.ShadowLayout_sl_dx, 0f)
        dy = ta.getDimension(R.styleable.ShadowLayout_sl_dy, 0f)
        borderWidth = ta.getDimension(R.styleable.ShadowLayout_sl_borderWidth, 0f)
        val shadowColor = ta.getColor(R.styleable.ShadowLayout_sl_shadowColor, Color.parseColor("#1A000000"))
        borderPaint.color = ta.getColor(R.styleable.ShadowLayout_sl_borderColor, Color.TRANSPARENT)
        ta.recycle()
        borderPaint.strokeWidth = borderWidth
        // The plate is white; the shadow takes sl_shadowColor.
        shadowPaint.color = Color.WHITE
        if (shadowRadius > 0) shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor)
        // Shadow layers are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Layouts skip onDraw by default; this turns it back on.
        setWillNotDraw(false)
        // A radius of 8 px with a dx of -3 px adds 11 px on both the left and the right.
        val horizontal = (shadowRadius + Math.abs(dx)).toInt()
        val vertical = (shadowRadius + Math.abs(dy)).toInt()
        setPadding(paddingLeft + horizontal, paddingTop + vertical, paddingRight + horizontal, paddingBottom + vertical)
    }

    override fun onDraw(canvas: Canvas) {
        val horizontal = shadowRadius + Math.abs(dx)
        val vertical = shadowRadius + Math.abs(dy)
        rect.set(horizontal, vertical, width - horizontal, height - vertical)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint)
        if (borderWidth > 0) {
            // A stroke straddles its path, so insetting by half the width, 2 px for a 4 px border,
            // keeps the stroke inside the plate's edge.
            rect.inset(borderWidth / 2, borderWidth / 2)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
        }
        super.onDraw(canvas)
    }
}
