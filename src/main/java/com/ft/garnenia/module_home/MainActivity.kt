/*
 * Hosts the home screen. initViews builds one bottom tab per HomeTabConfig and selects the tab
 * whose code matches currentTabCode; each selection goes to showPage, which creates tab fragments
 * on first use and caches them by position in fragmentMap. observeEvent ties message channels to
 * observer objects, most of which receive this activity. bindingData feeds the view model's popup
 * map into handlePopupQueue, which shows one popup at a time and chains to the next through
 * pollPopup. The companion object and the Of methods expose the activity's state and helpers to
 * other classes.
 */
package com.ft.garnenia.module_home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.bean.ImSig
import com.ft.garnenia.lib_base.bean.UpgradeBean
import com.ft.garnenia.lib_base.dialog.NewPeoplePackageDialog
import com.ft.garnenia.lib_base.dialog.UpgradeDialog
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_extension.areNotificationsEnabled
import com.ft.garnenia.lib_extension.openNotificationSettings
import com.ft.garnenia.module_home.bean.CouponBean
import com.ft.garnenia.module_home.bean.HomeUserBirthdayWelfareBean
import com.ft.garnenia.module_home.bean.HomeUserComeBackBean
import com.ft.garnenia.module_home.bean.HomeUserVipBean
import com.ft.garnenia.module_home.dialog.BaseOpenNoticeDialog
import com.ft.garnenia.module_home.dialog.BirthdayDialog
import com.ft.garnenia.module_home.dialog.NewerBenefitsExpireDialog
import com.ft.garnenia.module_home.dialog.UserComeBackDialog
import com.ft.garnenia.module_home.dialog.VipStatusDialog
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.ft.garnenia.module_home.bean.HomeTabConfig
import com.ft.garnenia.module_home.bean.PopupType
import com.ft.garnenia.module_home.databinding.ActivityMainBinding
import com.ft.garnenia.module_home.vm.MainVM
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.TheRouter
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch

/**
 * 首页主框架：底部 tab（IHomeTabService 的配置）、各 tab 页面、首页弹窗队列，以及登录、IM、三方登录的消息处理。
 */
class MainActivity : BaseActivity<MainVM, ActivityMainBinding>() {

    /**
     * Code of the tab to open (extra positionTag); null opens the first tab.
     */
    @JvmField
    var currentTabCode: String? = null

    /**
     * True while a third-party login asked for by an H5 page waits for its result.
     */
    @get:JvmName("popupShown")
    var isPopupShown = false

    var newPeopleDialog: NewPeoplePackageDialog? = null

    private val tabs: List<HomeTabConfig> by lazy { HomeTabConfigsProvider() }
    /**
     * The map is keyed by tab position and holds only fragments that were built, so a tab whose
     * build failed is tried again on its next selection.
     */
    private val fragmentMap = mutableMapOf<Int, Fragment>()
    private val thirdBindVM by lazy { ThirdBindVMProvider() }
    private var pendingDataId = 0L
    private var pendingDataExtra = 0L
    /**
     * It starts at 0, so the first back press is always far more than 2000 ms after it and only
     * shows the toast.
     */
    private var lastBackPressTime = 0L

    /**
     * Static-style wrappers that take the activity as an argument; most just forward to its
     * instance methods.
     */
    companion object {
        fun tabsOf(activity: MainActivity) = activity.tabsOf()
        fun selectPageOf(activity: MainActivity, index: Int) = activity.selectPageOf(index)
        fun mainVmOf(activity: MainActivity) = activity.mainVmOf()
        fun bindingOf(activity: MainActivity) = activity.bindingOf()
        fun updateUnreadDotOf(activity: MainActivity, show: Boolean) = activity.updateUnreadDotOf(show)
        fun logoutImOf(activity: MainActivity) = V2TIMManager.getInstance().logout(null)

        /**
         * Asks WeChat for a login code; the answer comes back on EVENT_THIRD_LOGIN_RESULT.
         */
        fun sendWeChatAuthOf(activity: MainActivity) {
            val api = WXAPIFactory.createWXAPI(activity, thirdSdkAuthHelper().getCountryCode(), true)
            api.sendReq(SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "garnenia_wx_login"
            })
        }

        fun trackUserVipLevelOf(activity: MainActivity) {
            // Sends black_gold only when a user is stored and isBlackGoldVip returns true; having
            // no stored user counts as normal.
            MobclickAgent.onEventObject(activity, "Um_Event_VipLevel",
                mapOf("Um_Key_VipLevel" to if (UserInfoStore.loadUserInfo()?.isBlackGoldVip() == true) "black_gold" else "normal"))
        }

        fun trackAdExposureOf(activity: MainActivity, context: Context, id: Long, location: String) =
            trackAd(context, "Um_Event_ADExposure", id, location)

        fun trackAdClickOf(activity: MainActivity, context: Context, id: Long, location: String) =
            trackAd(context, "Um_Event_ADClick", id, location)

        private fun trackAd(context: Context, event: String, id: Long, location: String) {
            TrackTool.onEvent(context, event, mapOf(
                "Um_key_ADID" to id.toString(),
                "Um_key_ADLocation" to location,
                "Um_Key_UserID" to (UserInfoStore.loadUserInfo()?.id ?: 0L).toString()
            ))
        }
    }

    fun tabsOf() = tabs
    fun mainVmOf() = viewModel
    fun bindingOf() = binding
    /**
     * Typed as a read-only Map but not copied, so callers see fragments added later.
     */
    fun fragmentMapOf(): Map<Int, Fragment> = fragmentMap
    fun thirdBindVMOf() = thirdBindVM
    fun chatHelpOf() = chatMessageHelp()
    fun localLanguageOf() = langProvider().getLanguageCode(this)
    fun isVmInitializedOf() = isVMInitialized()
    fun refreshUserInfoOf() = viewModel.refreshUserInfo()
    /**
     * The property's getter is renamed to popupShown for the JVM because this function would
     * otherwise have the same JVM signature, isPopupShown(), and the two would clash.
     */
    fun isPopupShown() = isPopupShown
    fun setPendingDataId(id: Long) { pendingDataId = id }
    fun setPendingDataExtra(extra: Long) { pendingDataExtra = extra }

    fun selectPageOf(index: Int) {
        binding.tabLayout2.setCurrentItem(index)
    }

    fun updateUnreadDotOf(show: Boolean) {
        // Only the tab with code my carries the dot; without such a tab nothing changes.
        val index = tabs.indexOfFirst { it.code == "my" }
        if (index < 0) return
        val item = binding.tabLayout2.getBottomItem(index)
        if (show) item.showPoint() else item.hidePoint()
    }

    fun loginImOf(imSig: ImSig) {
        V2TIMManager.getInstance().login(imSig.userID, imSig.userSig, object : V2TIMCallback {
            override fun onSuccess() {
                // Runs only after a successful IM login. onError does nothing, so
                // event_im_login_success is never dispatched for a failed login.
                chatHelpOf().disconnect()
                MsgSender.getInstance().dispatch("event_im_login_success")
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    override fun pageName(): String = "首页"

    override fun initViews() {
        binding.tvTestConfig.setOnClickListener(TestConfigClickHandler(this))
        // the score lists' channels, kept for the whole session
        WebSocketHelper.subscribeActionKeep(SocketAction.BasketBall_List)
        WebSocketHelper.subscribeActionKeep(SocketAction.FootBall_List)
        tabs.forEach { tab ->
            val item = binding.tabLayout2.itemBuilder()
                .setLottieFile(tab.lottiePath)
                .setNormalTextColor(tab.tabNormalColor)
                .setSelectedTextColor(tab.tabSelectColor)
                .createWithResIds(tab.iconNormal ?: 0, tab.iconSelect ?: 0,
                    tab.iconNormalDark ?: 0, tab.iconSelectDark ?: 0, tab.tabName ?: "")
            binding.tabLayout2.addItem(item)
        }
        // The listener is set before the initial selection below, so a selection event raised by
        // that call reaches showPage.
        binding.tabLayout2.setOnItemSelectedListener { _, _, position -> showPage(position) }
        // indexOfFirst gives -1 when no tab code matches, and coerceAtLeast turns that into the
        // first tab. With codes home, match and my, a currentTabCode of my selects index 2 and an
        // unknown code selects 0.
        selectPageOf(tabs.indexOfFirst { it.code == currentTabCode }.coerceAtLeast(0))
    }

    /**
     * Shows the fragment of the tab at position, building it on first use. A tab whose page
     * cannot be built stays empty.
     */
    private fun showPage(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every cached fragment is hidden first, so only the chosen one ends up visible after the
        // commit.
        fragmentMap.values.forEach { transaction.hide(it) }
        // runCatching also covers tabs[position], so an out-of-range position yields no fragment
        // instead of crashing.
        val fragment = fragmentMap[position] ?: runCatching {
            TheRouter.build(tabs[position].routePath).createFragment<Fragment>()
        }.getOrNull()?.also {
            fragmentMap[position] = it
            transaction.add(R.id.flContent, it, position.toString())
        }
        fragment?.let { transaction.show(it) }
        // commitAllowingStateLoss does not throw when called after the activity's state is saved,
        // at the cost that this change may be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.watch(this) {
            observeChannels(arrayOf("main_jump_tab"), TabSwitchObserver(this@MainActivity))
            observeChannels(arrayOf("HOME_CHANGE_TAB"), TabSelectionHandler(this@MainActivity))
            observeChannels(arrayOf("match_jump_tab"), MatchTabSelector(this@MainActivity))
            observeChannels(arrayOf("scheme_jump_tab"), SchemeTabSelector(this@MainActivity))
            observeChannels(arrayOf("EVENT_LOGIN"), LoginStateHandler(this@MainActivity))
            observeChannels(arrayOf("EVENT_LOGIN_FINISH"), MainVmResetObserver(this@MainActivity))
            // EVENT_REGISTER has two observers. This handler, like those for EXPERT_FOLLOW_EVENT
            // and event_recharge_success, is passed as it is, with no activity reference.
            observeChannels(arrayOf("EVENT_REGISTER"), RegisterReportHandler)
            observeChannels(arrayOf("EVENT_REGISTER"), NewUserLoginObserver(this@MainActivity))
            observeChannels(arrayOf("EVENT_THIRD_LOGIN"), ThirdLoginHandler(this@MainActivity))
            observeChannels(arrayOf("EVENT_THIRD_LOGIN_RESULT"), ThirdPlatformLoginObserver(this@MainActivity))
            observeChannels(arrayOf("event_im_sign"), ImSigObserver(this@MainActivity))
            observeChannels(arrayOf("MATCH_FOLLOW_EVENT"), FollowStatusObserver(this@MainActivity))
            observeChannels(arrayOf("EXPERT_FOLLOW_EVENT"), UnfollowObserver)
            observeChannels(arrayOf("refresh_language"), LanguageRefreshObserver(this@MainActivity))
            observeChannels(arrayOf("refresh_data"), RefreshMainDataObserver(this@MainActivity))
            observeChannels(arrayOf("refresh_data_inmediately"), RefreshAfterDelayObserver(this@MainActivity))
            observeChannels(arrayOf("clear_user_unread_count"), UnreadDotObserver(this@MainActivity))
            observeChannels(arrayOf("update_user_info"), UserInfoRefreshObserver(this@MainActivity))
            observeChannels(arrayOf("event_recharge_success"), RechargeReportHandler)
        }
    }

    override fun bindingData() {
        viewModel.popupLiveData.observe(this) { handlePopupQueue(it) }
        viewModel.activityFeedbackLiveData.observe(this) {
            // The coroutine is launched in lifecycleScope, so the dialog coroutine is cancelled
            // when the activity is destroyed.
            lifecycleScope.launch { showFeedbackDialog(it) }
        }
        viewModel.refreshData()
    }

    /**
     * Shows the first waiting popup and takes it off the queue; each popup asks for the next one
     * when it closes.
     */
    fun handlePopupQueue(popups: MutableMap<PopupType, Any?>) {
        // An empty map returns here without polling, which ends the chain. Removing the taken key
        // changes the caller's map, so that entry is not shown again from the same map.
        val type = popups.keys.firstOrNull() ?: return
        val popup = popups.remove(type)
        // next polls the view model for another popup map and handles it the same way; when
        // pollPopup returns null the chain stops.
        val next = { viewModel.pollPopup()?.let { handlePopupQueue(it) }; Unit }
        val ext = (popup as? CouponBean)?.ext
        // Branch order matters: UpgradeBean is checked first, and any other popup that is not a
        // CouponBean is skipped through next. Each later branch can therefore treat popup as a
        // CouponBean, as the jumpUrl access does.
        when {
            popup is UpgradeBean -> UpgradeDialog(this) { next() }.showUpgradeInfo(popup)
            popup !is CouponBean -> next()
            type == PopupType.free_scheme_pop -> FreeSchemeDialog(popup, this).show()
            type == PopupType.user_birthday -> BirthdayDialog.show(this, Gson().fromJson(ext, HomeUserBirthdayWelfareBean::class.java), next)
            type == PopupType.big_user_come_back -> {
                comeBackPopUser()
                UserComeBackDialog.show(this, Gson().fromJson(ext, HomeUserComeBackBean::class.java), next)
            }
            // This branch covers every popup type whose type code lies between those of vip_get
            // and vip_expire, both ends included, and hands that code to VipStatusDialog.
            type.type in PopupType.vip_get.type..PopupType.vip_expire.type ->
                VipStatusDialog.show(this, type.type, Gson().fromJson(ext, HomeUserVipBean::class.java), next)
            type == PopupType.newer_benefits_expire -> NewerBenefitsExpireDialog.show(this, popup.jumpUrl, next)
            // This branch runs only when notifications are off. The time is saved, and the dialog
            // opens the settings when its callback gets 1; any callback value moves on to the next
            // popup.
            type == PopupType.push_setting && !areNotificationsEnabled() -> {
                CommonStore.saveHomePushSettingTime(System.currentTimeMillis())
                XPopup.Builder(this).asCustom(object : BaseOpenNoticeDialog(this, {
                    if (it == 1) openNotificationSettings()
                    next()
                }) {
                    override fun getBottomColor(): String? = null
                }).show()
            }
            // push_setting with notifications already on reaches this branch and is skipped
            // without a dialog.
            type == PopupType.push_setting -> next()
            else -> CouponDialog(popup, this).show()
        }
    }

    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // A gap of exactly 2000 ms counts as a second press. For example, presses at 10000 and
        // 11500 ms finish the activity, while a press at 12500 instead shows the toast again and
        // becomes the new first press.
        if (now - lastBackPressTime > 2000) {
            lastBackPressTime = now
            ToastUtil.showNormal("再按一次退出应用")
        } else {
            finish()
        }
    }
}
