/*
 * A text view, forced to center gravity, with a shaped background read from styled attributes,
 * including an optional gradient and a text color used while selected. initAttrs builds the
 * WPTShapeHelper during construction; setPressed, setSelected and touch release or cancel then
 * switch it between pressed, selected and normal styles. The text color follows selection, with
 * normalTextColor updated by every setTextColor call. The solidColor field is set only when XML
 * gives a solid color but no pressed color, and it decides whether the color setters also move the
 * pressed style.
 */
package com.ft.garnenia.lib_base.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.helper.WPTShapeHelper;

public class ShapeTextView extends AppCompatTextView {
    public WPTShapeHelper helper;

    /**
     * Both are captured in initAttrs; selectedTextColor falls back to normalTextColor when the XML
     * value reads as 0.
     */
    public int normalTextColor;
    public int selectedTextColor;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    public int solidColor;

    public final void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.WPTShapeTextView, defStyleAttr,
                0);
        float radius = arr.getDimensionPixelOffset(R.styleable.WPTShapeTextView_tv_radius, 0);
        float topLeftRadius = arr.getDimensionPixelOffset(R.styleable.WPTShapeTextView_tv_radius_top_left, 0);
        float topRightRadius = arr.getDimensionPixelOffset(R.styleable.WPTShapeTextView_tv_radius_top_right, 0);
        float bottomRightRadius = arr.getDimensionPixelOffset(R.styleable.WPTShapeTextView_tv_radius_bottom_right, 0);
        float bottomLeftRadius = arr.getDimensionPixelOffset(R.styleable.WPTShapeTextView_tv_radius_bottom_left, 0);
        int solidColor = arr.getColor(R.styleable.WPTShapeTextView_tv_solidColor, 0);
        int strokeWidth = arr.getDimensionPixelOffset(R.styleable.WPTShapeTextView_tv_strokeWidth, 0);
        int strokeColor = arr.getColor(R.styleable.WPTShapeTextView_tv_strokeColor, 0);
        int startColor = arr.getColor(R.styleable.WPTShapeTextView_tv_startColor, 0);
        int endColor = arr.getColor(R.styleable.WPTShapeTextView_tv_endColor, 0);
        int gradientOrientation = arr.getInt(R.styleable.WPTShapeTextView_tv_gradient_orientation, 0);
        int pressSolidColor = arr.getColor(R.styleable.WPTShapeTextView_tv_pressSolidColor, 0);
        // Without a pressed color the pressed style copies the solid color and the field keeps it;
        // from then on the setters that test solidColor leave the pressed style alone.
        if (pressSolidColor == 0 && (solidColor != 0)) {
            pressSolidColor = solidColor;
            this.solidColor = solidColor;
        }

        int selectedSolidColor = arr.getColor(R.styleable.WPTShapeTextView_tv_selectedSolidColor, 0);
        int selectedStrokeColor = arr.getColor(R.styleable.WPTShapeTextView_tv_selectedStrokeColor, 0);
        // Runs after the super constructor has applied the XML, so it overrides any gravity given
        // there.
        setGravity(Gravity.CENTER);
        // Read after the XML text color has been applied, so it starts as that color.
        this.normalTextColor = getCurrentTextColor();
        selectedTextColor = arr.getColor(R.styleable.WPTShapeTextView_tv_selectedTextColor, 0);
        // A 0 result, which a missing attribute gives, means selection keeps the normal text
        // color.
        selectedTextColor = selectedTextColor == 0 ? normalTextColor : selectedTextColor;

        arr.recycle();
        // Radii are x/y pairs ordered top-left, top-right, bottom-right, bottom-left, each value
        // used for both axes.
        helper = new WPTShapeHelper(this)
                .setCornerRadii2(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius})
                .setCornerRadius2(radius)
                .setStrokeWidth(strokeWidth)
                .applyNormalStyle(strokeColor, solidColor)
                .setNormalGradient(gradientOrientation, startColor, endColor)
                /**
                 * solidColor 为 0 才去改变 pressed 的颜色
                 * 只有当外界手动通过xml设置为有效色值时，才去改变
                 */
                .updatePressedStyle(Color.TRANSPARENT, pressSolidColor)
                .updateSelectedStyle(selectedStrokeColor, selectedSolidColor);
        helper.refreshNormal();
    }

    /**
     * Pressed follows these colors only while solidColor is 0; the normal style always takes them
     * and is refreshed.
     */
    public WPTShapeHelper applyColors(int strokeColor, int solidColor) {
        if (this.solidColor == 0) {
            helper.updatePressedStyle(strokeColor, solidColor);
        }
        helper.applyNormalStyle(strokeColor, solidColor);
        helper.refreshNormal();
        return helper;
    }

    /**
     * Both colors always go to the selected style; the pressed style gets them too only while
     * solidColor is 0.
     */
    public WPTShapeHelper setPressedAndSelectedColors(int strokeColor, int solidColor) {
        if (this.solidColor == 0) {
            helper.updatePressedStyle(strokeColor, solidColor);
        }
        return helper.updateSelectedStyle(strokeColor, solidColor);
    }

    /**
     * Sets the pressed style without the solidColor test the other setters use.
     */
    public void setPressedColors(int strokeColor, int solidColor) {
        helper.updatePressedStyle(strokeColor, solidColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Release and cancel restore the selected style if the view is selected, otherwise the
        // normal drawable (a gradient stays a gradient).
        int actionMasked = event.getAction();
        if (actionMasked == MotionEvent.ACTION_CANCEL
                || actionMasked == MotionEvent.ACTION_UP
        ) {
            if (isSelected()) {
                helper.applySelectedStyle();
            } else {
                helper.refreshNormal();
            }
        }
        return super.onTouchEvent(event);
    }

    public WPTShapeHelper applySolidColor(int solidColor) {
        if (this.solidColor == 0) {
            helper.updatePressedStyle(helper.getStrokeColor(), solidColor);
        }
        return helper.applyNormalStyle(helper.getStrokeColor(), solidColor);
    }

    public WPTShapeHelper applyStrokeColor(int strokeColor) {
        if (this.solidColor == 0) {
            helper.updatePressedStyle(strokeColor, helper.getSolidColor());
        }
        return helper.applyNormalStyle(strokeColor, helper.getSolidColor());
    }


    /** The gradient last set by setGradientDrawable, or null. */
    private GradientDrawable gradientDrawable;

    public GradientDrawable getGradientDrawable() {
        return gradientDrawable;
    }

    /**
     * Also stores the gradient for getGradientDrawable; null returns before anything changes.
     */
    public void setGradientDrawable(GradientDrawable normalGradientDrawable) {
        if (normalGradientDrawable == null) {
            return;
        }
        gradientDrawable = normalGradientDrawable;
        helper
                .setNormalGradientDrawable(normalGradientDrawable)
                // 目前 press 就是普通时的样式
                .applyPressedDrawable(normalGradientDrawable)
                .refreshNormal();
    }

    /**
     * Unlike the layouts' setRadius, this also re-applies the current colors and refreshes the
     * normal style.
     */
    public void setRadius(float radius) {
        helper
                .setCornerRadius2(radius)
                .applyNormalStyle(helper.getStrokeColor(), helper.getSolidColor())
                .refreshNormal();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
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

    /**
     * Only stores the selected text color and re-applies the selected shape; the text shows the
     * new color at the next setSelected(true).
     */
    public void setSelectColor(int selectTextColor) {
        this.selectedTextColor = selectTextColor;
        helper.applySelectedStyle();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            helper.applySelectedStyle();
            // Calls super directly so the override below does not record the selected color as
            // normalTextColor.
            super.setTextColor(selectedTextColor);
        } else {
            helper.refreshNormal();
            setTextColor(normalTextColor);
        }
    }


    /**
     * Every color set here becomes the color restored on deselect; the selected color that
     * setSelected(true) shows does not.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        this.normalTextColor = color;
    }
}
