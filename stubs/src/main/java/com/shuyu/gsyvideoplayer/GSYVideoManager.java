// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:gsyVideoPlayer-java, not served). The
// video decoder is a host: this manager keeps the one playing player, a play clock that advances
// while playing (no stream is fetched or decoded, so the duration is unknown, 0), the mute flag and
// the play tag.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;

    /** The player the decoder plays for (the fullscreen copy while one is shown). */
    private GSYVideoView listener;
    /** The inline player while its fullscreen copy plays. */
    private GSYVideoView lastListener;
    private String playTag = "";
    private boolean needMute;

    private long positionMs;
    private long startedAt = -1;
    private long durationMs;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Leaves fullscreen in the given activity; false when no fullscreen player was shown. */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.leaveWindowFullscreen(context);
    }

    public static boolean isFullState(Context context) {
        return GSYBaseVideoPlayer.findWindowFullscreen(context) != null;
    }

    /** Pauses the playing player. */
    public static void onPause() {
        GSYVideoView player = instance().listener;
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes the player paused by onPause. */
    public static void onResume() {
        GSYVideoView player = instance().listener;
        if (player != null) {
            player.onVideoResume(true);
        }
    }

    /** Stops playback; the player returns to its normal state. */
    public static void releaseAllVideos() {
        instance().releaseMediaPlayer();
    }

    public GSYVideoView listener() {
        return listener;
    }

    public GSYVideoView lastListener() {
        return lastListener;
    }

    /** Gives the decoder to a player; the one that had it is stopped. */
    public void prepare(GSYVideoView player) {
        if (listener != null && listener != player) {
            releaseMediaPlayer();
        }
        listener = player;
        playTag = player.getPlayTag();
        positionMs = 0;
        startedAt = -1;
        durationMs = 0;
        Debuger.printfLog("prepare " + player.getClass().getSimpleName() + " tag=" + playTag);
    }

    /** A fullscreen copy takes over playback from the inline player (or hands it back, with null). */
    public void switchFullscreen(GSYVideoView inline, GSYVideoView fullscreen) {
        if (fullscreen != null) {
            lastListener = inline;
            if (listener == inline) {
                listener = fullscreen;
            }
        } else {
            if (listener != null && listener != inline && lastListener == inline) {
                listener = inline;
            }
            lastListener = null;
        }
    }

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pauseClock() {
        positionMs = getCurrentPosition();
        startedAt = -1;
    }

    /** Pauses the playing player. */
    public void pause() {
        if (listener != null) {
            listener.onVideoPause();
        } else {
            pauseClock();
        }
    }

    public boolean isPlaying() {
        return listener != null && listener.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING;
    }

    public long getCurrentPosition() {
        long position = startedAt < 0 ? positionMs : positionMs + SystemClock.uptimeMillis() - startedAt;
        if (durationMs > 0 && position > durationMs) {
            position = durationMs;
        }
        return position;
    }

    public long getDuration() {
        return durationMs;
    }

    public void seekTo(long position) {
        positionMs = Math.max(0, durationMs > 0 ? Math.min(position, durationMs) : position);
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    /** Releases the decoder; the player it played for (and an inline one under it) return to normal. */
    public void releaseMediaPlayer() {
        GSYVideoView player = listener;
        GSYVideoView inline = lastListener;
        listener = null;
        positionMs = 0;
        startedAt = -1;
        durationMs = 0;
        if (player != null) {
            Debuger.printfLog("release " + player.getClass().getSimpleName());
            player.onCompletion();
        }
        if (inline != null && inline != player) {
            inline.onCompletion();
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public String getPlayTag() {
        return playTag;
    }

    /** The stand-in caches no video data, so there is nothing to clear. */
    public void clearCache(Context context, File cacheDir, String url) {
    }
}
