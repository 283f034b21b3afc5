// Stand-in for DanmakuFlameMaster's DrawHandler (com.github.ctiao:DanmakuFlameMaster, not served):
// the danmaku clock of a DanmakuView (it runs while started and not paused) and the Callback the
// project implements (drawingFinished: nothing is left to show).
package master.flame.danmaku.controller;

import android.os.SystemClock;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }

    private final DanmakuTimer timer = new DanmakuTimer();
    private long elapsed;
    private long runningSince = -1;

    public void start() {
        elapsed = 0;
        runningSince = SystemClock.uptimeMillis();
    }

    public void pause() {
        if (runningSince >= 0) {
            elapsed = getCurrentTime();
            runningSince = -1;
        }
    }

    public void resume() {
        if (runningSince < 0) {
            runningSince = SystemClock.uptimeMillis();
        }
    }

    public boolean isRunning() {
        return runningSince >= 0;
    }

    public long getCurrentTime() {
        return runningSince < 0 ? elapsed : elapsed + SystemClock.uptimeMillis() - runningSince;
    }

    /** Moves the timer to the current time and returns it. */
    public DanmakuTimer tick() {
        timer.update(getCurrentTime());
        return timer;
    }
}
