// Stand-in for DanmakuFlameMaster's AndroidDisplayer (com.github.ctiao:DanmakuFlameMaster, not
// served): the paints DanmakuView hands to the cache stuffer, through DisplayerConfig.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class AndroidDisplayer {
    public static final int STYLE_SHADOW = 1;
    public static final int STYLE_STROKE = 2;

    public final DisplayerConfig config = new DisplayerConfig();

    public static class DisplayerConfig {
        /** Height of the underline in px. */
        public float UNDERLINE_HEIGHT = 4;

        private final TextPaint mainPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private final TextPaint workerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private final Paint underlinePaint = new Paint();
        private final Paint borderPaint = new Paint();
        private int style;
        private float styleValue;

        public DisplayerConfig() {
            borderPaint.setStyle(Paint.Style.STROKE);
        }

        public void setStyle(int style, float value) {
            this.style = style;
            this.styleValue = value;
        }

        /** Resets the paint used on the given thread before a danmaku is drawn. */
        public void definePaintParams(boolean fromWorkerThread) {
            TextPaint paint = fromWorkerThread ? workerPaint : mainPaint;
            paint.setShader(null);
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.FILL);
        }

        /** The text paint of the given thread, sized and coloured for the danmaku. */
        public TextPaint getPaint(BaseDanmaku danmaku, boolean fromWorkerThread) {
            TextPaint paint = fromWorkerThread ? workerPaint : mainPaint;
            if (danmaku.textSize > 0) {
                paint.setTextSize(danmaku.textSize);
            }
            paint.setColor(danmaku.textColor);
            return paint;
        }

        /** Applies the danmaku's colour and the configured style: the stroke pass or the fill pass. */
        public void applyPaintConfig(BaseDanmaku danmaku, Paint paint, boolean stroke) {
            if (stroke && style == STYLE_STROKE) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(styleValue);
                paint.setColor(danmaku.textShadowColor);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(danmaku.textColor);
                if (style == STYLE_SHADOW && danmaku.textShadowColor != 0) {
                    paint.setShadowLayer(styleValue, 0, 0, danmaku.textShadowColor);
                } else {
                    paint.clearShadowLayer();
                }
            }
        }

        public Paint getUnderlinePaint(BaseDanmaku danmaku) {
            underlinePaint.setColor(danmaku.underlineColor);
            return underlinePaint;
        }

        public Paint getBorderPaint(BaseDanmaku danmaku) {
            borderPaint.setColor(danmaku.borderColor);
            return borderPaint;
        }
    }
}
