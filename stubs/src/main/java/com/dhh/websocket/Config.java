// Stand-in for RxWebSocket (com.dhh:websocket2, not served): the settings of RxWebSocket, set through
// Config.Builder.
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

        public Builder setShowLog(boolean showLog, String logTag) {
            config.showLog = showLog;
            config.logTag = logTag;
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            config.client = client;
            return this;
        }

        public Builder setReconnectInterval(long reconnectInterval, TimeUnit unit) {
            config.reconnectIntervalMillis = unit.toMillis(reconnectInterval);
            return this;
        }

        public Builder setSSLSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            config.sslSocketFactory = sslSocketFactory;
            config.trustManager = trustManager;
            return this;
        }

        public Config build() {
            return config;
        }
    }
}
