// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, not served): a text
// drawn at the bottom right of the chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }
}
