/*
 * Shows the push-notification settings screen, where four switches edit one local
 * UserPushSettingBean. The view model's LiveData fills that bean and the switches through
 * bindSettings, and the switch listeners write 1 or 0 back into it. The bean is sent to the view
 * model only on back press, and only for a logged-in user. Login and logout events reload the
 * settings or clear the screen. Each onResume reads the system notification permission into the
 * bean and into LocalStore.
 */
package com.ft.garnenia.module_user.activity

import android.util.Log
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.goneAll
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.visibleAll
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.areNotificationsEnabled
import com.ft.garnenia.lib_extension.openNotificationSettings
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module.user.databinding.ActivityUserSystemPushSettingBinding
import com.ft.garnenia.module_user.bean.UserPushSettingBean
import com.ft.garnenia.module_user.vm.PushSettingVM
import com.gyf.immersionbar.ImmersionBar

class UserSystemPushSettingActivity :
    BaseLoadSirActivity<PushSettingVM, ActivityUserSystemPushSettingBinding>() {
    /**
     * The one mutable copy that onBackPressed submits. bindSettings and the switch listeners fill
     * it, and onResume sets its status field.
     */
    private val pushSetting: UserPushSettingBean = UserPushSettingBean()

    override fun bindingData() {
        super.bindingData()
        // Each emission rebinds the whole screen, including the login covers, so a null value
        // shows the logged-out, all-off state.
        viewModel.settingLiveData.observe(this) {
            bindSettings(it)
        }
    }

    private fun isNotificationEnabled(): Boolean {
        return areNotificationsEnabled()
    }

    private fun initListener() {
        binding.clNotification.onDefaultClick {
            openNotificationSettings()
        }
        // These covers lie over the switches and are visible only when logged out, so a tap goes
        // to the login check instead of toggling.
        binding.tvSwitchAnchorStartLivingCover.onDefaultClick {
            this.gotoLogin()
        }
        binding.tvSwitchAnchorPublishCover.onDefaultClick {
            this.gotoLogin()
        }
        binding.tvSwitcBkhMatchNoticeCover.onDefaultClick {
            this.gotoLogin()

        }
        binding.tvSwitchFbMatchNoticeCover.onDefaultClick {
            this.gotoLogin()
        }

        // Setting isChecked from code in bindSettings also fires these listeners when the state
        // changes, so they can overwrite pushSetting too.
        binding.switchAnchorStartLiving.setOnCheckedChangeListener { compoundButton, isCheck ->
            pushSetting.liveSetting = if (isCheck) 1 else 0
        }
        binding.switchAnchorPublish.setOnCheckedChangeListener { compoundButton, isCheck ->
            pushSetting.contentSetting = if (isCheck) 1 else 0
        }
        binding.switcBkhMatchNotice.setOnCheckedChangeListener { compoundButton, isCheck ->
            pushSetting.bbBeginPush = if (isCheck) 1 else 0
        }
        binding.switchFbMatchNotice.setOnCheckedChangeListener { compoundButton, isCheck ->
            pushSetting.fbBeginPush = if (isCheck) 1 else 0
        }

    }

    private fun gotoLogin() {
        UserInfoStore.checkLoggedIn()
    }

    /**
     * On null, only the switches are cleared and pushSetting is not reset directly. A switch that
     * was on then fires its listener, which writes 0 into its field.
     */
    private fun bindSettings(it: UserPushSettingBean?) {
        binding.tvSwitchAnchorStartLivingCover.setVisibleIf(!UserInfoStore
            .isLoggedIn())
        binding.tvSwitchAnchorPublishCover.setVisibleIf(!UserInfoStore.isLoggedIn())
        binding.tvSwitcBkhMatchNoticeCover.setVisibleIf(!UserInfoStore.isLoggedIn())
        binding.tvSwitchFbMatchNoticeCover.setVisibleIf(!UserInfoStore.isLoggedIn())
        if (it == null) {
            binding.switchAnchorStartLiving.isChecked = false
            binding.switchAnchorPublish.isChecked = false
            binding.switcBkhMatchNotice.isChecked = false
            binding.switchFbMatchNotice.isChecked = false
        } else {
            // Copying before the switches change means any listener that fires writes back a value
            // that matches the switch state.
            pushSetting.liveSetting = it.liveSetting
            pushSetting.contentSetting = it.contentSetting
            pushSetting.bbBeginPush = it.bbBeginPush
            pushSetting.fbBeginPush = it.fbBeginPush


            // Only the value 1 counts as on. For example, 0 or 2 both show the switch off.
            binding.switchAnchorStartLiving.isChecked = it.liveSetting == 1
            binding.switchAnchorPublish.isChecked = it.contentSetting == 1
            binding.switcBkhMatchNotice.isChecked = it.bbBeginPush == 1
            binding.switchFbMatchNotice.isChecked = it.fbBeginPush == 1
        }
    }

    override fun initViews() {
        applySkin()
        initTitle(MLang.getString("Push_Settings"))
        initListener()
        // Logged-out users get no request and see the covered, all-off state.
        if (UserInfoStore.isLoggedIn()) {
            loadData2()
        } else {
            bindSettings(null)
        }
        // The two anchor rows and their dividers appear only when either mark check passes.
        val showAnchorPublish =
            MarkUtils.isBasicMark() || MarkUtils.isGarneniaExcellent()
        if (showAnchorPublish) {
            visibleAll(
                binding.clAnchorStartLiving, binding.viewLine1, binding.clAnchorPublish, binding.viewLine2
            )
        } else {
            goneAll(
                binding.clAnchorStartLiving, binding.viewLine1, binding.clAnchorPublish, binding.viewLine2
            )
        }
        binding.tvNotificationTipSmall.text = MLang.getString("make_changes")
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.invoke(this) {
            // Only the states "login" and "logout" are handled, and any other state is ignored.
            observeChannels("EVENT_LOGIN") { bundle ->
                if (bundle.getString("state") == "login") {
                    loadData2()
                } else if (bundle.getString("state") == "logout") {
                    bindSettings(null)
                }
            }
            // Any change to the user info triggers a fresh fetch.
            observeChannels("EVENT_USERINFO_CHANGE") {
                loadData2()
            }
        }
    }

    override fun onBackPressed() {
        Log.i("onBackPressed", "onBackPressed: ")
        // This is the only place the edited settings are submitted, so a logged-out session never
        // sends anything.
        if (UserInfoStore.isLoggedIn()) {
            viewModel.updateUserSystemPushSetting(pushSetting)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The channels are cleared by name on the shared MsgSender, so this removes every observer
        // registered on those names.
        MsgSender.getInstance().clearChannel("EVENT_LOGIN")
        MsgSender.getInstance().clearChannel("EVENT_USERINFO_CHANGE")
    }

    override fun applySkin() {
        super.applySkin()
        findViewById<TextView>(R.id.tvTitle)?.applyTextColor(KBColor.title)
        // The root and all four divider lines take the card background colour.
        binding.llRoot.setStateBackground(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.viewLine0.setStateBackground(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.viewLine1.setStateBackground(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.viewLine2.setStateBackground(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.viewLine3.setStateBackground(KBSkinUtil.getColorValue(KBColor.cardBg))
        // Each tip text uses the title colour at 0.8 alpha, which gives an alpha byte of 204.
        binding.tvAnchorStartLivingTip.setTextColor(
            KBSkinUtil.getColorValue(KBColor.title).withAlpha(0.8)
        )
        binding.tvAnchorPublishTip.setTextColor(
            KBSkinUtil.getColorValue(KBColor.title).withAlpha(0.8)
        )
        binding.tvFbMatchNoticeTip.setTextColor(
            KBSkinUtil.getColorValue(KBColor.title).withAlpha(0.8)
        )
        binding.tvBkMatchNoticeTip.setTextColor(
            KBSkinUtil.getColorValue(KBColor.title).withAlpha(0.8)
        )
        binding.tvNotificationTip.setTextColor(
            KBSkinUtil.getColorValue(KBColor.title).withAlpha(0.8)
        )
        binding.tvBkMatchNoticeTimeTip.applyTextColor(KBColor.subtitle)
        binding.tvFbMatchNoticeTimeTip.applyTextColor(KBColor.subtitle)
        binding.tvNotificationTipSmall.applyTextColor(KBColor.subtitle)
        binding.tvSettingResult.applyTextColor(KBColor.subtitle)
    }

    override fun setStatusBar() {
        // Sets a white status bar with dark icons and makes the content fit below it.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColorInt(resources.getColor(R.color.white)).init()
    }

    private fun updateNotificationState(isVisible: Boolean) {
        binding.tvSettingResult.text = MLang.getString(if (isVisible) "Enabled" else "Closed")
        // The switch section is hidden while system notifications are off.
        binding.llSetting.setVisibleIf(isVisible)
    }

    override fun onResume() {
        super.onResume()
        // This is reread on every resume because the user may return from the system settings
        // opened by clNotification. The status becomes 1 or 0 and is also saved for other readers.
        pushSetting.status = if (isNotificationEnabled()) 1 else 0
        updateNotificationState(isNotificationEnabled())
        LocalStore.getInstance().put2("APP_PUSH_PERMISSION_STATE", isNotificationEnabled())
    }
}

/** Applies [alpha] to the color only when it lies within 0..1, otherwise keeps the color. */
private fun Int.withAlpha(alpha: Number): Int {
    // The value becomes a fraction of 255 for the alpha byte. For example, 0.8 gives 0.8 × 255 +
    // 0.5, which truncates to 204, and 1.5 leaves the color unchanged.
    val value = alpha.toFloat()
    return if (value >= 0f && value <= 1f) ColorUtils.setAlphaComponent(this, value) else this
}
