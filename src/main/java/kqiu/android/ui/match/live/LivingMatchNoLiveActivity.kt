/*
 * Shows a match screen with a team header and two tabs, statistics and analysis, for a game id
 * passed in the intent. `onCreate` sets up the toolbar and creates a `LivingMatchPresenter` that
 * loads at once. When the presenter calls `showMatch`, the match is stored, the header is bound
 * and a collapsing-title listener is attached. The pager is then given an adapter that builds the
 * two fragments. The share menu item opens a share dialog only once a match is stored, and the
 * presenter is released in `onDestroy`.
 */
package kqiu.android.ui.match.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_match_before.*
import kqiu.android.dialog.ShareDialog
import app.android.helper.DateFormatter
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.match.Match
import kqiu.android.ui.base.BaseActivity
import kqiu.android.ui.match.live.analysis.MatchAnalysisFragment
import kqiu.android.ui.match.live.statistics.MatchStatisticsFragment

class LivingMatchNoLiveActivity : BaseActivity(), LivingMatchView {

    companion object {

        /**
         * `FLAG_ACTIVITY_NEW_TASK` lets callers start this from a non-Activity context, such as an
         * application context.
         */
        fun start(context: Context, gameId: String, sourcePage: String) {
            val intent = Intent(context, LivingMatchNoLiveActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("extra_game_id", gameId)
                    .putExtra("source_page", sourcePage)
            context.startActivity(intent)
        }
    }

    private lateinit var gameId: String
    private var sourcePage = ""
    private var match: Match? = null
    private var presenter: LivingMatchPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match_before)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        // Missing extras fall back to empty strings rather than throwing, and `gameId` must be set
        // before the presenter is built because it is `lateinit`.
        sourcePage = intent.getStringExtra("source_page") ?: ""
        gameId = intent.getStringExtra("extra_game_id") ?: ""
        presenter = LivingMatchPresenter(this, gameId).apply {
            load()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * Each tap is reported to the analytics helper before handling, and returning true marks every
     * item as consumed, even ids matched by neither branch.
     */
    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menuShare -> shareMatch()
        }
        return true
    }

    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.show(this, message, type)
    }

    /**
     * Storing the match here is what enables `shareMatch`; until the presenter delivers it, the
     * share item does nothing.
     */
    override fun showMatch(match: Match) {
        this.match = match
        bindTeams(match)
        setupCollapsingTitle(match)
        viewPager.adapter = MatchPagerAdapter(match, sourcePage, supportFragmentManager)
        tabLayout.setupWithViewPager(viewPager)
        // With only two pages, a limit of 2 keeps both tab fragments created while the user
        // switches between them.
        viewPager.offscreenPageLimit = 2
    }

    /**
     * `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT` lets only the visible tab reach RESUMED; the other
     * is held at STARTED.
     */
    inner class MatchPagerAdapter(private val match: Match,
                                  private val sourcePage: String,
                                  fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val pageTitles = arrayOf("统计", "分析")

        override fun getCount(): Int {
            return pageTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pageTitles[position]
        }

        /**
         * Positions must follow the order of `pageTitles`, so adding a title without a matching
         * branch here makes `getItem` throw for that position.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> MatchStatisticsFragment.newInstance(match, false, sourcePage)
                1 -> MatchAnalysisFragment.newInstance(match, sourcePage)
                else -> throw IllegalArgumentException("no such fragment")
            }
        }
    }

    private fun shareMatch() {
        if (this.match != null) {
            val match = this.match!!
            val dataId = ""
            val shareUrl = String.format("https://api.match-share.example/match/v1/%s/%s/SharingPages", match.gameId, dataId)
            // Formats the kickoff time with month, day, hour and minute for the share title, which
            // combines league, both team names and this time.
            val dateTime = DateFormatter.format(match.matchDate, "MM月dd日 HH:mm")
            val shareTitle = "${match.leagueNameZh} ${match.homeTeamName} VS ${match.awayTeamName} $dateTime"
            val dialog = ShareDialog.newInstance(shareUrl, shareTitle, match.gameId, "2", match.broadcastersList)
            dialog.show(supportFragmentManager, "share")
        }
    }

    /**
     * Score text uses the `homeScoreShow` and `awayScoreShow` values as given, and each logo shows
     * its side's placeholder until the image loads.
     */
    private fun bindTeams(match: Match) {
        // 主客队
        tvHomeName.text = match.homeTeamName
        tvAwayName.text = match.awayTeamName
        // 比分
        tvScoreVS.text = "${match.homeScoreShow} : ${match.awayScoreShow}"

        ImageLoader
                .load(match.homeTeamLogo)
                .apply {
                    placeholder(R.drawable.ic_home_logo)
                    into(ivHomeLogo)
                }

        ImageLoader
                .load(match.awayTeamLogo)
                .apply {
                    placeholder(R.drawable.ic_away_logo)
                    into(ivAwayLogo)
                }
    }

    /**
     * The title starts as the league name and swaps to "home VS away" once the collapsing area is
     * nearly scrolled away.
     */
    private fun setupCollapsingTitle(match: Match) {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = match.leagueNameZh

        val collapsedTitle = "${match.homeTeamName}  VS  ${match.awayTeamName}"
        val triggerTop = resources.getDimensionPixelSize(R.dimen.scrim_visible_height_trigger)
        var doneOne = false
        // `height + offset` is the part of the collapsing layout still visible, since the offset
        // goes negative while collapsing. For example, height 600, offset -480 and trigger 150
        // give 120 < 150, so the title switches. `doneOne` makes each swap happen once per
        // crossing, not on every scroll tick, and the league name returns once the visible height
        // is back at or above the trigger.
        val offsetListener = AppBarLayout.OnOffsetChangedListener { _: AppBarLayout, offset: Int ->
            if (collapsingToolbarLayout.height + offset < triggerTop) {
                if (doneOne) return@OnOffsetChangedListener
                tvTitle.text = collapsedTitle
                doneOne = true
            } else {
                if (doneOne) {
                    tvTitle.text = match.leagueNameZh
                    doneOne = false
                }
            }
        }
        appBarLayout.addOnOffsetChangedListener(offsetListener)
    }
}
