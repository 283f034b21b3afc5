/*
 * Singleton that owns one videocache HttpProxyCacheServer, its cache size limit and a shared
 * header map. getProxyUrl creates the proxy on first use, queues the same model with
 * VideoPreLoader, and returns the proxy's URL for the original address. The header map is both
 * injected into proxy requests and merged into preload requests, so entries put into it apply to
 * both.
 */
package com.example.lib_player.videopreload;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.headers.HeaderInjector;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频代理缓存帮助类
 */
public class VideoProxyHelper {

    /**
     * 512 * 1024 * 1024 is 536,870,912, which fits in int arithmetic before widening to long.
     */
    public static final long DEFAULT_CACHE_SIZE = 512 * 1024 * 1024;

    //单例
    public volatile static VideoProxyHelper instance;


    public HttpProxyCacheServer proxyServer;
    public long maxCacheLength = DEFAULT_CACHE_SIZE;//512MB

    public Map<String, String> headers = new HashMap<>();

    public static VideoProxyHelper getInstance() {
        if (instance == null) {
            synchronized (VideoProxyHelper.class) {
                if (instance == null) {
                    instance = new VideoProxyHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns -1 when listFiles is null for the top directory; a subdirectory that gives -1 adds 0
     * instead, through Math.max.
     */
    public long calculateSize(File directory) {
        long size = 0;
        try {
            File[] files = directory.listFiles();
            if (files == null) return -1;
            for (File file : files) {
                size += file.isDirectory() ? Math.max(0, calculateSize(file)) : file.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获取请求头
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * 获取或创建代理
     */
    public HttpProxyCacheServer getProxy(Context context) {
        // The proxy is built once and maxCacheLength is read only then, so applyConfig must run
        // before the first successful getProxy to take effect.
        if (proxyServer == null) {
            if (context == null) return null;
            proxyServer = createProxy(context);
        }
        return proxyServer;
    }

    public final HttpProxyCacheServer createProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context).
                cacheDirectory(CacheUtils.getVideoCacheDir(context)).
                headerInjection(new GlobalHeadersInjector()).
                maxCacheSize(maxCacheLength).build();
    }

    public void applyConfig(Map<String, Object> config) {
        if (config == null) {
            return;
        }
        if (config.get("maxCacheLength") != null) {
            // Accepts any value whose string form parses as a long, such as an Integer or
            // "1048576"; anything else throws NumberFormatException.
            maxCacheLength = Long.parseLong(String.valueOf(config.get("maxCacheLength")));
        }
    }

    public class GlobalHeadersInjector implements HeaderInjector {
        @Override
        public Map<String, String> addHeaders(String url) {
            // The same headers map object is returned whatever the URL.
            return headers;
        }
    }

    /**
     * 获取代理URL
     */
    public String getProxyUrl(Context context, VideoPreLoadModel model) {
        HttpProxyCacheServer proxyCacheServer = VideoProxyHelper.getInstance().getProxy(context);
        //把视频放到预加载队列
        VideoPreLoader.getInstance().enqueue(model);
        return proxyCacheServer.getProxyUrl(model.getUrl(), false);
    }
}
