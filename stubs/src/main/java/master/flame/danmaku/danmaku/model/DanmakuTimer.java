// Stand-in for DanmakuFlameMaster's DanmakuTimer (com.github.ctiao:DanmakuFlameMaster, not served):
// the danmaku clock, in ms, reported to DrawHandler.Callback.updateTimer on each frame.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;

    /** Moves the clock to the given time and returns how far it moved. */
    public long update(long millisecond) {
        long delta = millisecond - currMillisecond;
        currMillisecond = millisecond;
        return delta;
    }
}
