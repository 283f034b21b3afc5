// Stand-in for DanmakuFlameMaster's DanmakuView (com.github.ctiao:DanmakuFlameMaster, not served): a
// real View that draws its danmakus, each from its time on: scrolling ones cross the view from right
// to left on the first free line (up to the context's maximum), fixed-top ones stay centred for the
// same time. The context's cache stuffer measures and draws them. The drawing cache is a software
// layer.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.util.DanmakuUtils;

public class DanmakuView extends View {
    /** Time a danmaku is on screen at scroll speed factor 1. */
    private static final long DURATION = 3800;
    private static final int MOST_LINES = 32;

    /**
     * DrawHandler here is only a clock; in the library it is a Handler that prepares and times
     * frames on its own looper, while this view does both itself in prepare, onDraw and
     * postInvalidateDelayed.
     */
    private final DrawHandler handler = new DrawHandler();
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private IDanmakus danmakus;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean drawing;
    private int nextIndex;
    private final List<BaseDanmaku> shown = new ArrayList<>();

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser's danmakus and the settings; the callback hears prepared() once prepared. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        this.danmakus = parser.getDanmakus();
        prepared = true;
        post(() -> {
            if (prepared && callback != null) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        handler.start();
        started = true;
        paused = false;
        invalidate();
    }

    public void pause() {
        handler.pause();
        paused = true;
    }

    public void resume() {
        if (started && paused) {
            handler.resume();
            paused = false;
            invalidate();
        }
    }

    public void enableDanmakuDrawingCache(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_SOFTWARE : LAYER_TYPE_NONE, null);
    }

    public long getCurrentTime() {
        return handler.getCurrentTime();
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmakus == null || danmaku == null) {
            return;
        }
        if (config != null && config.isDuplicateMergingEnabled()) {
            for (BaseDanmaku other : shown) {
                if (DanmakuUtils.isDuplicate(other, danmaku)) {
                    return;
                }
            }
        }
        danmaku.index = nextIndex++;
        danmakus.addItem(danmaku);
        invalidate();
    }

    public void release() {
        handler.pause();
        prepared = false;
        started = false;
        if (danmakus != null) {
            danmakus.clear();
        }
        shown.clear();
        BaseCacheStuffer stuffer = config == null ? null : config.getCacheStuffer();
        if (stuffer != null) {
            stuffer.clearCaches();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || !started || danmakus == null || config == null) {
            return;
        }
        if (callback != null) {
            callback.updateTimer(handler.tick());
        }
        BaseCacheStuffer stuffer = config.getCacheStuffer();
        AndroidDisplayer.DisplayerConfig displayerConfig = config.getDisplayer().config;
        long now = handler.getCurrentTime();
        long duration = (long) (DURATION * config.getScrollSpeedFactor());
        int width = getWidth();
        int margin = config.getMargin();
        List<BaseDanmaku> all = new ArrayList<>(danmakus.getCollection());
        float[] lineEnds = new float[MOST_LINES];
        shown.clear();
        for (BaseDanmaku danmaku : all) {
            if (danmaku.getTime() > now) {
                break;
            }
            if (!danmaku.isMeasured()) {
                if (stuffer == null) {
                    danmakus.removeItem(danmaku);
                    continue;
                }
                stuffer.prepare(danmaku, false);
                TextPaint paint = displayerConfig.getPaint(danmaku, false);
                stuffer.measure(danmaku, paint, false);
                danmaku.setMeasured(true);
            }
            long age = now - danmaku.getTime();
            boolean scrolling = danmaku.getType() == BaseDanmaku.TYPE_SCROLL_RL;
            float x = scrolling ? width - age * (width + danmaku.paintWidth) / Math.max(1, duration) : (width - danmaku.paintWidth) / 2;
            if ((scrolling && x + danmaku.paintWidth < 0) || (!scrolling && age > duration)) {
                danmakus.removeItem(danmaku);
                stuffer.g(danmaku);
                continue;
            }
            if (danmaku.getLine() < 0) {
                int line = freeLine(danmaku, lineEnds, width, margin);
                if (line < 0) {
                    danmaku.setTime(now);
                    continue;
                }
                danmaku.setLine(line);
            }
            int line = Math.min(danmaku.getLine(), MOST_LINES - 1);
            lineEnds[line] = Math.max(lineEnds[line], x + danmaku.paintWidth);
            float y = getPaddingTop() + line * (danmaku.paintHeight + margin);
            danmaku.layout(x, y);
            if (!danmaku.isShown()) {
                danmaku.setShown(true);
                if (callback != null) {
                    callback.danmakuShown(danmaku);
                }
            }
            shown.add(danmaku);
            stuffer.drawDanmaku(danmaku, canvas, x, y, false, displayerConfig);
        }
        boolean left = !danmakus.isEmpty();
        if (drawing && !left && callback != null) {
            callback.drawingFinished();
        }
        drawing = left;
        if (left && !paused) {
            postInvalidateDelayed(config.getFrameInterval());
        }
    }

    /** The first line with room at the right edge for the danmaku; -1 when overlapping is prevented and none has. */
    private int freeLine(BaseDanmaku danmaku, float[] lineEnds, int width, int margin) {
        int lines = (int) ((getHeight() - getPaddingTop()) / Math.max(1f, danmaku.paintHeight + margin));
        int most = config.getMaximumLines(danmaku.getType());
        if (most > 0) {
            lines = Math.min(lines, most);
        }
        lines = Math.max(1, Math.min(lines, MOST_LINES));
        int fullest = 0;
        for (int line = 0; line < lines; line++) {
            if (danmaku.getType() != BaseDanmaku.TYPE_SCROLL_RL ? lineEnds[line] == 0 : lineEnds[line] + margin <= width) {
                return line;
            }
            if (lineEnds[line] < lineEnds[fullest]) {
                fullest = line;
            }
        }
        return config.isOverlappingPrevented(danmaku.getType()) ? -1 : fullest;
    }
}
