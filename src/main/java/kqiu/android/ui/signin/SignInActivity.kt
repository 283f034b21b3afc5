/*
 * Runs a sign-in screen that takes a phone number and SMS code, or a third-party login, and passes
 * the work to SignInPresenter, which reports back through the SignInView methods. The presenter,
 * the EventBus registration and the SMS countdown are set up during the screen's life and released
 * in onDestroy, so no callback reaches a destroyed view. After a successful sign-in,
 * navigateAfterSignIn either closes the screen or opens BindPhoneActivity when the user has no
 * mobile number. The BindResultEvent from that flow then closes the screen on success, or logs out
 * and signs out on failure.
 */
package kqiu.android.ui.signin

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.liulishuo.share.a_2
import com.liulishuo.share.d_2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import garnenia.winpowerdata.R

import kotlinx.android.synthetic.main.activity_sign_in.*

import kqiu.android.api.ApiClient
import kqiu.android.common.UserManager
import kqiu.android.event.BindResultEvent
import app.android.helper.MessageType
import app.android.helper.showToast
import kqiu.android.ui.app.CopyrightActivity
import kqiu.android.ui.base.BaseActivity
import kqiu.android.ui.user.bindphone.BindPhoneActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import widget.dialog.loading.showLoadingDialog

class SignInActivity : BaseActivity(), SignInView {
    private lateinit var presenter: SignInPresenter
    /**
     * Set by onSmsSent and cancelled in onDestroy, so a pending tick cannot write to the label of
     * a destroyed screen.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Only the latest dialog from showLoading is kept, and hideLoading dismisses that one.
     */
    private var loadingDialog: Dialog? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SignInActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sign_in)

        // On API 23 and up, the light-status-bar flag is ORed into the existing flags so the icons
        // turn dark on the white bar. On API 21–22, which lack that flag, the bar is made
        // translucent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or window.decorView.systemUiVisibility
            window.statusBarColor = Color.WHITE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.WHITE
        }

        // Needed so onEvent receives BindResultEvent; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)

        presenter = SignInPresenter(this)

        ivClose.setOnClickListener { view ->
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            finish()
        }

        btnSignIn.setOnClickListener { view ->
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            submitSignIn()
        }

        // The keyboard's Done action on the code field submits the same way as the button.
        // Returning true consumes that action, and any other action falls back to default
        // handling.
        etSmsCode.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        submitSignIn()
                        true
                    }
                    else -> false
                }
            }
        })

        tvGetSms.setOnClickListener { view ->
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            // Focus moves to the code field before the request, and the phone number is trimmed
            // before it is sent.
            etSmsCode.requestFocus()

            val phone = etPhone
            presenter.sendSmsCode(phone.text.toString().trim())
        }

        ivWeChat.setOnClickListener { view ->
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            // If a_2.b returns false, only a toast is shown and no login starts; the WEIBO branch
            // below does the same with a_2.a.
            if (!a_2.b(this)) {
                showToast("未安装微信", MessageType.NORMAL)
                return@setOnClickListener
            }

            loginWithPlatform("WEIXIN")
        }

        ivWeiBo.setOnClickListener { view ->
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (!a_2.a(this)) {
                showToast("未安装微博", MessageType.NORMAL)
                return@setOnClickListener
            }

            loginWithPlatform("WEIBO")
        }

        tvCopyright.setOnClickListener { view ->
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            CopyrightActivity.start(this, "https://www.appmaker.example/app-guide/protect.html")
        }

        tvProtocol.setOnClickListener { view ->
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            CopyrightActivity.start(this, "https://www.appmaker.example/app-guide/agree.html")
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        presenter.detach()
        countDownTimer?.cancel()

        super.onDestroy()
    }

    override fun showLoading(message: String) {
        loadingDialog = showLoadingDialog(message)
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String, type: MessageType) {
        showToast(message, type)
    }

    /**
     * The send button stays disabled until the 60-second countdown finishes. Each tick shows whole
     * seconds left, so 42500 ms becomes "42s". onFinish restores the label and re-enables the
     * button.
     */
    override fun onSmsSent() {
        showMessage("短信下发成功")

        tvGetSms.isEnabled = false

        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                tvGetSms?.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                tvGetSms?.text = "发送验证码"
                tvGetSms?.isEnabled = true
            }
        }

        countDownTimer!!.start()
    }

    /**
     * A null user or an empty mobile number leads to phone binding, whose outcome arrives later in
     * onEvent.
     */
    override fun navigateAfterSignIn() {
        val user = UserManager.instance.user
        if (user?.mobile.isNullOrEmpty()) {
            BindPhoneActivity.start(this)
        } else {
            clearSessionAndFinish()
        }
    }

    /**
     * On failure the screen stays open. A logout request is sent for the user's id, with its
     * result ignored, and the local session is signed out. With no id, only the local sign-out
     * runs.
     */
    @Subscribe
    fun onEvent(event: BindResultEvent) {
        if (event.success) {
            clearSessionAndFinish()
        } else {
            val user = UserManager.instance.user

            user?.id?.let { ApiClient.userApi().logout(it).subscribe(EmptyResultCallback) }

            UserManager.instance.signOut()
        }
    }

    /**
     * Both fields are trimmed before the presenter gets them.
     */
    private fun submitSignIn() {
        val phone = etPhone.text.toString()
        val sms = etSmsCode.text.toString()

        presenter.signIn(phone.trim(), sms.trim())
    }

    private fun clearSessionAndFinish() {
        UserManager.instance.clearSession()

        finish()
    }

    /**
     * d_2.a receives a callback with three overloads of a, each calling super first. The
     * no-argument and single-string overloads only show a toast. The four-argument one passes the
     * platform, token and uId on to the presenter and does not use expireTime or extrInfo.
     */
    private fun loginWithPlatform(platform: String) {
        d_2.a(this, platform, object : d_2.a_2() {
            override fun a() {
                super.a()

                this@SignInActivity.showToast("取消登录")
            }

            override fun a(errorMsg: String) {
                super.a(errorMsg)

                this@SignInActivity.showToast("登录异常")
            }

            override fun a(accessToken: String, uId: String, expireTime: Long, extrInfo: String?) {
                super.a(accessToken, uId, expireTime, extrInfo)

                presenter.signInWithPlatform(platform, accessToken, uId)
            }
        })
    }
}
