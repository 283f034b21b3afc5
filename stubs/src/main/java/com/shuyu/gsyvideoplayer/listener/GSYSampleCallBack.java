// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu:gsyVideoPlayer-java, not served): the
// playback callbacks the project overrides.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    /** Preparing of a source has started (objects: title, player). */
    public void onStartPrepared(String url, Object... objects) {
    }

    /** The source is prepared and playing. */
    public void onPrepared(String url, Object... objects) {
    }

    /** Playback reached the end of a source that is not looped. */
    public void onAutoComplete(String url, Object... objects) {
    }
}
