/*
 * Receives results sent back from the WeChat SDK. When it is created, and on each new intent, it
 * passes the intent to an IWXAPI built with the value that the router-provided IThirdSdkAuthHelper
 * returns from getCountryCode(). The SDK then calls onReq or onResp on this activity. A successful
 * login authorization sends its code to both Flutter and native listeners, while a cancellation or
 * denial shows a toast.
 */
package com.jalrevik.kballexcellent.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_util.ToastUtil
import com.idlefish.flutterboost.FlutterBoost
import com.therouter.TheRouter
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {
    /**
     * Resolved through TheRouter on first use, which happens in onCreate; it throws if the router
     * returns no implementation.
     */
    private val helper: Lazy<IThirdSdkAuthHelper> = lazy {
        TheRouter.get(IThirdSdkAuthHelper::class.java) ?: throw Exception(
            "请先实现IThirdSdkAuthHelper接口"
        )
    }

    /**
     * Responses whose type equals this value are treated as SendAuth login responses and cast to
     * that type.
     */
    val sendAuthType = 1
    private fun getHelper(): IThirdSdkAuthHelper = helper.value

    /** 微信回调api */
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, getHelper().getCountryCode(), true)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent() return the newest intent before it is handled.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        super.onReq(req)
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A response that arrives before onCreate has built the API is ignored, and the activity
        // is not finished.
        if (api == null) {
            return
        }
        resp?.run {
            when (errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    if (type == sendAuthType) {
                        val code = (this as SendAuth.Resp).code
                        // The code and the platform tag go to Flutter and to native listeners
                        // under the same event name and payload.
                        FlutterBoost.instance().sendEventToFlutter("EVENT_THIRD_LOGIN_RESULT", hashMapOf<String, Any>("code" to code, "thirdPlat" to "WX"))
                        MsgSender.getInstance().send("EVENT_THIRD_LOGIN_RESULT", bundleOf("code" to code, "thirdPlat" to "WX"))
                    }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    if (type == sendAuthType) {
                        ToastUtil.show("用户取消授权")
                    }
                }
                // A denial shows the toast for any response type, while a cancellation does so
                // only for login responses; other error codes show nothing.
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    ToastUtil.show("用户取消授权")
                }
            }

        }

        // Runs for every non-null or null response once the API exists, so the activity closes
        // whether or not a branch matched.
        finish()
    }
}
