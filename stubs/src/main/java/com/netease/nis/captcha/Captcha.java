// Stand-in for NetEase Yidun captcha (io.github.yidun:captcha, not served): a human-check host.
// The check is the vendor's service, which cannot be reached here: validate() shows nothing and
// answers the listener as a passed check would (onCaptchaShow, onValidate("true", a one-time
// validate token, ""), onClose(VERIFY_SUCCESS_CLOSE)); the token goes to the app's own server.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {

    public enum CloseType {
        USER_CLOSE,
        VERIFY_SUCCESS_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    private Captcha() {
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaListener listener = configuration != null ? configuration.listener : null;
        if (listener == null) {
            return;
        }
        final String token = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onCaptchaShow();
            listener.onValidate("true", token, "");
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }
}
