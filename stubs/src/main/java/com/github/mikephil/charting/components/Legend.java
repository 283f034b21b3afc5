// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, not served): the labelled
// data sets drawn under the chart, each with a form in its colour.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        SQUARE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
