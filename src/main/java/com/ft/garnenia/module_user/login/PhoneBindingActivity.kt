/*
 * Lets a user who signed in through a third party attach a phone number: they enter the number,
 * pass a Captcha challenge, get an SMS code, then submit the number, the code and thirdPartyToken
 * through LoginVM. The view model's countryCode value is the shared state. It is loaded in
 * bindingData, replaced by the country picker's result, shown in tvPhoneCountryCode, and used as
 * the prefix of the number both when sending the code and when binding. Every edit to either field
 * reruns updateFormState, which controls the send-code control and the login button. A true
 * codeSendState starts the countdown, and an EVENT_LOGIN_FINISH message closes the screen.
 */
package com.ft.garnenia.module_user.login

import android.content.Intent
import android.util.Log
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.lib_base.bean.CountryCodeBean
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.widget.text.SimpleTextWatcher
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module.user.databinding.ActivityPhoneBindingBinding
import com.ft.garnenia.module_user.login.vm.LoginVM
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.therouter.TheRouter
import kotlin.jvm.JvmField

/**
 * 手机号绑定
 */
class PhoneBindingActivity : BaseActivity<LoginVM, ActivityPhoneBindingBinding>() {

    /**
     * Token from the third-party sign-in; when it is null, an empty string is sent with the bind
     * request.
     */
    @JvmField
    var thirdPartyToken: String? = null

    @JvmField
    var loginSource: String? = null

    override fun applyLanguage() {
        super.applyLanguage()
        binding.tvGenerate001.text = MLang.getString("Bind_phone_number")
        binding.tvGenerate002.text = MLang.getString("Automatically_log_in")
        binding.tvLogin.text = MLang.getString("Complete_registration")
        binding.etPhone.hint = MLang.getString("Phone_number")
    }

    override fun bindingData() {
        // Starts loading the country code, and the observer below renders whichever code the view
        // model holds.
        viewModel.loadCountryCode()
        observeWithLifecycle(viewModel.countryCode) { countryCode ->
            showCountryCode(countryCode)
        }
        observeWithLifecycle(viewModel.codeSendState) { isSuccess ->
            onSendCodeResult(isSuccess)
        }
    }

    override fun initViews() {
        binding.ivBack.onDefaultClick {
            finish()
        }

        // 监听手机号输入变化
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFormState()
            }
        })

        // 监听验证码输入变化
        binding.caevAuthCode.setContentAndHint("", MLang.getString("enter_verification_code").toString())
        binding.caevAuthCode.setTextChangeListener {
            updateFormState()
        }

        // 获取验证码按钮点击
        binding.caevAuthCode.setOnGetCodeClickListener {
            // The click only opens the Captcha when the trimmed phone field is non-empty; the SMS
            // itself is requested later, from the Captcha callback.
            if (hasPhoneInput()) {
                showRobotCheck3() // 触发验证码发送流程
            }
            false
        }

        // 登录按钮点击
        binding.tvLogin.onDefaultClick {
            // Because && short-circuits, validateAuthCode runs only when a phone is present, and
            // it then sets or clears the code error text.
            if (hasPhoneInput() && validateAuthCode()) {
                val countryCode = viewModel.countryCode.value?.code ?: "+86"
                // The number is built as code, hyphen, raw field text, so "+86" and "12345" give
                // "+86-12345"; the text is not trimmed here, unlike in hasPhoneInput.
                val phoneNum = countryCode + "-" + binding.etPhone.text
                val code = binding.caevAuthCode.getInputContent()
                viewModel.postThirdLoginBindPhone(phoneNum, code, thirdPartyToken ?: "")
            }
        }

        // 国家码选择
        binding.llPickCCode.onDefaultClick {
            // The current code is passed as the picker's default, and request code 10086 must
            // match the check in onActivityResult.
            TheRouter.build("native/login/selectCountryCode")
                .withString("country_code_default", viewModel.countryCode.value?.code ?: "+86")
                .navigation(this, 10086)
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.watch(this) {
            observeChannels(arrayOf("EVENT_LOGIN_FINISH")) {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's request with result code 200 is handled; a missing extra, or one that
        // is not a CountryCodeBean, is ignored through the safe cast and return.
        if (requestCode == 10086 && resultCode == 200) {
            val result = data?.getSerializableExtra("select_country_code_result") as? CountryCodeBean
                ?: return
            Log.i("COUNTRY_CODE_RESULT", "onActivityResult: " + result.code)
            // Posting to countryCode routes the pick through the observer, which updates the label
            // and the prefix used by later sends.
            viewModel.countryCode.postValue(result)
        }
    }

    private fun onSendCodeResult(isSuccess: Boolean) {
        if (isSuccess) {
            // The countdown and toast happen only on success, and a false result leaves the
            // control as it was.
            binding.caevAuthCode.startCountdown()
            ToastUtil.showSuccess(MLang.getString("Verification_code_sent").toString())
        }
    }

    private fun showCountryCode(countryCode: CountryCodeBean) {
        binding.tvPhoneCountryCode.text = countryCode.code
    }

    // 验证验证码
    fun validateAuthCode(): Boolean {
        val code = binding.caevAuthCode.getInputContent()
        // Accepts exactly four characters and does not check what they are, so "123" shows the
        // error and "1234" clears it.
        val isValid = code.length == 4
        if (isValid) {
            binding.tvCodeError.text = ""
        } else {
            binding.tvCodeError.text = MLang.getString("Verification_code_error_service").toString()
        }
        return isValid
    }

    // 检查手机号输入
    fun hasPhoneInput(): Boolean {
        val phone = binding.etPhone.text.toString().trim()
        return phone.isNotEmpty()
    }

    // 控制发送验证码的状态
    fun updateSendCodeState(phone: String?) {
        // 使用自定义视图的方法设置状态
        binding.caevAuthCode.setSendCodeEnable(!phone.isNullOrEmpty())
    }

    // 验证表单状态
    private fun updateFormState() {
        // Both error texts are cleared on every edit, so a message lasts only until the user types
        // again.
        binding.tvPhoneError.text = ""
        binding.tvCodeError.text = ""
        val phone = binding.etPhone.text.toString().trim()
        val code = binding.caevAuthCode.getInputContent()

        // 控制发送验证码状态
        updateSendCodeState(phone)

        // 控制登录按钮状态
        val isFormValid = phone.isNotEmpty() && !code.isNullOrEmpty()
        binding.tvLogin.isEnabled = isFormValid
    }

    // 显示网易易盾验证码
    fun showRobotCheck3() {
        binding.tvPhoneError.text = ""
        val iThirdSdkAuthHelper = TheRouter
            .get(IThirdSdkAuthHelper::class.java)
        // TheRouter must have an IThirdSdkAuthHelper registered; otherwise this throws before any
        // Captcha is built.
        if (iThirdSdkAuthHelper == null) {
            throw Exception("请先实现IThirdSdkAuthHelper接口")
        }

        val captchaConfiguration = CaptchaConfiguration.Builder()
            // 设置验证码ID
            .captchaId(iThirdSdkAuthHelper.getUserName())
            // 设置验证色调
            .setControlBarBackground(KBColor.tip)
            .setControlBarBackgroundSuccess(KBColor.primary)
            .touchOutsideDisappear(false)
            .listener(object : CaptchaListener {
                override fun onValidate(result: String, validate: String, msg: String) {
                    // Only the result "true" sends the SMS, passing the validate token with the
                    // "sms-login" type; close and error callbacks do nothing, so the user can tap
                    // send again.
                    if (result == "true") {
                        // 验证成功，调用发送验证码方法
                        val code = viewModel.countryCode.value?.code ?: "+86"
                        val phoneNum = code + "-" + binding.etPhone.text
                        viewModel.sendCode(phoneNum, "sms-login", validate)
                    }
                }

                override fun onClose(closeType: Captcha.CloseType?) {

                }

                override fun onError(code: Int, msg: String?) {}
                override fun onCaptchaShow() {}
            })
            .build(this)

        // Each call configures the shared Captcha instance afresh and shows the challenge.
        Captcha.getInstance().init(captchaConfiguration).validate()
    }
}
