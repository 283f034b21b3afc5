/*
 * A ConstraintLayout whose background shape (corner radii, stroke and solid color, with separate
 * pressed and selected colors) is read from its styled attributes and handed to a WPTShapeHelper.
 * initAttrs runs from the constructor and builds the helper, so every other method relies on it
 * being set. State changes then call the helper's pressed, selected or normal methods. The
 * solidColor field records the XML solid color only when no pressed color was given, and the color
 * setters test it to decide whether the pressed style follows new colors.
 */
package com.ft.garnenia.lib_base.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.helper.WPTShapeHelper;

public class ShapeConstraintLayout extends ConstraintLayout {

    public WPTShapeHelper helper;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    public int solidColor;

    /**
     * Attributes are resolved against the theme and defStyleAttr; any unset value reads as 0, and
     * both the per-corner array and the single radius are passed, the single one last.
     */
    public final void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.WPTShapeConstraintLayout, defStyleAttr, 0);
        float radius = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeConstraintLayout_cl_radius, 0);
        float topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeConstraintLayout_cl_radius_top_left,
                0);
        float topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeConstraintLayout_cl_radius_top_right,
                0);
        float bottomRightRadius = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeConstraintLayout_cl_radius_bottom_right,
                0);
        float bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeConstraintLayout_cl_radius_bottom_left,
                0);
        int solidColor = typedArray.getColor(R.styleable.WPTShapeConstraintLayout_cl_solidColor, 0);
        int strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.WPTShapeConstraintLayout_cl_strokeWidth, 0);
        int strokeColor = typedArray.getColor(R.styleable.WPTShapeConstraintLayout_cl_strokeColor,
                0);
        int pressSolidColor = typedArray.getColor(R.styleable.WPTShapeConstraintLayout_cl_pressSolidColor, 0);
        // With no pressed color in XML the pressed style copies the solid color and the field
        // remembers it: solid red with no pressed color gives pressed red and solidColor red,
        // while an explicit pressed color or no solid color leaves the field 0.
        if (pressSolidColor == 0 && (solidColor != 0)) {
            pressSolidColor = solidColor;
            this.solidColor = solidColor;
        }

        int selectedSolidColor = typedArray.getColor(R.styleable.WPTShapeConstraintLayout_cl_selectedSolidColor, 0);
        int selectedStrokeColor = typedArray.getColor(R.styleable.WPTShapeConstraintLayout_cl_selectedStrokeColor,
                0);
        typedArray.recycle();
        // Radii are x/y pairs in the order top-left, top-right, bottom-right, bottom-left, each
        // corner's value used for both axes.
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
     * Sets solid and stroke, then copies both into the pressed style whatever the solidColor field
     * holds.
     */
    public void setStrokeParams(int color, int solidColor) {
        helper.setSolidColor(solidColor);
        helper.setStrokeColor(color);
        helper.updatePressedStyle(helper.getStrokeColor(), helper.getSolidColor());
    }

    /**
     * The same gradient becomes both the normal and the pressed drawable; null leaves everything
     * as it is.
     */
    public void setGradientDrawable(GradientDrawable normalGradientDrawable) {
        if (normalGradientDrawable == null) {
            return;
        }
        helper
                .applyPressedDrawable(normalGradientDrawable)
                .setNormalGradientDrawable(normalGradientDrawable)
                .refreshNormal();
    }

    public void setRadii(float[] radii, boolean firstRadiusAttr) {
        helper.setCornerRadii2(radii);
    }

    public void setRadius(float radius) {
        helper.setCornerRadius2(radius);
    }

    public void setRadius(float[] radius) {
        helper.setCornerRadii2(radius).refreshNormal();
    }

    public WPTShapeHelper applyStrokeAndSolid(int strokeColor, int solidColor) {
        helper.applyNormalStyle(strokeColor, solidColor);
        helper.refreshNormal();
        return helper;
    }

    public WPTShapeHelper setSelectedColors(int strokeColor, int solidColor) {
        helper.updateSelectedStyle(strokeColor, solidColor);
        return helper;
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

    public void setSolidColor(int newSolidColor) {
        // Pressed follows the new solid color only while the field is 0; with the XML example
        // above the pressed style stays red after setSolidColor(blue). setStrokeColor below uses
        // the same test.
        if (solidColor == 0) {
            helper.updatePressedStyle(helper.getStrokeColor(), newSolidColor);
        }
        helper.setSolidColor(newSolidColor);
    }

    public void setStrokeColor(int newStrokeColor) {
        if (solidColor == 0) {
            helper.updatePressedStyle(newStrokeColor, helper.getSolidColor());
        }
        helper.setStrokeColor(newStrokeColor);
    }
}
