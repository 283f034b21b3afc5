/*
 * Hosts a bottom bar of Lottie tab views, each paired by index with a fragment that TheRouter
 * creates from a parallel route list. Position is the shared key across tabs, fragmentRoutes and
 * the fragments SparseArray. Startup requests data, but fragments are built only when the
 * audit-switch LiveData arrives: applyAuditSwitch may drop the scheme tab, picks the first tab,
 * builds the fragments and shows one. Startup popups are chained: showNextPopup handles one entry
 * of the view model's popup map, removes it, and dialog close paths call it again with what is
 * left. MsgWatcher actions let other screens switch tabs or react to login.
 */
package com.ft.garnenia.module_home

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ObjectUtils
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.bean.ActivityFeedbackBean
import com.ft.garnenia.lib_base.bean.AuditSwitchBean
import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.lib_base.bean.IRefreshAble
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.lib_base.bean.UpgradeBean
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.dialog.NewPeoplePackageDialog
import com.ft.garnenia.lib_base.dialog.UpgradeDialog
import com.ft.garnenia.lib_base.downloader.UpgradeManager
import com.ft.garnenia.lib_base.ext.onClick
import com.ft.garnenia.lib_base.ext.visible
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.load
import com.ft.garnenia.lib_extension.loadImage
import com.ft.garnenia.lib_localstore.DataStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_widget.lottieview.LottieTabView
import com.ft.garnenia.module_home.bean.CouponBean
import com.ft.garnenia.module_home.bean.HomeTabWrapper
import com.ft.garnenia.module_home.bean.PopupType
import com.ft.garnenia.module_home.bean.TabType
import com.ft.garnenia.module_home.databinding.ActivityMainOldBinding
import com.ft.garnenia.module_home.databinding.HomeDialogCouponBinding
import com.ft.garnenia.module_home.vm.MainVMOld
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import kotlin.DeprecationLevel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hidden deprecation makes the class unresolvable from Kotlin source, although it still exists at
 * runtime.
 */
@Deprecated("流量站1.0.0版本废弃", level = DeprecationLevel.HIDDEN)
class MainActivityOld : BaseActivity<MainVMOld, ActivityMainOldBinding>() {

    /**
     * Checked first in applyAuditSwitch: when it equals a tab's tabTrackKey, that tab wins over
     * the audit bean's defaultTab as the initial tab.
     */
    @JvmField
    var currentTabKey: String? = null

    /**
     * Index into tabs, fragmentRoutes and fragments at once. After the scheme tab is removed,
     * later tabs shift down by one, e.g. the data tab moves from 3 to 2.
     */
    private var selectedIndex = 0

    /**
     * Kept because it is registered with observeForever, which is not tied to the lifecycle, so
     * onDestroy must remove it by reference.
     */
    var feedbackObserver: Observer<ActivityFeedbackBean>? = null

    /**
     * Without super, the framework's saving of view and fragment state into outState does not run.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {

    }

    var newPeoplePackageDialog: NewPeoplePackageDialog? = null

    /**
     * Created once in showUpgradeDialog and reused, so its result callback is the one bound on
     * first creation.
     */
    var upgradeDialog: UpgradeDialog? = null

    var newPeopleGuidePop: NewPeopleGuidePop? = null

    private val fragmentManager: FragmentManager by lazy {
        supportFragmentManager
    }
    /**
     * Keyed by tab position; a null slot is filled lazily by switchFragment.
     */
    private var fragments: SparseArray<Fragment?> = SparseArray<Fragment?>()

    /**
     * Start of the two-second double-press window in onBackPressed.
     */
    private var lastBackPressTime = 0L
    /**
     * Order must match fragmentRoutes so that index i names the same tab in both; lazy because
     * binding must exist first.
     */
    val tabs: MutableList<HomeTabWrapper<LottieTabView>> by lazy {
        mutableListOf(
                HomeTabWrapper(binding.tabViewMain, TabType.home.value),
                HomeTabWrapper(binding.tabViewMatch, TabType.match.value),
                HomeTabWrapper(binding.tabViewScheme, TabType.scheme.value),
                HomeTabWrapper(binding.tabViewData, TabType.data2.value),
                HomeTabWrapper(binding.tabViewMine, TabType.user.value),
        )
    }

    /**
     * Parallel to tabs; applyAuditSwitch removes the scheme route together with the scheme tab to
     * keep the indexes aligned.
     */
    private val fragmentRoutes by lazy {
        mutableListOf(
                "route_fragment_home",
                "route_fragment_home_match",
                "route_fragment_home_scheme",
                "route_fragment_home_data",
                "route_fragment_home_mine",
        )
    }

    override fun observeEvent() {
        super.observeEvent()
        // Actions are registered per event name and scoped to this activity.
        MsgWatcher.listen(this) {
            addAction(
                    arrayOf("main_jump_tab"),
            ) {
                // If no tab matches the key, the selection is not changed and no fragment receives
                // switchTab. A fragment that does not implement ITabListener is skipped.
                val key1 = it.getString("key")

                var savedPosition = -1
                tabs.find { it.tabTrackKey == key1 }?.let {
                    savedPosition = tabs.indexOf(it)
                    updateSelectedTab(savedPosition)
                }
                if (savedPosition != -1) {
                    (fragments.get(savedPosition) as? ITabListener)?.switchTab(it)
                }
            }
            addAction(
                    arrayOf("scheme_jump_tab"),
            ) {
                // Unlike main_jump_tab, this action always selects a tab: if the scheme tab was
                // removed, savedPosition stays 0 and the first tab is shown. No fragment receives
                // switchTab.
                it.getInt("tab")
                var savedPosition = 0
                tabs.find { it.tabTrackKey == TabType.scheme.value }?.let {
                    savedPosition = tabs.indexOf(it)
                }
                updateSelectedTab(savedPosition)
            }
            addAction(
                    arrayOf("EVENT_LOGIN"),
            ) {
                // The stored push token is uploaded on every EVENT_LOGIN event; coupon refresh and
                // login data requests run only when state is "login".
                viewModel.uploadPushToken(LocalStore.instance("push_token").getString("push_device_token"))

                if (it.getString("state") == "login") {
                    refreshCoupon()
                    viewModel.requestLoginData()
                }
            }
        }
    }


    override fun onBackPressed() {
        // Example: a press at 10000 ms shows the toast; a second at 11500 ms is within 2000 ms and
        // finishes; one at 12500 ms would instead restart the window and toast again.
        val curTime = System.currentTimeMillis()
        if (curTime - lastBackPressTime > 2000) {
            lastBackPressTime = curTime
            ToastUtil.show("再按一次退出应用")
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        feedbackObserver?.also {
            viewModel.activityFeedback().removeObserver(it)
        }
    }

    override fun bindingData() {
        viewModel.leagueList().observe(this, {
            // Each new league list is cached in DataStore as soon as it is emitted.
            DataStore.saveLeagueList(it as MutableList<DataLeagueBean>)
        })
        viewModel.dataLeagueList().observe(this, {
            DataStore.saveDataLeagueList(it as MutableList<DataLeagueBean>)
        })
        // A new popup map refreshes the coupon icon and starts the popup chain at its
        // highest-priority entry.
        viewModel.popupData().observe(this, { map ->
            refreshCoupon()
            showNextPopup(map)
        })
        // The local shadows the field; it is registered first and then stored so onDestroy can
        // remove it.
        val feedbackObserver: Observer<ActivityFeedbackBean> =
                Observer {
                    showFeedbackResult(it)
                }
        viewModel.activityFeedback().observeForever(feedbackObserver)
        this.feedbackObserver = feedbackObserver
        // Tab layout, fragment creation and the new-user guide all wait for this value, so no
        // fragment exists before the first emission.
        viewModel.auditSwitch().observe(this, {
            applyAuditSwitch()
            showNewPeopleGuide()
        })
    }

    override fun onResume() {
        super.onResume()

        viewModel.refreshOnResume()
    }

    /**
     * The dialog is built as an anonymous BaseDialog around the coupon layout and cannot be
     * cancelled by touching outside. Tapping the image dismisses it and opens login without
     * continuing the chain; only the close button resumes the chain with the remaining popup map.
     */
    private fun showCouponPop(couponImage: String) {
        object : BaseDialog(this) {
            val couponBinding: HomeDialogCouponBinding = HomeDialogCouponBinding
                    .inflate(LayoutInflater.from(context))

            init {
                setContentView(couponBinding.root)
                setWindowAttr(Gravity.TOP, 1f)
                setCanceledOnTouchOutside(false)
                initView()
            }

            fun initView() {
                couponBinding.ivCoupon.loadImage(couponImage)
                couponBinding.ivCoupon.onClick {
                    dismiss()
                    UserInfoStore.toLogin()
                }
                couponBinding.ivClose.onClick {
                    dismiss()
                    viewModel.popupMap()?.also {
                        showNextPopup(it)
                    }
                }
            }
        }.show()
    }

    /**
     * Keys are tested in a fixed priority order (upgrade, coupon, adv) and only the first present
     * one is handled per call. Each handled branch removes its key from viewModel.popupMap()
     * before recursing; if the key were left in place, the recursion would keep finding the same
     * entry. The adv_pop branch does nothing, so the chain stops there.
     */
    fun showNextPopup(map: Map<PopupType, Any>) {
        when {
            map.containsKey(PopupType.upgrade_pop) -> {
                //应用升级
                val pair = PopupType.upgrade_pop
                map[pair]?.also {
                    val feedbackBean = it as UpgradeBean
                    // FORCE updates are always shown. NORMAL updates are shown once per day.
                    // Anything else is skipped and the chain moves on.
                    if (feedbackBean.isUpdate &&
                            feedbackBean.updateType == "FORCE"
                    ) {
                        viewModel.popupMap().remove(pair)
                        showUpgradeDialog(feedbackBean)

                    } else if (feedbackBean.isUpdate &&
                            feedbackBean.updateType == "NORMAL"
                    ) {
                        // Example: if upgradeTipTime is earlier today, the dialog is skipped; if
                        // it is from yesterday or was never saved, it is shown. The time is saved
                        // only from the dialog's callback.
                        if (com.blankj.utilcode.util.TimeUtils.isToday(CommonStore.upgradeTipTime())) {
                            //非每天首次 走下一个弹窗
                            viewModel.popupMap().remove(pair)
                            viewModel.popupMap()?.also {
                                showNextPopup(it) //走首頁彈窗
                            }
                        } else {
                            //每天首次弹窗
                            viewModel.popupMap().remove(pair)
                            showUpgradeDialog(feedbackBean)
                        }
                    } else {
                        viewModel.popupMap().remove(pair)
                        viewModel.popupMap()?.also {
                            showNextPopup(it)
                        }

                    }
                }
            }

            map.containsKey(PopupType.coupon_pop) -> {
                //优惠券
                val pair = PopupType.coupon_pop
                // The coupon popup is for guests only, at most once per day; logged-in users skip
                // straight to the next entry.
                if (!UserInfoStore.isLogin()) {
                    //游客 弹（每天首次只弹一次）
                    if (com.blankj.utilcode.util.TimeUtils.isToday(CommonStore.couponTipTime())) {
                        //非每天首次 走下一个弹窗
                        viewModel.popupMap().remove(pair)
                        viewModel.popupMap()?.also {
                            showNextPopup(it) //走首頁彈窗
                        }
                    } else {
                        // The time is saved before showing, so the popup counts as shown today
                        // even if the dialog is never interacted with.
                        CommonStore.saveCouponTipTime(System.currentTimeMillis())
                        //每天首次弹窗
                        map[pair]?.also {
                            val couponBean = it as CouponBean
                            showCouponPop(couponBean.img)
                        }
                        // The key is removed after the dialog opens; the chain continues from the
                        // dialog's close button rather than here.
                        viewModel.popupMap().remove(pair)
                    }
                } else {
                    //非游客 走下一个弹窗
                    viewModel.popupMap().remove(pair)
                    viewModel.popupMap()?.also {
                        showNextPopup(it)
                    }
                }
            }

            map.containsKey(PopupType.adv_pop) -> {
                //首页弹窗
            }
        }
    }

    /**
     * A dialog appears only when value1 or value2 is non-zero. The 1500 ms delay runs in
     * lifecycleScope and is cancelled if this activity is destroyed first. The dialog itself is
     * launched in a new MainScope and built on ContextHolder.getCurActivity(), which may be
     * whatever activity is current after the delay.
     */
    private fun showFeedbackResult(d: ActivityFeedbackBean?) {
        d ?: return
        when {
            d.value1 != 0 || d.value2 != 0 -> {
                lifecycleScope.launch {
                    delay(1500)
                    MainScope().launch {
                        NewPeoplePackageDialog(
                                ContextHolder.getCurActivity(),
                                2
                        ).apply {
                            bindData(d)
                            show()
                        }.also {
                            newPeoplePackageDialog = it
                        }
                    }
                }
            }

            else -> return
        }
    }

    /**
     * Fragments are not created here; that waits for the audit switch observed in bindingData.
     */
    override fun initViews() {
        applySkin()
        initListener()
        registerSocketActions()
        setTestConfigVisibility()
        loadStartupData()
        viewModel.requestInitData()
        if (UserInfoStore.isLogin()) {
            viewModel.requestUserConfig()
        }
        binding.ivCoupon.onClick {
            //优惠券跳转
            UserInfoStore.toLogin()
        }
    }

    /**
     * Only tabs still in the list are restyled, so a removed scheme tab keeps its old colors.
     */
    override fun applySkin() {
        tabs.forEach {
            it.tabView.textNormalColor = KBSkinUtil.getColor(KBColor.tabTextNormal())
            it.tabView.textSelectColor = KBSkinUtil.getColor(KBColor.tabTextSelect())
        }
    }

    private fun registerSocketActions() {
        Log.i("socket-->", "registerSocketAction: ")
        WebSocketHelper.registerAction(SocketAction.BasketBall_List)
        WebSocketHelper.registerAction(SocketAction.FootBall_List)
    }

    private fun setTestConfigVisibility() {
        // The test entry is hidden, but its click route stays bound if it is ever made visible.
        binding.tvTestConfig.visible(false)
        binding.tvTestConfig.onClick {
            TheRouter.build("/garnenia/test_activity")
                    .navigation()
        }
    }

    private fun loadStartupData() {
        viewModel.requestLeagueList()
        viewModel.requestDataLeagueList()
        if (UserInfoStore.isLogin()) {
            viewModel.requestUserInfo()
        }

        // An empty stored token is not uploaded.
        if (LocalStore.instance("push_token").getString("push_device_token")
                        .isNotEmpty()
        ) {
            viewModel.uploadPushToken(LocalStore.instance("push_token").getString("push_device_token"))
        }
    }

    /**
     * Every slot from 0 to fragmentRoutes.size - 1 is filled with a new instance, replacing any
     * fragment already stored at that index.
     */
    private fun buildFragmentList() {
        fragmentRoutes.forEachIndexed { index, route ->
            createFragment(route).also {
                fragments.put(index, it)
            }
        }
    }

    /**
     * The router can return null, which is why the fragments array holds nullable values.
     */
    private fun createFragment(route: String) =
            TheRouter.build(route).createFragment<Fragment>()

    /**
     * A missing bean or a schemeHome that is not true removes the scheme tab, its route and its
     * view. The initial index comes from currentTabKey, otherwise from defaultTab, otherwise
     * selectedIndex is left unchanged (0 at start). Example: scheme removed and defaultTab equal
     * to data2 gives tabs [home, match, data, user] and index 2.
     */
    private fun applyAuditSwitch() {
        val bean: AuditSwitchBean? = viewModel.auditSwitch().value
        if (bean?.schemeHome != true) {
            tabs.find { it.tabTrackKey == TabType.scheme.value }?.let {
                tabs.remove(it)
            }
            fragmentRoutes.remove("route_fragment_home_scheme")
            binding.tabViewScheme.visible(false)
        }
        binding.llBottom.visible(true)

        var targetIndex = -1

        val currentTab = tabs.find { it.tabTrackKey == currentTabKey }
        if (currentTab != null) {
            targetIndex = tabs.indexOf(currentTab)
        } else {
            tabs.find { it.tabTrackKey == bean?.defaultTab }?.also {
                targetIndex = tabs.indexOf(it)
            }
        }
        if (targetIndex != -1) {
            selectedIndex = targetIndex
            viewModel.setCurrentTabType(TabType.queryByName(tabs[targetIndex].tabTrackKey))
        }

        buildFragmentList()
        updateSelectedTab(selectedIndex)
    }

    /**
     * The guide appears only when the bean enables it, the guide is not finished, the current tab
     * is not data2, and that tab is not already in guideShownTabs. The pop is created once and
     * dismisses itself from its callback.
     */
    private fun showNewPeopleGuide() {
        val bean: AuditSwitchBean? = viewModel.auditSwitch().value
        if (bean?.newGuide != true) {
            return
        }

        if (CommonStore.isNewGuideDone()) {
            return
        }
        if (newPeopleGuidePop == null) {
            newPeopleGuidePop = NewPeopleGuidePop(mContext) {
                newPeopleGuidePop?.dismiss()
            }
        }
        if (viewModel.currentTabType() != TabType.data2 &&
                CommonStore.guideShownTabs().contains(viewModel.currentTabType().value).not()
        ) {
            newPeopleGuidePop?.setTabType(viewModel.currentTabType().value)
            newPeopleGuidePop?.show()
        }
    }

    /**
     * The view model's tab type is set before updateSelectedTab runs, so showNewPeopleGuide checks
     * the newly clicked tab.
     */
    private fun selectTab(type: String) {
        viewModel.setCurrentTabType(TabType.queryByName(type))
        showNewPeopleGuide()
    }

    /**
     * The parameter shadows the field. It is stored first because switchFragment and refreshCoupon
     * both read the field.
     */
    private fun updateSelectedTab(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        tabs.forEachIndexed { index, wrapper ->
            wrapper.tabView.setSelectedState(index == selectedIndex)
        }
        switchFragment(this.selectedIndex)
    }

    /**
     * Builds one transaction: every stored fragment is passed through hideAllFragments and capped
     * at STARTED. The target is then created on demand, passed on, and capped at RESUMED, so at
     * most one fragment is resumed. IRefreshAble fragments get refreshData on every switch and
     * pass true to the ImmersionBar chain; others pass false.
     */
    private fun switchFragment(position: Int) {
        val ft = fragmentManager.beginTransaction()
        hideAllFragments(ft)
        var fragment: Fragment? = fragments[position]
        // If routing returns null, the target is skipped and only the earlier steps apply.
        if (fragment == null) {
            fragment = createFragment(fragmentRoutes[position])
            fragments.put(position, fragment)
        }
        if (fragment != null) {
            // The tag is the position as text, e.g. "2", so a fragment registered earlier under
            // that tag blocks a second registration at the same position.
            val tag = position.toString()
            val fragmentByTag: Fragment? = fragmentManager.findFragmentByTag(tag)

            if (!fragment.isAdded && fragmentByTag == null) {
                ft.c(
                        R.id.flContent,
                        fragment,
                        tag,
                )
            }

            ft.P(fragment)
            if (fragment is IRefreshAble) {
                ImmersionBar.with(this).C1(com.ft.garnenia.lib_base.R.color.white).b3(true).i1()
                (fragment as IRefreshAble).refreshData()
            } else {
                ImmersionBar.with(this).C1(com.ft.garnenia.lib_base.R.color.white).b3(false).i1()
            }
            commitFragmentState(ft, fragment, Lifecycle.State.RESUMED)
        }
        ft.n()
    }

    /**
     * The icon is visible only on the home or scheme tab, with a non-empty coupon icon, for a
     * guest. Example: a logged-in user on home sees nothing. The image is loaded either way.
     */
    private fun refreshCoupon() {

        val needShow =
                ((TabType.home.value == tabs[selectedIndex].tabTrackKey
                        || TabType.scheme.value == tabs[selectedIndex].tabTrackKey)
                        && ObjectUtils.isNotEmpty(viewModel.couponIcon()) && !UserInfoStore.isLogin())
        binding.ivCoupon.visible(needShow)

        binding.ivCoupon.load(viewModel.couponIcon())

    }

    /**
     * Each tab is looked up by key rather than by fixed index because removing the scheme tab
     * shifts positions. A click on a tab no longer in the list does nothing.
     */
    fun initListener() {
        binding.tabViewMain.onClick {
            tabs.find { it.tabTrackKey == TabType.home.value }?.also {
                selectTab(it.tabTrackKey)
                updateSelectedTab(tabs.indexOf(it))
                refreshCoupon()
            }
        }

        binding.tabViewMatch.onClick {
            tabs.find { it.tabTrackKey == TabType.match.value }?.also {
                selectTab(it.tabTrackKey)
                updateSelectedTab(tabs.indexOf(it))
                refreshCoupon()
            }
        }

        binding.tabViewScheme.onClick {
            tabs.find { it.tabTrackKey == TabType.scheme.value }?.also {
                selectTab(it.tabTrackKey)
                updateSelectedTab(tabs.indexOf(it))
                refreshCoupon()
            }
        }

        binding.tabViewData.onClick {
            tabs.find { it.tabTrackKey == TabType.data2.value }?.also {
                selectTab(it.tabTrackKey)
                updateSelectedTab(tabs.indexOf(it))
                refreshCoupon()
            }
        }

        binding.tabViewMine.onClick {
            tabs.find { it.tabTrackKey == TabType.user.value }?.also {
                selectTab(it.tabTrackKey)
                updateSelectedTab(tabs.indexOf(it))
                refreshCoupon()
            }
        }
    }

    //================================下次首页弹窗====================================================================================
    private fun showUpgradeDialog(upgradeBean: UpgradeBean) {
        // When UpgradeManager declines, the chain continues at once. Otherwise the dialog's
        // callback saves the tip time only for a "NORMAL" result, then resumes the chain.
        if (UpgradeManager.shouldShowUpgrade(upgradeBean)) {
            if (upgradeDialog == null) {
                upgradeDialog = UpgradeDialog(mContext) { s ->
                    if (s == "NORMAL") {
                        CommonStore.saveUpgradeTipTime(System.currentTimeMillis())
                    }
                    viewModel.popupMap()?.also {
                        showNextPopup(it)
                    }
                }.apply {
                    showUpgrade(upgradeBean)
                }
            } else {
                upgradeDialog?.showUpgrade(upgradeBean)
            }

        } else {
            viewModel.popupMap()?.also {
                showNextPopup(it)
            }
        }
    }

    private fun hideAllFragments(transaction: FragmentTransaction) {
        // Null slots left by a failed creation are skipped.
        for (i in 0 until fragments.size()) {
            val key = fragments.keyAt(i)
            val fragment = fragments.valueAt(i)
            fragment?.also {
                transaction.u(it)
                commitFragmentState(transaction, it, Lifecycle.State.STARTED)
            }
        }
    }

    /**
     * The lifecycle cap is applied only to fragments whose manager is this activity's
     * fragmentManager. Any exception is printed and swallowed, so the transaction still goes
     * ahead.
     */
    private fun commitFragmentState(
            transaction: FragmentTransaction, fragment: Fragment,
            stated: Lifecycle.State,
    ) {
        try {
            if (fragment.fragmentManager == fragmentManager) {
                transaction.setMaxLifecycle(fragment, stated)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
