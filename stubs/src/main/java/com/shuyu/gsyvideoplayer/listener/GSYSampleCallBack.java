// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu:gsyVideoPlayer-java, not served): the
// playback callbacks the project overrides, under the names it overrides them (v and D are shrunk).
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    /** Preparing of a source has started (objects: title, player). */
    public void v(String url, Object... objects) {
    }

    /** The source is prepared and playing. */
    public void onPrepared(String url, Object... objects) {
    }

    /** Playback reached the end of a source that is not looped. */
    public void D(String url, Object... objects) {
    }
}
