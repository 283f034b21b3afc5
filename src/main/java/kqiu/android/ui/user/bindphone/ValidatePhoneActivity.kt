/*
 * Verifies the signed-in user's current phone by SMS before letting them bind a new one. The
 * number comes from LoginGate and is shown masked in a disabled field. ValidatePhonePresenter gets
 * the unmasked value both to send the code and to check it. On success this screen opens
 * BindPhoneActivity and finishes itself.
 */
package kqiu.android.ui.user.bindphone

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_find_password_and_bind_phone.*
import kqiu.android.core.LoginGate
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.ui.base.BaseActivity2

class ValidatePhoneActivity : BaseActivity2(), ValidatePhoneView {

    private lateinit var presenter: ValidatePhonePresenter
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_find_password_and_bind_phone
    }

    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.show(this, message, type)
    }

    /**
     * Uses the same 60-second countdown as the bind screen: the button stays disabled and shows
     * the whole seconds remaining, then its label is reset and it is re-enabled.
     */
    override fun onSmsSent() {
        showMessage("短信下发成功")


        tvGetSms.isEnabled = false
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                tvGetSms?.text = (l / 1000).toString() + "s"
            }

            override fun onFinish() {
                tvGetSms?.text = "发送验证码"
                tvGetSms?.isEnabled = true
            }
        }.start()

    }

    override fun getPageTitle(): String? {
        return "验证手机号"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ValidatePhonePresenter(this)
        tvSafetyTip.visibility = View.VISIBLE
        // The !! throws if no user is signed in, so this screen needs a current user. Masking
        // example: 12345678901 shows as 123****8901.
        val mobile = LoginGate.getInstance().getCurrentUser()!!.mobile
        // Mask the middle digits of the bound number
        etPhone.setText(mobile.replaceRange(3..6, "****"))
        etPhone.isEnabled = false;

        tvGetSms.setOnClickListener {
            // Uses the stored number rather than the field text, since the field holds only the
            // masked copy.
            presenter.sendSmsCode(mobile)
        }

        btnConfirm.setOnClickListener {
            presenter.validateCode(mobile, etSmsCode.text.toString())
        }
    }

    override fun onDestroy() {
        // Detaches the presenter before the views go away, then stops the countdown.
        presenter.detach()
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onValidateSuccess() {
        BindPhoneActivity.start(this)
        finish()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ValidatePhoneActivity::class.java)
            context.startActivity(intent)
        }
    }
}
