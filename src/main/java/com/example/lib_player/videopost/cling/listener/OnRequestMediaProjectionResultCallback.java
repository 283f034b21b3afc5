/*
 * Single-method callback delivering a MediaProjection, annotated to run on the UI thread.
 */
package com.example.lib_player.videopost.cling.listener;

import android.media.projection.MediaProjection;

import androidx.annotation.UiThread;

public interface OnRequestMediaProjectionResultCallback {
    @UiThread
    void onResult(MediaProjection mediaProjection);
}
