// Stand-in for Bytedance AppConvert (com.bytedance.ads.convert, not served): an ad-conversion host
// that reports nothing; e is its instance, g its init.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {

    public static final BDConvert e = new BDConvert();

    private BDConvert() {
    }

    public void g(Context context, BDConvertConfig config, Activity activity) {
    }
}
