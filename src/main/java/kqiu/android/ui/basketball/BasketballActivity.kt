/*
 * Shows a single basketball match: a collapsing header with teams, logos and score or start time,
 * plus a tabbed pager of match pages. onCreate either reads a passed BasicMatch and fills the
 * header at once, or, when the deep link flag is set, reads only a match id and leaves the header
 * to showMatch. As a BasketballView callback, showMatch builds the pager on its first call or on a
 * refresh, and updates the score line on every call. Stats socket events for the shown match
 * trigger a reload, and onDestroy releases the presenter and the event bus registration.
 */
package kqiu.android.ui.basketball

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_basketball.*
import app.android.helper.DateFormatter
import app.android.helper.ImageLoader
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.login.LoginGate
import kqiu.android.model.basketball.BasicMatch
import kqiu.android.model.basketball.Match
import kqiu.android.model.socket.EventWsBbMatchStats
import kqiu.android.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketballActivity : BaseActivity(), BasketballView {

    companion object {
        /**
         * The activity is started only inside LoginGate's runIfLoggedIn callback, and the extra
         * keys set here are the ones read back in onCreate and showMatch.
         */
        fun launch(context: Context, basicMatch: BasicMatch, source: String) {
            LoginGate.instance.runIfLoggedIn(context) {
                context.startActivity(Intent(context, BasketballActivity::class.java).apply {
                    putExtra("basic_match", basicMatch)
                    putExtra("extra_source_page", source)
                })
            }
        }
    }

    private lateinit var presenter: BasketballPresenter
    private lateinit var basicMatch: BasicMatch
    private var pagerAdapter: MatchPagerAdapter? = null

    /**
     * Needs basicMatch to be initialized. The score shows "0 - 0" until showMatch replaces it with
     * real data.
     */
    private fun populateHeader() {
        tvHomeName.text = basicMatch.homeName
        tvAwayName.text = basicMatch.awayName
        tvScoreVS.text = "0 - 0"
        tvMatchDate.text = basicMatch.matchTime
        ImageLoader.load(ivHomeLogo, basicMatch.homeLogo)
        ImageLoader.load(ivAwayLogo, basicMatch.awayLogo)
    }

    /**
     * As the app bar collapses, the toolbar title switches from the competition name to "away VS
     * home". The listener's flag ensures the text is written only when the state flips, not on
     * every offset change.
     */
    private fun setupAppBarListener() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = basicMatch.competitionName
        val vsText = basicMatch.awayName + "  VS  " +basicMatch.homeName
        val scrimVisibleHeightTrigger = resources.getDimensionPixelSize(R.dimen.scrim_visible_height_trigger)
        appBarLayout.addOnOffsetChangedListener (object : AppBarLayout.OnOffsetChangedListener {
            // true while the collapsed title shows the teams instead of the competition
            private var isComp = false
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                // The offset i is zero when the bar is expanded and turns negative as it
                // collapses, so this sum is the visible height. For example, a height of 600 with
                // an offset of -500 gives 100, which is below a larger trigger, so the teams title
                // shows.
                val height = i + collapsingToolbarLayout.height
                if (height < scrimVisibleHeightTrigger) {
                    if (isComp) return
                    isComp = !isComp
                    tvTitle.text = vsText
                } else {
                    if (!isComp) return
                    isComp = !isComp
                    tvTitle.text = basicMatch.competitionName
                }
            }
        })
    }

    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.show(this, message)
    }

    override fun showMatch(match: Match, refresh: Boolean) {
        // On the deep-link path, basicMatch is still unset here, so the first loaded Match
        // supplies it. Later calls skip this block, so the offset listener is added only once.
        if (!this::basicMatch.isInitialized) {
            basicMatch = BasicMatch(match.matchId, match.homeTeamName, match.awayTeamName, match.homeTeamLogo, match.awayTeamLogo, match.competitionName, match.matchTime)
            populateHeader()
            setupAppBarListener()
        }

        // Calls that are neither the first nor a refresh keep the existing pages and only update
        // the score and date below.
        if (pagerAdapter == null || refresh) {
            val category = intent.getStringExtra("extra_source_page")
            pagerAdapter = MatchPagerAdapter(match, category, supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).also {
                it.notifyDataSetChanged()
            }
            viewPager.adapter = pagerAdapter
            // Setting the offscreen limit to the page count keeps every page created while the
            // user swipes between tabs.
            viewPager.offscreenPageLimit = pagerAdapter!!.count
            tabLayout.setupWithViewPager(viewPager, true)
            // finished matches open on the third tab
            if (MatchStatusMapper.map(match.statusId) == MatchStatus.AFTER) {
                viewPager.currentItem = 2
            }
        }

        val matchStatus = MatchStatusMapper.map(match.statusId)
        // Before the match, the score slot holds the start time. Afterwards the away score comes
        // first, matching the "away VS home" title order.
        if (matchStatus == MatchStatus.BEFORE) {
            tvScoreVS.text = DateFormatter.format(match.matchTime, "HH:mm")
            tvMatchDate.text = DateFormatter.format(match.matchTime, "yyyy-MM-dd")
        } else {
            tvScoreVS.text = "${match.awayScore} - ${match.homeScore}"
            tvMatchDate.text = match.statusName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basketball)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        EventBus.getDefault().register(this)

        // Deep-link intents carry only "matchId". Other launches carry the parcelable BasicMatch
        // set by launch, which lets the header fill before any data loads.
        val matchId : String
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            matchId = intent.getStringExtra("matchId")
        } else {
            basicMatch = intent.getParcelableExtra("basic_match")
            matchId = basicMatch.matchId
            populateHeader()
            setupAppBarListener()
        }
        presenter = BasketballPresenter(this, matchId)
        presenter.load()
    }

    /**
     * These calls undo the presenter creation and EventBus registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. The isInitialized check ignores events that arrive before a
     * deep-link launch has received its first Match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventWsBbMatchStats) {
        val matchId = event.matchId
        if (this::basicMatch.isInitialized && matchId == basicMatch.matchId) {
            presenter.load()
        }
    }

    /**
     * Each item is first reported to the analytics helper. Home, the up arrow, acts like back, and
     * returning true marks every item as handled.
     */
    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        when (item.itemId) {
            android.R.id.home ->
                onBackPressed();
        }
        return true
    }
}
