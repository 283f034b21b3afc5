// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not served). The
// players of this build are hosts that fetch nothing (see the GSYVideoPlayer stand-in), so no local
// proxy runs and nothing is cached: getProxyUrl gives the URL itself, and the builder's cache
// directory, size and headers are taken and not used.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.headers.HeaderInjector;

import java.io.File;

public class HttpProxyCacheServer {
    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder cacheDirectory(File file) {
            return this;
        }

        public Builder headerInjection(HeaderInjector injector) {
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
