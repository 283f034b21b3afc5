// Stand-in for ShapeView (com.github.getActivity:ShapeView, not served): the builder that each
// Shape* view holds. It keeps a solid colour or gradient, a stroke and corner radii, and
// intoBackground() sets a plain GradientDrawable made from them as the view's background.
// The callers use the library's setter names; one call (B0 with a Drawable) keeps its shrunk name.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.hjq.shape.drawable.ShapeGradientOrientation;

public class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private int[] solidGradientColors;
    private ShapeGradientOrientation gradientOrientation = ShapeGradientOrientation.LEFT_TO_RIGHT;
    private int strokeColor;
    private boolean hasStroke;
    private int strokeSize;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    /**
     * The library's builder also takes the view's styled attributes. This one starts empty and
     * reads nothing from XML.
     */
    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    public int[] getSolidGradientColors() {
        return solidGradientColors;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int[] colors) {
        solidGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        return setSolidGradientColors(new int[] {startColor, endColor});
    }

    public ShapeDrawableBuilder setSolidGradientColors(int firstColor, int secondColor, int... moreColors) {
        int[] colors = new int[moreColors.length + 2];
        colors[0] = firstColor;
        colors[1] = secondColor;
        System.arraycopy(moreColors, 0, colors, 2, moreColors.length);
        return setSolidGradientColors(colors);
    }

    public ShapeDrawableBuilder setGradientColors(int[] colors) {
        return setSolidGradientColors(colors);
    }

    public ShapeGradientOrientation getGradientOrientation() {
        return gradientOrientation;
    }

    public ShapeDrawableBuilder setGradientOrientation(ShapeGradientOrientation orientation) {
        gradientOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(ShapeGradientOrientation orientation) {
        return setGradientOrientation(orientation);
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        hasStroke = true;
        return this;
    }

    /** A gradient outline is drawn plainly in its first colour. */
    public ShapeDrawableBuilder setStrokeGradientColors(int[] colors) {
        return colors != null && colors.length > 0 ? setStrokeColor(colors[0]) : this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    public ShapeDrawableBuilder setRadius(int radius) {
        return setRadius((float) radius);
    }

    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        bottomRightRadius = bottomRight;
        return this;
    }

    public ShapeDrawableBuilder setTopLeftRadius(int radius) {
        return setTopLeftRadius((float) radius);
    }

    public ShapeDrawableBuilder setTopLeftRadius(float radius) {
        topLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopRightRadius(int radius) {
        return setTopRightRadius((float) radius);
    }

    public ShapeDrawableBuilder setTopRightRadius(float radius) {
        topRightRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomLeftRadius(int radius) {
        return setBottomLeftRadius((float) radius);
    }

    public ShapeDrawableBuilder setBottomLeftRadius(float radius) {
        bottomLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomRightRadius(int radius) {
        return setBottomRightRadius((float) radius);
    }

    public ShapeDrawableBuilder setBottomRightRadius(float radius) {
        bottomRightRadius = radius;
        return this;
    }

    /** A plain GradientDrawable with the builder's fill, stroke and corners. */
    public Drawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        // The shape is always a rectangle, and any gradient is linear, where the library also
        // draws ovals, rings, lines, radial or sweep gradients and shadows.
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (solidGradientColors != null && solidGradientColors.length > 0) {
            int[] colors = solidGradientColors.length == 1
                    ? new int[] {solidGradientColors[0], solidGradientColors[0]}
                    : solidGradientColors;
            drawable.setColors(colors);
            drawable.setOrientation(gradientOrientation.toOrientation(view));
        } else {
            drawable.setColor(solidColor);
        }
        if (hasStroke) {
            int size = strokeSize > 0 ? strokeSize
                    : Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
            drawable.setStroke(size, strokeColor);
        }
        drawable.setCornerRadii(new float[] {
                topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        return drawable;
    }

    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }

    /** A Drawable outline (shrunk name the callers use) is drawn in its colour when it is a ColorDrawable. */
    public ShapeDrawableBuilder B0(Drawable color) {
        return setStrokeColor(color instanceof ColorDrawable ? ((ColorDrawable) color).getColor() : 0);
    }
}
