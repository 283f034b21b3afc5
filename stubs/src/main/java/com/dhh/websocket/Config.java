// Stand-in for RxWebSocket (com.dhh:websocket2, not served): the settings of RxWebSocket, set through
// Config.Builder under the shrunk names the callers use (f = setShowLog, b = setClient,
// c = setReconnectInterval, d = setSSLSocketFactory, a = build).
package com.dhh.websocket;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class Config {

    boolean showLog;
    String logTag = "RxWebSocket";
    OkHttpClient client;
    long reconnectIntervalMillis = 1000;
    SSLSocketFactory sslSocketFactory;
    X509TrustManager trustManager;

    private Config() {
    }

    public static class Builder {
        private final Config config = new Config();

        public Builder f(boolean showLog, String logTag) {
            config.showLog = showLog;
            config.logTag = logTag;
            return this;
        }

        public Builder b(OkHttpClient client) {
            config.client = client;
            return this;
        }

        public Builder c(long reconnectInterval, TimeUnit unit) {
            config.reconnectIntervalMillis = unit.toMillis(reconnectInterval);
            return this;
        }

        public Builder d(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            config.sslSocketFactory = sslSocketFactory;
            config.trustManager = trustManager;
            return this;
        }

        public Config a() {
            return config;
        }
    }
}
