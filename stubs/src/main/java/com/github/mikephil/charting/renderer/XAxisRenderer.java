// Stand-in for MPAndroidChart's XAxisRenderer (com.github.PhilJay:MPAndroidChart, not served): works
// out the label values of the x axis and draws its grid lines, axis line and labels.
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
    protected XAxis mXAxis;
    protected Path mRenderGridLinesPath = new Path();
    protected float[] mRenderGridLinesBuffer = new float[2];

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        super(viewPortHandler, transformer, xAxis);
        this.mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** The label values between min and max: forced ones evenly from min to max, else round steps. */
    public void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mCenteredEntries = new float[0];
            mAxis.mEntryCount = 0;
            return;
        }
        double interval;
        if (mAxis.isForceLabelsEnabled()) {
            interval = range / (labelCount - 1);
            mAxis.mEntries = new float[labelCount];
            for (int index = 0; index < labelCount; index++) {
                mAxis.mEntries[index] = (float) (min + index * interval);
            }
            mAxis.mEntryCount = labelCount;
        } else {
            // Unlike the library, an interval whose leading digit is above 5 is not raised to the
            // next power of ten.
            interval = Utils.roundToNextSignificant(range / labelCount);
            if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) {
                interval = mAxis.getGranularity();
            }
            if (interval <= 0) {
                interval = range;
            }
            double first = Math.ceil(min / interval) * interval;
            double last = Math.floor(max / interval) * interval;
            int count = (int) Math.round((last - first) / interval) + 1;
            mAxis.mEntries = new float[Math.max(count, 0)];
            for (int index = 0; index < count; index++) {
                mAxis.mEntries[index] = (float) (first + index * interval);
            }
            mAxis.mEntryCount = Math.max(count, 0);
        }
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        if (mAxis.isCenterAxisLabelsEnabled()) {
            mAxis.mCenteredEntries = new float[mAxis.mEntryCount];
            for (int index = 0; index < mAxis.mEntryCount; index++) {
                mAxis.mCenteredEntries[index] = mAxis.mEntries[index] + (float) interval / 2f;
            }
        }
        computeSize();
    }

    /** Measures the widest label into the axis. */
    public void computeSize() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        float widest = 0;
        for (int index = 0; index < mAxis.mEntryCount; index++) {
            widest = Math.max(widest, mAxisLabelPaint.measureText(mXAxis.getValueFormatter().getFormattedValue(mAxis.mEntries[index])));
        }
        // Label rotation is ignored; the library also sets the rotated label size from the axis's
        // label angle.
        mXAxis.mLabelWidth = (int) Math.ceil(widest);
        mXAxis.mLabelHeight = (int) Math.ceil(Utils.calcTextHeight(mAxisLabelPaint));
    }

    /** Draws the labels above (TOP) or under (BOTTOM) the content. */
    public void renderAxisLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // Every position but TOP draws below the content; the library can also draw labels inside
        // the content and on both sides.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float y = top ? mViewPortHandler.contentTop() - mXAxis.getYOffset() : mViewPortHandler.contentBottom() + mXAxis.getYOffset();
        MPPointF anchor = MPPointF.getInstance(0.5f, top ? 1f : 0f);
        float[] values = mAxis.isCenterAxisLabelsEnabled() ? mAxis.mCenteredEntries : mAxis.mEntries;
        float[] positions = new float[mAxis.mEntryCount * 2];
        for (int index = 0; index < mAxis.mEntryCount; index++) {
            positions[index * 2] = values[index];
        }
        mTrans.pointValuesToPixel(positions);
        for (int index = 0; index < mAxis.mEntryCount; index++) {
            float x = positions[index * 2];
            if (mViewPortHandler.isInBoundsX(x)) {
                // The angle is always 0 here, and first and last labels are never pushed inward as
                // the library can do.
                drawLabel(canvas, mXAxis.getValueFormatter().getFormattedValue(mAxis.mEntries[index]), x, y, anchor, 0f);
            }
        }
    }

    public void renderAxisLine(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        // Fixed at 1 dp; the library uses the axis's own line width.
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        RectF content = mViewPortHandler.getContentRect();
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
        canvas.drawLine(content.left, y, content.right, y, mAxisLinePaint);
    }

    /** Draws one vertical grid line at each label. */
    public void renderGridLines(Canvas canvas) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(getGridClippingRect());
        if (mRenderGridLinesBuffer.length != mAxis.mEntryCount * 2) {
            mRenderGridLinesBuffer = new float[mAxis.mEntryCount * 2];
        }
        float[] positions = mRenderGridLinesBuffer;
        for (int index = 0; index < positions.length; index += 2) {
            positions[index] = mAxis.mEntries[index / 2];
            positions[index + 1] = mAxis.mEntries[index / 2];
        }
        mTrans.pointValuesToPixel(positions);
        setupGridPaint();
        Path path = mRenderGridLinesPath;
        path.reset();
        for (int index = 0; index < positions.length; index += 2) {
            drawGridLine(canvas, positions[index], positions[index + 1], path);
        }
        canvas.restoreToCount(save);
    }

    public RectF getGridClippingRect() {
        RectF clip = new RectF(mViewPortHandler.getContentRect());
        clip.inset(-mXAxis.getGridLineWidth(), 0);
        return clip;
    }

    public void setupGridPaint() {
        mGridPaint.setColor(mXAxis.getGridColor());
        // No dash effect is set, unlike the library's grid paint.
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
    }

    public void drawGridLine(Canvas canvas, float x, float y, Path path) {
        path.moveTo(x, mViewPortHandler.contentBottom());
        path.lineTo(x, mViewPortHandler.contentTop());
        canvas.drawPath(path, mGridPaint);
        path.reset();
    }

    /** Draws the label with its anchor point (share of its width and height) at x, y. */
    public void drawLabel(Canvas canvas, String label, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(label);
        float height = metrics.descent - metrics.ascent;
        boolean rotated = angleDegrees != 0f;
        if (rotated) {
            canvas.save();
            canvas.rotate(angleDegrees, x, y);
        }
        canvas.drawText(label, x - width * anchor.x, y - height * anchor.y - metrics.ascent, mAxisLabelPaint);
        if (rotated) {
            canvas.restore();
        }
    }
}
