// Stand-in for DanmakuFlameMaster's BaseDanmaku (com.github.ctiao:DanmakuFlameMaster, not served):
// one danmaku, with the fields the project's code reads and writes.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    /** The caller's own data. */
    public Object tag;
    /** Text. */
    public CharSequence text = "";
    /** Padding in px. */
    public int padding;
    /** Priority; 1 and above are never dropped. */
    public int priority;
    /** Sent live. */
    public boolean isLive;
    /** Text colour. */
    public int textColor = 0xFFFFFFFF;
    /** Text shadow or stroke colour. */
    public int textShadowColor;
    /** Underline colour; 0 draws none. */
    public int underlineColor;
    /** Border colour; 0 draws none. */
    public int borderColor;
    /** Measured width and height in px (set by the cache stuffer). */
    public float paintWidth;
    public float paintHeight;
    /** Index in order of adding. */
    public int index;
    /** Text size in px. */
    public float textSize;

    private final int type;
    private long time;
    private float x;
    private float y;
    private int line = -1;
    private boolean measured;
    private boolean shown;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    /** Sets the time (ms of the danmaku clock) at which it enters. */
    public void setTime(long time) {
        this.time = time;
    }

    public float getLeft() {
        return x;
    }

    /** Top of the danmaku on the view. */
    public float getTop() {
        return y;
    }

    public void layout(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public boolean isMeasured() {
        return measured;
    }

    public void setMeasured(boolean measured) {
        this.measured = measured;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
