/*
 * Shows the push notification settings screen: eleven switches for match, expert and
 * recommendation pushes, plus a row that opens the system notification settings. Server state
 * arrives through viewModel.settingLiveData and is drawn by bindSwitchStates, which sets
 * bindingDone. After that, each switch change writes a 0/1 flag into the shared pushSetting bean
 * and, while the user is logged in, sends the whole bean through viewModel.updatePushSetting.
 * onResume keeps pushSetting.status and the switches' enable state in line with the system
 * notification permission, and onBackPressed sends the bean once more on exit.
 */
package com.ft.garnenia.module_user.activity

import android.util.Log
import android.widget.CompoundButton
import com.bytedance.applog.tracker.Tracker
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.areNotificationsEnabled
import com.ft.garnenia.lib_extension.openNotificationSettings
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.ActivityPushSettingBinding
import com.ft.garnenia.module_user.bean.UserPushSettingBean
import com.ft.garnenia.module_user.vm.PushSettingVM
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

class PushSettingActivity : BaseLoadSirActivity<PushSettingVM, ActivityPushSettingBinding>() {
    /**
     * Single mutable bean shared by every switch handler, onResume and onBackPressed; each upload
     * sends all its fields at once, so fields no handler has set yet go out with whatever the
     * bean's constructor gave them.
     */
    val pushSetting: UserPushSettingBean = UserPushSettingBean()
    /**
     * Stays false until the first settings emission is bound, gates both upload paths, and is
     * never set back to false in this class.
     */
    private var bindingDone = false
    /**
     * Resolved on first access, which is in initViews, through TheRouter; if no ILangProvider is
     * registered, that access throws and initViews does not finish.
     */
    private val langProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun applySkin() {
        super.applySkin()
        binding.apply {
            root.applyBackgroundColor(KBColor.cardBg)
            tvNotificationTip.applyTextColor(KBColor.title)
            tvNotificationTipSmall.applyTextColor(KBColor.subtitle)
            tvSettingResult.applyTextColor(KBColor.subtitle)
        }
    }

    override fun bindingData() {
        super.bindingData()
        // Each emission, null included, redraws every switch and marks binding as done; the
        // emitted value is not copied into pushSetting here.
        viewModel.settingLiveData.observe(this) {
            bindSwitchStates(it)
        }
    }

    override fun initViews() {
        applySkin()
        initTitle(MLang.getString("Push_Settings"))
        binding.apply {
            tvNotificationTip.text = MLang.getString("Push_switch")
            tvNotificationTipSmall.text = MLang.getString("Notification_Settings")
            // Picks one of two example images depending on whether the language provider reports
            // Chinese.
            ivPushExample.setImageResource(
                if (langProvider.isChinese()) R.drawable.ic_notice_example else R.drawable.ic_notice_example_foreign
            )
            applyLocalizedTexts()
        }
        // Listeners are attached before any server data is bound; uploads they would trigger are
        // held back by bindingDone until bindSwitchStates has run.
        initListener()
        // Switch availability follows the system permission at once, before any server data
        // arrives.
        updateEnableState(isNotificationEnabled())
        // For a logged-out user no data request starts here, only later on an EVENT_LOGIN with
        // state login or on an EVENT_USERINFO_CHANGE.
        if (UserInfoStore.isLoggedIn()) {
            loadData2()
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observer(this) {
            // A state other than login or logout is ignored; logout does not clear the switches,
            // it only reapplies the permission-based enable state.
            changeEvent("EVENT_LOGIN") {
                if (it.getString("state") == "login") {
                    loadData2()
                } else if (it.getString("state") == "logout") {
                    updateEnableState(isNotificationEnabled())
                }
            }
            changeEvent("EVENT_USERINFO_CHANGE") {
                loadData2()
            }
        }
    }

    override fun onBackPressed() {
        Log.i("onBackPressed", "onBackPressed: ")
        // The login check and bindingDone gate this upload, so leaving the screen sends what
        // pushSetting holds only once the server state has been bound.
        if (UserInfoStore.isLoggedIn() && bindingDone) {
            viewModel.updatePushSetting(pushSetting)
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The permission is reread on every resume, which covers the return from the system page
        // opened by clNotification: a user who turned notifications on there comes back with
        // status 1, enabled switches and a stored flag of true.
        pushSetting.status = if (isNotificationEnabled()) 1 else 0
        updateEnableState(isNotificationEnabled())
        // Persists the last seen permission as a Boolean under APP_PUSH_PERMISSION_STATE on each
        // resume.
        LocalStore.getLocalStoreMap().put2("APP_PUSH_PERMISSION_STATE", isNotificationEnabled())
        // Resumes before the first bind only record the status locally; once bound, each resume
        // sends the bean with the fresh status, subject to the login check.
        if (bindingDone) {
            uploadSettingsIfLoggedIn()
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
            .statusBarColorInt(resources.getColor(com.ft.garnenia.lib_base.R.color.white)).init()
    }

    /**
     *
     * @param enable Boolean true 可以推送，false 不可以推送
     */
    private fun updateEnableState(enable: Boolean) {
        // Passes the same flag to all eleven switch views and sets the summary text to the Enabled
        // or Not_enabled string.
        binding.apply {
            bigMatch.setEnableState(enable)
            matchBegin.setEnableState(enable)
            matchEnd.setEnableState(enable)
            matchScore.setEnableState(enable)
            matchRedCard.setEnableState(enable)
            matchYellowCard.setEnableState(enable)
            matchCornerBall.setEnableState(enable)
            bigEpert.setEnableState(enable)
            expertPublishScheme.setEnableState(enable)
            expertStartLive.setEnableState(enable)
            bigPushSwitch.setEnableState(enable)
            tvSettingResult.text = if (enable) MLang.getString("Enabled") else MLang.getString("Not_enabled")
        }
    }

    private fun isNotificationEnabled(): Boolean {
        return areNotificationsEnabled()
    }

    /**
     * 监听事件
     */
    private fun initListener() {
        binding.apply {
            // Leaves the app for the system notification page; the outcome is picked up in
            // onResume rather than through a callback.
            clNotification.onDefaultClick { openNotificationSettings(this@PushSettingActivity) }
            // Each switch maps to one handler that writes one field of pushSetting; bigMatch and
            // bigEpert look like group switches, but their handlers change only their own field,
            // not the child switches.
            bigMatch.setOnCheckedChangeListener { buttonView, isChecked ->
                onFollowMatchChanged(
                    buttonView,
                    isChecked
                )
            }
            matchBegin.setOnCheckedChangeListener { buttonView, isChecked ->
                onMatchBeginChanged(
                    buttonView,
                    isChecked
                )
            }
            matchEnd.setOnCheckedChangeListener { buttonView, isChecked ->
                onMatchEndChanged(
                    buttonView,
                    isChecked
                )
            }
            matchScore.setOnCheckedChangeListener { buttonView, isChecked ->
                onGoalChanged(
                    buttonView,
                    isChecked
                )
            }
            matchRedCard.setOnCheckedChangeListener { buttonView, isChecked ->
                onRedCardChanged(
                    buttonView,
                    isChecked
                )
            }
            matchYellowCard.setOnCheckedChangeListener { buttonView, isChecked ->
                onYellowCardChanged(
                    buttonView,
                    isChecked
                )
            }
            matchCornerBall.setOnCheckedChangeListener { buttonView, isChecked ->
                onCornerChanged(
                    buttonView,
                    isChecked
                )
            }
            bigEpert.setOnCheckedChangeListener { buttonView, isChecked ->
                onFollowExpertChanged(
                    buttonView,
                    isChecked
                )
            }

            expertPublishScheme.setOnCheckedChangeListener { buttonView, isChecked ->
                onContentSettingChanged(
                    buttonView,
                    isChecked
                )
            }
            expertStartLive.setOnCheckedChangeListener { buttonView, isChecked ->
                onLiveSettingChanged(
                    buttonView,
                    isChecked
                )
            }
            // bigPushSwitch writes the system field, which is separate from status, the field
            // onResume sets from the OS permission.
            bigPushSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onSystemSettingChanged(
                    buttonView,
                    isChecked
                )
            }
        }
    }


    /**
     * 各开关状态改变
     * @param buttonView CompoundButton
     * @param isChecked Boolean
     */
    private fun onSystemSettingChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Every handler follows the same three steps: report the change to Tracker, store 1 for
        // checked or 0 for unchecked, then attempt an upload.
        Tracker.onCheckedChanged(buttonView, isChecked)
        pushSetting.system = if (isChecked) 1 else 0
        uploadSettingsIfLoggedIn()
    }

    private fun onFollowMatchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        pushSetting.followMatch = if (isChecked) 1 else 0
        uploadSettingsIfLoggedIn()
    }

    private fun onMatchBeginChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        pushSetting.matchBegin = if (isChecked) 1 else 0
        uploadSettingsIfLoggedIn()
    }

    private fun onMatchEndChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        pushSetting.matchEnd = if (isChecked) 1 else 0
        uploadSettingsIfLoggedIn()
    }

    private fun onGoalChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        pushSetting.goal = if (isChecked) 1 else 0
        uploadSettingsIfLoggedIn()
    }

    private fun onRedCardChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        pushSetting.redCard = if (isChecked) 1 else 0
        uploadSettingsIfLoggedIn()
    }

    private fun onYellowCardChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        pushSetting.yellowCard = if (isChecked) 1 else 0
        uploadSettingsIfLoggedIn()
    }

    private fun onCornerChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        pushSetting.corner = if (isChecked) 1 else 0
        uploadSettingsIfLoggedIn()
    }

    private fun onFollowExpertChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        pushSetting.followExpert = if (isChecked) 1 else 0
        uploadSettingsIfLoggedIn()
    }

    private fun onContentSettingChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        pushSetting.contentSetting = if (isChecked) 1 else 0
        uploadSettingsIfLoggedIn()
    }

    private fun onLiveSettingChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        pushSetting.liveSetting = if (isChecked) 1 else 0
        uploadSettingsIfLoggedIn()
    }

    private fun applyLocalizedTexts() {
        binding.apply {
            // The three group switches take a title and a hint through setTipTexts; the others
            // take a single label.
            bigMatch.setTipTexts(MLang.getString("Follow_the_game"), MLang.getString("pushed_in"))
            matchBegin.setText(MLang.getString("Start_the_game"))
            matchEnd.setText(MLang.getString("End_of"))
            matchScore.setText(MLang.getString("Goal_service"))
            matchRedCard.setText(MLang.getString("Red_Card_service"))
            matchYellowCard.setText(MLang.getString("Yellow_Card_service"))
            matchCornerBall.setText(MLang.getString("Corner_Kick_service"))
            bigEpert.setTipTexts(MLang.getString("Follow_the_experts"), MLang.getString("opening_the_experts"))
            expertPublishScheme.setText(MLang.getString("Release_Plan"))
            expertStartLive.setText(MLang.getString("Start_live_streaming"))
            bigPushSwitch.setTipTexts(MLang.getString("Recommendation_Notification"), MLang.getString("After_opening_platform"))
        }
    }

    /**
     * 绑定推送开关
     * @param bean UserPushSettingBean
     */
    private fun bindSwitchStates(bean: UserPushSettingBean?) {
        binding.apply {
            // A null bean or a null field counts as 0, and only exactly 1 opens a switch: a
            // followMatch of 2 or null both leave bigMatch closed.
            bigMatch.setOpenState((bean?.followMatch ?: 0) == 1)
            matchBegin.setOpenState((bean?.matchBegin ?: 0) == 1)
            matchEnd.setOpenState((bean?.matchEnd ?: 0) == 1)
            matchScore.setOpenState((bean?.goal ?: 0) == 1)
            matchRedCard.setOpenState((bean?.redCard ?: 0) == 1)
            matchYellowCard.setOpenState((bean?.yellowCard ?: 0) == 1)
            matchCornerBall.setOpenState((bean?.corner ?: 0) == 1)
            bigEpert.setOpenState((bean?.followExpert ?: 0) == 1)
            expertPublishScheme.setOpenState((bean?.contentSetting ?: 0) == 1)
            expertStartLive.setOpenState((bean?.liveSetting ?: 0) == 1)
            bigPushSwitch.setOpenState((bean?.system ?: 0) == 1)
        }
        // Never reset, so a second emission, for example after EVENT_USERINFO_CHANGE, is drawn
        // while uploads are already allowed.
        bindingDone = true
    }

    // Uploads only after the server state has been bound, so the initial switch updates are not sent back
    private fun uploadSettingsIfLoggedIn() {
        // A change made while logged out still updates pushSetting; it reaches the server only
        // with a later upload of the whole bean.
        if (UserInfoStore.isLoggedIn() && bindingDone) {
            viewModel.updatePushSetting(pushSetting)
        }
    }
}
