// Stand-in for GSYVideoPlayer's progress listener (com.shuyu:gsyVideoPlayer-java, not served).
// Positions and duration are in milliseconds.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
