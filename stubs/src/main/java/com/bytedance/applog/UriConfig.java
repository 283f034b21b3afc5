// Stand-in for Bytedance RangersAppLog (com.bytedance.applog, not served): an analytics host that
// would report to this server.
package com.bytedance.applog;

public final class UriConfig {

    private final String domain;

    private UriConfig(String domain) {
        this.domain = domain;
    }

    public static UriConfig createByDomain(String domain, String[] settingUris) {
        return new UriConfig(domain);
    }
}
