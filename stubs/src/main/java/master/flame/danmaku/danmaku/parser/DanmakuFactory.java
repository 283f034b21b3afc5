// Stand-in for DanmakuFlameMaster's DanmakuFactory (com.github.ctiao:DanmakuFlameMaster, not served):
// makes the danmakus of a DanmakuContext (mDanmakuFactory.createDanmaku(type)).
package master.flame.danmaku.danmaku.parser;

import android.content.res.Resources;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuFactory {
    private static final float DEFAULT_TEXT_SIZE_DP = 16;

    private final DanmakuContext context;

    public DanmakuFactory(DanmakuContext context) {
        this.context = context;
    }

    /** A danmaku of a supported type (scrolling right to left, fixed at the top), else null. */
    public BaseDanmaku createDanmaku(int type) {
        if (type != BaseDanmaku.TYPE_SCROLL_RL && type != BaseDanmaku.TYPE_FIX_TOP) {
            return null;
        }
        BaseDanmaku danmaku = new BaseDanmaku(type);
        danmaku.textSize = DEFAULT_TEXT_SIZE_DP * Resources.getSystem().getDisplayMetrics().density
                * context.getScaleTextSize();
        return danmaku;
    }
}
