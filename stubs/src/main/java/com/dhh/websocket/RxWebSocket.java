// Stand-in for RxWebSocket (com.dhh:websocket2, not served): opens the websocket with OkHttp (served)
// and hands its events to a WebSocketSubscriber on the main thread, reconnecting after the configured
// interval when the connection fails or drops, until the subscriber is disposed.
// get(url) returns the stream of that socket, whose subscribeWith starts it.
package com.dhh.websocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class RxWebSocket {

    private static Config config = new Config.Builder().build();

    private RxWebSocket() {
    }

    public static void setConfig(Config newConfig) {
        config = newConfig;
    }

    /**
     * In the RxWebSocket library get returns an RxJava Observable of socket events, while this
     * stub returns a plain Stream whose only operation is subscribeWith. That call opens the
     * connection at once, so none of the usual Rx operators or schedulers can be chained before
     * subscribing.
     */
    public static Stream get(String url) {
        return new Stream(url, config);
    }

    /** The events of one websocket URL; subscribeWith connects and returns the subscriber. */
    public static final class Stream {
        private final String url;
        private final Config config;

        Stream(String url, Config config) {
            this.url = url;
            this.config = config;
        }

        public <T extends WebSocketSubscriber> T subscribeWith(T subscriber) {
            new Connection(url, config, subscriber).connect();
            return subscriber;
        }
    }

    private static final class Connection extends WebSocketListener {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final String url;
        private final Config config;
        private final WebSocketSubscriber subscriber;
        private final OkHttpClient client;
        private volatile WebSocket webSocket;

        Connection(String url, Config config, WebSocketSubscriber subscriber) {
            this.url = url;
            this.config = config;
            this.subscriber = subscriber;
            OkHttpClient base = config.client != null ? config.client : new OkHttpClient();
            OkHttpClient.Builder builder = base.newBuilder();
            if (config.sslSocketFactory != null && config.trustManager != null) {
                builder.sslSocketFactory(config.sslSocketFactory, config.trustManager);
            }
            client = builder.build();
            subscriber.setOnDispose(() -> main.post(this::close));
        }

        void connect() {
            if (subscriber.isDisposed()) {
                return;
            }
            log("connect " + url);
            webSocket = client.newWebSocket(new Request.Builder().url(url).build(), this);
        }

        private void close() {
            main.removeCallbacksAndMessages(null);
            if (webSocket != null) {
                webSocket.close(1000, null);
                webSocket = null;
            }
        }

        private void log(String message) {
            if (config.showLog) {
                Log.d(config.logTag, message);
            }
        }

        private void reconnectLater() {
            main.post(() -> {
                if (subscriber.isDisposed()) {
                    return;
                }
                subscriber.onReconnect();
                main.postDelayed(this::connect, config.reconnectIntervalMillis);
            });
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            log("open " + url);
            main.post(() -> {
                if (!subscriber.isDisposed()) {
                    subscriber.onOpen(socket);
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            main.post(() -> {
                if (!subscriber.isDisposed()) {
                    subscriber.onMessage(text);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            log("closed " + code);
            main.post(() -> {
                subscriber.onClose();
            });
            if (!subscriber.isDisposed() && socket == webSocket) {
                reconnectLater();
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            log("failure " + t);
            if (!subscriber.isDisposed() && socket == webSocket) {
                reconnectLater();
            }
        }
    }
}
