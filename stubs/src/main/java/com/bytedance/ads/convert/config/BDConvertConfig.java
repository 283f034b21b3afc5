// Stand-in for Bytedance AppConvert (com.bytedance.ads.convert, not served): an ad-conversion host
// set up with these switches (g, j, l, k: shrunk setters).
package com.bytedance.ads.convert.config;

public class BDConvertConfig {

    public void g(boolean enable) {
    }

    public void j(boolean enable) {
    }

    public void l(boolean enable) {
    }

    public void k(boolean enable) {
    }
}
