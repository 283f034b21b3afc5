/*
 * Payment channels with integer codes: Alipay is 1 and WeChat Pay is 2.
 */
package garnenia.winpowerdata.third_pay

enum class PayChannel(var code:Int) {

    /**
     * 支付宝
     */
    CHANNEL_ALI_PAY(1),

    /**
     * 微信支付
     */
    CHANNEL_WX_PAY(2);
}
