// Stand-in for GSYVideoPlayer's progress listener (com.shuyu:gsyVideoPlayer-java, not served).
// a(..) is the name the project's code overrides; positions and duration are in milliseconds.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void a(long progress, long secProgress, long currentPosition, long duration);
}
