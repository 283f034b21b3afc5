// Stand-in for AndroidVideoCache's HeaderInjector (com.danikula:videocache, not served): the headers
// to send with the request for a URL.
package com.danikula.videocache.headers;

import java.util.Map;

public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
