/*
 * The activity shows one live broadcast, reached through Starter after a login check or through a
 * deep link, and keeps the live id and source page read in onCreate for its whole lifetime.
 * onCreate builds a LivePresenter, begins playback and starts the presenter. The presenter answers
 * through LiveView callbacks that bind the header, fill a tabbed pager and add fragments over the
 * content. Socket batches of match and live status arrive through the two event callbacks. liveId,
 * sPage and presenter are lateinit, so every callback relies on onCreate having set them first.
 */
package kqiu.android.ui.living

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kqiu.android.R
import kqiu.android.account.LoginGate
import kqiu.android.dialog.ShareDialog
import app.android.helper.Alert
import app.android.helper.MessageType
import kqiu.android.model.entry.RecoBet
import kqiu.android.model.match.MatchLiveInfo
import kqiu.android.model.socket.EventLiveStatus
import kqiu.android.model.socket.EventMatchStatus
import kqiu.android.ui.living.choice.KqiuChoiceLayout
import kqiu.android.ui.living.thumbup.ThumbUpAnimFragment
import kqiu.android.ui.living.thumbup.ThumbUpFragment
import kqiu.android.ui.signin.SignInActivity

class TopicLiveActivity : LiveActivity(), LiveView {
    companion object Starter {
        fun start(context: Context, liveId: String, sPage: String) {
            // Guests are sent to sign-in instead, and nothing else is started.
            if (!LoginGate.UserManager.getInstance().isLoggedIn()) {
                SignInActivity.start(context)
                return
            }
            val intent = Intent(context, TopicLiveActivity::class.java)
            // NEW_TASK lets a non-activity context, such as an application context, start the
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_LIVE_ID, liveId)
            intent.putExtra(EXTRA_SOURCE_PAGE, sPage)
            context.startActivity(intent)
        }
    }

    @Suppress("PropertyName")
    private lateinit var sPage: String
    private lateinit var liveId: String
    private lateinit var presenter: LivePresenter

    override fun onRefresh() {
        showCharge()
    }

    override fun reloadLive(message: String) {
        showLoadError(liveId)
    }

    override fun showBroadcasters(live: MatchLiveInfo) {
        val thumbUpAnimFragment = ThumbUpFragment.FACTORY.newInstance(live)
        thumbUpAnimFragment.show(supportFragmentManager, "landThumbUpDialog")
    }

    override fun subscribeLive() {
        onPaySuccess(liveId)
    }

    /**
     * With at least one bet, the icon gets touch and click handlers, becomes visible, and
     * performClick toggles the choice layout once right away; with none, the icon keeps its
     * current state.
     */
    override fun showEditorChoices(kQiuChoices: List<RecoBet>) {
        if (kQiuChoices.isNullOrEmpty().not()) {
            val ivEditorChoice = findViewById<ImageView>(R.id.ivEditorChoice)
            val kqiuChoiceLayout = findViewById<KqiuChoiceLayout>(R.id.kqiuChoiceLayout)
            ivEditorChoice.setOnTouchListener(MatchLiveTouchListener(this))
            kqiuChoiceLayout.showBets(kQiuChoices)
            ivEditorChoice.setOnClickListener {
                kqiuChoiceLayout.toggle()
            }
            ivEditorChoice.visibility = View.VISIBLE
            ivEditorChoice.performClick()
        }
    }

    override fun startLoading(liveId: String, showNetworkHint: Boolean) {
        presenter.loadLive(liveId, showNetworkHint)
    }

    override fun showMessage(message: String, type: MessageType) {
    }

    override fun startPurchaseFlow(live: MatchLiveInfo) {
        presenter.buyLive(live, sPage)
    }

    override fun onOrientationChanged(orientation: Int) {
        // An orientation of 0 is passed to refreshLive as true, and any other value as false.
        refreshLive(liveId, orientation == 0)
    }

    override fun shareLive(live: MatchLiveInfo) {
        val shareUrl = String.format("https://static.sportslive.example/share/shareProgram.html?liveId=%s", liveId)
        val title = live.liveTitle.toString()
        val shareDialog = ShareDialog.newInstance(shareUrl, title, liveId, "1", live.broadcastersList)
        shareDialog.show(supportFragmentManager, "TopicShare")
    }

    override fun showLiveInfo(live: MatchLiveInfo, autoPlay: Boolean) {
        bindLive(live, autoPlay)
        // A liveStatus of "1" gets two pages, the first of them chat, while any other status, null
        // included, gets only the info page.
        val adapter = when (live.liveStatus) {
            "1" -> LivePagerAdapter2(listOf("聊天", "直播信息"), live, sPage, supportFragmentManager, 1)
            else -> LivePagerAdapter2(listOf("直播信息"), live, sPage, supportFragmentManager, 1)
        }
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = adapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        findViewById<TextView>(R.id.tvTitle).text = live.liveTitle.toString()
        // The overlay is keyed by the id carried in the live info, not by the id from the intent.
        showEndedWithReplay(live.liveId.toString())
    }

    fun showEndedWithReplay(liveId: String) {
        // Any fragment already tagged ThumbUpAnim is removed first, so a repeated showLiveInfo
        // leaves only one overlay.
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag("ThumbUpAnim")?.let { transaction.remove(it) }
        transaction.add(android.R.id.content, ThumbUpAnimFragment.newInstance(liveId, "1"), "ThumbUpAnim")
        transaction.commit()
    }

    override fun onMatchStatusEvent(statusEvents: List<EventMatchStatus>) {
        // The batch is scanned from its end, so only the last goal event whose isHasLive is not
        // "0" raises an alert; two such goals in one batch show only the second.
        statusEvents.asReversed().firstOrNull {
            it.eventName == "game_goal" && it.isHasLive != "0"
        }?.let {
            Alert.show(this, it)
        }
    }

    override fun onLiveStatusEvent(statusEvents: List<EventLiveStatus>) {
        // Only an event for this screen's live id with status "1" restarts loading and playback;
        // events for other lives are ignored.
        statusEvents.firstOrNull {
            it.liveId == liveId && it.liveStatus == "1"
        }?.let {
            showLoading()
            checkWifiAndPlay(liveId)
        }
    }

    override fun onStatusChanged() {
        // The callback may run off the main thread, so the view change is posted to it.
        runOnUiThread {
            showPayFailed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //is_deep_link_flag
        if(intent.getBooleanExtra("is_deep_link_flag",false)){
            liveId = intent.extras?.getString("liveId")?:""
            sPage = intent.extras?.getString("source")?:""
        }else{
            liveId = intent.getStringExtra(EXTRA_LIVE_ID)
            sPage = intent.getStringExtra(EXTRA_SOURCE_PAGE)
        }
        presenter = LivePresenter(this)
        // Playback is started before the presenter starts loading.
        checkWifiAndPlay(liveId)
        presenter.start()
    }

    override fun onDestroy() {
        // The presenter is released before the activity finishes its own teardown.
        presenter.destroy()
        super.onDestroy()
    }
}
