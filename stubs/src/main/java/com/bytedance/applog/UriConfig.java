// Stand-in for Bytedance RangersAppLog (com.bytedance.applog, not served): an analytics host that
// would report to this server; a is the shrunk name of createByDomain.
package com.bytedance.applog;

public final class UriConfig {

    private final String domain;

    private UriConfig(String domain) {
        this.domain = domain;
    }

    public static UriConfig a(String domain, String[] settingUris) {
        return new UriConfig(domain);
    }
}
