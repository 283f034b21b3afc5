// Stand-in for the Lebo (HPplay) cast SDK's LelinkServiceInfo (vendor AAR, not served): a cast
// receiver on the network, by name and IP address.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String name;
    private final String ip;

    public LelinkServiceInfo(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    @Override
    public String toString() {
        return name + "@" + ip;
    }
}
