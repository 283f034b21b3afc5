// Stand-in for MPAndroidChart's ViewPortHandler (com.github.PhilJay:MPAndroidChart, not served): the
// rectangle of a chart where its data is drawn.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    /**
     * Stays empty until setContent; the library derives it from the chart size and offsets.
     */
    private final RectF contentRect = new RectF();

    public void setContent(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public boolean isInBoundsX(float x) {
        return x >= contentRect.left - 1 && x <= contentRect.right + 1;
    }
}
