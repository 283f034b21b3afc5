/*
 * A LinearLayout whose background shape is read from styled attributes: radii, stroke, solid
 * color, pressed and selected colors, and start and end colors with an orientation for the normal
 * and selected gradients. initAttrs builds the WPTShapeHelper once during construction, and state
 * changes call its pressed, selected or normal methods. The solidColor field is set only when XML
 * gives a solid color but no pressed color, and it decides whether setSolidColor also moves the
 * pressed color.
 */
package com.ft.garnenia.lib_base.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.helper.WPTShapeHelper;

public class ShapeLinearLayout extends LinearLayout {

    public WPTShapeHelper helper;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    public int solidColor;

    /**
     * The normal and selected gradients share one orientation attribute; it reads as 0 when
     * absent, as do all the colors.
     */
    public final void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.WPTShapeLinearLayout, defStyleAttr, 0);
        float ll_radius = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeLinearLayout_ll_radius, 0);
        float ll_radius_top_left = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeLinearLayout_ll_radius_top_left,
                0);
        float ll_radius_top_right = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeLinearLayout_ll_radius_top_right,
                0);
        float ll_radius_bottom_right = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeLinearLayout_ll_radius_bottom_right,
                0);
        float ll_radius_bottom_left = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeLinearLayout_ll_radius_bottom_left,
                0);
        int ll_solidColor = typedArray.getColor(R.styleable.WPTShapeLinearLayout_ll_solidColor, 0);
        int ll_strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeLinearLayout_ll_strokeWidth, 0);
        int ll_strokeColor = typedArray.getColor(R.styleable.WPTShapeLinearLayout_ll_strokeColor,
                0);
        int ll_startColor = typedArray.getColor(R.styleable.WPTShapeLinearLayout_ll_startColor, 0);
        int ll_endColor = typedArray.getColor(R.styleable.WPTShapeLinearLayout_ll_endColor, 0);
        int ll_gradient_orientation = typedArray.getInt(R.styleable.WPTShapeLinearLayout_ll_gradient_orientation, 0);
        int ll_selectedStartColor = typedArray.getColor(R.styleable.WPTShapeLinearLayout_ll_selectedStartColor, 0);
        int ll_selectedEndColor = typedArray.getColor(R.styleable.WPTShapeLinearLayout_ll_selectedEndColor, 0);
        int pressSolidColor = typedArray.getColor(R.styleable.WPTShapeLinearLayout_ll_pressSolidColor, 0);
        // Without a pressed color the pressed style copies the solid color and the field keeps it:
        // solid green with no pressed color gives pressed green and solidColor green.
        if (pressSolidColor == 0 && (ll_solidColor != 0)) {
            pressSolidColor = ll_solidColor;
            this.solidColor = ll_solidColor;
        }

        int selectedSolidColor = typedArray.getColor(R.styleable.WPTShapeLinearLayout_ll_selectedSolidColor, 0);
        int selectedStrokeColor = typedArray.getColor(R.styleable.WPTShapeLinearLayout_ll_selectedStrokeColor,
                0);
        typedArray.recycle();
        // Radii are x/y pairs ordered top-left, top-right, bottom-right, bottom-left, each value
        // used for both axes.
        helper = new WPTShapeHelper(this)
                .setCornerRadii2(new float[]{ll_radius_top_left, ll_radius_top_left, ll_radius_top_right,
                        ll_radius_top_right, ll_radius_bottom_right, ll_radius_bottom_right, ll_radius_bottom_left,
                        ll_radius_bottom_left})
                .setCornerRadius2(ll_radius)
                .setStrokeWidth(ll_strokeWidth)
                .applyNormalStyle(ll_strokeColor, ll_solidColor)
                .setNormalGradient(ll_gradient_orientation, ll_startColor, ll_endColor)
                /**
                 * solidColor 为 0 才去改变 pressed 的颜色
                 * 只有当外界手动通过xml设置为有效色值时，才去改变
                 */
                .updatePressedStyle(Color.TRANSPARENT, pressSolidColor)
                .updateSelectedStyle(selectedStrokeColor, selectedSolidColor)
                .setSelectedGradient(ll_gradient_orientation, ll_selectedStartColor, ll_selectedEndColor);
        helper.refreshNormal();
    }

    public void setSelectedColors(int strokeColor, int solidColor) {
        helper.updateSelectedStyle(strokeColor, solidColor);
    }

    public void applyStrokeAndSolid(int strokeColor, int solidColor) {
        helper.applyNormalStyle(strokeColor, solidColor);
    }

    /**
     * Only the normal drawable takes the gradient; null is ignored.
     */
    public void setGradientDrawable(GradientDrawable normalGradientDrawable) {
        if (normalGradientDrawable == null) {
            return;
        }
        helper
                .setNormalGradientDrawable(normalGradientDrawable)
                .refreshNormal();
    }

    /**
     * Parameters arrive as top-left, top-right, bottom-left, bottom-right, but the array is built
     * top-left, top-right, bottom-right, bottom-left, each value used for x and y.
     */
    public void setRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        helper.setCornerRadii2(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                bottomLeft, bottomLeft});
    }

    public void setRadius(float radius) {
        helper.setCornerRadius2(radius);
    }

    /**
     * The array form also refreshes the normal style; the float form only sets the radius.
     */
    public void setRadius(float[] radius) {
        helper.setCornerRadii2(radius).refreshNormal();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // On release a selected view gets the selected style back, any other view the normal one.
        if (pressed) {
            helper.applyPressedStyle();
        } else {
            if (isSelected()) {
                helper.applySelectedStyle();
            } else {
                helper.refreshNormal();
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            helper.applySelectedStyle();
        } else {
            helper.refreshNormal();
        }
    }

    /**
     * Passes the helper's current stroke color as the selected stroke and changes only the
     * selected solid color.
     */
    public void setSelectSolidColor(int selectSolidColor) {
        helper.updateSelectedStyle(helper.getStrokeColor(), selectSolidColor);
    }

    /**
     * Pressed follows the new color only while the field is 0, that is when XML gave a pressed
     * color or no solid color; the normal style always takes it with the current stroke.
     */
    public void setSolidColor(int solidColor) {
        if (this.solidColor == 0) {
            helper.updatePressedStyle(helper.getStrokeColor(), solidColor);
        }
        helper.applyNormalStyle(helper.getStrokeColor(), solidColor);
    }

    /**
     * Goes to the helper's setStrokeColor, leaving the pressed style as it is.
     */
    public void setStrokeColor(int ll_strokeColor) {
        helper.setStrokeColor(ll_strokeColor);
    }
}
