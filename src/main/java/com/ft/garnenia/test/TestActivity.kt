/*
 * Builds a developer screen of buttons, each added at runtime by createBtn into clContainer and
 * laid out by its flow helper, that switch server environment, encryption, channel or language-key
 * mode, open routed pages and show sample dialogs. Buttons that change persisted settings write
 * them to LocalStore and, after a 3 second coroutine delay, call restartApp, which relaunches the
 * app and kills the current process. One button adds a banner view straight to the WindowManager,
 * reuses it on later taps and schedules a Timer that slides it out and removes it. onDestroy
 * cancels that timer and removes the banner. onActivityResult logs what the country-code picker
 * and other routed pages hand back.
 */
package com.ft.garnenia.test

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.example.lib_player.videopost.VideoPostTools
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_constant.IPlayerCommentService
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_share.ShareBean
import com.ft.garnenia.com_share.dialog.ShareDialog
import com.ft.garnenia.com_webview.H5SourceManager
import com.ft.garnenia.lib_base.dialog.WechatAuthHintDialog
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.toWanCountFromInt
import com.ft.garnenia.lib_base.loading.strategy.LoadStyle
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.utils.preview.previewUrls
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.isEncryptionEnabled
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.configcenter.ServerMode
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_home.bean.CouponDesc
import com.ft.garnenia.module_home.bean.HomeUserComeBackBean
import com.ft.garnenia.module_home.bean.HomeUserVipBean
import com.ft.garnenia.module_home.bean.Label
import com.ft.garnenia.module_home.bean.PrDesc
import com.ft.garnenia.module_home.dialog.NewerBenefitsExpireDialog
import com.ft.garnenia.module_home.dialog.UserComeBackDialog
import com.ft.garnenia.module_home.dialog.VipStatusDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeLinearLayout
import com.norverio.R
import com.norverio.databinding.ActivityTestBinding
import com.therouter.TheRouter
import java.io.File
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TestActivity : BaseLoadSirActivity<TestVM, ActivityTestBinding>() {

    /**
     * Inflated from the top activity's context on the first banner tap and kept for the activity's
     * lifetime; onDestroy removes it from its window if it still has a parent.
     */
    var remoteContentView: View? = null
    /**
     * Read only inside the banner button's click handler to decide whether addView must run on
     * this tap.
     */
    var remoteAttached: Boolean = false
    /**
     * At most one slide-out schedule is live: each banner tap cancels the previous Timer before
     * creating a new one, and onDestroy cancels the last.
     */
    var noticeTimer: Timer? = null

    override fun bindingData() {
    }

    override fun statePageMarginToTop(): Int {
        return 120
    }


    /**
     * Because 0.5 lies inside 0..1, the range check always passes here, so the accent color comes
     * back with its alpha component set from 0.5 (about half opacity). A value outside the range
     * would return the opaque accent color unchanged.
     */
    override fun globalColor(): Int {
        val alpha: Number = 0.5
        val color = ColorUtils.getColor(R.color.colorAccent)
        return if (alpha.toFloat() in 0f..1f) ColorUtils.setAlphaComponent(color, alpha.toFloat()) else color
    }

    override fun pageName(): String? {
        return "测试页面"
    }

    override fun initViews() {
        // These log lines only print sample results of toWanCountFromInt for small and large
        // inputs; nothing else depends on them.
        Log.i("AAAAA","initViews: ${1.toWanCountFromInt()}")
        Log.i("AAAAA","initViews: ${9999.toWanCountFromInt()}")
        Log.i("AAAAA","initViews: ${99999.toWanCountFromInt()}")
        Log.i("AAAAA","initViews: ${123333.toWanCountFromInt()}")
        // The countdown is started with 200 * 1000L = 200000 and an empty completion callback, so
        // reaching the end does nothing on this screen.
        binding.cvCountdown.startCountdown(200 * 1000L) {
        }
        // Shows the server mode and encryption flag as they were read when the page opened; the
        // environment buttons later overwrite this text without the encryption part.
        binding.tvEnvironment.text =
            "当前环境:${ConfigCenter.getInstance().serverMode} 接口加密:${isEncryptionEnabled()}"
        binding.tvTestContent.text = "测试多语言(登录):${MLang.getString("login")}"
        // Registered with this activity as the first argument; the callback only logs.
        MsgWatcher.watch(this) {
            Log.i("AAAAA","initViews: ${1.toWanCountFromInt()}")
        }
        // Each environment button follows the same order: set the mode in ConfigCenter, clear the
        // stored user, persist the mode's code under "onlineMode", then restart. The user is
        // cleared so a login made against one server is not carried over to another.
        createBtn("测试环境") {
            ConfigCenter.getInstance().serverMode = ServerMode.TEST
            // 清除登录信息
            UserInfoStore.clearUserInfo()
            binding.tvEnvironment.text = "当前环境:${ConfigCenter.getInstance().serverMode}"
            LocalStore.getDefault().put2("onlineMode", ServerMode.TEST.code)
            ToastUtil.showNormal("切换成功,3秒后自动重启")
            // The restart runs in lifecycleScope, so if the activity is destroyed within the 3
            // seconds the coroutine is cancelled and the app is not restarted.
            lifecycleScope.launch {
                delay(3000);
                restartApp();
            }
        }
        createBtn("预发环境") {
            ConfigCenter.getInstance().serverMode = ServerMode.GRAY
            // 清除登录信息
            UserInfoStore.clearUserInfo()
            binding.tvEnvironment.text = "当前环境:${ConfigCenter.getInstance().serverMode}"
            LocalStore.getDefault().put2("onlineMode", ServerMode.GRAY.code)
            ToastUtil.showNormal("切换成功,3秒后自动重启")
            lifecycleScope.launch {
                delay(3000);
                restartApp();
            }
        }
        createBtn("正式环境") {
            ConfigCenter.getInstance().serverMode = ServerMode.ONLINE
            // 清除登录信息
            UserInfoStore.clearUserInfo()
            binding.tvEnvironment.text = "当前环境:${ConfigCenter.getInstance().serverMode}"
            LocalStore.getDefault().put2("onlineMode", ServerMode.ONLINE.code)
            ToastUtil.showNormal("\"切换成功,3秒后自动重启")
            lifecycleScope.launch {
                delay(3000);
                restartApp();
            }
        }
        createBtn("接口加密") {
            // Stores the inverse of the current flag, so each tap toggles encryption; sync is
            // called before the delayed restart kills the process.
            LocalStore.getDefault().put2("NETWORK_ENCRYPT_ON", !isEncryptionEnabled())
            LocalStore.getDefault().sync()
            ToastUtil.showNormal("\"切换成功,3秒后自动重启")
            lifecycleScope.launch {
                delay(3000);
                restartApp();
            }
        }
        createBtn("修改channel") {
            // The channel is taken from the shared input field that other buttons also use for
            // video or web URLs.
            val channelStr = binding.etTestVideo.text.toString()
            // An empty field leaves the stored channel untouched and skips the restart.
            if (channelStr.isEmpty()) {
                return@createBtn
            }
            LocalStore.forName("device_info").put2("channel_name", channelStr)
            LocalStore.getDefault().sync()
            ToastUtil.showNormal("\"切换成功,3秒后自动重启")
            lifecycleScope.launch {
                delay(3000);
                restartApp();
            }
        }
        createBtn("切换多语言Key模式") {
            // A missing value counts as false, so the first tap turns the key mode on.
            val isText = LocalStore.getDefault().getBool("Language_Key_Mode", false)
            // 取反
            LocalStore.getDefault().put2("Language_Key_Mode", !isText)
            ToastUtil.showNormal("切换成功,3秒后自动重启")
            lifecycleScope.launch {
                delay(3000);
                restartApp();
            }
        }
        createBtn("跳转flutter测试页面") {
            TestStarter.startFlutterPage()
        }
        createBtn("跳转测试webview") {
            TestStarter.startBaseWebView()
        }
        createBtn("跳转测试透明webview") {
            TestStarter.startBaseWebView1()
        }
        createBtn("跳转测试透明webview 22") {
            TestStarter.startBaseWebView2()
        }
        createBtn("跳转测试透明webview 333") {
            TestStarter.startBaseWebView3()
        }
        createBtn("跳转测试透明webview 444") {
            TestStarter.startBaseWebView4()
        }
        createBtn("测试视频资讯-详情") {
            TestStarter.startVideoNewsDetail()
        }
        createBtn("测试投屏链接") {
            VideoPostTools.showPostLinkDialog(
                this@TestActivity,
                "https://media.w3.org/2010/05/sintel/trailer.mp4"
            )
        }
        createBtn("球员详情") {
            TestStarter.startPlayerDetail()
        }
        createBtn("球员人气榜") {
            TestStarter.startPlayerPopular()
        }
        createBtn("球员点评弹窗") {

            // When the router finds no implementation of IPlayerCommentService the lookup yields
            // null and the elvis branch shows a toast instead of the dialog; the callback only
            // echoes the content and score it receives.
            TheRouter.get(IPlayerCommentService::class.java)
                ?.showPlayerCommentDialog(this, "1", 1001L) { content, score ->
                    ToastUtil.showNormal("内容：$content,分数:$score")
                } ?: ToastUtil.showNormal("未找到球员点评服务")
        }
        createBtn("专家主页详情") {
            TestStarter.startOptimizeExpert()
        }
        createBtn("测试预览图片") {
            // Three fixed image URLs are handed to the previewer together with the integer 1.
            val strings = arrayListOf<String>(
                "https://www.wowoli.com/wp-content/uploads/2022/11/2-21.webp",
                "https://www.wowoli.com/wp-content/uploads/2022/11/1-22.webp",
                "https://www.wowoli.com/wp-content/uploads/2022/11/3-14.webp"
            )
            previewUrls(this, strings, 1)
        }
        createBtn("测试竖屏播放器") {
            // An empty input field falls back to the built-in sample URL below.
            val urlStr = binding.etTestVideo.text.toString()
            TheRouter.build("native/common/video/port_video_player").withString(
                "title",
                "最最最自最终强K神"
            ).withString(
                "url",
                urlStr.ifEmpty { "https://media.example/video/sample.mp4" }
            ).navigation();
        }
        createBtn("测试直播详情") {
            TestStarter.startTestLiveDetail()
        }
        // 微信绑定
        createBtn("测试微信绑定弹窗") {
            // A null user, null bindInfo or a false flag all count as not bound, so the hint
            // dialog is shown in each of those cases.
            if (UserInfoStore.userInfo?.bindInfo?.isBindWx == true) {
                ToastUtil.showNormal("已绑定微信")
                return@createBtn
            }
            WechatAuthHintDialog(this).show()
        }
        // umeng测试分享
        createBtn("测试umeng分享") {
            // The share payload is a title, a fixed video link, a text built from the app name and
            // the app icon id.
            val shareBean = ShareBean(
                "测试umeng分享",
                "https://www.bilibili.com/video/BV1tj41117nm/?spm_id_from=pageDriver&vd_source=1005cfe5a5c3b7170bb9a24730f4fcd1",
                "来" + AppUtils.getAppName() + "，一起赢！",
                AppUtils.getAppIconId()
            )
            ShareDialog.show3(this, shareBean)
        }
        createBtn("记录refreshToken时间改成2秒") {
            TestStarter.shortenRefreshTokenTime()
        }
        createBtn("跳转文章视频混排页面") {
            // 跳转文章视频混排页面
            TestStarter.startArticleVideoMix()
        }
        createBtn("跳转更改应用icon页面") {
            // 跳转更改应用icon页面
            TestStarter.startChangeAppIcon()
        }
        createBtn("主页面切换到我的tab") {
            TestStarter.startHomeMyTab()
        }
        createBtn("主页面切换到爆料tab的k球彩经") {
            TestStarter.switchToReportTab(1)
        }
        createBtn("主页面切换到爆料tab的关注") {
            TestStarter.switchToReportTab(0)
        }
        createBtn("主页面切比赛tab，并切换到篮球") {
            TestStarter.switchToMatchTab(3)
        }
        createBtn("跳转到专家详情页") {
            TestStarter.startExpertDetail()
        }
        createBtn("跳转到方案详情页") {
            TestStarter.startPlanDetail()
        }
        createBtn("跳转充值页，直接打开充值弹窗") {
            TestStarter.startRecharge()
        }
        createBtn("跳转新人福利页面") {
            TestStarter.startNewWelfare()
        }
        createBtn("打开测试h5") {
            // The default page lives under the app's cache directory in
            // local_page/1.0.0/app2/index.html; any text in the input field replaces it.
            var webUrl =
                cacheDir.absolutePath + File.separator + "local_page" + File.separator + "1.0.0/app2/index.html"
            val urlStr = binding.etTestVideo.text.toString()
            if (urlStr.isNotEmpty()) {
                webUrl = urlStr
            }
            Log.i("AAA", "initViews: giftFileDir=$webUrl")
            TheRouter.build("native/web/generalWebView")
                .withString("webUrl", webUrl)
                .navigation()
        }
        createBtn("激活vip") {
            // The four VIP buttons pass the same HomeUserVipBean and differ only in the integer
            // second argument (24 to 27); their callbacks are empty.
            VipStatusDialog.show(
                this, 24, HomeUserVipBean(
                    1, 11
                )
            ) {

            }
        }
        createBtn("vip即将到期") {
            VipStatusDialog.show(
                this,
                25,
                HomeUserVipBean(
                    1, 11
                )
            ) {

            }
        }

        createBtn("vip续期成功") {
            VipStatusDialog.show(
                this,
                26,
                HomeUserVipBean(
                    1, 11
                )
            ) {

            }
        }
        createBtn("vip失效成功") {
            VipStatusDialog.show(
                this,
                27,
                HomeUserVipBean(
                    1, 11
                )
            ) {

            }
        }
        createBtn("客户回归弹窗") {
            // The come-back dialog is fed a fixed sample bean: an image URL, a coupon description,
            // 0L, three colored labels, a title and a pair of descriptions.
            UserComeBackDialog.show(
                this,
                HomeUserComeBackBean(
                    "https://images.example/admin-images/sample.jpeg",
                    CouponDesc(
                        "哈哈哈哈", "哈哈哈哈"
                    ), 0L, arrayListOf(
                        Label("#E73125", "推荐12连红"),
                        Label("#CE941B", "日职联近30中22"),
                        Label("#1A28F1", "近3个月命中率第9名")
                    ), "老子天下第一", PrDesc("哈哈哈哈哈1", "哈哈哈哈哈2")
                )
            ) {

            }
        }
        createBtn("测试续播弹窗") {
            TestStarter.startTestReplayDialog()
        }
        createBtn("新人权益过期弹窗") {
            // Called with an empty string and an empty callback.
            NewerBenefitsExpireDialog.show(this, "") {
            }
        }
        createBtn("测试生日设置模式") {
            TestStarter.startTestBirthSetting()
        }
        createBtn("测试删除缓存") {
            H5SourceManager.cleanExpireSource(this)
        }
        createBtn("跳转我的咨询页面") {
            TestStarter.startMyDialogue()
        }
        createBtn("跳转咨询详情页面") {
            TestStarter.startDialogueDetail()
        }
        createBtn("跳转专家详情并滚动到方案列表") {
            TestStarter.startExpertDetailScrollToPlan()
        }
        createBtn("跳转选择国家区号页面") {
            // Request code 10086 is the value onActivityResult checks to recognise the
            // country-code picker's answer.
            TheRouter.build("native/login/selectCountryCode").navigation(
                this,
                10086
            )
        }

        createBtn("切换世界杯tab") {
            TheRouter.build("native/home?index=0").navigation(
                this
            )
        }

        createBtn("显示通知") {
            // The banner is attached through the top activity's WindowManager, which may be
            // another activity than this one; a null top activity makes the later context!! throw.
            val context = ActivityUtils.getTopActivity()
            // The view is inflated once and kept in remoteContentView. remoteAttached is set while
            // the view has no window, newly inflated or removed after sliding out, so addView runs
            // only then and other taps refill the same view.
            if (remoteContentView == null) {
                remoteAttached = true;
                remoteContentView = LayoutInflater.from(context)
                    .inflate(garnenia.winpowerdata.R.layout.layout_custom_notification, null);
            } else {
                remoteAttached = remoteContentView!!.parent == null;
            }
            val tvNameView = remoteContentView!!.findViewById<TextView>(
                garnenia.winpowerdata.R.id.tvNoticationAvatorName
            )
            val tvContentView =
                remoteContentView!!.findViewById<TextView>(garnenia.winpowerdata.R.id.tvNotificationContent)
            val noticeRoot =
                remoteContentView!!.findViewById<ShapeLinearLayout>(garnenia.winpowerdata.R.id.llNotificationRoot)
            val ivAvator = remoteContentView!!.findViewById<ImageView>(garnenia.winpowerdata.R.id.ivNoticationAvatar)
            // Every tap refills the same fixed sample name, content and an empty avatar URL, so a
            // reused banner looks identical each time.
            tvNameView.text = "hahhahha"
            tvContentView.text = StringBuilder().append("hahhahha").append("gagaggag").toString()
            ivAvator.loadUserAvatarDefaults("")
            noticeRoot.onDefaultClick {
            }
            // A null WindowManager skips both attaching the banner and scheduling its timer.
            val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            windowManager?.let {
                val layoutParams = WindowManager.LayoutParams().apply {
                    // FLAG_NOT_FOCUSABLE keeps key focus in the app below, and
                    // FLAG_NOT_TOUCH_MODAL lets touches outside the banner reach the windows
                    // behind it.
                    flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                    format = PixelFormat.TRANSLUCENT
                    gravity = Gravity.TOP
                    // The banner is pinned to the top, pushed down by half the status bar height,
                    // with wrap-content height.
                    y = ImmersionBar.getStatusBarHeight(context) / 2
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    horizontalMargin = 16.dpToPx().toFloat();
                    windowAnimations = garnenia.winpowerdata.R.style.popwindowAnimStyle
                }
                // Before re-adding, the root's left margin is reset to 0 because a finished
                // slide-out leaves it equal to the root's width, which would keep the content off
                // screen.
                if (remoteAttached) {
                    (noticeRoot.layoutParams as? FrameLayout.LayoutParams)?.leftMargin = 0
                    it.addView(remoteContentView, layoutParams)
                }
                // Cancelling here restarts the countdown, so tapping again while the banner is
                // showing gives it a fresh 3 seconds.
                noticeTimer?.cancel()
                noticeTimer = null
                // The first run comes 3000 ms after scheduling and then every 1000 ms until
                // cancelled; the checks run on the Timer's own thread and the animation is posted
                // to the UI thread.
                noticeTimer = Timer().apply {
                    scheduleAtFixedRate(object : TimerTask() {
                        override fun run() {
                            // The timer cancels itself once the view is gone or detached from its
                            // window. It is also cancelled once the slide-out below starts.
                            if (remoteContentView == null || !remoteContentView!!.isAttachedToWindow) {
                                this@apply.cancel()
                                return
                            }
                            // 滑动隐藏
                            if (remoteContentView!!.parent == null) {
                                this@apply.cancel()
                                return
                            }
                            // Posting moves the work onto the view's UI thread, where layout
                            // params may be changed and animators started.
                            remoteContentView!!.post {
                                val root = remoteContentView?.findViewById<ShapeLinearLayout>(
                                    garnenia.winpowerdata.R.id.llNotificationRoot
                                ) ?: return@post
                                val rootWidth = root.width
                                // Before the first layout the root has width 0; returning here
                                // without cancelling lets the next tick, one second later, try
                                // again.
                                if (rootWidth <= 0) {
                                    return@post
                                }
                                // The animation pushes the root's left margin from 0 to its full
                                // width over 1000 ms, decelerating, so the content slides right
                                // until it is off the banner. Example: a 1000 px wide root moves
                                // 1000 px.
                                ValueAnimator.ofInt(0, rootWidth).also {
                                    it.duration = 1000L
                                    it.addUpdateListener {
                                        val margin = it.animatedValue as Int
                                        val rootParams = root.layoutParams
                                        if (rootParams is FrameLayout.LayoutParams) {
                                            rootParams.leftMargin = margin
                                            root.layoutParams = rootParams
                                        }
                                    }
                                    it.addListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            // When the slide ends the window is removed, unless it
                                            // is already gone.
                                            if (remoteContentView?.parent != null) {
                                                // The safe call means a banner that was cleared in
                                                // the meantime is not removed twice.
                                                windowManager?.removeView(remoteContentView)
                                            }
                                        }
                                    })
                                    it.interpolator = DecelerateInterpolator()
                                    it.start()
                                    // Cancelling after start stops further ticks, so only one
                                    // slide-out animation runs per schedule.
                                    this@apply.cancel()
                                }
                            }
                        }

                    }, 3000, 1000L)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first keeps a pending tick from animating or removing the banner while the
        // activity is being torn down.
        noticeTimer?.cancel()
        noticeTimer = null
        // The view's own context is the one it was inflated with, so its WindowManager is asked to
        // remove it; a banner with no parent, already slid out, is left alone.
        remoteContentView?.let { view ->
            if (view.parent != null) {
                (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.removeView(view)
            }
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 200 for request 10086 is logged; other codes from the picker are
        // ignored.
        if (requestCode == 10086 && resultCode == 200) {
            Log.i("countryCodeResult", "onActivityResult: ${data?.getStringExtra("countryCodeResult")}")
        }
        // Checked for every request: a null intent, a missing extra or an extra that is not a
        // HashMap returns early; otherwise an Int "selectIndex" entry is logged.
        val resultMap = data?.getSerializableExtra("ActivityResult") as? HashMap<*, *> ?: return
        val selectIndex = resultMap["selectIndex"] as? Int
        if (selectIndex != null) {
            Log.i("AAA", "onActivityResult:  $selectIndex")
        }
    }

    /**
     * Starts the app's launch intent in a fresh task (CLEAR_TASK and NEW_TASK) and then kills the
     * current process, so the app comes back in a new process. Values that must survive therefore
     * have to be written to LocalStore before this call, as the buttons above do.
     */
    fun restartApp() {
        val packageManager = packageManager
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    // 显示加载页面演示
    fun testLoadSir() {
        // Steps through the page states two seconds apart: loading, empty, loading again after
        // switching the style to LOADING_COVER_CONTENT, error, loading, then hidden, twelve
        // seconds in all. The style change persists in viewModel after the sequence ends.
        lifecycleScope.launch {
            delay(2000)
            showPageLoading()
            delay(2000)
            showEmpty()
            delay(2000)
            viewModel.setLoadStyle(LoadStyle.LOADING_COVER_CONTENT)
            showPageLoading()
            delay(2000)
            showError()
            delay(2000)
            showPageLoading()
            delay(2000)
            hidePageLoading()
        }
    }

    /**
     * Every call appends one button, so buttons appear in the flow in the same order as the
     * createBtn calls in initViews. The button gets a generated id and wrap-content size in a
     * cloned constraint set, then is added to clContainer and registered with flow, which
     * positions it; block runs on each click through onDefaultClick.
     */
    fun createBtn(desc: String, block: () -> Unit) {
        binding.apply {
            // 1、创建约束集
            val set = ConstraintSet()
            // 2、改变约束集的属性
            set.clone(clContainer)
            // 3、改变约束集中的控件属性。
            // 例：创建一个Button
            val button = Button(this@TestActivity)
            button.id = View.generateViewId()
            button.text = desc
            // Turning off all caps keeps the label exactly as passed in desc.
            button.isAllCaps = false
            button.onDefaultClick { block() }
            set.constrainWidth(button.id, ConstraintSet.WRAP_CONTENT)
            set.constrainHeight(button.id, ConstraintSet.WRAP_CONTENT)
            // 4、应用约束集到容器中
            set.applyTo(clContainer)
            // 容器中加入当前创建的控件
            clContainer.addView(button);
            // 设置流式中添加当前创建的控件
            flow.addView(button)
        }

    }
}
