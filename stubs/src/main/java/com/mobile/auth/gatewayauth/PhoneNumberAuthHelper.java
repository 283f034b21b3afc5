// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth, vendor SDK, not served): a sign-in host.
// One-key login asks the mobile carrier for the number of the SIM in use; this host has no carrier
// to ask, so getLoginToken answers the listener with onTokenFailed (code 600008, no cellular
// network), as the SDK does on a device without mobile data. The page settings are only taken.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper instance;
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void checkEnvAvailable(int type) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void userControlAuthPageCancel() {
    }

    public void prohibitUseUtdid() {
    }

    public void setAuthPageUseDayLight(boolean enable) {
    }

    public void closeAuthPageReturnBack(boolean enable) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean enable) {
    }

    public void expandAuthPageCheckedScope(boolean enable) {
    }

    /** The privacy check box of the sign-in page, which this host never shows. */
    public boolean queryCheckBoxIsChecked() {
        return false;
    }

    public void quitLoginPage() {
    }

    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                target.onTokenFailed("{\"code\":\"600008\",\"msg\":\"no cellular network for one-key login\"}"));
    }
}
