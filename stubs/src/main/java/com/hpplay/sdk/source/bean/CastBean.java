// Stand-in for the Lebo (HPplay) cast SDK's CastBean (vendor AAR, not served): the cast that a
// player callback is about.
package com.hpplay.sdk.source.bean;

public class CastBean {
    public final String url;
    public final int mediaType;

    public CastBean(String url, int mediaType) {
        this.url = url;
        this.mediaType = mediaType;
    }
}
