/*
 * Builds the system settings screen, with rows for language, push settings, agreements, account
 * cancellation, cache, version, contact and logout. initViews styles the views, fills texts, wires
 * the click handlers and asks the view model for a quiet version check. bindingData turns the view
 * model's cancellation and upgrade results into UI changes, and onResume refreshes the version
 * label and the rows that depend on login. The manualUpgradeCheck flag is shared by the version
 * click handler and the upgrade observer. Logout and a successful cancellation both clear user
 * info, dispatch an EVENT_LOGIN logout event and finish the activity.
 */
package com.ft.garnenia.module_user.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.lib_multilanguage.store.LanguageStore
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_webview.H5SourceManager
import com.ft.garnenia.lib_base.bean.UpgradeBean
import com.ft.garnenia.lib_base.dialog.LiveBaseDialog
import com.ft.garnenia.lib_base.dialog.UpgradeDialog
import com.ft.garnenia.lib_base.downloader.UpgradeManager
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setDrawableRight
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module.user.databinding.ActivityUserSystemSettingBinding
import com.ft.garnenia.module_user.dialog.LoginOutDialog
import com.ft.garnenia.module_user.vm.UserSystemSettingVM
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class UserSystemSettingActivity : BaseActivity<UserSystemSettingVM, ActivityUserSystemSettingBinding>() {
    // Set once the user taps the version entry; only then is the upgrade dialog shown
    private var manualUpgradeCheck = false
    /**
     * Built lazily on the first tap of the cancel-account row and reused afterwards. It is
     * dismissed after a successful cancellation and in onDestroy.
     */
    var cancelAccountDialog: LiveBaseDialog? = null
    /**
     * Created the first time an upgrade has to be shown. Later upgrade results reuse the same
     * instance with the new info.
     */
    private var upgradeDialog: UpgradeDialog? = null

    /**
     * Cleans all H5 sources first and then runs the local-file check and update, so the check runs
     * after the cleanup. The success toast is shown once both calls return.
     */
    private fun clearCache() {
        H5SourceManager.cleanAllSource(this)
        H5SourceManager.checkAndUpdateLocalFile(this)
        ToastUtil.showSuccess(MLang.getString("Cache_cleared_successfully"))
    }

    /**
     * Looks up this app's own package with flags 0. Returns null only when the lookup throws
     * NameNotFoundException, after printing the trace.
     */
    private fun getVersionName(context: Context): String? {
        val packageManager = context.packageManager
        return try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    private fun refreshVersionInfo() {
        // A versionName of "2.3.1" is shown as "V2.3.1".
        binding.tvAppVersionInfo.text = "V${getVersionName(this)}"

        // This runs on every onResume, so the cancel row and its divider follow login changes made
        // while the activity was in the background.
        val loggedIn = UserInfoStore.isLoggedIn()
        binding.clCancelAccount.setVisibleIf(loggedIn)
        binding.viewLine5.setVisibleIf(loggedIn)

        binding.tvOfficalWebsite.text = "https://www.sportsportal.example"
    }

    /**
     * Matches the language code reported by the routed ILangProvider against the stored language
     * list. If the provider is absent, the list is null, or no entry has that code, the label
     * becomes blank.
     */
    private fun updateLanguageType() {
        val languages = LanguageStore.getLanguages()
        val code = TheRouter.get(ILangProvider::class.java)?.getLanguageCode(this)
        val current = languages?.firstOrNull { it.code == code }
        binding.tvLanguageType.text = current?.name.orEmpty()
    }

    /**
     * Texts are looked up by key each time, and only initViews calls this, so a language change
     * made elsewhere shows up only when the activity is recreated.
     */
    private fun updateTexts() {
        binding.tvLanguageSetting.text = MLang.getString("language")
        binding.tvPushSettingTip.text = MLang.getString("Push_Settings")
        binding.tvUserAgreementTip.text = MLang.getString("UserAgreement")
        binding.tvPrivacyAgreementTip.text = MLang.getString("Privacy")
        binding.tvCancelAccount.text = MLang.getString("Cancel_account")
        binding.tvCleanCache.text = MLang.getString("Clear_cache")
        binding.tvAppVersionInfoTip.text = MLang.getString("Check_updates")
        binding.tvContactUsTip.text = MLang.getString("Contact_Email")
        binding.tvOfficalWebsiteTip.text = MLang.getString("Official_website")
        binding.tvLoginOut.text = MLang.getString("Log_out")
    }

    /**
     * Both rows that call this pass the general web view route. The webUrl extra and an empty
     * title are added only when the URL is non-empty; otherwise the route opens with no extras.
     */
    private fun openRoute(route: String, weburl: String) {
        val nav = TheRouter.build(route)
        if (weburl.isNotEmpty()) {
            nav.withString("webUrl", weburl).withString("title", "")
        }
        nav.navigation()
    }

    /**
     * Confirming only starts the cancellation in the view model. The dialog is closed and the user
     * is logged out later, in the accountCancelled observer.
     */
    private fun showCancelAccountDialog() {
        if (cancelAccountDialog == null) {
            cancelAccountDialog = LiveBaseDialog(
                this,
                MLang.getString("Cancel_account"),
                MLang.getString("be_cleared"),
                cancelText = MLang.getString("Cancel"),
                confirmText = MLang.getString("Confirm_logout"),
                onCancelCall = { cancelAccountDialog?.dismiss() },
                onConfirmCall = { viewModel.cancelAccount() },
                confirmColor = KBSkinUtil.getColorValue(KBColor.getTitle())
            )
        }
        cancelAccountDialog?.show()
    }

    /**
     * The LoginOutDialog callback reports a result code. Only 1 runs the logout sequence; any
     * other value leaves the screen as it is.
     */
    private fun showLoginOutDialog() {
        XPopup.Builder(this)
            .N(true)
            .asCustom(LoginOutDialog(this) {
                if (it == 1) {
                    UserInfoStore.clearUserInfo()
                    MsgSender.getInstance().dispatch("EVENT_LOGIN", Bundle().apply { putString("state", "logout") })
                    finish()
                }
            })
            ?.show()

    }

    /**
     * Returns early when UpgradeManager judges no upgrade is needed, even if the bean's isUpdate
     * flag is true. The first dialog is created with an empty callback.
     */
    private fun showUpgradeDialog(upgradeBean: UpgradeBean) {
        if (!UpgradeManager.isUpgradeNeeded(upgradeBean)) return
        val dialog = upgradeDialog
        if (dialog == null) {
            upgradeDialog = UpgradeDialog(mContext) { }.also {
                it.showUpgradeInfo(upgradeBean)
            }
        } else {
            dialog.showUpgradeInfo(upgradeBean)
        }
    }

    /**
     * Nine tip labels get the title color at 0.8 alpha, while the version value uses the full
     * title color. The copy-icon tint and the website and email colors depend on the MarkUtils
     * checks.
     */
    override fun applySkin() {
        findViewById<TextView?>(com.ft.garnenia.lib_base.R.id.tvTitle)?.applyTextColor(KBColor.getTitle())
        binding.tvLanguageSetting.setTextColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.getTitle()), 0.8f))
        binding.tvContactUsTip.setTextColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.getTitle()), 0.8f))
        binding.tvPushSettingTip.setTextColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.getTitle()), 0.8f))
        binding.tvUserAgreementTip.setTextColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.getTitle()), 0.8f))
        binding.tvPrivacyAgreementTip.setTextColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.getTitle()), 0.8f))
        binding.tvAppVersionInfoTip.setTextColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.getTitle()), 0.8f))
        binding.tvOfficalWebsiteTip.setTextColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.getTitle()), 0.8f))
        binding.tvAppVersionInfo.setTextColor(KBSkinUtil.getColorValue(KBColor.getTitle()))
        binding.tvCancelAccount.setTextColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.getTitle()), 0.8f))
        binding.tvCleanCache.setTextColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.getTitle()), 0.8f))
        if (MarkUtils.isGarneniaExcellent() || MarkUtils.isBasicMark()) {
            binding.tvOfficalWebsite.applyTextColor(KBColor.getTitle())
            binding.tvAppEmail.applyTextColor(KBColor.getTitle())
        } else {
            binding.tvOfficalWebsite.applyTextColor(KBColor.getTip())
            binding.tvAppEmail.applyTextColor(KBColor.getTip())
        }
        // A single drawable is tinted once and then set on both the email and website labels, so
        // both show the same tint.
        val drawableRight =
            resources.getDrawable(com.ft.garnenia.module.user.R.drawable.ic_copy).also { drawable ->
                if (MarkUtils.isGarneniaExcellent() || MarkUtils.isBasicMark()) {
                    drawable.setTint(KBSkinUtil.getColorValue(KBColor.getPrimary()))
                } else {
                    drawable.setTint(KBSkinUtil.getColorValue(KBColor.getTitle()))
                }
            }
        binding.tvAppEmail.setDrawableRight(drawableRight)
        binding.tvOfficalWebsite.setDrawableRight(drawableRight)
        binding.tvLoginOut.applySolidColor(KBSkinUtil.getColorValue(KBColor.getPrimary()))
        // The new-version banner gets the primary color at 0.1 alpha as its background, and its
        // text is assigned here rather than in updateTexts.
        binding.clNewVersionTip.setSolidColor(KBSkinUtil.getColorValue(KBColor.getPrimary(), 0.1f))
        binding.tvNewVersionTip.let {
            it.text = MLang.getString("has_new_version")
            it.applyTextColor(KBColor.getPrimary())
        }
    }

    override fun bindingData() {
        // Runs the same clear, dispatch and finish sequence as a confirmed logout, after closing
        // the cancel dialog.
        observeWithLifecycle(this, viewModel.accountCancelled, {
            ToastUtil.showNormal(MLang.getString("cancellation_submit"))
            cancelAccountDialog?.dismiss()
            UserInfoStore.clearUserInfo()
            MsgSender.getInstance().dispatch("EVENT_LOGIN", Bundle().apply { putString("state", "logout") })
            finish()
        })
        observeWithLifecycle(this, viewModel.upgradeInfo, {
            // The banner shows only when isUpdate is true; a null result hides it.
            binding.clNewVersionTip.setVisibleIf(it?.isUpdate == true)
            // The quiet check from initViews leaves the flag false, so only the banner changes.
            // The flag is never reset, so after one tap every later result with an update also
            // opens the dialog.
            if (manualUpgradeCheck && (it?.isUpdate == true)) {
                showUpgradeDialog(it)
            }
        })

    }

    private fun initListener() {
        binding.clUserAgreement.onDefaultClick {
            openRoute("native/web/generalWebView", ConfigConstants.getUserAgreementUrl())
        }
        binding.clPrivacyAgreement.onDefaultClick {
            openRoute("native/web/generalWebView", ConfigConstants.getPrivacyUrl())
        }
        binding.clPushSetting.onDefaultClick { TheRouter.build("native/mine/pushSetting").navigation() }
        // Copies whatever text the email label currently shows. The website label below does the
        // same with its own text.
        binding.tvAppEmail.onDefaultClick {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", binding.tvAppEmail.text)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showSuccess(MLang.getString("Copy_successful"))
        }
        binding.tvOfficalWebsite.onDefaultClick {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", binding.tvOfficalWebsite.text)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showSuccess(MLang.getString("Copy_successful"))
        }
        binding.clCancelAccount.onDefaultClick { showCancelAccountDialog() }
        binding.clCleanCache.onDefaultClick { clearCache() }
        binding.tvLoginOut.onDefaultClick { showLoginOutDialog() }
        // The flag is set before the request so the upgradeInfo observer sees it when the response
        // arrives.
        binding.clAppVersionInfo.onDefaultClick {
            manualUpgradeCheck = true
            viewModel.checkVersion(true)
        }
        binding.clLanguageSetting.onDefaultClick {
            TheRouter.build("native/setting/language").navigation(this)
        }
    }

    /**
     * The logout button's visibility is set only here, while the cancel row is refreshed on each
     * resume. The version check is started after all listeners are wired.
     */
    override fun initViews() {
        applySkin()
        updateTexts()
        updateLanguageType()
        initTitle(MLang.getString("System_Settings"))
        initListener()
        binding.tvLoginOut.setVisibleIf(UserInfoStore.isLoggedIn())
        // Passing false marks an automatic check. Its result can only toggle the banner unless the
        // user has already tapped the version row.
        viewModel.checkVersion(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialogs' windows do not outlive the activity.
        cancelAccountDialog?.dismiss()
        upgradeDialog?.dismiss()
    }

    /**
     * Uses a white status bar with dark icons, and the content fits inside the system windows.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColorInt(resources.getColor(com.ft.garnenia.lib_base.R.color.white))
            .init()
    }

    /**
     * Refreshes the version text, the login-dependent rows and the website label each time the
     * screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        refreshVersionInfo()
    }

}
