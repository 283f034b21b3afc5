// Stand-in for Bytedance RangersAppLog (com.bytedance.applog, not served): an analytics host that
// would report deep-link data through (a = onALinkData, b = onError, c = onAttributionData). The
// host has no attribution data, so it never calls it.
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {
    void a(Map<String, String> routingInfo, Exception exception);

    void b(Exception exception);

    void c(Map<String, String> routingInfo, Exception exception);
}
