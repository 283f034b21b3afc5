/*
 * A FrameLayout whose background shape comes from its styled attributes: corner radii, stroke and
 * solid color, plus separate pressed and selected colors, all handed to a WPTShapeHelper built in
 * initAttrs during construction. State changes then call the helper's pressed, selected or normal
 * methods. The color setters rewrite the normal style, using the helper's current value for
 * whichever color is not being changed.
 */
package com.ft.garnenia.lib_base.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.helper.WPTShapeHelper;

public class ShapeFrameLayout extends FrameLayout {

    public WPTShapeHelper helper;

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    /**
     * Unlike the other shape views here, a missing pressed color is not replaced by the solid
     * color; the 0 read from XML goes to the helper as is.
     */
    public final void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.WPTShapeFrameLayout, defStyleAttr, 0);
        float radius = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeFrameLayout_fl_radius, 0);
        float topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeFrameLayout_fl_radius_top_left,
                0);
        float topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeFrameLayout_fl_radius_top_right,
                0);
        float bottomRightRadius = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeFrameLayout_fl_radius_bottom_right,
                0);
        float bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeFrameLayout_fl_radius_bottom_left,
                0);
        int solidColor = typedArray.getColor(R.styleable.WPTShapeFrameLayout_fl_solidColor, 0);
        int strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeFrameLayout_fl_strokeWidth, 0);
        int strokeColor = typedArray.getColor(R.styleable.WPTShapeFrameLayout_fl_strokeColor,
                0);
        int pressSolidColor = typedArray.getColor(R.styleable.WPTShapeFrameLayout_fl_pressSolidColor, 0);
        int selectedSolidColor = typedArray.getColor(R.styleable.WPTShapeFrameLayout_fl_selectedSolidColor, 0);
        int selectedStrokeColor = typedArray.getColor(R.styleable.WPTShapeFrameLayout_fl_selectedStrokeColor,
                0);
        typedArray.recycle();
        // Radii are x/y pairs ordered top-left, top-right, bottom-right, bottom-left; unset
        // attributes read as 0.
        helper = new WPTShapeHelper(this)
                .setCornerRadii2(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius})
                .setCornerRadius2(radius)
                .setStrokeWidth(strokeWidth)
                .applyNormalStyle(strokeColor, solidColor)
                .updatePressedStyle(Color.TRANSPARENT, pressSolidColor)
                .updateSelectedStyle(selectedStrokeColor, selectedSolidColor);
        helper.refreshNormal();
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
     * Passes the radius straight to the helper with no refresh call.
     */
    public void setRadius(float radius) {
        helper.setCornerRadius2(radius);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Release restores the selected style for a selected view, otherwise the normal one.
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
     * Keeps the current stroke color and changes only the solid color; the pressed style is not
     * touched here.
     */
    public void setSolidColor(int newSolidColor) {
        helper.applyNormalStyle(helper.getStrokeColor(), newSolidColor);
    }

    /**
     * Mirror of setSolidColor: keeps the current solid color.
     */
    public void setStrokeColor(int newStrokeColor) {
        helper.applyNormalStyle(newStrokeColor, helper.getSolidColor());
    }

}
