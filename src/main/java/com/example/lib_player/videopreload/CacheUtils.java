package com.example.lib_player.videopreload;

import android.content.Context;

import java.io.File;

/**
 * 视频缓存目录
 */
public class CacheUtils {

    /** 应用缓存目录下的 video-cache，代理缓存的视频文件放在这里 */
    public static File getVideoCacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }
}
