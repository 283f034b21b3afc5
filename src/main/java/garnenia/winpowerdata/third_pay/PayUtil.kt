/*
 * Starts a WeChat Pay request through the Tencent OpenSDK from server-issued prepay data.
 * startWxPay gets the shared IWXAPI from the companion, which creates it and registers it on first
 * use. When WeChat is installed, the PrePayBean fields are copied into a PayReq and sent;
 * otherwise the error callback runs and a toast is shown. The app id comes from getCountryCode on
 * the IThirdSdkAuthHelper service resolved through TheRouter.
 */
package garnenia.winpowerdata.third_pay

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.ToastUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.TheRouter
import garnenia.winpowerdata.third_pay.bean.PrePayBean

class PayUtil {

    /**
     * 微信支付
     * @param prePayData 预支付数据
     * @param error 未安装微信时回调
     */
    fun startWxPay(prePayData: PrePayBean, error: () -> Unit) {

        // If no API can be obtained, neither the request nor the error callback runs.
        getOrCreateWxApi()?.let {

            if (it.isWXAppInstalled){

                val req = PayReq()
                req.appId = getAppId()
                req.partnerId = prePayData.partnerid
                req.timeStamp = prePayData.timestamp
                req.nonceStr = prePayData.noncestr
                req.prepayId = prePayData.prepayid
                req.sign = prePayData.sign
                // This is a fixed string, and prePayData.packageValue is not used.
                req.packageValue = "Sign=WXPay"
                getOrCreateWxApi()?.sendReq(req)
            } else {
                error()
                ToastUtil.showError(MLang.getString("WeChat_not_installed"))
            }

        }

    }

    companion object {
        /**
         * Held in the companion, so every PayUtil instance shares it once it is created.
         */
        private var wxApi: IWXAPI? = null
        private fun getAppId(): String {
            val open = TheRouter.get(IThirdSdkAuthHelper::class.java)
            return open?.getCountryCode() ?: ""
        }

        fun getOrCreateWxApi(): IWXAPI? {
            // The app id read during the first creation is the one registered, because later calls
            // return the cached instance.
            if (wxApi == null) {
                val appKey = getAppId()
                wxApi = WXAPIFactory.createWXAPI(ContextHolder.application, appKey)
                wxApi?.registerApp(appKey)
            }

            return wxApi;
        }

        /**
         * 判断是否安装微信
         * @return 微信接口为空时返回null
         */
        fun isWxAppInstalled(): Boolean? {
            // This is null rather than false when no API exists, so callers must handle null
            // separately.
            return getOrCreateWxApi()?.isWXAppInstalled;
        }
    }
}
