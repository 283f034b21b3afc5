/*
 * Base for danmaku drawn through a real Android View: subclasses create and bind holders, and this
 * class measures, lays out and draws the holder's view onto the danmaku canvas. The first
 * measure() of a view type caches a list of three holders for it. Index 0 is used for measuring, 1
 * for drawing from the worker thread and 2 for drawing on the main thread, so these passes never
 * bind the same view. measure() stores paintWidth and paintHeight, which drawDanmaku() then forces
 * as exact sizes; a type that was never measured is never drawn.
 */
package com.example.lib_player.danmaku;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

public abstract class ViewCacheStuffer<VH extends ViewCacheStuffer.ViewHolder> extends BaseCacheStuffer {


    /**
     * 测量时 item 的最大宽度
     */
    public final int viewWidth = MATCH_PARENT;

    /**
     * 测量时 item 的最大高度
     */
    public final int viewHeight = MATCH_PARENT;

    /**
     * Of these size constants only MATCH_PARENT is used here, through viewWidth and viewHeight;
     * UNDEFINED_SIZE is the same value as INVALID_SIZE.
     */
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;
    public static final int INVALID_SIZE = -3;
    public static final int UNDEFINED_SIZE = INVALID_SIZE;
    /**
     * View holder
     */
    public SparseArray<List<VH>> holders = new SparseArray<>();

    /**
     * 测量弹幕
     *
     * @param danmaku       弹幕对象
     * @param paint         paint
     */
    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        //获取type
        int viewType = getViewType(danmaku.index, danmaku);
        List<VH> hs = holders.get(viewType);
        // Only the first measure of a type creates its holders; later calls reuse them.
        if (hs == null) {
            hs = new ArrayList<>();
            hs.add(createViewHolder(viewType));
            hs.add(createViewHolder(viewType));
            hs.add(createViewHolder(viewType));
            holders.put(viewType, hs);
        }
        VH holder = hs.get(0);
        // Bound with a null config, so bindViewHolder() must accept a null DisplayerConfig while
        // measuring.
        bindViewHolder(viewType, holder, danmaku, null, paint);
        // Both specs are AT_MOST with viewWidth and viewHeight, each MATCH_PARENT (-1), and the
        // holder view picks its own size within them.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.AT_MOST);
        holder.measureItem(widthMeasureSpec, heightMeasureSpec);
        holder.layoutItem(0, 0, holder.getMeasuredWidth(), holder.getMeasuredHeight());
        // The measured size is kept on the danmaku and reused as EXACTLY specs in drawDanmaku(), so drawing
        // uses the same size as measuring.
        danmaku.paintWidth = holder.getMeasuredWidth();
        danmaku.paintHeight = holder.getMeasuredHeight();
    }

    @Override public void clearCaches() {
    }

    /**
     * 通知弹幕对象已经被清理
     */
    @Override
    public void g(BaseDanmaku danmaku) {
        super.g(danmaku);
        danmaku.tag = null;
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig) {
        int viewType = getViewType(danmaku.index, danmaku);
        List<VH> hs = holders.get(viewType);
        VH holder = null;
        if (hs != null) {
            // Worker-thread draws use holder 1 and main-thread draws holder 2, while holder 0
            // stays reserved for measure().
            holder = hs.get(fromWorkerThread ? 1 : 2);
        }
        // If measure() never ran for this view type, no holders exist and nothing is drawn.
        if (holder == null) {
            return;
        }
        // The paint passed to bindViewHolder() is prepared by the displayer config for this
        // danmaku and thread.
        displayerConfig.definePaintParams(fromWorkerThread);
        TextPaint paint = displayerConfig.getPaint(danmaku, fromWorkerThread);
        displayerConfig.applyPaintConfig(danmaku, paint, false);

        bindViewHolder(viewType, holder, danmaku, displayerConfig, paint);
        // Math.round turns a paintWidth of 120.6 into an exact width of 121.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.round(danmaku.paintWidth), View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.round(danmaku.paintHeight), View.MeasureSpec.EXACTLY);
        holder.measureItem(widthMeasureSpec, heightMeasureSpec);
        boolean needRestore = false;
        // On the main thread the canvas is saved, shifted to (left, top) and restored at the end;
        // on the worker thread left and top are used as given for the underline and border.
        if (!fromWorkerThread) {
            canvas.save();
            needRestore = true;
            canvas.translate(left, top);
            left = 0;
            top = 0;
        }

        // The underline spans the full paintWidth, UNDERLINE_HEIGHT above the bottom edge; a color
        // of 0 skips it.
        if (danmaku.underlineColor != 0) {
            Paint stroke = displayerConfig.getUnderlinePaint(danmaku);
            canvas.drawLine(left, top + danmaku.paintHeight - displayerConfig.UNDERLINE_HEIGHT, left + danmaku.paintWidth, top + danmaku.paintHeight - displayerConfig.UNDERLINE_HEIGHT, stroke);
        }

        if (danmaku.borderColor != 0) {
            Paint p = displayerConfig.getBorderPaint(danmaku);
            canvas.drawRect(left, top, left + danmaku.paintWidth, top + danmaku.paintHeight, p);
        }

        // The view is laid out at origin 0,0, so it draws relative to the current canvas origin.
        holder.layoutItem(0, 0, (int) danmaku.paintWidth, (int) danmaku.paintHeight);
        //绘制弹幕
        holder.draw(canvas, displayerConfig);

        if (needRestore) {
            canvas.restore();
        }
    }

    /**
     * 获取 view type
     *
     * @param position 位置
     * @param item     弹幕对象
     * @return viewType
     */
    public int getViewType(int position, BaseDanmaku item) {
        return 0;
    }

    public abstract VH createViewHolder(int viewType);

    public abstract void bindViewHolder(int viewType, VH holder, BaseDanmaku item, AndroidDisplayer.DisplayerConfig config, TextPaint paint);

    /**
     * The ViewHolder for {@link ViewCacheStuffer}.
     */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View view) {
            if (view == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = view;
        }

        /**
         * Draws only the item view; config is unused here and only a subclass that overrides this
         * method can use it.
         */
        public void draw(Canvas canvas, AndroidDisplayer.DisplayerConfig config) {
            itemView.draw(canvas);
        }

        public void measureItem(int widthSpec, int heightSpec) {
            itemView.measure(widthSpec, heightSpec);
        }

        public void layoutItem(int left, int top, int right, int bottom) {
            itemView.layout(left, top, right, bottom);
        }

        public int getMeasuredHeight() {
            return itemView.getMeasuredHeight();
        }

        public int getMeasuredWidth() {
            return itemView.getMeasuredWidth();
        }
    }
}
