/*
 * Builds GradientDrawable backgrounds for one view in three states (normal, pressed and selected)
 * and sets whichever state is applied as that view's background. The shape settings are stored on
 * the helper: stroke width, and either one uniform corner radius or an eight-value radii array.
 * They are read each time a drawable is built or a gradient is created, so they must be set before
 * those calls to take effect. The update methods only rebuild and store a state's drawable, while
 * the apply methods store it and also put it on the view; applyNormalStyle and the two colour
 * setters rebuild and apply the normal state in one step. Most setters return the helper for
 * chaining.
 */
package com.ft.garnenia.lib_base.customwidget.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Holds the view it decorates; every apply call replaces that view's background.
 */
class WPTShapeHelper(private val shapeView: View) {
    /**
     * When a state is rebuilt and its stored drawable is a GradientDrawable, that same object is
     * reused and modified rather than replaced.
     */
    var normalDrawable: Drawable? = null
        private set
    var pressedDrawable: Drawable? = null
        private set
    var selectedDrawable: Drawable? = null
        private set

    /**
     * Passed straight to setStroke; 0 by default, and read only when a drawable is built.
     */
    private var strokeWidth = 0
    /**
     * Normal-state colours; buildDrawable treats a TRANSPARENT argument as unset and falls back to
     * these fields.
     */
    var strokeColor = Color.TRANSPARENT
        private set
    var solidColor = Color.TRANSPARENT
        private set

    /**
     * A positive value takes priority over cornerRadii; the array is used only when this is 0 or
     * less and it holds exactly 8 values (an x/y pair per corner).
     */
    private var cornerRadius = 0f
    private var cornerRadii: FloatArray? = null

    // 更新背景
    private fun applyBackground(drawable: Drawable?) {
        // A null drawable leaves the current background untouched.
        drawable?.let { shapeView.background = it }
    }

    // 图形生成
    private fun buildDrawable(
        base: Drawable?,
        strokeColor: Int,
        solidColor: Int
    ): Drawable {
        // 未设置任何颜色且没有原图形时，直接返回不带圆角的新图形
        if (solidColor == Color.TRANSPARENT && strokeColor == Color.TRANSPARENT && base == null) {
            // With both colours TRANSPARENT and no base, a new drawable is returned that skips the
            // corner settings and the colour fallback below.
            return GradientDrawable().apply {
                setStroke(strokeWidth, strokeColor)
                setColor(solidColor)
            }
        }
        // Any other Drawable type as base is dropped in favour of a new GradientDrawable.
        val drawable = base as? GradientDrawable ?: GradientDrawable()

        // Example: cornerRadius 12f rounds all corners by 12 and ignores cornerRadii; with
        // cornerRadius 0 and a 6-element array, neither is set and the drawable keeps whatever
        // radii it had.
        if (cornerRadius > 0) {
            // 如果设置了统一的圆角值，使用它
            drawable.cornerRadius = cornerRadius
        } else {
            // 如果没有设置统一的圆角值，使用八个不同的圆角值或者默认为 0
            if (cornerRadii != null && cornerRadii!!.size == 8) {
                drawable.cornerRadii = cornerRadii
            }
        }

        // Example: updatePressedStyle(Color.TRANSPARENT, Color.RED) gives a red fill with the
        // stored normal strokeColor as its stroke.
        val finalSolidColor = if (solidColor != Color.TRANSPARENT) solidColor else this.solidColor
        val finalStrokeColor = if (strokeColor != Color.TRANSPARENT) strokeColor else this.strokeColor
        drawable.setStroke(strokeWidth, finalStrokeColor)

        drawable.setColor(finalSolidColor)
        return drawable
    }

    // 设置普通图形
    fun applyNormalStyle(strokeColor: Int, solidColor: Int): WPTShapeHelper {
        // Stores the colours first, so the fallback in buildDrawable resolves to these same
        // values.
        this.strokeColor = strokeColor
        this.solidColor = solidColor
        applyNormalDrawable(
            buildDrawable(normalDrawable, this.strokeColor, this.solidColor)
        )
        return this
    }

    // 刷新普通图形样式
    fun refreshNormal() {
        // Re-applies the stored normal drawable, e.g. after a pressed or selected background
        // replaced it; does nothing if none is stored.
        applyNormalDrawable(normalDrawable)
    }

    // 应用普通图形
    fun applyNormalDrawable(drawable: Drawable?){
        // Null is ignored, so neither the stored drawable nor the view's background is cleared.
        if (drawable == null) return

        this.normalDrawable = drawable
        applyBackground(drawable)
    }

    // 更新按压后图形属性
    fun updatePressedStyle(strokeColor: Int, solidColor: Int): WPTShapeHelper {
        // Only stores the result; the view changes when applyPressedStyle is called.
        pressedDrawable = buildDrawable(base = pressedDrawable, strokeColor, solidColor)
        return this
    }

    // 应用按压后图形属性
    fun applyPressedStyle() {
        applyPressedDrawable(
            pressedDrawable,
        )
    }

    // 应用按压后图形
    fun applyPressedDrawable(drawable: Drawable?): WPTShapeHelper {
        // Null is ignored and the current pressed drawable and background stay as they are.
        if (drawable == null) return this

        pressedDrawable = drawable
        applyBackground(drawable)
        return this
    }

    // 设置 drawable 的圆角半径 (单个值，四个角圆角)
    fun setCornerRadius2(radius: Float): WPTShapeHelper {
        // Drawables already built keep their old radius until rebuilt.
        this.cornerRadius = radius
        return this
    }

    // 设置 drawable 的圆角半径 (另一种设置方法)
    fun setCornerRadii2(radiusArray: FloatArray?): WPTShapeHelper {
        // 请确保 cornerRadii 数组长度为 8
        this.cornerRadii = radiusArray
        return this
    }


    // 设置普通图形
    fun setNormalDrawable(gradientDrawable: GradientDrawable?): WPTShapeHelper {
        // Stored without being applied and without the corner settings, unlike
        // setNormalGradientDrawable.
        this.normalDrawable = gradientDrawable
        return this
    }

    // 设置普通背景渐变
    fun setNormalGradient(
        llGradientOrientation: Int,
        startColor: Int,
        endColor: Int
    ): WPTShapeHelper {
        // 1 is left-to-right and 2 is top-to-bottom; any other value leaves normalDrawable
        // unchanged. The result is stored but not applied to the view.
        when (llGradientOrientation) {
            1 -> {
                normalDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(startColor, endColor)
                )

                // 如果设置了统一的圆角值，使用它
                if (cornerRadius > 0) {
                    (normalDrawable as GradientDrawable).cornerRadius = cornerRadius
                } else {
                    // 如果没有设置统一的圆角值，使用八个不同的圆角值或者默认为 0
                    if (cornerRadii != null && cornerRadii!!.size == 8) {
                        (normalDrawable as GradientDrawable).cornerRadii = cornerRadii
                    }
                }
            }

            2 -> {
                normalDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                if (cornerRadius > 0) {
                    (normalDrawable as GradientDrawable).cornerRadius = cornerRadius
                } else {
                    if (cornerRadii != null && cornerRadii!!.size == 8) {
                        (normalDrawable as GradientDrawable).cornerRadii = cornerRadii
                    }
                }
            }
        }
        return this
    }

    // 设置普通背景渐变图形
    fun setNormalGradientDrawable(drawable: GradientDrawable?): WPTShapeHelper {
        this.normalDrawable = drawable
        // Applies the same corner rule as buildDrawable to the given object in place; a null
        // argument clears the stored normal drawable.
        if (cornerRadius > 0) {
            drawable?.cornerRadius = cornerRadius
        } else {
            if (cornerRadii != null && cornerRadii!!.size == 8) {
                drawable?.cornerRadii = cornerRadii
            }
        }
        return this
    }

    // 设置描边宽度
    fun setStrokeWidth(strokeWidth: Int): WPTShapeHelper {
        // Only read at build time, so call it before the colour setters or any build call.
        this.strokeWidth = strokeWidth
        return this
    }

    // 绘制描边线框颜色
    fun setStrokeColor(strokeColor: Int): WPTShapeHelper {
        this.strokeColor = strokeColor
        // Rebuilds and applies the normal background at once, keeping the current solid colour.
        applyNormalStyle(this.strokeColor, solidColor)
        return this
    }

    // 绘制普通背景颜色
    fun setSolidColor(solidColor: Int): WPTShapeHelper {
        this.solidColor = solidColor
        applyNormalStyle(strokeColor, this.solidColor)
        return this
    }


    // 绘制选中后背景颜色
    fun setSelectedGradient(
        llGradientOrientation: Int,
        startColor: Int,
        endColor: Int
    ): WPTShapeHelper {
        // Same orientation values as setNormalGradient; other values leave selectedDrawable
        // unchanged and nothing is applied.
        when (llGradientOrientation) {
            1 -> {
                selectedDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(startColor, endColor)
                )
                if (cornerRadius > 0) {
                    (selectedDrawable as GradientDrawable).cornerRadius = cornerRadius
                } else {
                    if (cornerRadii != null && cornerRadii!!.size == 8) {
                        (selectedDrawable as GradientDrawable).cornerRadii = cornerRadii
                    }
                }
            }

            2 -> {
                selectedDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                if (cornerRadius > 0) {
                    (selectedDrawable as GradientDrawable).cornerRadius = cornerRadius
                } else {
                    if (cornerRadii != null && cornerRadii!!.size == 8) {
                        (selectedDrawable as GradientDrawable).cornerRadii = cornerRadii
                    }
                }
            }
        }
        return this
    }

    // 更新选择图形样式
    fun updateSelectedStyle(strokeColor: Int, solidColor: Int): WPTShapeHelper {
        // When the stored selected drawable is a gradient from setSelectedGradient, it is reused
        // and setColor turns it into a solid fill.
        selectedDrawable = buildDrawable(
            base = selectedDrawable,
            strokeColor,
            solidColor
        )
        return this
    }

    // 应用选择图形样式
    fun applySelectedStyle() {
        applySelectedDrawable(
            selectedDrawable
        )
    }

    // 更新选择后图形
    fun applySelectedDrawable(drawable: Drawable?) {
        // Null is ignored, keeping the current selected drawable and background.
        if (drawable == null) return

        selectedDrawable = drawable
        applyBackground(drawable)
    }


    companion object {
        @JvmStatic
        fun dpToPx(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 27.5 +
            // 0.5 = 28.0, so 28.
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
