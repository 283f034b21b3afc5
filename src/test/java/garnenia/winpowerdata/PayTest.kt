package garnenia.winpowerdata

import android.app.Application
import com.ft.garnenia.com_webview.WebTestSupport
import com.jalrevik.lib_multilanguage.provider.MLang
import com.norverio.TestApp
import com.norverio.TestApp.received
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import garnenia.winpowerdata.third_pay.PayUtil
import garnenia.winpowerdata.third_pay.bean.PrePayBean
import garnenia.winpowerdata.wxapi.WXEntryActivity
import garnenia.winpowerdata.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Before
    fun start() {
        WebTestSupport.startApp(loggedIn = true)
    }

    @Test
    fun `WeChat pay without WeChat on the device stays unpaid and says so`() {
        var unpaid = false
        PayUtil().startWxPay(PrePayBean(partnerid = "1900000109", prepayid = "wx201410272009395522657a690389285100")) { unpaid = true }
        assertTrue(unpaid)
        assertEquals(MLang.getString("WeChat_not_installed"), WebTestSupport.latestToast())
    }

    @Test
    fun `WeChat's pay answer is passed on as paid or failed with the payment it belongs to`() {
        val paid = received("wx_pay_success")
        val failed = received("wx_pay_fail")
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; extData = "recharge" })
        TestApp.idle()
        assertEquals("recharge", failed.single().getString("payFrom"))
        assertTrue(paid.isEmpty() && entry.isFinishing)

        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            .onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; extData = "recharge" })
        TestApp.idle()
        assertEquals("recharge", paid.single().getString("payFrom"))
    }

    @Test
    fun `WeChat's sign-in answer hands its code to the app's login`() {
        val result = received("EVENT_THIRD_LOGIN_RESULT")
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code-1" })
        TestApp.idle()
        assertEquals("auth-code-1", result.single().getString("code"))
        assertEquals("Native", result.single().getString("platform"))
        assertTrue(entry.isFinishing)
    }
}
