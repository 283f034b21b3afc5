/*
 * Receives WeChat Pay results and relays them through MsgSender as wx_pay_success or wx_pay_fail
 * before closing. Both onCreate and onNewIntent take the IWXAPI from PayUtil.getOrCreateWxApi(),
 * so a callback is handled whether the activity starts fresh or is reused. Incoming requests are
 * not processed and only finish the activity.
 */
package garnenia.winpowerdata.wxapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent

import com.blankj.utilcode.util.LogUtils
import com.bytedance.applog.tracker.Tracker
import com.ft.garnenia.com_messenger.MsgSender
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import garnenia.winpowerdata.third_pay.PayUtil

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    var context: Context? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Tracker.b(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        val api: IWXAPI? = PayUtil.getOrCreateWxApi()
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val api: IWXAPI? = PayUtil.getOrCreateWxApi()
        api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.e("payResp.onResp ")
        // Only pay-command responses are read for extData; any other response type is reported as
        // a failure with an empty bundle.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val payResp = resp as PayResp
            val extData = payResp.extData
            val bundle = Bundle()
            LogUtils.e("payResp.extData = $extData     ${payResp.errCode}")
            // payFrom carries the response's extData so listeners can tell which payment flow the
            // result belongs to, while errCode alone decides success.
            bundle.putString("payFrom", extData)
            if (payResp.errCode == BaseResp.ErrCode.ERR_OK) {
                MsgSender.getInstance().dispatch("wx_pay_success", bundle)
            } else {
                MsgSender.getInstance().dispatch("wx_pay_fail", bundle)
            }
        } else {
            MsgSender.getInstance().dispatch("wx_pay_fail", Bundle())
        }
        finish()
    }

}
