/*
 * Collects a phone number and SMS code and hands them to BindPhonePresenter, which reports back
 * through the BindPhoneView callbacks. Sending a code starts a 60-second countdown on the send
 * button. Binding successfully, or leaving with back, tells other screens the outcome by posting a
 * BindResultEvent on the default EventBus.
 */
package kqiu.android.ui.user.bindphone

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_find_password_and_bind_phone.*
import kqiu.android.event.BindResultEvent
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.ui.base.BaseActivity2
import org.greenrobot.eventbus.EventBus

class BindPhoneActivity : BaseActivity2(), BindPhoneView {

    private lateinit var presenter: BindPhonePresenter
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_find_password_and_bind_phone
    }

    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.show(this, message, type)
    }

    /**
     * Disables the send button until the countdown ends, so another code can't be requested from
     * it in the meantime.
     */
    override fun onSmsSent() {
        showMessage("短信下发成功")

        tvGetSms.isEnabled = false
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                // Shows whole seconds left, rounded down: 42300 ms remaining shows as 42s.
                tvGetSms?.text = (l / 1000).toString() + "s"
            }

            override fun onFinish() {
                tvGetSms?.text = "发送验证码"
                tvGetSms?.isEnabled = true
            }
        }.start()
    }

    override fun getPageTitle(): String? {
        return "绑定手机号"
    }

    /**
     * Posts false so anything waiting on the bind result learns that the screen was left without
     * binding.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(BindResultEvent(false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = BindPhonePresenter(this)

        tvGetSms.setOnClickListener {
            presenter.sendSmsCode(etPhone.text.toString())
        }

        btnConfirm.setOnClickListener {
            etSmsCode.requestFocus()
            presenter.bindPhone(etPhone.text.toString().trim(), etSmsCode.text.toString().trim())

        }
    }

    /**
     * Cancels the countdown so its callbacks stop touching the views once the activity is gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Posts true before finishing, so listeners get the success result as this screen closes.
     */
    override fun onBindSuccess() {
        showMessage("绑定成功")
        EventBus.getDefault().post(BindResultEvent(true))
        finish()

    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            context.startActivity(intent)
        }
    }
}
