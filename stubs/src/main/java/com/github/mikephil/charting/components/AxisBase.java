// Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart, not served): the range,
// labels and lines of an axis. Shrunk names the project calls: C = label count, L = centred labels,
// O = draw grid lines, R = forced label count, S = granularity on, y = granularity,
// Y = axis line colour, c0 / q0 = maximum, e0 = minimum, g0 = grid lines behind the data,
// h0 = draw grid lines, i0 = draw the axis line, j0 = draw labels, n0 = grid colour,
// p0 = grid line width (dp); fields l = label values, m = centred values, n = count, o = decimals.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    public float[] l = new float[0];
    public float[] m = new float[0];
    public int n;
    public int o;

    private ValueFormatter valueFormatter;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = Utils.convertDpToPixel(1f);
    private int axisLineColor = Color.GRAY;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean centerAxisLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean gridLinesBehindData = true;
    private boolean customMinimum;
    private boolean customMaximum;
    private float axisMinimum;
    private float axisMaximum;

    public int C() {
        return labelCount;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public boolean R() {
        return forceLabels;
    }

    public boolean L() {
        return centerAxisLabels;
    }

    public boolean S() {
        return granularityEnabled;
    }

    public float y() {
        return granularity;
    }

    public boolean O() {
        return drawGridLines;
    }

    public void h0(boolean enabled) {
        drawGridLines = enabled;
    }

    public void i0(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void j0(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void g0(boolean behind) {
        gridLinesBehindData = behind;
    }

    public boolean isDrawGridLinesBehindDataEnabled() {
        return gridLinesBehindData;
    }

    public void n0(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void p0(float dp) {
        gridLineWidth = Utils.convertDpToPixel(dp);
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void Y(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void c0(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    public void q0(float max) {
        c0(max);
    }

    public void e0(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the range from the data, unless a minimum or maximum was set; free ends get a margin of spaceShare of the range. */
    public void calculate(float dataMin, float dataMax, float spaceShare) {
        float min = customMinimum ? axisMinimum : dataMin;
        float max = customMaximum ? axisMaximum : dataMax;
        if (max - min == 0) {
            max += 1;
            min -= 1;
        }
        float range = Math.abs(max - min);
        axisMinimum = customMinimum ? min : min - range * spaceShare;
        axisMaximum = customMaximum ? max : max + range * spaceShare;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : new DefaultAxisValueFormatter(o);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
