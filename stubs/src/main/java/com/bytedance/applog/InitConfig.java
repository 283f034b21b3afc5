// Stand-in for Bytedance RangersAppLog (com.bytedance.applog, not served): an analytics host that
// is set up with these values. Shrunk setters: S0 / i1 / j1 / v1 = switches, f = the last step of
// the set-up.
package com.bytedance.applog;

public final class InitConfig {

    private final String appId;
    private final String channel;
    private UriConfig uriConfig;
    private ILogger logger;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(UriConfig uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void S0(boolean enable) {
    }

    public void i1(boolean enable) {
    }

    public void j1(boolean enable) {
    }

    public void v1(boolean enable) {
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void f() {
    }
}
