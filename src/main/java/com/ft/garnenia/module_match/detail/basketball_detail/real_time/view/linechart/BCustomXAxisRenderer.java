package com.ft.garnenia.module_match.detail.basketball_detail.real_time.view.linechart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;

import com.ft.garnenia.lib_util.DpUtil;
import com.ft.garnenia.module_match.detail.bean.FBUtil;
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.EventData;
import com.ft.garnenia.module_match.detail.football_detail.realTime.view.linechart.ColorUtil;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * 定制的X轴渲染器
 */
// custom X - axis renderer
public class BCustomXAxisRenderer extends XAxisRenderer {
    public final Paint fillPaint;
    public Paint dashedPaint;
    public float iconSize = 40;
    public float iconMargin = 20;
    public Bitmap arrowBitmap;
    public float unitHeight;
    public Context context;
    public OnCustomXAxisRendererListener xAxisListener;
    public OnCustomConfigListener configListener;

    public BCustomXAxisRenderer(Context context, ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        this.context = context;

        arrowBitmap = BitmapFactory.decodeResource(context.getResources(), android.R.drawable.arrow_down_float);

        // 绘制XAxis轴虚线
        // draw x - axis dashed lines
        dashedPaint = new Paint();
        dashedPaint.setColor(ColorUtil.dividerColor);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(0.5f);
        dashedPaint.setAntiAlias(true);
        float[] intervals = new float[]{2f, 7f};
        PathEffect effect = new DashPathEffect(intervals, 0);
        dashedPaint.setPathEffect(effect);
        // Computed only once, from mViewPortHandler.contentHeight() at construction time.
        this.unitHeight = mViewPortHandler.contentHeight() / 2f / 3f;

        // 填充画笔
        // fill brush
        fillPaint = new Paint();
        fillPaint.setColor(ColorUtil.accentColor);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        // With no labels, or a range that is zero or infinite, the label arrays are cleared and no
        // labels are produced.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mCenteredEntries = new float[0];
            mAxis.mEntryCount = 0;
            return;
        }

        double fakeLabelCount = 10;
        double step = 10;
        float firstLabelPos = min;

        if (null != configListener) {
            fakeLabelCount = configListener.getInterval().intValue();
        }

        // 计算唯一原始值
        // Calculate the uniq. raw value
        double originalValue = Utils.roundToNextSignificant(fakeLabelCount);

        // 原始值不小于 mAxis.getGranularity()
        // raw value is at least mAxis.getGranularity()
        if (mAxis.isGranularityEnabled() && originalValue < mAxis.getGranularity()) {
            originalValue = mAxis.getGranularity();
        }

        // 计算归一值
        // calculate the unify value
        double weightedValue = Utils.roundToNextSignificant(Math.pow(fakeLabelCount, (int) Math.log10(originalValue)));

        // 原始值超过归一值的5倍时重新取整
        // re-round when the raw value exceeds 5 times the unify value
        if ((int) (originalValue / weightedValue) > 5) {
            originalValue = Math.floor(fakeLabelCount * weightedValue);
        }

        boolean inverted = mAxis.isCenterAxisLabelsEnabled();
        // When mAxis.isForceLabelsEnabled() is false, labelCount becomes 1 if
        // mAxis.isCenterAxisLabelsEnabled() is set and 0 otherwise.
        int fallbackCount = inverted ? 1 : 0;

        if (mAxis.isForceLabelsEnabled()) {
            if (null != configListener) {
                step = configListener.getInterval().intValue();
            }
            mAxis.mEntryCount = labelCount;
            if (mAxis.mEntries.length < labelCount) {
                mAxis.mEntries = new float[labelCount];
            }
            // 计算刻度值
            // calculate calibration value
            if (labelCount == 8) {
                // Labels start at min and step by the interval, 10 by default. For example, min 0
                // with 8 labels gives 0, 10, …, 70.
                for (int i = 0; i < labelCount; i++) {
                    mAxis.mEntries[i] = firstLabelPos;
                    firstLabelPos = (float) (firstLabelPos + step);
                }
            } else {
                for (int i = 0; i < labelCount; i++) {
                    mAxis.mEntries[i] = firstLabelPos;
                    firstLabelPos = (float) (firstLabelPos + step);
                }
            }
            // From here on, mAxis.mDecimals and the centring offset are based on step. A step of 10
            // gives mAxis.mDecimals 0 and an offset of 5.
            originalValue = step;
        } else {
            labelCount = fallbackCount;
        }

        // Values below 1 set mAxis.mDecimals to ceil(-log10(value)): 0.25 gives 1 and 0.05 gives 2.
        if (originalValue < 1) {
            mAxis.mDecimals = (int) Math.ceil(-Math.log10(originalValue));
        } else {
            mAxis.mDecimals = 0;
        }

        if (mAxis.isCenterAxisLabelsEnabled()) {
            if (mAxis.mCenteredEntries.length < labelCount) {
                mAxis.mCenteredEntries = new float[labelCount];
            }

            // Half of originalValue, so a value of 10 shifts each label position by 5.
            float offset = (float) originalValue / 2f;

            for (int i = 0; i < labelCount; i++) {
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
            }
        }
        computeSize();
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
    }

    /**
     * 绘制网格线
     * Draw grid lines
     */
    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled()) {
            return;
        }

        if (!mXAxis.isEnabled()) {
            return;
        }

        // The clip is undone only by restoreToCount at the end, so a return in between would leave
        // the canvas clipped.
        int clipRestoreCount = c.save();
        c.clipRect(getGridClippingRect());

        // The buffer is reallocated whenever its length isn't twice mAxis.mEntryCount, and the new
        // size is mXAxis.mEntryCount * 2.
        if (mRenderGridLinesBuffer.length != mAxis.mEntryCount * 2) {
            mRenderGridLinesBuffer = new float[mXAxis.mEntryCount * 2];
        }

        float[] positions = mRenderGridLinesBuffer;

        for (int i = 0; i < positions.length; i += 2) {

            // 计算网格位置
            // calculate grid position
            int value = i / 2;
            // Both slots of a pair get the same label value, but drawGridLine uses only the first
            // one as the line position.
            positions[i] = mXAxis.mEntries[value];
            positions[i + 1] = mXAxis.mEntries[value];
        }

        this.mTrans.pointValuesToPixel(positions);

        setupGridPaint();

        Path gridLinePath = mRenderGridLinesPath;
        gridLinePath.reset();

        for (int i = 0; i < positions.length; i += 2) {
            // 绘制网格线只
            // draw grid lines only
            mGridPaint.setColor(ColorUtil.primaryColor);
            drawGridLine(c, positions[i], positions[i + 1], gridLinePath);
        }

        mGridPaint.setColor(ColorUtil.primaryColor);

        c.restoreToCount(clipRestoreCount);
    }

    /**
     * 绘制单条网格线
     * Draw a single grid line
     */
    @Override
    public void drawGridLine(Canvas c, float pos, float conv, Path p) {
        p.moveTo(pos, mViewPortHandler.contentTop());
        p.lineTo(pos, mViewPortHandler.contentBottom());
        c.drawPath(p, mGridPaint);
        // Resetting after each draw keeps lines from piling up in the shared path.
        p.reset();
    }

    /**
     * 绘制x轴的文本
     * Draw X - axis text
     */
    @Override
    public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        mAxisLabelPaint.setColor(ColorUtil.chartFillColor);
        mGridPaint.setColor(ColorUtil.chartFillColor);
        // Moves the label down by mViewPortHandler.contentTop() plus 4dp.
        super.drawLabel(c, formattedLabel, x, y + mViewPortHandler.contentTop() + DpUtil.dpToPx(context, 4), anchor, angleDegrees);
    }

    public int dpToPx(float dp) {
        return DpUtil.dpToPx(context, dp);
    }

    /**
     * Runs {time, 0} through mTrans.pointValuesToPixel and returns that same array.
     */
    public final float[] toPixelPoint(float time) {
        float[] positions = new float[]{time, 0f};
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    public final Integer getDrawableForState(EventData event) {
        return FBUtil.INSTANCE.getDrawableForMatchState(event.getMatchState());
    }

    public OnCustomConfigListener getConfigListener() {
        return configListener;
    }

    public void setConfigListener(OnCustomConfigListener configListener) {
        this.configListener = configListener;
    }

    public OnCustomXAxisRendererListener getXAxisListener() {
        return xAxisListener;
    }

    public void setXAxisListener(OnCustomXAxisRendererListener xAxisListener) {
        this.xAxisListener = xAxisListener;
    }

    public interface OnCustomXAxisRendererListener {
        List<EventData> getEvents();
    }

    public interface OnCustomConfigListener {
        Integer getInterval();
    }

}
