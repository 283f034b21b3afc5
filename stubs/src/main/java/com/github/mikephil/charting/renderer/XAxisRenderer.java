// Stand-in for MPAndroidChart's XAxisRenderer (com.github.PhilJay:MPAndroidChart, not served): works
// out the label values of the x axis and draws its grid lines, axis line and labels. The project's
// renderers override it under both real and shrunk names, so each shrunk method calls the real one:
// b = computeAxisValues, l = drawGridLine, m = drawLabel; also h = draw the labels, i = draw the grid
// lines, k = compute the label size, o = the grid's clip, r = set up the grid paint; fields h = the
// x axis, i = the grid path, j = the grid point buffer.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis h;
    protected Path i = new Path();
    protected float[] j = new float[2];

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        super(viewPortHandler, transformer, xAxis);
        this.h = xAxis;
        e.setTextAlign(Paint.Align.LEFT);
    }

    public void b(float min, float max) {
        computeAxisValues(min, max);
    }

    /** The label values between min and max: forced ones evenly from min to max, else round steps. */
    public void computeAxisValues(float min, float max) {
        int labelCount = b.C();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            b.l = new float[0];
            b.m = new float[0];
            b.n = 0;
            return;
        }
        double interval;
        if (b.R()) {
            interval = range / (labelCount - 1);
            b.l = new float[labelCount];
            for (int index = 0; index < labelCount; index++) {
                b.l[index] = (float) (min + index * interval);
            }
            b.n = labelCount;
        } else {
            interval = Utils.L(range / labelCount);
            if (b.S() && interval < b.y()) {
                interval = b.y();
            }
            if (interval <= 0) {
                interval = range;
            }
            double first = Math.ceil(min / interval) * interval;
            double last = Math.floor(max / interval) * interval;
            int count = (int) Math.round((last - first) / interval) + 1;
            b.l = new float[Math.max(count, 0)];
            for (int index = 0; index < count; index++) {
                b.l[index] = (float) (first + index * interval);
            }
            b.n = Math.max(count, 0);
        }
        b.o = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        if (b.L()) {
            b.m = new float[b.n];
            for (int index = 0; index < b.n; index++) {
                b.m[index] = b.l[index] + (float) interval / 2f;
            }
        }
        k();
    }

    /** Measures the widest label into the axis. */
    public void k() {
        e.setTextSize(h.getTextSize());
        float widest = 0;
        for (int index = 0; index < b.n; index++) {
            widest = Math.max(widest, e.measureText(h.getValueFormatter().getFormattedValue(b.l[index])));
        }
        h.mLabelWidth = (int) Math.ceil(widest);
        h.mLabelHeight = (int) Math.ceil(Utils.calcTextHeight(e));
    }

    /** Draws the labels above (TOP) or under (BOTTOM) the content. */
    public void h(Canvas canvas) {
        if (!h.f() || !h.isDrawLabelsEnabled()) {
            return;
        }
        e.setTextSize(h.getTextSize());
        e.setColor(h.getTextColor());
        boolean top = h.getPosition() == XAxis.XAxisPosition.TOP;
        float y = top ? a.f() - h.getYOffset() : a.j() + h.getYOffset();
        MPPointF anchor = MPPointF.getInstance(0.5f, top ? 1f : 0f);
        float[] values = b.L() ? b.m : b.l;
        float[] positions = new float[b.n * 2];
        for (int index = 0; index < b.n; index++) {
            positions[index * 2] = values[index];
        }
        c.o(positions);
        for (int index = 0; index < b.n; index++) {
            float x = positions[index * 2];
            if (a.isInBoundsX(x)) {
                m(canvas, h.getValueFormatter().getFormattedValue(b.l[index]), x, y, anchor, 0f);
            }
        }
    }

    public void renderAxisLine(Canvas canvas) {
        if (!h.f() || !h.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(h.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        RectF content = a.getContentRect();
        float y = h.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
        canvas.drawLine(content.left, y, content.right, y, mAxisLinePaint);
    }

    /** Draws one vertical grid line at each label. */
    public void i(Canvas canvas) {
        if (!h.O() || !h.f()) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(o());
        if (j.length != b.n * 2) {
            j = new float[b.n * 2];
        }
        float[] positions = j;
        for (int index = 0; index < positions.length; index += 2) {
            positions[index] = b.l[index / 2];
            positions[index + 1] = b.l[index / 2];
        }
        c.o(positions);
        r();
        Path path = i;
        path.reset();
        for (int index = 0; index < positions.length; index += 2) {
            l(canvas, positions[index], positions[index + 1], path);
        }
        canvas.restoreToCount(save);
    }

    public RectF o() {
        RectF clip = new RectF(a.getContentRect());
        clip.inset(-h.getGridLineWidth(), 0);
        return clip;
    }

    public void r() {
        d.setColor(h.getGridColor());
        d.setStrokeWidth(h.getGridLineWidth());
    }

    public void l(Canvas canvas, float x, float y, Path path) {
        drawGridLine(canvas, x, y, path);
    }

    public void drawGridLine(Canvas canvas, float x, float y, Path path) {
        path.moveTo(x, a.j());
        path.lineTo(x, a.f());
        canvas.drawPath(path, d);
        path.reset();
    }

    public void m(Canvas canvas, String label, float x, float y, MPPointF anchor, float angleDegrees) {
        drawLabel(canvas, label, x, y, anchor, angleDegrees);
    }

    /** Draws the label with its anchor point (share of its width and height) at x, y. */
    public void drawLabel(Canvas canvas, String label, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics metrics = e.getFontMetrics();
        float width = e.measureText(label);
        float height = metrics.descent - metrics.ascent;
        boolean rotated = angleDegrees != 0f;
        if (rotated) {
            canvas.save();
            canvas.rotate(angleDegrees, x, y);
        }
        canvas.drawText(label, x - width * anchor.x, y - height * anchor.y - metrics.ascent, e);
        if (rotated) {
            canvas.restore();
        }
    }
}
