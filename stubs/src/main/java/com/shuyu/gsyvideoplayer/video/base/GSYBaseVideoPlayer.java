// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served): adds
// the window fullscreen. startWindowFullscreen puts a new player of the same class (built with
// fullFlag true) over the activity's content, carrying the source, options and state over, and
// playback moves to it; leaving fullscreen removes it and hands playback back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    private static final int FULLSCREEN_ID = View.generateViewId();

    private boolean hidStatusBar;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows this player fullscreen.
     *
     * @param actionBar whether the activity has an action bar (the fullscreen player covers it)
     * @param statusBar whether the status bar is shown; it is hidden while in fullscreen
     * @return the fullscreen player
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context != null ? context : getContext());
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.setId(FULLSCREEN_ID);
        copyParams(this, full);
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.hidStatusBar = true;
        }
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        GSYVideoManager.instance().switchFullscreen(this, full);
        cancelProgressTimer();
        full.setStateAndUi(mCurrentState);
        return full;
    }

    /** The fullscreen player this player shows, or this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        GSYVideoView full = GSYVideoManager.instance().lastListener() == this ? findWindowFullscreen(getContext()) : null;
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : this;
    }

    /** Called on the inline player once its fullscreen copy is gone. */
    public void onBackFullscreen() {
    }

    private static void copyParams(GSYVideoView from, GSYVideoView to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mLooping = from.mLooping;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mMapHeadData = from.mMapHeadData;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mGSYStateUiListener = from.mGSYStateUiListener;
    }

    public static GSYVideoView findWindowFullscreen(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        return full instanceof GSYVideoView ? (GSYVideoView) full : null;
    }

    /** Removes the fullscreen player of the activity; false when there is none. */
    public static boolean leaveWindowFullscreen(Context context) {
        GSYVideoView full = findWindowFullscreen(context);
        if (full == null) {
            return false;
        }
        Activity activity = findActivity(context);
        full.cancelProgressTimer();
        ((ViewGroup) full.getParent()).removeView(full);
        if (full instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) full).hidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYVideoView inline = GSYVideoManager.instance().lastListener();
        GSYVideoManager.instance().switchFullscreen(inline, null);
        if (inline != null) {
            inline.mPlayTag = full.mPlayTag;
            inline.setStateAndUi(full.mCurrentState);
            if (inline instanceof GSYBaseVideoPlayer) {
                ((GSYBaseVideoPlayer) inline).onBackFullscreen();
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
