/*
 * Fetches the first part of video URLs on one background thread. enqueue records a URL in
 * queuedUrls to reject duplicates and posts download to the worker Handler. download skips URLs
 * that isLoaded reports, reads and discards up to preloadSize bytes over HTTP with merged headers,
 * then frees the URL in queuedUrls. loadedUrls is filled only through markLoaded, and cancelAll
 * drops pending work and both lists.
 */
package com.example.lib_player.videopreload;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 视频预加载
 */
public class VideoPreLoader {
    //单例模式
    public static VideoPreLoader instance;
    //已预加载的url群
    public final List<String> loadedUrls = new CopyOnWriteArrayList<>();
    //已排队等待预加载的url
    public final List<String> queuedUrls = new CopyOnWriteArrayList<>();
    //工作线程
    public final HandlerThread workerThread;
    //线程内部通信
    public final Handler handler;

    public VideoPreLoader() {
        workerThread = new HandlerThread("VideoPreLoaderThread");
        workerThread.start();
        // The handler is bound to the worker looper, so posted downloads run one at a time off the
        // caller's thread.
        handler = new Handler(workerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    public static VideoPreLoader getInstance() {
        if (instance == null) {
            synchronized (VideoPreLoader.class) {
                if (instance == null) {
                    instance = new VideoPreLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Global headers are put into the model's own map, so they override model entries with the
     * same key and stay in that map afterwards. For example, model Referer a and global Referer b
     * sends b. Empty keys and null values are not sent.
     */
    public final void applyHeaders(HttpURLConnection connection, VideoPreLoadModel model) {
        Map<String, String> reqHeaders = model.getHeaders();
        if (reqHeaders == null) {
            reqHeaders = new HashMap<>();
        }
        Map<String, String> globalHeaders = VideoProxyHelper.getInstance().getHeaders();
        if (globalHeaders != null && !globalHeaders.isEmpty()) {
            reqHeaders.putAll(globalHeaders);
        }
        for (String key : reqHeaders.keySet()) {
            if (TextUtils.isEmpty(key)) continue;
            String value = reqHeaders.get(key);
            if (value == null) continue;
            connection.setRequestProperty(key, reqHeaders.get(key));
        }
    }

    //把下载任务放到handler队列来异步执行
    public void enqueue(VideoPreLoadModel model) {
        // The duplicate check is by URL string only; the entry is removed when download finishes,
        // so the same URL can be queued again later.
        if (queuedUrls.contains(model.getUrl())) return;
        queuedUrls.add(model.getUrl());
        handler.post(new Runnable() {
            @Override
            public void run() {
                download(model);
            }
        });
    }

    public void cancelAll() {
        // Removes downloads still waiting in the queue; one already running continues.
        handler.removeCallbacksAndMessages(null);
        queuedUrls.clear();
        loadedUrls.clear();
    }

    public void markLoaded(String url) {
        loadedUrls.add(url);
    }

    public final boolean isLoaded(String url) {
        // A null or empty URL counts as loaded, so download returns before any network call.
        if (TextUtils.isEmpty(url)) return true;
        for (String u : loadedUrls) {
            if (u.equals(url)) return true;
        }
        return false;
    }

    //下载逻辑,只要前面的数据
    public final void download(VideoPreLoadModel model) {
        if (model == null || isLoaded(model.getUrl())) return;
        //耗时
        // URL请求，拿到前面一段所需数据
        HttpURLConnection connection = null;
        try {
            URL mURL = new URL(model.getUrl());
            connection = (HttpURLConnection) mURL.openConnection();
            applyHeaders(connection, model);
            connection.connect();
            InputStream is = connection.getInputStream();
            //读到预加载大小或流结束为止
            byte[] buf = new byte[1024];
            int length = 0;
            int temp;
            // Reads at least once. With preloadSize 3000 and full 1024-byte reads, the loop stops
            // after 3072 bytes; at end of stream temp is -1, which also ends it.
            do {
                temp = is.read(buf);
                length += temp;
            } while (length < model.getPreloadSize() && temp != -1);
            is.close();
        } catch (Exception e) {
            Log.e("VideoPreLoader", String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                try {
                    connection.getInputStream().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                connection.disconnect();
            }
            // In finally so that a failed download also frees the URL for a later enqueue.
            queuedUrls.remove(model.getUrl());
        }
    }

}
