// Stand-in for DanmakuFlameMaster's BaseCacheStuffer (com.github.ctiao:DanmakuFlameMaster, not
// served): measures and draws each danmaku for DanmakuView, under the names the project overrides
// (g, still a shrunk name: the danmaku has left the screen).
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {
    protected Proxy mProxy;

    /** Measures the danmaku into its paintWidth and paintHeight. */
    public abstract void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread);

    /** Drops whatever is cached for drawing. */
    public abstract void clearCaches();

    /** Draws the danmaku with its top-left corner at left, top. */
    public abstract void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread,
                           AndroidDisplayer.DisplayerConfig displayerConfig);

    /** Called before a danmaku is measured and drawn the first time. */
    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
        if (mProxy != null) {
            mProxy.prepareDrawing(danmaku, fromWorkerThread);
        }
    }

    /** The danmaku has left the screen. */
    public void g(BaseDanmaku danmaku) {
        releaseResource(danmaku);
        if (mProxy != null) {
            mProxy.releaseResource(danmaku);
        }
    }

    public void releaseResource(BaseDanmaku danmaku) {
    }

    public void setProxy(Proxy proxy) {
        mProxy = proxy;
    }

    public abstract static class Proxy {
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }
}
