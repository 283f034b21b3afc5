/*
 * Draws the x axis of an MPAndroidChart line chart with fixed ticks, full-height vertical grid
 * lines and match-event icons. computeAxisValues fills mAxis.mEntries and mEntryCount.
 * renderGridLines turns those entries into pixel x positions and draws one line per entry through
 * drawGridLine, giving the tick at 45 its own color. Labels reach drawLabel through the base
 * renderAxisLabels; drawLabel sets the label and grid paint colors, then draws an icon for every
 * event from the listener at that event's time. mGridPaint's color is shared state: both drawLabel
 * and renderGridLines set it.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.view.linechart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.ft.garnenia.lib_util.DpUtil;
import com.ft.garnenia.module_match.detail.bean.MatchStats;
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.EventData;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * 自定义一个X轴渲染器，用于绘制X轴刻度对应的那一条线
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    /**
     * Used to decode icon resources and to convert dp to pixels.
     */
    public Context context; // 用于访问资源
    /**
     * Starts as a platform arrow and is replaced, for each event in drawLabel, by that event's
     * decoded icon.
     */
    public Bitmap arrowBitmap; // 存储箭头图片的Bitmap对象
    public Paint dashPaint; // 虚线画笔
    public float topOffset = 40;
    public float bottomOffset = 20;
    /**
     * One sixth of the content height, set once in the constructor.
     */
    public float sectionWidth;
    /**
     * Supplies the events drawn in drawLabel; while it is null no icons are drawn.
     */
    public OnCustomXAxisRendererListener listener;
    public Bitmap scaledBitmap;// 缩放后的图标图片

    public CustomXAxisRenderer(Context context, ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        this.context = context;
        // 初始化箭头图片
        arrowBitmap = BitmapFactory.decodeResource(context.getResources(), android.R.drawable.arrow_down_float);
        // 初始化虚线画笔
        dashPaint = new Paint();
        dashPaint.setColor(ColorUtil.dividerColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(0.5f); // 设置线宽
        dashPaint.setAntiAlias(true);
        // 设置虚线效果
        float[] intervals = {2f, 7f};
        dashPaint.setPathEffect(new DashPathEffect(intervals, 0));
        // Uses the viewport size at construction time, e.g. a content height of 600 px gives 600 /
        // 2 / 3 = 100; no code in this class updates it later.
        sectionWidth = mViewPortHandler.contentHeight() / 2 / 3;
    }
    public final Paint fillPaint;
    {
        // Instance initializers run before the constructor body, so fillPaint exists once the
        // constructor starts.
        fillPaint = new Paint();
        fillPaint.setColor(ColorUtil.accentColor);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Replaces the base tick calculation: when labels are forced, ticks start at min and step by
     * 15 instead of being spread over the range.
     */
    @Override
    public void computeAxisValues(float min, float max) {
        AxisBase xAxis = mAxis;
        int labelCount = xAxis.getLabelCount();
        double range = Math.abs(max - min);
        // With no labels, no range or an infinite range, the entries are cleared so nothing is
        // drawn for this axis.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            xAxis.mEntries = new float[0];
            xAxis.mCenteredEntries = new float[0];
            xAxis.mEntryCount = 0;
            return;
        }

        // 强制刻度数量时使用的固定间隔
        float rawInterval = 15;
        // Find out how much spacing (in y value space) between axis values
        double interval = Utils.roundToNextSignificant(15);
        // 开启粒度时间隔不小于粒度
        if (mAxis.isGranularityEnabled()) {
            // Granularity only raises the interval, e.g. a granularity of 70 lifts 15 to 70.
            interval = interval < mAxis.getGranularity() ? mAxis.getGranularity() : interval;
        }
        // For 15, log10 is 1.17, truncated to 1, so the magnitude is 10 and the leading digit 1
        // keeps 15; for 70 the digit is 7 (>5), so the interval becomes 100.
        double intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        final boolean centeringEnabled = mAxis.isCenterAxisLabelsEnabled();

        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (mAxis.isForceLabelsEnabled()) {
            // Forced labels always use a step of 15, discarding any granularity adjustment made
            // above.
            interval = rawInterval;
            mAxis.mEntryCount = labelCount;

            // The array only grows; a longer old array is kept and mEntryCount limits how much of
            // it is read.
            if (mAxis.mEntries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                mAxis.mEntries = new float[labelCount];
            }

            float v = min;
            if (labelCount == 8){
                // 8个刻度时最后一个刻度固定为120
                for (int i = 0; i < labelCount; i++) {
                    // With min 0, the eight entries are 0, 15, 30, 45, 60, 75, 90, 120.
                    if (i == 7){
                        v = 120;
                    }
                    mAxis.mEntries[i] = v;
                    v += interval;
                }

            }else {
                for (int i = 0; i < labelCount; i++) {
                    mAxis.mEntries[i] = v;
                    v += interval;
                }

            }

            // Makes the centered entries below cover every forced tick.
            n = labelCount;
        }

        if (interval < 1) {
            // An interval of 0.25 gives ceil(0.60) = 1 decimal; 15 gives 0.
            mAxis.mDecimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            mAxis.mDecimals = 0;
        }

        if (centeringEnabled) {
            if (mAxis.mCenteredEntries.length < n) {
                // Ensure stops contains at least numStops elements.
                mAxis.mCenteredEntries = new float[n];
            }

            // Centered labels sit half a step to the right, e.g. 7.5 for a step of 15.
            float offset = (float) interval / 2f;

            for (int i = 0; i < n; i++) {
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
            }
        }
        // Recomputes the label size from the new entries.
        computeSize();
    }


    @Override
    public void renderAxisLabels(Canvas c) {
        // The base class calls drawLabel below for each label, which also draws the event icons.
        super.renderAxisLabels(c);

    }


    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled())
            return;

        // The clip keeps lines inside the grid area; restoreToCount at the end undoes it.
        int savedClipPath = c.save();
        c.clipRect(getGridClippingRect());

        // Two floats, x and y, per entry; the buffer is rebuilt only when the entry count changes.
        if (mRenderGridLinesBuffer.length != mAxis.mEntryCount * 2) {
            mRenderGridLinesBuffer = new float[mXAxis.mEntryCount * 2];
        }
        float[] positions = mRenderGridLinesBuffer;

        int clippedPos = -1;
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
            // Only x matters after transformation, because drawGridLine ignores y.
            positions[i + 1] = mXAxis.mEntries[i / 2];
            // 记录值为45的刻度线，单独着色
            if (positions[i] == 45.0F) {
                // Exact float match; with min 0 and step 15, entry 3 matches and clippedPos is 6.
                // If no entry equals 45, it stays -1 and every line uses primaryColor.
                clippedPos = i;
            }
        }
        // Converts the value pairs to pixel coordinates in place.
        this.mTrans.pointValuesToPixel(positions);
        // Resets stroke, width and effect from the axis settings before the color is overridden
        // per line.
        setupGridPaint();

        Path gridLinePath = mRenderGridLinesPath;
        gridLinePath.reset();

        for (int i = 0; i < positions.length; i += 2) {
            // draw a path because lines don't support dashing on lower android versions
            // 刻度线虚线
            if (clippedPos == i) {
                mGridPaint.setColor(ColorUtil.chartLineColor);
                drawGridLine(c, positions[i], positions[i + 1], gridLinePath);
            } else {
                mGridPaint.setColor(ColorUtil.primaryColor);
                drawGridLine(c, positions[i], positions[i + 1], gridLinePath);//刻度
            }
        }
        // Leaves the grid paint at primaryColor once the lines are drawn.
        mGridPaint.setColor(ColorUtil.primaryColor);
        c.restoreToCount(savedClipPath);

    }

    // 绘制网格线
    @Override
    public void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
        // Only x is used; the line runs from mViewPortHandler.contentTop() to
        // mViewPortHandler.contentBottom() and y is ignored.
        gridLinePath.moveTo(x, mViewPortHandler.contentTop());
        // The line always spans the whole content height.
        gridLinePath.lineTo(x, mViewPortHandler.contentBottom());

        // draw a path because lines don't support dashing on lower android versions
        c.drawPath(gridLinePath, mGridPaint);
        // Clearing the path after each draw stops the next drawPath from stroking earlier lines
        // again in the next line's color.
        gridLinePath.reset();
    }

    // 绘制Label
    @Override
    public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {

        // Only an exact "HT" label gets chartDotColor; the grid paint color set here stays until
        // something sets it again.
        if ("HT".equals(formattedLabel)) {
            // 设置 HT的字体颜色
            mAxisLabelPaint.setColor(ColorUtil.chartDotColor);
            mGridPaint.setColor(ColorUtil.chartDotColor);
            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
        } else {
            // 设置非HT的字体颜色
            mAxisLabelPaint.setColor(ColorUtil.chartFillColor);
            mGridPaint.setColor(ColorUtil.chartFillColor);

            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
        }
        // 获取事件列表
        if (listener != null) {
            // The full event list is fetched and drawn on every drawLabel call, so each label
            // draws all icons again.
            List<EventData> events = listener.getEvents();
            // 绘制每个事件的图标
            if (events != null) {
                dpToPx(0.5f);
                for (EventData event : events) {
                    // The y value is 0, so pixels[1] is the pixel y of value 0.
                    float[] pixels = toPixelPoints(event.getTime() / 1.0f);

                    // The icon is chosen by the event's match state through MatchStats.
                    Integer iconResId = getEventIconResId(event);
                    arrowBitmap = BitmapFactory.decodeResource(context.getResources(), iconResId);
                    scaledBitmap = scaleBitmap(arrowBitmap);

                    // Icons are placed relative to the y of value 0; with that y at 400 px and a
                    // 30 px icon, position 1 puts the icon's top at 170 (its bottom at 200), and
                    // position 2 puts its top at 600. Other positions draw nothing.
                    if (event.getPosition() == 1) {
                        // 图标绘制在刻度上方
                        c.drawBitmap(scaledBitmap, pixels[0] - scaledBitmap.getWidth() / 2f, pixels[1] / 2f - scaledBitmap.getHeight() - 0.0f, null);

                    } else if (event.getPosition() == 2) {
                        // 图标绘制在刻度下方
                        c.drawBitmap(scaledBitmap, pixels[0] - scaledBitmap.getWidth() / 2f, pixels[1] + pixels[1] / 2f + 0.0f, null);
                    }

                    // 回收 Bitmap 对象
                    if (arrowBitmap != null) {
                        // Both bitmaps are decoded and scaled again for each event, so they are
                        // recycled right after use.
                        arrowBitmap.recycle();
                    }
                    if (scaledBitmap != null) {
                        scaledBitmap.recycle();
                    }
                }
            }
        }

    }


    /**
     * Always scales to a 10 dp square with filtering, whatever the source's aspect ratio.
     */
    public final Bitmap scaleBitmap(Bitmap originalBitmap) {
        int newWidth = dpToPx(10); // 设置新的宽度
        int newHeight = dpToPx(10); // 设置新的高度
        return Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);
    }

    // 将 dp 值转换为 px
    public int dpToPx(float dp) {
        return DpUtil.dp2px(context, dp);
    }

    // 获取事件对应的图标资源 ID
    public final Integer getEventIconResId(EventData event) {
        return MatchStats.Companion.queryByCode(event.getMatchState()).getSmallDrawbleResId();
    }

    public OnCustomXAxisRendererListener getListener() {
        return listener;
    }

    // 将时间值转换为像素值的方法
    public final float[] toPixelPoints(float timeValue) {
        // The time is converted as an x value paired with y 0, transformed in place.
        float[] pixels = new float[]{timeValue, 0};
        mTrans.pointValuesToPixel(pixels);
        return pixels;
    }

    public void setListener(OnCustomXAxisRendererListener listener) {
        this.listener = listener;
    }

    // 定义接口
    public interface OnCustomXAxisRendererListener {
        List<EventData> getEvents();
    }
}
