// Stand-in for MPAndroidChart's AxisRenderer (com.github.PhilJay:MPAndroidChart, not served), with the
// shrunk field names the project's renderers use: b = the axis, c = its transformer, d = grid paint,
// e = label paint.
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {
    protected AxisBase b;
    protected Transformer c;
    protected Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint e = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer transformer, AxisBase axis) {
        super(viewPortHandler);
        this.b = axis;
        this.c = transformer;
        d.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }
}
