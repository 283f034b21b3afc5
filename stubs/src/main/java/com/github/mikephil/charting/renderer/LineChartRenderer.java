// Stand-in for MPAndroidChart's LineChartRenderer (com.github.PhilJay:MPAndroidChart, not served):
// draws each line data set as straight segments, filled down to its fill line when set, then the
// circles, icons and values of its points.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends Renderer {
    protected final LineDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        mChart = chart;
        mAnimator = animator;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    public void drawData(Canvas canvas) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
    }

    /**
     * Joins the points with straight segments only; the library's renderer also draws stepped and
     * cubic lines according to the set's mode.
     */
    public void drawDataSet(Canvas canvas, ILineDataSet set) {
        float[] points = pixels(set);
        Path line = new Path();
        line.moveTo(points[0], points[1]);
        for (int index = 2; index < points.length; index += 2) {
            line.lineTo(points[index], points[index + 1]);
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = fillPixel(set);
            Path fill = new Path(line);
            fill.lineTo(points[points.length - 2], fillY);
            fill.lineTo(points[0], fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                drawFilledPath(canvas, fill, drawable);
            } else {
                drawFilledPath(canvas, fill, set.getFillColor(), set.getFillAlpha());
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        canvas.drawPath(line, mRenderPaint);
    }

    /** Fills the path with the colour at the given alpha (0..255). */
    public void drawFilledPath(Canvas canvas, Path path, int fillColor, int fillAlpha) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor((fillAlpha << 24) | (fillColor & 0xffffff));
        canvas.drawPath(path, mRenderPaint);
    }

    protected void drawFilledPath(Canvas canvas, Path path, Drawable drawable) {
        int save = canvas.save();
        canvas.clipPath(path);
        Rect bounds = new Rect();
        mViewPortHandler.getContentRect().roundOut(bounds);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    /** Circles, icons and value texts of the points. */
    public void drawExtras(Canvas canvas) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            float[] points = pixels(set);
            for (int index = 0; index < set.getEntryCount(); index++) {
                float x = points[index * 2];
                float y = points[index * 2 + 1];
                Entry entry = set.getEntryForIndex(index);
                if (set.isDrawCirclesEnabled()) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getColor());
                    canvas.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                    // The hole here is always white at half the circle radius; the library uses
                    // the set's circle hole colour and hole radius.
                    if (set.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, set.getCircleRadius() / 2f, mRenderPaint);
                    }
                }
                Drawable icon = entry.getIcon();
                if (set.isDrawIconsEnabled() && icon != null) {
                    int halfWidth = icon.getIntrinsicWidth() / 2;
                    int halfHeight = icon.getIntrinsicHeight() / 2;
                    icon.setBounds((int) x - halfWidth, (int) y - halfHeight, (int) x + halfWidth, (int) y + halfHeight);
                    icon.draw(canvas);
                }
                // Values are drawn for every point here; the library skips them when the chart
                // shows more entries than its maximum visible count, and skips points outside the
                // viewport.
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter().getFormattedValue(entry.getY());
                    if (text != null && !text.isEmpty()) {
                        mValuePaint.setColor(set.getColor());
                        canvas.drawText(text, x, y - set.getCircleRadius() - Utils.convertDpToPixel(2f), mValuePaint);
                    }
                }
            }
        }
    }

    private float[] pixels(ILineDataSet set) {
        float[] points = new float[set.getEntryCount() * 2];
        for (int index = 0; index < set.getEntryCount(); index++) {
            Entry entry = set.getEntryForIndex(index);
            points[index * 2] = entry.getX();
            // Only the y phase of the animator is applied; the library's renderer also uses the x
            // phase to limit how many entries are drawn during an animation.
            points[index * 2 + 1] = entry.getY() * mAnimator.getPhaseY();
        }
        // Always the left axis transformer; the library uses the transformer of each set's own
        // axis dependency.
        mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(points);
        return points;
    }

    /** The pixel y of the fill line: the set's fill formatter, else 0 kept inside the axis range. */
    private float fillPixel(ILineDataSet set) {
        float value;
        if (set.getFillFormatter() != null) {
            value = set.getFillFormatter().getFillLinePosition(set, mChart);
        } else {
            YAxis axis = mChart.getAxisLeft();
            value = Math.max(axis.getAxisMinimum(), Math.min(axis.getAxisMaximum(), 0f));
        }
        Transformer transformer = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float[] point = {0f, value};
        transformer.pointValuesToPixel(point);
        return point[1];
    }
}
