/*
 * Extends MPAndroidChart's LineChartRenderer to paint coloured horizontal bands behind a data
 * set's filled path and to report the path's position once a second. On each draw, drawDataSet
 * sets rowHeight before the base class reaches drawFilledPath, which it does when the data set has
 * filling enabled. drawFilledPath stores the path's pixel bounds in chartBounds and refreshes
 * penaltyData from the listener, and drawExtras and the timer task read those values later.
 * chartBounds and rowHeight are shared between the drawing thread and the Timer thread, and
 * chartBounds stays null until the first filled path is drawn.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.view.linechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.ft.garnenia.lib_util.DpUtil;
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.PenaltyData;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Draws horizontal bands around the line path in rowHeight steps from
 * mViewPortHandler.offsetTop(), and can push periodic position updates to a listener.
 */
public class CustomLineChartRenderer extends LineChartRenderer {
    /**
     * Supplies penaltyData during each draw and receives timer ticks; the tick path calls it
     * without a null check.
     */
    public OnCustomLineChartRendererListener listener;
    // 定期更新用タイマー
    public Timer timer = new Timer();
    /**
     * The task currently scheduled on timer, replaced on each startRefreshTimer; cancelAnimations
     * cancels only this task, not timer, so the same Timer thread is reused.
     */
    public TimerTask refreshTask;
    public Context context;
    public LineDataProvider dataProvider;
    public float yAxisLength = 50;
    /**
     * fillPaint's alpha is reset from the alpha field at the start of every drawData.
     */
    public final Paint fillPaint;
    public final Paint textPaint;
    public final Paint gridPaint;
    public final Paint lightPaint;
    public final Paint barPaint;
    // アニメーション
    public ValueAnimator animator;
    public float lineWidth = 2;
    public float dotRadius = 2;
    public float labelOffset = 4;
    public float strokeHeight = 2;
    // 破線用のペイント
    public Paint dashPaint;
    //アルファ
    public float alpha = 1;
    /**
     * Refreshed from the listener in drawFilledPath and drawExtras; it stays null when no listener
     * is set, and the band code then behaves as if there were no penalty.
     */
    public PenaltyData penaltyData = null;
    public int penaltyCount = 0;
    public RectF chartBounds; // 線パスの境界
    public float rowHeight; // コンテンツ高さの 1/6
    /**
     * Locale.ROOT keeps '.' as the separator so Double.parseDouble can read the text back; the
     * pattern has no required integer digit, so 0.5 formats as ".50", which still parses.
     */
    public DecimalFormat decimalFormat = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    public Bitmap indicatorBitmap;


    /**
     * context must be usable here, because textPaint's size is converted from dp during
     * construction.
     */
    public CustomLineChartRenderer(Context context, LineDataProvider chart, ChartAnimator animator, ViewPortHandler handler) {
        super(chart, animator, handler);
        this.context = context;
        this.dataProvider = chart;

        fillPaint = new Paint();
        fillPaint.setColor(ColorUtil.chartLineColor);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(ColorUtil.chartLineColor);
        textPaint.setTextSize(dpToPx(10));
        textPaint.setAntiAlias(true);

        gridPaint = new Paint();
        gridPaint.setColor(ColorUtil.borderColor);
        gridPaint.setStyle(Paint.Style.FILL);

        lightPaint = new Paint();
        lightPaint.setColor(ColorUtil.panelBgColor);
        lightPaint.setStyle(Paint.Style.FILL);

        barPaint = new Paint();
        barPaint.setColor(ColorUtil.accentColor);
        barPaint.setStyle(Paint.Style.FILL);

        dashPaint = new Paint();
        dashPaint.setColor(ColorUtil.dividerColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1);
        dashPaint.setAntiAlias(true);
        // Dash pattern of 2 px drawn, then a 7 px gap, starting at phase 0.
        float[] dashValues = new float[] {2, 7};
        dashPaint.setPathEffect(new DashPathEffect(dashValues, 0));
    }

    /**
     * 2点を結ぶ直線が 0 を横切る位置を返す
     */
    public static float getZeroCrossing(Entry start, Entry end) {
        // Example: start (x=0, y=-2) and end (x=4, y=2) give slope 1 and return 2. A zero divisor
        // in either step follows float rules and gives infinity or NaN rather than an exception.
        float slope = (end.getY() - start.getY()) / (end.getX() - start.getX());
        return (0.0F - start.getY()) / slope + start.getX();
    }

    /**
     * 連続アニメーションの操作をキャンセルします
     */
    public void cancelAnimations() {
        if(animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Cancelling an already-cancelled task is harmless; refreshTask keeps pointing at it until
        // the next startRefreshTimer replaces it.
        if(refreshTask != null) {
            refreshTask.cancel();
        }
    }

    /**
     * DP（dp）をピクセル（px）に変換します
     */
    public int dpToPx(float dp) {
        return DpUtil.dpToPx(context, dp);
    }


    /**
     * 2つの数値の差が0.5未満か判定する
     */
    public boolean isNearlyEqual(float number1, float number2) {
        // Example: 100.004 and 100.49 round to 100.00 and 100.49, a difference of 0.49, so the
        // result is true; any value whose text cannot be parsed back lands in the catch and counts
        // as not equal.
        try {
            // 小数点以下2桁に丸めてから比較する
            return Math.abs(Double.parseDouble(decimalFormat.format(number1))
                    - Double.parseDouble(decimalFormat.format(number2))) < 0.5;

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * ペナルティがあれば線パスの右端、なければコンテンツ右端の X 座標を返す
     */
    public final float getPenaltyEndX(PenaltyData penaltyData) {
        // Depends on chartBounds having been set by drawFilledPath(). If it is called earlier with
        // a penalty present, there are no bounds to read.
        if(penaltyData == null) {
            return mViewPortHandler.contentRight();
        }

        // With penalty data present, getHasPenalty() decides: true ends the band at the path's
        // right edge, false at the content's right edge.
        if(penaltyData.getHasPenalty()) {
            return chartBounds.right;
        } else {
            return mViewPortHandler.contentRight();
        }
    }


    public interface OnCustomLineChartRendererListener {
        /**
         * Timer定期更新のときに呼ばれる関数
         */
        void onTimerTick(int x, int y, int bottom);

        /**
         * ペナルティデータの取得
         */
        PenaltyData getPenaltyData();
    }

    public void setListener(OnCustomLineChartRendererListener customListener) {
        this.listener = customListener;
    }

    /**
     * 遅延なしで1秒ごとに更新するタイマーを立てる
     * */
    public void startRefreshTimer() {
        cancelAnimations();
        // A fresh TimerTask is built on every start because java.util.Timer rejects a task that
        // was already scheduled or cancelled.
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // Nothing is reported unless the data provider is a LineChart.
                if(dataProvider instanceof LineChart) {
                    if(chartBounds != null) {
                        // Runs on the Timer's own thread, not the UI thread. listener is not
                        // null-checked here, so it must be set before chartBounds exists. Passes
                        // chartBounds.right, rowHeight plus mViewPortHandler.offsetTop(), and
                        // rowHeight times 4.
                        listener.onTimerTick((int) chartBounds.right, (int) (rowHeight * 1 + mViewPortHandler.offsetTop()), (int) (rowHeight * 4));
                    }
                }
            }
        };
        // Zero delay and a 1000 ms period with fixed-delay timing, so the first tick runs at once
        // and later ticks drift if a run is slow.
        timer.schedule(refreshTask, 0,1000);
    }

    /**
     * アルファ値を設定します
     */
    @Override
    public void drawData(Canvas c) {
        // Example: alpha 0.5 gives 127, because the int cast truncates 127.5.
        fillPaint.setAlpha((int) (255 * alpha));
        super.drawData(c);
    }

    @Override
    public void drawExtras(Canvas canvas) {
        // super runs first, so the strip below is painted over whatever the base class draws as
        // extras.
        super.drawExtras(canvas);
        if(listener != null) {
            penaltyData = listener.getPenaltyData();
        }

        textPaint.setColor(ColorUtil.backgroundColor);
        // Uses chartBounds from drawFilledPath(); nothing is drawn until drawFilledPath() has set
        // it. The strip runs from the path's right edge to mViewPortHandler.contentRight(),
        // strokeHeight thick, at row 3.
        if(chartBounds == null) {
            return;
        }
        // Example: offsetTop 20, rowHeight 50 and strokeHeight 2 give a strip from y 170 to 172.
        RectF rectF = new RectF(chartBounds.right, mViewPortHandler.offsetTop() + rowHeight * 3, mViewPortHandler.contentRight(), mViewPortHandler.offsetTop() + rowHeight * 3 + strokeHeight);
        canvas.drawRect(rectF, gridPaint);
    }

    /**
     * 線パスの下に背景の帯を描く
     * */
    @Override
    public void drawFilledPath(Canvas c, Path spline, int color, int alpha) {
        // A new RectF is assigned on every call, so later readers see the bounds of the latest
        // path in pixel coordinates.
        spline.computeBounds(chartBounds = new RectF(), false);
        if(listener != null) {
            penaltyData = listener.getPenaltyData();
        }
        // 合計が0のときは帯だけを描き、線は描かない
        if(penaltyData != null && penaltyData.getTotal() == 0) {
            // Example: offsetTop 20 and rowHeight 50 give a band from y 120 to 220, running right
            // as far as getPenaltyEndX.
            barPaint.setColor(ColorUtil.accentColor);
            // 背景
            RectF innerRect = new RectF(chartBounds.left,
                    mViewPortHandler.offsetTop() + rowHeight * 2,
                    getPenaltyEndX(penaltyData),
                    mViewPortHandler.offsetTop() + rowHeight * 4);
            c.drawRect(innerRect, barPaint);
            // Returning here skips super.drawFilledPath, so nothing from the base fill is drawn
            // when the total is zero.
            return;

        } else {
            // 線パスの上端がコンテンツの縦中央にある場合
            if (isNearlyEqual(chartBounds.top, mViewPortHandler.contentHeight() / 2.0F + mViewPortHandler.offsetTop())) {
                // Example: contentHeight 300 and offsetTop 20 put the centre at 170, so a path top
                // of 170.3 takes this branch.
                barPaint.setColor(ColorUtil.accentColor);
                RectF innerRect = new RectF(chartBounds.left,
                        mViewPortHandler.offsetTop() + rowHeight * 3,
                        getPenaltyEndX(penaltyData),
                        mViewPortHandler.offsetTop() + rowHeight * 4);
                c.drawRect(innerRect, barPaint);
                // The three rectangles overlap in order. The light fill covers the first accent
                // band under the path, and the last accent band restores rows 3 to 4 there,
                // leaving the light colour visible only in rows 4 to 5. The first band shows alone
                // only between the path's right edge and getPenaltyEndX, and that gap has width
                // only when there is no penalty.
                barPaint.setColor(ColorUtil.lightBgColor);
                innerRect = new RectF(chartBounds.left,
                        mViewPortHandler.offsetTop() + rowHeight * 3,
                        chartBounds.right,
                        mViewPortHandler.offsetTop() + rowHeight * 5);
                c.drawRect(innerRect, barPaint);
                barPaint.setColor(ColorUtil.accentColor);
                innerRect = new RectF(chartBounds.left,
                        mViewPortHandler.offsetTop() + rowHeight * 3,
                        chartBounds.right,
                        mViewPortHandler.offsetTop() + rowHeight * 4);
                c.drawRect(innerRect, barPaint);

            } else {
                // Reached when the path top is not near the vertical centre, including when
                // penaltyData is null; after the bands are drawn, the base fill is drawn over
                // them.
                lightPaint.setColor(ColorUtil.panelBgColor);
                // パネル背景色
                RectF outerRect = new RectF(chartBounds.left,
                        mViewPortHandler.offsetTop() + rowHeight * 1,
                        chartBounds.right,
                        mViewPortHandler.offsetTop() + rowHeight * 2);
                c.drawRect(outerRect, lightPaint);

                lightPaint.setColor(ColorUtil.accentColor);
                RectF innerRect = new RectF(chartBounds.left,
                        mViewPortHandler.offsetTop() + rowHeight * 2,
                        getPenaltyEndX(penaltyData),
                        mViewPortHandler.offsetTop() + rowHeight * 3);
                c.drawRect(innerRect, lightPaint);

                // パネルボーダー色
                lightPaint.setColor(ColorUtil.panelBorderColor);
                // The border colour repaints rows 2 to 3 across the path's width, so the accent
                // band beneath shows only from the path's right edge to getPenaltyEndX, which is
                // the content's right edge when no penalty applies.
                RectF borderRect = new RectF(chartBounds.left,
                        mViewPortHandler.offsetTop() + rowHeight * 2,
                        chartBounds.right,
                        mViewPortHandler.offsetTop() + rowHeight * 3);
                c.drawRect(borderRect, lightPaint);
            }
        }

        // チャ—トの描き方
        super.drawFilledPath(c, spline, color, alpha);
    }

    /**
    1行の高さを計算してから描画する
     */
    @Override
    public void drawDataSet(Canvas canvas, ILineDataSet iLineScatterCircleDataSet) {
        // Example: a mViewPortHandler.contentHeight() of 300 gives a rowHeight of 50, so rows 1 to 5
        // reach 250 below mViewPortHandler.offsetTop().
        // Until the first call it is 0, and every band has zero height.
        rowHeight = (mViewPortHandler.contentHeight() / 2) / 3;

        // rowHeight must be set before this call, because the base drawing reaches drawFilledPath
        // from inside it.
        super.drawDataSet(canvas, iLineScatterCircleDataSet);

    }
}
