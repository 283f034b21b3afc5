// Stand-in for NetEase Yidun captcha (io.github.yidun:captcha, not served): a human-check host;
// the settings of a check: its id, look and listener.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {

    final String captchaId;
    final CaptchaListener listener;

    private CaptchaConfiguration(String captchaId, CaptchaListener listener) {
        this.captchaId = captchaId;
        this.listener = listener;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder setControlBarBackground(String color) {
            return this;
        }

        public Builder setControlBarBackgroundSuccess(String color) {
            return this;
        }

        public Builder touchOutsideDisappear(boolean disappear) {
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(captchaId, listener);
        }
    }
}
