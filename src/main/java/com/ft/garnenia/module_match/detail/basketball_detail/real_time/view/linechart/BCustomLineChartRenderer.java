package com.ft.garnenia.module_match.detail.basketball_detail.real_time.view.linechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ft.garnenia.lib_util.DpUtil;
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.PenaltyData;
import com.ft.garnenia.module_match.detail.football_detail.realTime.view.linechart.ColorUtil;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 定制的线图渲染器
 * Custom line chart renderer.
 */
public class BCustomLineChartRenderer extends LineChartRenderer {
    public final Paint fillPaint;
    public final Paint textPaint;
    public final Paint penaltyPaint;
    public final Paint secondaryPaint;
    public final Paint highlightPaint;
    public Paint dashedPaint;
    public float maxValue = 50f;
    public float strokeWidth = 2f;
    public float textOffsetX = 2f;
    public float labelPadding = 4f;
    public float barHeight = 2f;
    public float alpha = 1f;
    public float unitHeight;
    public PenaltyData penaltyData = null;
    public Timer timer;
    public TimerTask timerTask;
    public RectF pathBounds;
    public ValueAnimator animator;
    public Bitmap bitmap;
    public int currentIndex = 0;
    public Context context;
    public DecimalFormat decimalFormat = new DecimalFormat(".00");
    public OnCustomLineChartRendererListener chartListener;
    public LineDataProvider dataProvider;

    public BCustomLineChartRenderer(Context context, LineDataProvider provider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(provider, animator, viewPortHandler);
        timer = new Timer();
        this.context = context;
        this.dataProvider = provider;
        // 填充画笔
        // fill brush
        fillPaint = new Paint();
        fillPaint.setColor(ColorUtil.chartLineColor);
        fillPaint.setStyle(Paint.Style.FILL);

        // 文本画笔
        // text brush
        textPaint = new Paint();
        textPaint.setColor(ColorUtil.chartLineColor);
        textPaint.setTextSize(dpToPx(10));
        textPaint.setAntiAlias(true);

        // 柱状图画笔
        // bar chart
        penaltyPaint = new Paint();
        penaltyPaint.setColor(ColorUtil.borderColor);
        penaltyPaint.setStyle(Paint.Style.FILL);

        secondaryPaint = new Paint();
        secondaryPaint.setColor(ColorUtil.panelBgColor);
        secondaryPaint.setStyle(Paint.Style.FILL);

        highlightPaint = new Paint();
        highlightPaint.setColor(ColorUtil.accentColor);
        highlightPaint.setStyle(Paint.Style.FILL);

        dashedPaint = new Paint();
        dashedPaint.setColor(ColorUtil.dividerColor);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(1f);
        dashedPaint.setAntiAlias(true);
        float[] intervals = new float[]{2f, 7f};
        PathEffect effect = new DashPathEffect(intervals, 0);
        dashedPaint.setPathEffect(effect);
    }

    // 两点连线与 y=0 的交点的 x 坐标
    // x coordinate where the line through both entries crosses y = 0
    public static float getZeroCrossX(Entry start, Entry end) {
        // Example: entries (x 2, y -4) and (x 6, y 4) give slope 2, so the result is 4 / 2 + 2 =
        // 4. When both entries share the same getX(), the slope is infinite or NaN.
        float slope = (end.getY() - start.getY()) / (end.getX() - start.getX());
        return (0f - start.getY()) / slope + start.getX();
    }

    public int dpToPx(float dp) {
        return DpUtil.dpToPx(context, dp);
    }

    // 重写渲染方法
    // rewrite render()
    @Override
    public void drawData(Canvas c) {
        // Scales alpha to 0–255 on every render, so a new alpha applies on the next frame. 1f
        // gives 255 and 0.5f gives 127.
        fillPaint.setAlpha((int) (alpha * 255));
        super.drawData(c);
    }

    /**
     * 绘制其他信息
     */
    // draw other info
    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);
        if (null != chartListener) {
            penaltyData = chartListener.getPenaltyData();
        }
        // pathBounds is assigned in drawFilledPath; until drawFilledPath has run, what needs it is
        // not drawn.
        Rect textRect = new Rect();
        if (null != pathBounds && null != penaltyData && penaltyData.getTotal() != 0 && !penaltyData.isFinish()) {
            // 绘制文本
            // draw text
            String testX = penaltyData.getTotal() + "'";
            textPaint.getTextBounds(testX, 0, testX.length(), textRect);
            textPaint.setColor(ColorUtil.labelColor);
            // Baseline sits half a unit above mViewPortHandler.offsetTop(). With the default
            // offsets, x is pathBounds.right - 2 + 2 - half the text height.
            c.drawText(
                    testX,
                    pathBounds.right - labelPadding / 2 + textOffsetX - textRect.height() / 2,
                    mViewPortHandler.offsetTop() - unitHeight / 2,
                    textPaint
            ); // 字符被绘制值的基线(左下角)的y坐标
        }

        // 绘制文本
        // draw text
        String text = String.valueOf(0);
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        textPaint.setColor(ColorUtil.chartFillColor);
        // The baseline is lowered by half the text height so the "0" centres on the 3-unit level.
        c.drawText(
                text,
                mViewPortHandler.contentRight() + dpToPx(4),
                mViewPortHandler.offsetTop() + unitHeight * 3 + textRect.height() / 2,
                textPaint
        ); // 字符被绘制值的基线(左下角)的y坐标

        // The same max label goes at 1 and 6 units, symmetric around the "0" at 3 units.
        String textMax = String.valueOf(penaltyData.getMax());
        textPaint.getTextBounds(textMax, 0, textMax.length(), textRect);
        c.drawText(textMax, mViewPortHandler.contentRight() + dpToPx(4), mViewPortHandler.offsetTop() + unitHeight, textPaint);
        c.drawText(textMax, mViewPortHandler.contentRight() + dpToPx(4), mViewPortHandler.offsetTop() + unitHeight * 6, textPaint);

        textPaint.setColor(ColorUtil.backgroundColor);

        if (null == pathBounds) {
            return;
        }
        // 绘制填充区域(在路径下方)
        // draw under the path
        RectF rectF = new RectF(
                pathBounds.right,
                mViewPortHandler.offsetTop() + unitHeight * 3,
                mViewPortHandler.contentRight(),
                mViewPortHandler.offsetTop() + unitHeight * 3 + barHeight
        );
        // 绘制填充区域(在路径下方)
        // draw under the path
        c.drawRect(rectF, penaltyPaint);
    }

    /**
     * 绘制背景色块
     */
    // 重写渲染路径方法
    // rewrite render Path
    @Override
    public void drawFilledPath(Canvas c, Path path, int from, int to) {
        // Bounds are recomputed for every path, so drawExtras and the timer see the bounds of the
        // last path drawn. Passing false gives bounds from the control points.
        pathBounds = new RectF();
        path.computeBounds(pathBounds, false);
        if (null != chartListener) {
            penaltyData = chartListener.getPenaltyData();
        }
        // A total of 0 draws a single band from 1.5 to 4.5 units and returns early. In that case
        // super.drawFilledPath is not called, so the line path itself is not drawn.
        if (null != penaltyData && penaltyData.getTotal() == 0) {
            highlightPaint.setColor(ColorUtil.accentColor);
            RectF rectF = new RectF(pathBounds.left,
                    mViewPortHandler.offsetTop() + 1.5f * unitHeight,
                    getPenaltyEndX(penaltyData),
                    mViewPortHandler.offsetTop() + unitHeight * 4.5f
            );
            c.drawRect(rectF, highlightPaint);
            return;
        } else {
            if (((LineChart) dataProvider).getData().getYMax()==0){
                secondaryPaint.setColor(ColorUtil.accentColor);
                RectF secondaryRect = new RectF(pathBounds.left,
                        mViewPortHandler.offsetTop() + 1.5f * unitHeight,
                        getPenaltyEndX(penaltyData),
                        mViewPortHandler.offsetTop() + unitHeight * 3f
                );
                c.drawRect(secondaryRect, secondaryPaint);
            }
            // Both sides are formatted to two decimals before comparing, so float differences
            // below 0.01 don't change the branch. The branch is taken when the top of the path
            // sits exactly at mViewPortHandler.contentHeight() / 2 + mViewPortHandler.offsetTop().
            if (decimalFormat.format(pathBounds.top).equals(decimalFormat.format(mViewPortHandler.contentHeight() / 2f + mViewPortHandler.offsetTop()))) {
                // 绘制填充区域(在路径下方)
                // draw under the path
                highlightPaint.setColor(ColorUtil.accentColor);
                // Later rectangles paint over earlier ones, so this order decides which colour
                // shows where they overlap.
                RectF rectF = new RectF(pathBounds.left,
                        mViewPortHandler.offsetTop() + unitHeight * 3,
                        getPenaltyEndX(penaltyData),
                        mViewPortHandler.offsetTop() + unitHeight * 4.5f
                );
                c.drawRect(rectF, highlightPaint);

                // 绘制填充区域(在路径下方)
                // draw under the path
                highlightPaint.setColor(ColorUtil.lightBgColor);
                RectF rectF1 = new RectF(pathBounds.left,
                        mViewPortHandler.offsetTop() + unitHeight * 3,
                        pathBounds.right,
                        mViewPortHandler.offsetTop() + unitHeight * 6
                );
                c.drawRect(rectF1, highlightPaint);

                // 绘制填充区域(在路径下方)
                // draw under the path
                highlightPaint.setColor(ColorUtil.accentColor);
                RectF rectF2 = new RectF(
                        pathBounds.left,
                        mViewPortHandler.offsetTop() + unitHeight * 3,
                        pathBounds.right,
                        mViewPortHandler.offsetTop() + unitHeight * 4.5f
                );
                c.drawRect(rectF2, highlightPaint);
            } else {
                // 绘制填充区域(在路径下方)
                // draw under the path
                secondaryPaint.setColor(ColorUtil.panelBgColor);
                RectF rectF = new RectF(pathBounds.left,
                        mViewPortHandler.offsetTop() + 0 * unitHeight,
                        pathBounds.right,
                        mViewPortHandler.offsetTop() + 1.5f * unitHeight
                );
                c.drawRect(rectF, secondaryPaint);

                // 绘制填充区域(在路径下方)
                // draw under the path
                secondaryPaint.setColor(ColorUtil.accentColor);
                RectF rectF2 = new RectF(pathBounds.left,
                        mViewPortHandler.offsetTop() + 1.5f * unitHeight,
                        getPenaltyEndX(penaltyData),
                        mViewPortHandler.offsetTop() + unitHeight * 3f
                );
                c.drawRect(rectF2, secondaryPaint);

                // 绘制填充区域(在路径下方)
                // draw under the path
                secondaryPaint.setColor(ColorUtil.panelBorderColor);
                // Covers the accent band from above up to pathBounds.right. That band stays
                // visible only beyond pathBounds.right, when getPenaltyEndX returns
                // mViewPortHandler.contentRight().
                RectF rectF1 = new RectF(pathBounds.left,
                        mViewPortHandler.offsetTop() + 1.5f * unitHeight,
                        pathBounds.right,
                        mViewPortHandler.offsetTop() + unitHeight * 3
                );
                c.drawRect(rectF1, secondaryPaint);
            }
        }
        super.drawFilledPath(c, path, from, to);
    }

    /**
     * Needs pathBounds from drawFilledPath. Returns pathBounds.right only when the data reports
     * getHasPenalty; null data falls back to mViewPortHandler.contentRight().
     */
    public final float getPenaltyEndX(PenaltyData penaltyData) {
        if (null != penaltyData && penaltyData.getHasPenalty()) {
            return pathBounds.right;
        } else {
            return (mViewPortHandler.contentRight());
        }
    }

    /**
     * Runs on the Timer thread every 1000 ms, starting immediately. Ticks are skipped while
     * pathBounds is still null. Each call adds a new task, so calling twice without cancelTimers
     * leaves both running.
     */
    public void startTimer() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (dataProvider instanceof LineChart) {
                    if (null != pathBounds) {
                        // The casts truncate, so 123.8 becomes 123. The third value, 6 units,
                        // equals mViewPortHandler.contentHeight().
                        chartListener.onTick(
                                (int) pathBounds.right,
                                (int) mViewPortHandler.offsetTop(),
                                (int) (unitHeight * 6)
                        );
                    }
                }
            }
        };
        timer.schedule(timerTask, 0, 1000); // 将该线程的调度表发现为根据指定的执行间隔执行任务`1000ms`
    }

    /**
     * Only the task and the animator stop. The Timer itself stays alive, so startTimer can
     * schedule on it again.
     */
    public void cancelTimers() {
        if (null != timerTask) {
            timerTask.cancel();
        }
        if (null != this.animator && this.animator.isRunning()) {
            this.animator.cancel();
        }
    }

    public void setListener(OnCustomLineChartRendererListener chartListener) {
        this.chartListener = chartListener;
    }

    /**
     * Sets unitHeight to one sixth of mViewPortHandler.contentHeight() before the parent draws, so
     * drawFilledPath and drawExtras use the value for the current size. For example,
     * mViewPortHandler.contentHeight() of 240 gives 40. The bands at 1.5, 3, 4.5 and 6 units
     * together span mViewPortHandler.contentHeight().
     */
    @Override
    public void drawDataSet(Canvas linePathDrawBeforeCanvas, ILineDataSet dataSet) {
        // 设置绘制区域的唯一尺寸
        // set a unique dimensions of the drawing area
        unitHeight = mViewPortHandler.contentHeight() / 2f / 3f;
        super.drawDataSet(linePathDrawBeforeCanvas, dataSet);


    }

    public interface OnCustomLineChartRendererListener {
        PenaltyData getPenaltyData();

        /**
         * 定时器间隔执行
         */
        // timer interval execution
        void onTick(int matchTime, int viewHeight, int unitHeight);

    }
}
