/*
 * Describes one preload request: the URL to fetch, how many bytes to read from it, and the request
 * headers to send.
 */
package com.example.lib_player.videopreload;

import java.util.HashMap;
import java.util.Map;

public class VideoPreLoadModel {
    public Map<String,String> headers;
    public String url;
    public int preloadSize;

    /**
     * Supplies a fresh mutable HashMap so headers is non-null; applyHeaders in VideoPreLoader
     * writes global headers into this same map.
     */
    public VideoPreLoadModel(int preloadSize, String url) {
        this(preloadSize,url,new HashMap<>());
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public int getPreloadSize() {
        return preloadSize;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPreloadSize(int preloadSize) {
        this.preloadSize = preloadSize;
    }

    public VideoPreLoadModel(int preloadSize,String url, Map<String, String> headers) {
        this.preloadSize = preloadSize;
        this.url = url;
        this.headers = headers;
    }
}
