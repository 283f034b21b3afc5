// Stand-in for NetEase Yidun captcha (io.github.yidun:captcha, not served): a human-check host;
// the events of one check.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onCaptchaShow();

    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);
}
