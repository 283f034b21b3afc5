// Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart, not served): the horizontal
// axis, labelled at the top (the default) or the bottom of the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    /** Size of the widest label, in px (set by the renderer). */
    public int mLabelWidth;
    public int mLabelHeight;

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
