/*
 * Shows one match: it reads the match ids and the source page from the launching intent, asks
 * MatchBeforePresenter to load the match, and fills the screen only when showMatch is called with
 * the result. showMatch stores the match first and then binds the collapsing header, wires the
 * toolbar title swap and attaches a two-tab pager. The prospect tab and the share menu item both
 * read that stored match, so sharing does nothing before it arrives. The presenter is created in
 * onCreate and detached in onDestroy.
 */
package kqiu.android.ui.match.before

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_match_before.*
import kqiu.android.dialog.ShareDialog
import app.android.helper.DateFormatter
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.match.Match
import kqiu.android.ui.base.BaseActivity
import kqiu.android.ui.bet.ExpertBetFragment
import kqiu.android.ui.match.before.prospect.ProspectFragment

class MatchBeforeActivity : BaseActivity(), MatchBeforeView {

    companion object {
        /**
         * Extras use the same keys that onCreate reads back, and FLAG_ACTIVITY_NEW_TASK lets the
         * call start the activity from a context that is not an Activity.
         */
        fun start(context: Context, gameId: String, dataId: String, sourcePage: String) {
            context.startActivity(Intent(context, MatchBeforeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("extra_data_id", dataId)
                    .putExtra("extra_game_id", gameId)
                    .putExtra("source_page", sourcePage)
            )

        }
    }

    private lateinit var dataId: String
    private lateinit var gameId: String
    private var match: Match? = null

    private var presenter: MatchBeforePresenter? = null
    private var sourcePage = ""

    /**
     * An inner class, so getItem can read the activity's dataId, gameId and match; the page count
     * and the titles both come from one array, so a new tab needs a title entry and a matching
     * when branch.
     */
    inner class MatchPagerAdapter(private val sourcePage: String,
                                  fm: FragmentManager) :
            FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val titles = arrayOf("专家推荐", "K球前瞻")

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> ExpertBetFragment.newInstance(dataId, sourcePage)
                // The !! holds because this adapter is only created in showMatch, after match has
                // been assigned.
                1 -> ProspectFragment.newInstance(dataId, gameId, match!!, sourcePage)
                else -> throw IllegalArgumentException("no such fragment")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match_before)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // These reads come before the presenter is built, because the presenter receives dataId
        // when it is constructed.
        sourcePage = intent.getStringExtra("source_page")
        dataId = intent.getStringExtra("extra_data_id")
        gameId = intent.getStringExtra("extra_game_id")

        // The presenter gets this activity as its MatchBeforeView, whose showMatch and showMessage
        // it can call.
        presenter = MatchBeforePresenter(this, dataId).apply { start() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    override fun onDestroy() {
        // The nullable presenter is released here, the counterpart of its creation in onCreate.
        presenter?.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.menuShare) {
            // While match is still null, the share item is ignored.
            match?.let { match ->
                val url = String.format("https://api.sports.example/match/v1/%s/%s/SharingPages",
                        match.gameId,
                        "")
                // Built from the league, the home team, " VS ", the away team and the kickoff date
                // formatted as MM月dd日 HH:mm.
                val title = "${match.leagueNameZh} ${match.homeTeamName}" +
                        " VS ${match.awayTeamName} ${DateFormatter.format(match.matchDate,"MM月dd日 HH:mm")}"
                ShareDialog.newInstance(url, title, match.gameId, "2", match.broadcastersList)
                        .show(supportFragmentManager, "share")
            }
        }
        // Returns true for every item, so each menu event is treated as handled, including unknown
        // ids.
        return true
    }

    private fun bindHeader(match: Match) {
        tvHomeName.text = match.homeTeamName
        tvAwayName.text = match.awayTeamName
        // The centre score slot holds the kickoff time as HH:mm, and the full date goes into its
        // own view.
        tvScoreVS.text = DateFormatter.format(match.matchDate, "HH:mm")
        tvMatchDate.text = DateFormatter.format(match.matchDate, "yyyy-MM-dd")
        // The placeholder is set before into, so it shows while the logo loads.
        ImageLoader.load(match.homeTeamLogo).apply {
            placeholder(R.drawable.ic_home_logo)
            into(ivHomeLogo)
        }
        ImageLoader.load(match.awayTeamLogo).apply {
            placeholder(R.drawable.ic_away_logo)
            into(ivAwayLogo)
        }
    }

    private fun bindTitle(match: Match) {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = match.leagueNameZh
        val title = "${match.homeTeamName}  VS  ${match.awayTeamName}"
        val scrimTrigger = resources.getDimensionPixelSize(R.dimen.scrim_visible_height_trigger)
        // The listener captures isScrim, so the title text changes only when the threshold is
        // crossed, not on every offset event.
        var isScrim = false
        // Switch the toolbar title between the league name and the matchup as the app bar collapses
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val show = collapsingToolbarLayout.height + verticalOffset < scrimTrigger
            if (show && !isScrim) {
                isScrim = true
                tvTitle.text = title
            } else if (!show && isScrim) {
                isScrim = false
                tvTitle.text = match.leagueNameZh
            }
        })

    }

    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.show(this, message, type)
    }

    override fun showMatch(match: Match) {
        this.match = match
        bindHeader(match)
        bindTitle(match)
        // The adapter is created here rather than in onCreate because its prospect page needs
        // match.
        viewPager.adapter = MatchPagerAdapter(sourcePage, supportFragmentManager)
        tabLayout.setupWithViewPager(viewPager)
        // A limit of 2 with two pages keeps both fragments alive across tab switches, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        viewPager.offscreenPageLimit = 2
    }
}
