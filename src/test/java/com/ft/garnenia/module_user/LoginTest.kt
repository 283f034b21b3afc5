/*
 * Tests the login flows against StubServer: one-key login falling back to phone login, phone and
 * code login, input checks, the code countdown, the country-code picker, WeChat login with phone
 * binding, and logout. fillIn types a phone and a code into a page's fields, and it works for both
 * LoginActivity and PhoneBindingActivity. Pages started by a click or a route are taken in order
 * with TestApp.startNext. Results are read from the server's stored bodies and from UserInfoStore.
 * The countdown test advances the main looper clock with idleFor instead of sleeping.
 */
package com.ft.garnenia.module_user

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.bean.CountryCodeBean
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_widget.textview.CodeAuthEditView
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module_user.UserTestSupport.shownTexts
import com.ft.garnenia.module_user.activity.SelectCountryCodeActivity
import com.ft.garnenia.module_user.activity.UserSystemSettingActivity
import com.ft.garnenia.module_user.login.LoginActivity
import com.ft.garnenia.module_user.login.PhoneBindingActivity
import com.ft.garnenia.module_user.onekey.OneKeyLoginActivity
import com.norverio.TestApp
import com.norverio.TestApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.therouter.TheRouter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {

    companion object {
        /**
         * Runs once before any test of the class, so the shared server exists before the first
         * login request.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    private fun fillIn(activity: android.app.Activity, phone: String, code: String) {
        activity.findViewById<EditText>(R.id.etPhone).setText(phone)
        // The code goes through CodeAuthEditView.setInputContent, since the code is not a plain
        // EditText.
        activity.findViewById<CodeAuthEditView>(R.id.caevAuthCode).setInputContent(code)
    }

    @Test
    fun oneKeyLoginFallsBackToThePhoneLoginAndKeepsTheRequestedRoute() {
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = false)
        // Cleared first, so the value checked at the end can only have been set by this flow.
        BaseActivity.loginRouteItem = null
        // what the login check of a login-required route does
        TheRouter.build("native/common/login/one_key").withString("routeItem", "native/mine/kgold/recharge")
            .navigation(RuntimeEnvironment.getApplication())
        val oneKey = TestApp.startNext(OneKeyLoginActivity::class.java)
        TestApp.idle()
        // the carrier SDK has no token on this device: the phone login page opens instead
        TestApp.startNext(LoginActivity::class.java)
        assertTrue(oneKey.isFinishing)
        // The requested route passes from the one-key page to the phone login page and waits there
        // for after login.
        assertEquals("native/mine/kgold/recharge", BaseActivity.loginRouteItem)
    }

    @Test
    fun phoneAndCodeLoginSavesTheUserAndClosesTheLoginPage() {
        val server = StubServer.shared()
        server.reset()
        UserTestSupport.startApp(loggedIn = false)
        val login = TestApp.navigate(LoginActivity::class.java, "flutter/login/LoginPage")
        fillIn(login, "13800000000", "1234")
        // An 11-digit phone with a 4-digit code enables the login button.
        assertTrue(login.findViewById<TextView>(R.id.tvLogin).isEnabled)
        // Ticks the agreement; without it the login sends nothing, as the next test shows.
        login.findViewById<android.view.View>(R.id.llProtocol).performClick()
        login.findViewById<android.view.View>(R.id.tvLogin).performClick()
        waitUntil { UserInfoStore.getUserInfo() != null }

        val body = server.stored("/api/v1/auth/login").single().asJsonObject
        // The account joins the default +86 prefix and the phone with a dash.
        assertEquals("+86-13800000000", body["account"].asString)
        assertEquals("1234", body["code"].asString)
        assertTrue(UserInfoStore.isLoggedIn())
        assertEquals("球迷小张", UserInfoStore.getUserInfo()!!.nickname)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aCodeOfWrongLengthOrAnUntickedAgreementSendsNothing() {
        val server = StubServer.shared()
        server.reset()
        UserTestSupport.startApp(loggedIn = false)
        val login = TestApp.navigate(LoginActivity::class.java, "flutter/login/LoginPage")
        fillIn(login, "13800000000", "123")
        login.findViewById<android.view.View>(R.id.tvLogin).performClick()
        // A 3-digit code is rejected on the page with an error text.
        assertEquals("Verification code error", login.findViewById<TextView>(R.id.tvCodeError).text.toString())
        fillIn(login, "13800000000", "1234")
        // The code now has the right length, but the agreement was never ticked, so this click
        // must not send either.
        login.findViewById<android.view.View>(R.id.tvLogin).performClick()
        // The sleep and idle give any request a chance to reach the server before its absence is
        // asserted.
        Thread.sleep(300)
        TestApp.idle()
        assertTrue(server.stored("/api/v1/auth/login").isEmpty())
        assertFalse(UserInfoStore.isLoggedIn())
    }

    @Test
    fun aCountdownStartedAgainEndsOnceAndFreesTheCodeButton() {
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = false)
        val login = TestApp.navigate(LoginActivity::class.java, "flutter/login/LoginPage")
        val codeView = login.findViewById<CodeAuthEditView>(R.id.caevAuthCode)
        val getCode = codeView.findViewById<TextView>(com.ft.garnenia.lib_widget.R.id.tvGetCode)
        codeView.startCountdown()
        // The first countdown has run for 10 seconds when it is started again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // a second sent code restarts the wait from 60 seconds
        codeView.startCountdown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // 30 seconds into the new 60-second wait, the button is still disabled.
        assertFalse(getCode.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        // 70 seconds after the restart, the wait is over and the button is enabled again.
        assertTrue(getCode.isEnabled)
    }

    @Test
    fun theCountryCodePickerChangesThePhonePrefix() {
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = false)
        val login = TestApp.navigate(LoginActivity::class.java, "flutter/login/LoginPage")
        login.findViewById<android.view.View>(R.id.llPickCCode).performClick()
        val picker = TestApp.startNext(SelectCountryCodeActivity::class.java)
        assertEquals("+86", picker.countryCode)
        // The country list loads asynchronously; all six entries are awaited before the +44 row is
        // looked up.
        waitUntil { picker.viewModel.countryAdapter.size == 6 }
        val list = picker.findViewById<RecyclerView>(R.id.rvCode)
        assertTrue(shownTexts(list).toString(), shownTexts(list).containsAll(listOf("+86", "+852", "+44")))
        // The position of +44 is found from the adapter data, so the test does not depend on the
        // list order.
        val uk = picker.viewModel.countryAdapter.indexOfFirst { (it as? com.ft.garnenia.module_user.bean.CountryCodeWrraper)?.data?.code == "+44" }
        list.findViewHolderForAdapterPosition(uk)!!.itemView.findViewById<android.view.View>(R.id.clCountryCodeRoot).performClick()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        // The picker closes with result code 200 and the chosen CountryCodeBean in its result
        // intent.
        assertEquals(200, shadowOf(picker).resultCode)

        // The picker's result is handed back to the login page by hand, using the intent the login
        // page started for result.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, 200, result)
        waitUntil { login.findViewById<TextView>(R.id.tvPhoneCountryCode).text == "+44" }
        assertEquals("+44", (result.getSerializableExtra("select_country_code_result") as CountryCodeBean).code)
        assertEquals("+44", login.findViewById<TextView>(R.id.tvPhoneCountryCode).text.toString())
    }

    @Test
    fun weChatLoginOfANewUserBindsAPhoneWithTheTicket() {
        val server = StubServer.shared()
        server.reset()
        UserTestSupport.startApp(loggedIn = false)
        val login = TestApp.navigate(LoginActivity::class.java, "flutter/login/LoginPage")
        // WeChat answers the auth request (WXEntryActivity) with a code
        MsgSender.getInstance().dispatch("EVENT_THIRD_LOGIN_RESULT", bundleOf("code" to "wx-code-1", "thirdPlat" to "WX"))
        waitUntil { server.stored("/api/v1/auth/third-login").isNotEmpty() }
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // (pages of earlier tests that were never destroyed may answer the event too)
        assertEquals("wx-code-1", server.stored("/api/v1/auth/third-login").last().asJsonObject["code"].asString)

        val binding = TestApp.startNext(PhoneBindingActivity::class.java)
        // The ticket comes from the third-login answer, and the binding page keeps it with the
        // login source.
        assertEquals("ticket-wx-1", binding.thirdPartyToken)
        assertEquals("WX", binding.loginSource)
        fillIn(binding, "13900000000", "5678")
        binding.findViewById<android.view.View>(R.id.tvLogin).performClick()
        waitUntil { UserInfoStore.getUserInfo() != null }
        // The binding request sends the ticket with the +86-prefixed phone.
        val body = server.stored("/api/v1/auth/binding-phone").single().asJsonObject
        assertEquals("ticket-wx-1", body["ticket"].asString)
        assertEquals("+86-13900000000", body["phone"].asString)
        assertTrue(UserInfoStore.isLoggedIn())
        // After binding, both the binding page and the login page that started the flow close.
        assertTrue(binding.isFinishing && login.isFinishing)
    }

    @Test
    fun logoutFromTheSystemSettingsClearsTheSession() {
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = true)
        val settings = TestApp.navigate(UserSystemSettingActivity::class.java, "native/mine/systemSetting")
        // Logging out asks for confirmation first; the dialog's confirm button is found from the
        // window's root view.
        settings.findViewById<android.view.View>(R.id.tvLoginOut).performClick()
        TestApp.idle()
        settings.window.decorView.rootView.findViewById<android.view.View>(R.id.tvConfirm)!!.performClick()
        TestApp.idle()
        // Confirming clears the session and closes the settings page.
        assertFalse(UserInfoStore.isLoggedIn())
        assertTrue(settings.isFinishing)
    }
}
