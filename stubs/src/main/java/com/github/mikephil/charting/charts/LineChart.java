// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served): a real View
// that draws its line data in the content rectangle, with the x axis grid, axis line and labels, the
// optional zero line, border, description and legend, through the renderers it holds (which the
// project replaces with its own). It takes no touch gestures and draws no markers, so those switches
// are taken and have no effect.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View implements LineDataProvider {
    private static final String LOG_TAG = "MPAndroidChart";

    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final ChartAnimator animator = new ChartAnimator();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineChartRenderer renderer;
    private XAxisRenderer xAxisRenderer;
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean logEnabled;

    private final Paint gridBackgroundPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
        xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** Recalculates the chart after its data changed. */
    public void notifyDataSetChanged() {
        // MPAndroidChart recomputes axis ranges, legend and offsets here and leaves the redraw to
        // the caller. This stub only refreshes the data and invalidates; the ranges and the
        // content rectangle are worked out again on every onDraw.
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public LineChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(LineChartRenderer renderer) {
        if (renderer != null) {
            this.renderer = renderer;
        }
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        if (renderer != null) {
            this.xAxisRenderer = renderer;
        }
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * Ignored here. MPAndroidChart draws the chart's marker view at highlighted values when this
     * is on, but this stub never draws markers.
     */
    public void setDrawMarkers(boolean enabled) {
    }

    /**
     * This stub ignores the switch and handles no touches at all. In MPAndroidChart it turns on
     * the gesture handling for highlighting, dragging and zooming. The drag and scale setters
     * below are ignored the same way.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long start = SystemClock.uptimeMillis();
        if (data == null || !data.hasEntries()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(Utils.convertDpToPixel(12f));
                textPaint.setColor(Color.rgb(247, 189, 51));
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        // Only the x axis gets grid lines, an axis line and labels below. MPAndroidChart also
        // draws lines, grid and labels for each enabled y axis, but this stub draws none of them,
        // so layoutContent leaves no room for y labels.
        xAxis.calculate(data.getXMin(), data.getXMax(), 0f);
        axisLeft.calculate(data.getYMin(), data.getYMax(), 0.1f);
        axisRight.calculate(data.getYMin(), data.getYMax(), 0.1f);
        xAxisRenderer.computeAxisValues(xAxis.getAxisMinimum(), xAxis.getAxisMaximum());
        layoutContent();
        float xRange = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        leftTransformer.prepare(xAxis.getAxisMinimum(), xRange, axisLeft.getAxisMinimum(),
                axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum(), axisLeft.isInverted());
        rightTransformer.prepare(xAxis.getAxisMinimum(), xRange, axisRight.getAxisMinimum(),
                axisRight.getAxisMaximum() - axisRight.getAxisMinimum(), axisRight.isInverted());

        RectF content = viewPortHandler.getContentRect();
        if (drawGridBackground) {
            canvas.drawRect(content, gridBackgroundPaint);
        }
        if (xAxis.isDrawGridLinesBehindDataEnabled()) {
            xAxisRenderer.renderGridLines(canvas);
        }
        xAxisRenderer.renderAxisLine(canvas);
        drawZeroLine(canvas, axisLeft, leftTransformer);
        drawZeroLine(canvas, axisRight, rightTransformer);
        renderer.drawData(canvas);
        if (!xAxis.isDrawGridLinesBehindDataEnabled()) {
            xAxisRenderer.renderGridLines(canvas);
        }
        if (drawBorders) {
            canvas.drawRect(content, borderPaint);
        }
        xAxisRenderer.renderAxisLabels(canvas);
        renderer.drawExtras(canvas);
        drawDescription(canvas);
        drawLegend(canvas);
        if (logEnabled) {
            Log.i(LOG_TAG, "drawn " + data.getDataSetCount() + " data sets in " + (SystemClock.uptimeMillis() - start) + " ms");
        }
    }

    /** The content rectangle: the view less a margin, the x labels and the legend. */
    private void layoutContent() {
        float margin = Utils.convertDpToPixel(5f);
        float top = margin;
        float bottom = margin;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float labels = xAxis.mLabelHeight + xAxis.getYOffset();
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += labels;
            } else {
                bottom += labels;
            }
        }
        if (legendShown()) {
            bottom += Utils.calcTextHeight(legendPaint()) + margin;
        }
        viewPortHandler.setContent(getPaddingLeft() + margin, getPaddingTop() + top,
                getWidth() - getPaddingRight() - margin, getHeight() - getPaddingBottom() - bottom);
    }

    private void drawZeroLine(Canvas canvas, YAxis axis, Transformer transformer) {
        if (!axis.isEnabled() || !axis.isDrawZeroLineEnabled()) {
            return;
        }
        float[] point = {0f, 0f};
        transformer.pointValuesToPixel(point);
        RectF content = viewPortHandler.getContentRect();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This stub paints the zero line with the axis grid colour and grid line width.
        // MPAndroidChart's YAxis instead has its own zero-line colour and width settings.
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(axis.getGridLineWidth());
        canvas.drawLine(content.left, point[1], content.right, point[1], paint);
    }

    private void drawDescription(Canvas canvas) {
        if (description == null || !description.isEnabled() || description.getText().isEmpty()) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(description.getTextSize());
        textPaint.setColor(description.getTextColor());
        RectF content = viewPortHandler.getContentRect();
        canvas.drawText(description.getText(), content.right, content.bottom - description.getYOffset(), textPaint);
    }

    private boolean legendShown() {
        if (!legend.isEnabled() || data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private Paint legendPaint() {
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(legend.getTextSize());
        textPaint.setColor(legend.getTextColor());
        return textPaint;
    }

    private void drawLegend(Canvas canvas) {
        if (!legendShown()) {
            return;
        }
        Paint paint = legendPaint();
        Paint form = new Paint(Paint.ANTI_ALIAS_FLAG);
        form.setStrokeWidth(Utils.convertDpToPixel(2f));
        float formSize = Utils.convertDpToPixel(8f);
        float gap = Utils.convertDpToPixel(5f);
        float x = viewPortHandler.contentLeft();
        float baseline = getHeight() - getPaddingBottom() - gap - paint.getFontMetrics().descent;
        float middle = baseline - Utils.calcTextHeight(paint) / 2f + paint.getFontMetrics().descent;
        for (ILineDataSet set : data.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            form.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawLine(x, middle, x + formSize, middle, form);
            } else {
                canvas.drawRect(x, middle - formSize / 2f, x + formSize, middle + formSize / 2f, form);
            }
            x += formSize + gap;
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + gap * 2;
        }
    }
}
