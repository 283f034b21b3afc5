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
        // Computed only once, from a.g() at construction time.
        this.unitHeight = a.g() / 2f / 3f;

        // 填充画笔
        // fill brush
        fillPaint = new Paint();
        fillPaint.setColor(ColorUtil.accentColor);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void b(float min, float max) {
        int labelCount = b.C();
        double range = Math.abs(max - min);
        // With no labels, or a range that is zero or infinite, the label arrays are cleared and no
        // labels are produced.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            b.l = new float[0];
            b.m = new float[0];
            b.n = 0;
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
        double originalValue = Utils.L(fakeLabelCount);

        // 原始值不小于 b.y()
        // raw value is at least b.y()
        if (b.S() && originalValue < b.y()) {
            originalValue = b.y();
        }

        // 计算归一值
        // calculate the unify value
        double weightedValue = Utils.L(Math.pow(fakeLabelCount, (int) Math.log10(originalValue)));

        // 原始值超过归一值的5倍时重新取整
        // re-round when the raw value exceeds 5 times the unify value
        if ((int) (originalValue / weightedValue) > 5) {
            originalValue = Math.floor(fakeLabelCount * weightedValue);
        }

        boolean inverted = b.L();
        // When b.R() is false, labelCount becomes 1 if b.L() is set and 0 otherwise.
        int fallbackCount = inverted ? 1 : 0;

        if (b.R()) {
            if (null != configListener) {
                step = configListener.getInterval().intValue();
            }
            b.n = labelCount;
            if (b.l.length < labelCount) {
                b.l = new float[labelCount];
            }
            // 计算刻度值
            // calculate calibration value
            if (labelCount == 8) {
                // Labels start at min and step by the interval, 10 by default. For example, min 0
                // with 8 labels gives 0, 10, …, 70.
                for (int i = 0; i < labelCount; i++) {
                    b.l[i] = firstLabelPos;
                    firstLabelPos = (float) (firstLabelPos + step);
                }
            } else {
                for (int i = 0; i < labelCount; i++) {
                    b.l[i] = firstLabelPos;
                    firstLabelPos = (float) (firstLabelPos + step);
                }
            }
            // From here on, b.o and the centring offset are based on step. A step of 10 gives b.o
            // 0 and an offset of 5.
            originalValue = step;
        } else {
            labelCount = fallbackCount;
        }

        // Values below 1 set b.o to ceil(-log10(value)): 0.25 gives 1 and 0.05 gives 2.
        if (originalValue < 1) {
            b.o = (int) Math.ceil(-Math.log10(originalValue));
        } else {
            b.o = 0;
        }

        if (b.L()) {
            if (b.m.length < labelCount) {
                b.m = new float[labelCount];
            }

            // Half of originalValue, so a value of 10 shifts each label position by 5.
            float offset = (float) originalValue / 2f;

            for (int i = 0; i < labelCount; i++) {
                b.m[i] = b.l[i] + offset;
            }
        }
        k();
    }

    @Override
    public void h(Canvas c) {
        super.h(c);
    }

    /**
     * 绘制网格线
     * Draw grid lines
     */
    @Override
    public void i(Canvas c) {
        if (!h.O()) {
            return;
        }

        if (!h.f()) {
            return;
        }

        // The clip is undone only by restoreToCount at the end, so a return in between would leave
        // the canvas clipped.
        int clipRestoreCount = c.save();
        c.clipRect(o());

        // The buffer is reallocated whenever its length isn't twice b.n, and the new size is h.n *
        // 2.
        if (j.length != b.n * 2) {
            j = new float[h.n * 2];
        }

        float[] positions = j;

        for (int i = 0; i < positions.length; i += 2) {

            // 计算网格位置
            // calculate grid position
            int value = i / 2;
            // Both slots of a pair get the same label value, but l uses only the first one as the
            // line position.
            positions[i] = h.l[value];
            positions[i + 1] = h.l[value];
        }

        this.c.o(positions);

        r();

        Path gridLinePath = i;
        gridLinePath.reset();

        for (int i = 0; i < positions.length; i += 2) {
            // 绘制网格线只
            // draw grid lines only
            d.setColor(ColorUtil.primaryColor);
            l(c, positions[i], positions[i + 1], gridLinePath);
        }

        d.setColor(ColorUtil.primaryColor);

        c.restoreToCount(clipRestoreCount);
    }

    /**
     * 绘制单条网格线
     * Draw a single grid line
     */
    @Override
    public void l(Canvas c, float pos, float conv, Path p) {
        p.moveTo(pos, a.f());
        p.lineTo(pos, a.j());
        c.drawPath(p, d);
        // Resetting after each draw keeps lines from piling up in the shared path.
        p.reset();
    }

    /**
     * 绘制x轴的文本
     * Draw X - axis text
     */
    @Override
    public void m(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        e.setColor(ColorUtil.chartFillColor);
        d.setColor(ColorUtil.chartFillColor);
        // Moves the label down by a.f() plus 4dp.
        super.m(c, formattedLabel, x, y + a.f() + DpUtil.dpToPx(context, 4), anchor, angleDegrees);
    }

    public int dpToPx(float dp) {
        return DpUtil.dpToPx(context, dp);
    }

    /**
     * Runs {time, 0} through c.o and returns that same array.
     */
    public final float[] toPixelPoint(float time) {
        float[] positions = new float[]{time, 0f};
        c.o(positions);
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
