// Stand-in for MPAndroidChart's MPPointF (com.github.PhilJay:MPAndroidChart, not served): a point, used
// as the anchor of a label (0..1 of its width and height).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }
}
