// Stand-in for MPAndroidChart's Transformer (com.github.PhilJay:MPAndroidChart, not served): turns
// values into pixels of the view port.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1;
    private float yMin;
    private float yRange = 1;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xRange, float yMin, float yRange, boolean inverted) {
        this.xMin = xMin;
        this.xRange = xRange == 0 ? 1 : xRange;
        this.yMin = yMin;
        this.yRange = yRange == 0 ? 1 : yRange;
        this.inverted = inverted;
    }

    public void pointValuesToPixel(float[] points) {
        RectF content = viewPortHandler.getContentRect();
        for (int index = 0; index + 1 < points.length; index += 2) {
            // A plain linear map with no zoom, pan or offset matrices, which the library's
            // transformer applies.
            points[index] = content.left + (points[index] - xMin) / xRange * content.width();
            float share = (points[index + 1] - yMin) / yRange * content.height();
            points[index + 1] = inverted ? content.top + share : content.bottom - share;
        }
    }
}
