/*
 * Runs the phone-number and SMS-code login screen, with a captcha gate before any code is sent and
 * a WeChat login button. Edits to the phone field or the code view go through refreshLoginState,
 * which enables the send-code and login buttons. Tapping get-code shows the captcha; a passed
 * check calls viewModel.sendCode, and a true codeSendState starts the countdown. The country code
 * lives in viewModel.countryCode and is replaced by the picker's result. Third-party login leaves
 * as an EVENT_THIRD_LOGIN message and comes back on EVENT_THIRD_LOGIN_RESULT, while
 * EVENT_LOGIN_FINISH closes the screen.
 */
package com.ft.garnenia.module_user.login

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import androidx.core.os.bundleOf
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.CountryCodeBean
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.widget.text.SimpleTextWatcher
import com.ft.garnenia.lib_extension.buildLink
import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module.user.databinding.ActivityLoginBinding
import com.ft.garnenia.module_user.login.vm.LoginVM
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.therouter.TheRouter

class LoginActivity : BaseActivity<LoginVM, ActivityLoginBinding>() {

    /**
     * Joins the country code and the trimmed input with a dash, so "+86" and " 123456 " give
     * "+86-123456". It falls back to "+86" while countryCode has no value.
     */
    val fullPhoneNumber: String
        get() {
            val code = viewModel.countryCode.value?.code ?: "+86"
            return code + "-" + binding.etPhone.text.toString().trim()
        }

    /**
     * Accepts exactly four characters and nothing else. As a side effect it clears or fills the
     * inline code error, so each call updates what the user sees.
     */
    fun isAuthCodeValid(): Boolean {
        val code = binding.caevAuthCode.getInputContent()
        return (code.length == 4).also {
            if (it) {
                binding.tvCodeError.text = ""
            } else {
                binding.tvCodeError.text =  MLang.getString("Verification_code_error_service").toString()
            }
        }
    }
    fun isPhoneFilled(): Boolean {
        val phone = binding.etPhone.text.toString().trim()
        return phone.isNotEmpty()
    }

    /**
     * Any non-empty phone enables sending; no format or length check is made here.
     */
    fun updateSendCodeEnable(phone: String?) {
        binding.caevAuthCode.setSendCodeEnable(!phone.isNullOrEmpty())
    }

    /**
     * Clears both error labels on every edit, so an old error disappears as soon as the user
     * types. Login needs only a non-empty code here; the four-character rule is enforced later, on
     * click.
     */
    private fun refreshLoginState() {
        binding.tvPhoneError.text = ""
        binding.tvCodeError.text = ""
        val phone = binding.etPhone.text.toString().trim()
        val code = binding.caevAuthCode.getInputContent()
        updateSendCodeEnable(phone)
        binding.tvLogin.isEnabled = phone.isNotEmpty() && !code.isNullOrEmpty()
    }

    /**
     * The webUrl and title extras are added only for a non-empty URL; otherwise the route opens
     * with no extras.
     */
    private fun openWebPage(route: String, weburl: String) {
        TheRouter.build(route).apply {
            if (weburl.isNotEmpty()) {
                withString("webUrl", weburl)
                withString("title", "")
            }
        }.navigation()
    }

    /**
     * Throws when no IThirdSdkAuthHelper is registered with TheRouter. The captcha id comes from
     * the helper's getUserName. The dialog ignores outside touches. Only a result of "true" sends
     * the code, passing the validate token under the "sms-login" scene. Errors and closes send
     * nothing.
     */
    fun showRobotCheck2() {
        // ✅ 调用 SDK 去验证
        binding.tvPhoneError.text = ""
        val authhelper = TheRouter.get(IThirdSdkAuthHelper::class.java)
        if (authhelper == null){
            throw Exception("请先实现IThirdSdkAuthHelper接口")
        }
        val configuration = CaptchaConfiguration.Builder()
            .captchaId(authhelper.getUserName())
            .setControlBarBackground(KBColor.tip)
            .setControlBarBackgroundSuccess(KBColor.primary)
            .touchOutsideDisappear(false)
            .listener(object : CaptchaListener {
                override fun onCaptchaShow() {
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    if (result == "true") {
                        val phone = fullPhoneNumber
                        viewModel.sendCode(phone, "sms-login", validate)
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                }

                override fun onClose(closeType: Captcha.CloseType?) {
                }
            }).build(this)
        // init applies the configuration and validate shows the captcha; the outcome arrives later
        // through the listener above.
        val captcha = Captcha.getInstance().init(configuration)
    captcha.validate()

    }

    /**
     * Rebuilds the language-dependent texts. The link colour is the skin's primary colour string,
     * or a fixed colour when the skin returns an empty string.
     */
    override fun applyLanguage(){
        super.applyLanguage()
        binding.tvGenerate001.text = MLang.getString("Log_in_quickly")
        binding.tvGenerate002.text = MLang.getString("Automatically_log_in")
        binding.tvLogin.text = MLang.getString("Login_Register")

        // 创建文本
        val tvProtocol = binding.tvProtocol
        val text = SpannableString.valueOf(MLang.getString("have_read"))
        val termsText = MLang.getString("UserAgreement")
        val colorString = KBSkinUtil.getColorString(KBColor.primary)
        val highlightColor = if (colorString.isEmpty()) {
            Color.parseColor("#FF0E46")
        } else {
            Color.parseColor(colorString)
        }
        // Two chained buildLink calls set up the user-agreement link and then the privacy link,
        // each opening the general web view with its configured URL.
        tvProtocol.text = text.buildLink(
            link   = termsText,
            color  = highlightColor,
        ) {

            openWebPage("native/web/generalWebView", ConfigConstants.userAgreementUrl)
        }.buildLink(
            link   = MLang.getString("Privacy"),
            color  = highlightColor,
        ) {

            openWebPage("native/web/generalWebView", ConfigConstants.privacyUrl)
        }
        tvProtocol  .movementMethod  = LinkMovementMethod.getInstance()       // 让点击事件生效
        // A transparent highlight stops a tapped link from leaving a coloured background.
        tvProtocol.highlightColor = Color.TRANSPARENT
        binding.tvGenerate003.text = MLang.getString("Third_party_account")
        binding.etPhone.hint = MLang.getString("Phone_number")
    }
    /**
     * Loads the country code before observing it. A false codeSendState does nothing, so the
     * countdown starts only after a confirmed send.
     */
    override fun bindingData() {
        viewModel.loadCountryCode()
        observeWithLifecycle(viewModel.countryCode){
            binding.tvPhoneCountryCode.text = it.code
        }
        observeWithLifecycle(viewModel.codeSendState){ success ->
            if (success) {
                binding.caevAuthCode.startCountdown()
                ToastUtil.showSuccess(MLang.getString("Verification_code_sent").toString())
            }
        }

    }

    override fun initViews() {
        binding.ivBack.onDefaultClick {
            finish()
        }
        // The selected state of ivProtocol acts as the agreement flag that the login and WeChat
        // handlers check.
        binding.llProtocol.onDefaultClick {
            binding.ivProtocol.isSelected = !binding.ivProtocol.isSelected
        }
        // 创建文本
        val tvProtocol = binding.tvProtocol
        val text = SpannableString.valueOf(MLang.getString("have_read"))
        val termsText = MLang.getString("UserAgreement")
        tvProtocol.text = text.buildLink(
            link   = termsText,
            color  = getSkinColor(KBColor.primary),
        ) {
            Log.i("1111","initViews1: ")
            openWebPage("native/web/generalWebView", ConfigConstants.userAgreementUrl)
        }.buildLink(
            link   = MLang.getString("Privacy"),
            color  = getSkinColor(KBColor.primary),
        ) {
            Log.i("1111","initViews2: ")
            openWebPage("native/web/generalWebView", ConfigConstants.privacyUrl)
        }
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshLoginState()
            }
        })

        binding.caevAuthCode.setContentAndHint("", MLang.getString("enter_verification_code").toString())
        binding.caevAuthCode.setTextChangeListener {
            refreshLoginState()
        }
        //设置获取验证吗的点击事件
        binding.caevAuthCode.setOnGetCodeClickListener {
            if (isPhoneFilled()) {
                showRobotCheck2()
            }
            false
        }

        // Checks run in order: phone, code, agreement, and the first failure stops. An empty phone
        // fails silently, a bad code shows the inline error, and a missing tick shows a toast.
        binding.tvLogin.onDefaultClick {
            if (!isPhoneFilled()) return@onDefaultClick
            if (!isAuthCodeValid()) return@onDefaultClick
            if (!binding.ivProtocol.isSelected){
                ToastUtil.showWarning( MLang.getString("tick_to_agree").toString())
                return@onDefaultClick
            }
            val phone = fullPhoneNumber
            val code = binding.caevAuthCode.getInputContent()
            viewModel.postLoginByCode(phone, code)
        }
        binding.llThirdLoginBar.setVisible()
        binding.tvWechatLogin.onDefaultClick {
            if (!binding.ivProtocol.isSelected){
                ToastUtil.showWarning( MLang.getString("tick_to_agree").toString())
                return@onDefaultClick
            }
            // Only the agreement tick is checked here. The auth code comes back through
            // EVENT_THIRD_LOGIN_RESULT in observeEvent.
            MsgSender.instance.dispatch("EVENT_THIRD_LOGIN", bundleOf("thirdPlat" to "WX"))
        }
        binding.llPickCCode.onDefaultClick {
            // Passes the current code, or "+86", as the preselected value. Request code 10086 must
            // match the check in onActivityResult.
            TheRouter.build("native/login/selectCountryCode")
                .withString("country_code_default", (viewModel.countryCode.value?.code?:"+86"))
                .navigation(this, 10086)
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher(this) {
            observeChannels("EVENT_THIRD_LOGIN_RESULT"){
                // Missing keys become empty strings, which are still forwarded to postThirdLogin.
                val code = it.getString("code","")
                val thirdPlat = it.getString("thirdPlat","")
                viewModel.postThirdLogin(code,thirdPlat)
            }
            observeChannels("EVENT_LOGIN_FINISH"){
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 200 is accepted, not the platform's RESULT_OK, so the picker must
        // return 200.
        if (requestCode == 10086 && resultCode == 200) {
            // Returns quietly when the extra is missing or is not a CountryCodeBean.
            val countryCode = data?.getSerializableExtra("select_country_code_result") as? CountryCodeBean ?: return
            Log.i("COUNTRY_CODE_RESULT","onActivityResult: ${countryCode.code}")
            // Posting the new value lets the bindingData observer refresh the label and makes
            // fullPhoneNumber use the new code.
            viewModel.countryCode.postValue(countryCode)
        }
    }

}
