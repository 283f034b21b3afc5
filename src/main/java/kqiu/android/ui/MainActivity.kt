/*
 * Hosts the main screen: four tab fragments in a view pager driven by a bottom bar, plus handling
 * for splash links, deep-link intents, goal alerts and version prompts. onCreate registers a
 * network receiver and an EventBus subscription, which onDestroy removes. It then opens any link
 * carried by a SplashImage extra and builds the fragment list and the pager. Later deep links
 * arrive through onNewIntent and switch tabs by index, so they rely on the fragment order set in
 * onCreate.
 */
package kqiu.android.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.l
import kotlinx.android.synthetic.main.activity_main.*
import kqiu.android.event.MatchStatusEvent
import kqiu.android.event.VersionEvent
import kqiu.android.manager.ChatRoomManager
import kqiu.android.manager.PushRegistry
import kqiu.android.deeplink.DeepLinkIntents
import kqiu.android.dialog.VersionDialog
import app.android.helper.Alert
import app.android.helper.GameIdCallback
import app.android.helper.ToastHelper2
import kqiu.android.model.entry.SplashImage
import kqiu.android.receiver.NetworkChangeReceiver
import kqiu.android.ui.app.WebActivity
import kqiu.android.ui.base.BaseActivity
import kqiu.android.ui.data.DataPagerFragment
import kqiu.android.ui.entry.EntryPagerFragment
import kqiu.android.ui.living.MatchLiveActivity
import kqiu.android.ui.mine.MineFragment
import kqiu.android.ui.schedule.SectionFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {

    /**
     * Time of the last back press that showed the exit hint; it stays 0 until the first press.
     */
    private var lastBackPressedTime = 0.toLong()
    private val networkReceiver = NetworkChangeReceiver()

    companion object {

        fun startMain(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        // The SplashImage goes under bundle_extra, the key onCreate reads to open its url.
        fun startWithSplash(context: Context,splashImage: SplashImage) {
            context.startActivity(Intent(context, MainActivity::class.java)
                    .putExtra("bundle_extra",splashImage))
        }
    }

    private lateinit var fragments: List<Fragment>

    /**
     * Acts only on intents flagged is_deep_link_flag. The page extra picks a sub-page and falls
     * back to 0 when missing or not a number, so "2" gives 2 and "x" gives 0.
     */
    private fun handleDeepLinkIntent(intent: Intent) {

        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            val pageArg = intent.extras?.getString("page")?.toIntOrNull()?:0
            // main_league switches to tab 1 and sets its status filter. main_league_bb sets the
            // filter with true but does not switch tabs. Any other action goes to tab 0 and
            // selects the section page.
            if (intent.action == "main_league") {
                //赛程
                this.bottomBar.getChildAt(1).callOnClick()
                (this.fragments[1] as SectionFragment).updateStatusFilter(pageArg, false)
            } else if (intent.action == "main_league_bb") {
                // 筛选bb
                (this.fragments[1] as SectionFragment).updateStatusFilter(pageArg, true)
            } else {
                //首页数据tab
                this.bottomBar.getChildAt(0).callOnClick()
                (this.fragments[0] as EntryPagerFragment).setCurrentSection(pageArg)
            }
        }
    }

    override fun onBackPressed() {
        // A second press within 1000 ms moves the task to the background rather than finishing it.
        // Presses at 5000 and 5800 ms send it back, while presses at 5000 and 6200 ms only show
        // the hint again.
        if (System.currentTimeMillis() - lastBackPressedTime < 1000) {
            moveTaskToBack(true)
            Runtime.getRuntime().gc()
        } else {
            ToastHelper2.showToast(this, "再按一次退出应用")
            lastBackPressedTime = System.currentTimeMillis()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(garnenia.winpowerdata.R.layout.activity_main)
        // Paired with the unregister call in onDestroy.
        registerReceiver(networkReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        EventBus.getDefault().register(this)

// 设置根布局的参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }

        val image = intent.getParcelableExtra<SplashImage>("bundle_extra")
        val url = image?.url
        // Urls starting with kqiu are handled as inner links tagged source=push; any other url
        // opens in WebActivity.
        if (url != null){
            if (url.startsWith("kqiu")) {
                var innerLinkIntent = Uri.parse(url).buildUpon()
                        .appendQueryParameter("source", "push")
                        .build()
                DeepLinkIntents.handleInnerLink(this, innerLinkIntent)
            }else{
                WebActivity.launch(this,url)
            }
        }


        // This order sets the tab indices used by handleDeepLinkIntent and bottomBar: 0 entry, 1
        // section, 2 data, 3 mine. After a recreation the pager shows the pages the fragment
        // manager restored, so those are taken before new ones are made.
        val restored = supportFragmentManager.fragments
        fragments = listOf(restored.filterIsInstance<EntryPagerFragment>().firstOrNull() ?: EntryPagerFragment.newInstance(),
                restored.filterIsInstance<SectionFragment>().firstOrNull() ?: SectionFragment.newInstance(),
                restored.filterIsInstance<DataPagerFragment>().firstOrNull() ?: DataPagerFragment.newInstance(),
                restored.filterIsInstance<MineFragment>().firstOrNull() ?: MineFragment.newInstance())


        // A limit of 3 spans the distance from the first to the last of the four fragments, so
        // every page stays within range of the current one.
        viewPager.setOffscreenPageLimit(3)
        viewPager.setAdapter(object : l(supportFragmentManager, l.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun a(): Int = 4
            // Positions map straight onto the fragments list, so a tab index and its page index
            // are the same.
            override fun c(position: Int): Fragment {
                return fragments[position]
            }
        })

        // Reselecting the current tab leaves the pager alone; any other tab jumps to its page
        // without smooth scrolling.
        bottomBar.setOnTabItemSelectedListener { index, reselected ->
            if (!reselected) viewPager.setCurrentItem(index, false)
            true
        }
        PushRegistry.instance.start()
    }

    /**
     * Releases the chat room and undoes the registrations made in onCreate, before the base class
     * tears down.
     */
    override fun onDestroy() {
        ChatRoomManager.instance.release()
        EventBus.getDefault().unregister(this)
        unregisterReceiver(networkReceiver)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchStatusEvent) {
        // Only the last goal event whose isHasLive is not "0" triggers an alert; earlier goals in
        // the same batch are skipped.
        val res = event.statusList
                .lastOrNull { it.eventName == "game_goal" && it.isHasLive != "0" }
        if (res != null) {
            Alert.show(this@MainActivity, res, object : GameIdCallback {
                override fun onClick(gameId: String) {
                    MatchLiveActivity.start(this@MainActivity, gameId, gameId, "进球推送弹窗", 0)
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VersionEvent) {
        // Shows the dialog when the version is forced or outdated; otherwise the event is ignored.
        if (event.version.isForced || event.version.outdated()) {
            VersionDialog.newInstance(event.version).show(supportFragmentManager, "Version")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents that reach the activity after it already exists are routed through the deep-link
        // handler.
        handleDeepLinkIntent(intent)
    }
}
