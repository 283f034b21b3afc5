/*
 * Every release request ends in releaseAllVideosWithCaller, which logs the first stack frame
 * outside this object and outside java.lang and dalvik.system, then releases all players through
 * GSYVideoManager. releaseVideo and releaseAllVideos both reach it with an empty caller note, so
 * for them only the frame found on the stack is logged.
 */
package com.example.lib_player.utils

import android.util.Log
import com.shuyu.gsyvideoplayer.GSYVideoManager

object GSYVideoDelegate {
    const val LOG_TAG = "GSYVideoDelegate"

    /** 调用方写作 GSYVideoDelegate.instance.xxx() */
    val instance get() = this

    /**
     * 释放所有GSYVideo播放器资源
     */
    fun releaseAllVideos() {
        releaseAllVideosWithCaller("")
    }

    /**
     * 释放当前播放的视频（同 releaseAllVideos）
     */
    fun releaseVideo() {
        releaseAllVideos()
    }

    /**
     * 释放所有GSYVideo播放器资源，带调用者信息
     *
     * @param realCall 真实调用者信息
     */
    fun releaseAllVideosWithCaller(realCall: String = "") {
        try {
            val stackTrace = Thread.currentThread().stackTrace
            // 跳过获取调用栈本身的前两帧
            for (i in 2 until stackTrace.size) {
                val element = stackTrace[i]
                // 过滤掉本类以及java.lang、dalvik.system包名，找到第一个其他调用者
                if (element.className != GSYVideoDelegate::class.java.name &&
                    !element.className.startsWith("java.lang") &&
                    !element.className.startsWith("dalvik.system")
                ) {
                    Log.i(
                        LOG_TAG,
                        "releaseAllVideos called by: " + element.className + "." + element.methodName +
                                "(" + element.fileName + ":" + element.lineNumber + ")"
                    )
                    // The extra note is logged only when a caller passed one, and only after a
                    // matching frame was found.
                    if (!realCall.isEmpty()) {
                        Log.i(LOG_TAG, "releaseAllVideos realcall: $realCall")
                    }
                    // Only the first matching frame is logged; frames further up the stack are
                    // ignored.
                    break
                }
            }
        } catch (e: Exception) {
            // Failures while reading or logging the stack are swallowed, so the release call below
            // always runs.
            Log.i(LOG_TAG, "Error printing stack trace", e)
        }
        // 释放所有视频资源
        GSYVideoManager.releaseAllVideos()
    }
}
