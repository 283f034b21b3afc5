/*
 * Builds Android drawables in code: filled or stroked rounded rectangles, linear gradients, level
 * lists, state lists and a fixed-size color divider. Methods that take @ColorRes or @DrawableRes
 * ids need a Context and resolve each id through it, while methods that take @ColorInt values use
 * them directly. Every shape is a RECTANGLE GradientDrawable, and a solid fill is written as a
 * two-entry colors array holding the same color twice. The state-list builders share one pattern:
 * a drawable for the chosen DrawableStates attribute, followed by a catch-all fallback.
 */
package com.ft.garnenia.lib_util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LevelListDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

object DrawableBuilder {
    /**
     * Both ids are resolved with the theme-less Resources.getColor. A strokeColorRes of 0 means no
     * border, and strokeWidth is truncated to whole pixels, so 1.5f draws 1 px.
     */
    fun createRoundRectDrawable(
        @ColorRes colorRes: Int = android.R.color.transparent,
        radius: Float = 0f,
        @ColorRes strokeColorRes: Int = 0,
        strokeWidth: Float = 1f,
        context: Context
    ): Drawable {
        val color = context.resources.getColor(colorRes)
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = radius
        // Two equal entries make the gradient a uniform fill.
        shape.colors = intArrayOf(color, color)
        if (strokeColorRes != 0) {
            shape.setStroke(strokeWidth.toInt(), context.resources.getColor(strokeColorRes))
        }
        return shape
    }

    /**
     * cornerRadii takes eight values: an x and a y radius for the top-left, top-right,
     * bottom-right and bottom-left corners, in that order.
     */
    fun createCornerRadiiDrawable(
        @ColorRes colorRes: Int,
        radius: FloatArray,
        context: Context
    ): Drawable {
        val color = context.resources.getColor(colorRes)
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii = radius
        shape.colors = intArrayOf(color, color)
        return shape
    }

    fun createMultiColorGradientDrawable(
        colors: IntArray,
        radius: FloatArray? = null,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        context: Context
    ): Drawable {
        // Each entry of colors is a color resource id, resolved in order into a gradient stop.
        val colorInts = IntArray(colors.size) {
            context.resources.getColor(colors[it])
        }

        val shape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
            setOrientation(orientation)
            // A null radius leaves the corners square.
            radius?.apply { cornerRadii = this }
            setColors(colorInts)
        }
        return shape
    }

    /**
     * Works on color ints without a Context. Because the stroke check compares against
     * Color.TRANSPARENT (0), a fully transparent stroke color means no border is drawn.
     */
    fun createSolidDrawable(
        @ColorInt color: Int = Color.TRANSPARENT,
        radius: Float,
        @ColorInt strokeColor: Int = Color.TRANSPARENT,
        strokeWidth: Float = 1f
    ): Drawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = radius
        shape.colors = intArrayOf(color, color)
        if (strokeColor != Color.TRANSPARENT) {
            shape.setStroke(strokeWidth.toInt(), strokeColor)
        }
        return shape
    }

    /**
     * The default width of -1 reports no intrinsic width, following the Drawable convention where
     * -1 means none.
     */
    fun createDividerDrawable(color: Int, height: Float, width: Float = -1f): Drawable {
        return DividerDrawable(height, width, color)
    }


    /**
     * Same as createMultiColorGradientDrawable, but with exactly two resource colors running from
     * colorStart to colorEnd along orientation.
     */
    fun createTwoColorGradientDrawable(
        @ColorRes colorStart: Int,
        @ColorRes colorEnd: Int,
        radius: FloatArray? = null,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        context: Context
    ): Drawable {
        val colorStartInt = context.resources.getColor(colorStart)
        val colorEndInt = context.resources.getColor(colorEnd)

        val shape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
            setOrientation(orientation)
            radius?.apply { cornerRadii = this }
            colors = intArrayOf(colorStartInt, colorEndInt)
        }
        return shape
    }



    /**
     * The drawable at array index i is shown for level i + 1. With [a, b], setLevel(1) shows a,
     * setLevel(2) shows b, and the default level 0 matches neither.
     */
    fun createLevelListDrawable(
        @DrawableRes drawableRes: IntArray,
        context: Context
    ): LevelListDrawable {
        val shapeLevel = LevelListDrawable()
        drawableRes.forEachIndexed { index, levelDrawable ->
            shapeLevel.addLevel(index + 1, index + 1, context.getDrawable(levelDrawable))
        }
        return shapeLevel
    }

    /**
     * The body matches createRoundRectDrawable; the annotation only silences the ResourceAsColor
     * lint check.
     */
    @SuppressLint("ResourceAsColor")
    fun createRoundRectDrawableCompat(
        @ColorRes colorRes: Int = android.R.color.transparent,
        radius: Float = 0f,
        @ColorRes strokeColorRes: Int = 0,
        strokeWidth: Float = 1f,
        context: Context
    ): Drawable {
        val color = context.resources.getColor(colorRes)
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = radius
        shape.colors = intArrayOf(color, color)
        if (strokeColorRes != 0) {
            shape.setStroke(strokeWidth.toInt(), context.resources.getColor(strokeColorRes))
        }
        return shape
    }

    /**
     * Color-int counterpart of createCornerRadiiDrawable, and it needs no Context.
     */
    fun createCornerRadiiSolidDrawable(@ColorInt color: Int, radius: FloatArray): Drawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii = radius
        shape.colors = intArrayOf(color, color)
        return shape
    }

    fun createStateColorDrawable(
        @ColorRes disableColorRes: Int,
        @ColorRes enableColorRes: Int,
        radius: Float = 0f,
        state: DrawableStates = DrawableStates.ENABLE,
        context: Context
    ): Drawable? {
        val stateList = StateListDrawable()
        val disableColor: Int = context.resources.getColor(disableColorRes)
        val enableColor: Int = context.resources.getColor(enableColorRes)
        val disableDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(disableColor, disableColor)
        )
        val enableDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(enableColor, enableColor)
        )
        // Both states share one radius and differ only in color; each GradientDrawable built from
        // a repeated color gives a solid fill.
        disableDrawable.cornerRadius = radius
        enableDrawable.cornerRadius = radius
        // StateListDrawable uses the first entry that matches. The state-specific drawable must
        // therefore be added before the empty-set fallback; in reverse order, the fallback would
        // match every state.
        stateList.addState(intArrayOf(state.stateAttr), enableDrawable)
        stateList.addState(intArrayOf(), disableDrawable)
        return stateList
    }

    /**
     *  创建状态shape
     *  默认DrawableStates.Enable
     */
    fun createStateDrawable(
        disableDrawable: Drawable?,
        enableDrawable: Drawable?,
        state: DrawableStates = DrawableStates.ENABLE
    ): Drawable {
        // With the default ENABLE, an enabled view shows enableDrawable and a disabled one falls
        // through to disableDrawable.
        val stateList = StateListDrawable()
        stateList.addState(intArrayOf(state.stateAttr), enableDrawable)
        stateList.addState(intArrayOf(), disableDrawable)
        return stateList
    }

    fun createStateResDrawable(
        context: Context,
        @DrawableRes disableDrawableRes: Int,
        @DrawableRes enableDrawableRes: Int,
        state: DrawableStates = DrawableStates.ENABLE
    ): Drawable? {
        // Resource-id variant of createStateDrawable; both ids are loaded with
        // Context.getDrawable, which applies the context's theme.
        val stateList = StateListDrawable()
        val disableDrawable = context.getDrawable(disableDrawableRes)
        val enableDrawable = context.getDrawable(enableDrawableRes)
        stateList.addState(intArrayOf(state.stateAttr), enableDrawable)
        stateList.addState(intArrayOf(), disableDrawable)
        return stateList
    }

    /**
     * Maps each choice to the framework state attribute used as the single entry of the state set.
     */
    enum class DrawableStates(val stateAttr: Int) {
        SELECT(android.R.attr.state_selected),
        CHECK(android.R.attr.state_checked),
        PRESS(android.R.attr.state_pressed),
        ENABLE(android.R.attr.state_enabled);
    }

    /**
     * Only the reported intrinsic size changes; height and width are truncated to Int, so 0.5f
     * yields 0.
     */
    open class DividerDrawable(val height: Float, val width: Float, color: Int) :
        ColorDrawable(color) {
        override fun getIntrinsicHeight(): Int {
            return height.toInt()
        }

        override fun getIntrinsicWidth(): Int {
            return width.toInt()
        }
    }
}
