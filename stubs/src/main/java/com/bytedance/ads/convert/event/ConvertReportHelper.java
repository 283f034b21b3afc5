// Stand-in for Bytedance AppConvert (com.bytedance.ads.convert, not served): an ad-conversion host
// that takes purchase and registration conversions and reports nothing.
package com.bytedance.ads.convert.event;

public final class ConvertReportHelper {

    private ConvertReportHelper() {
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
            String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
    }
}
