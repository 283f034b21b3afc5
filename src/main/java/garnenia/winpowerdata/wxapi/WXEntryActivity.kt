/*
 * Receives WeChat SDK callbacks and turns a successful login authorization into a login-result
 * event. onCreate and onNewIntent both hand the current intent to an IWXAPI, which calls back
 * onReq or onResp. A successful auth response sends its code to Flutter through FlutterBoost and
 * to native listeners through MsgSender, under one event name and tagged by platform. Other
 * successful responses go to the parent class, and the callbacks finish the activity once handled.
 */
package garnenia.winpowerdata.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_util.ToastUtil
import com.idlefish.flutterboost.FlutterBoost
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.TheRouter
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {
    var api: IWXAPI? = null
    /**
     * Resolved through TheRouter on first use; with no registered implementation the lazy getter
     * throws, so onCreate fails instead of building an API.
     */
    private val helper: IThirdSdkAuthHelper by lazy {
        TheRouter.get(IThirdSdkAuthHelper::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    // Response type of a SendAuth (login authorization) request
    val sendAuthType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, helper.getCountryCode(), true)
        api?.handleIntent(intent, this)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() current, so later reads see this callback rather than the
        // one that created the activity.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        super.onReq(req)
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        // With no API from onCreate the response is dropped and the activity is not finished.
        if (api == null) return
        if (baseResp != null) {
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    if (baseResp.type == sendAuthType) {
                        val sendResp = baseResp as SendAuth.Resp
                        val code: String = sendResp.code
                        FlutterBoost.instance().sendEventToFlutter("EVENT_THIRD_LOGIN_RESULT", hashMapOf<String, Any>("code" to code,"thirdPlat" to "WX","platform" to "Flutter"))
                        MsgSender.getInstance().dispatch("EVENT_THIRD_LOGIN_RESULT", bundleOf("code" to code,"thirdPlat" to "WX","platform" to "Native"))
                    } else {
                        super.onResp(baseResp)
                    }
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtil.showError(
                    MLang.getString("User_canceled_authorization")
                )
                // A cancel shows the toast only for auth responses; other error codes show nothing
                // and go straight to finish().
                BaseResp.ErrCode.ERR_USER_CANCEL -> if (baseResp.type == sendAuthType) ToastUtil.showError(
                    MLang.getString("User_canceled_authorization")
                )
            }
        }
        finish()
    }

}
