/*
 * Shows a finished match with a score header, an optional replay video and two tabbed pages.
 * onCreate reads the match id and source page from the intent, then builds a MatchAfterPresenter
 * with this activity as its view and calls load. showMatch, the MatchAfterView callback, stores
 * the match and binds the header, video button, collapsing title and pager. The player is created
 * only when the video button is clicked, and it is stopped and released in onDestroy before the
 * presenter is released. In landscape, back first returns the screen to portrait.
 */
package kqiu.android.ui.match.after

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import garnenia.winpowerdata.R
import kqiu.android.dialog.ShareDialog
import app.android.helper.DateFormatter
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.match.Match
import kqiu.android.ui.base.BaseActivity
import kqiu.android.ui.bet.ExpertBetFragment
import kqiu.android.ui.match.live.statistics.MatchStatisticsFragment
import dorvalia.github.com.kplayer.KPlayerView
import dorvalia.github.com.kplayer.PlayerSourceFactory

class MatchAfterActivity : BaseActivity(), MatchAfterView {

    /**
     * This stays null until showMatch runs, so sharing does nothing before the match has loaded.
     */
    private var match: Match? = null
    private var sourcePage: String = ""
    private var presenter: MatchAfterPresenter? = null
    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_match_after)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Launcher.start puts both of the extras read here.
        sourcePage=intent.getStringExtra(EXTRA_SOURCE_PAGE)
        presenter = MatchAfterPresenter(this, intent.getStringExtra(EXTRA_MATCH))
        presenter?.load()
    }

    override fun onCreateOptionsMenu(menu: Menu) : Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true

    }

    /**
     * The player is stopped, released and cleared before the presenter is released and
     * super.onDestroy runs.
     */
    override fun onDestroy() {
        player?.let {
            it.stop()
            it.release()
            player=null
        }
        presenter?.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId== android.R.id.home) {
            onBackPressed()
        }
        else if (item.itemId== R.id.menuShare) {
            shareMatch()
        }
        // This returns true for every item, so any other menu item is treated as handled as well.
        return true
    }

    override fun onBackPressed() {
        // A back press in landscape only switches to portrait; a back press in portrait closes the
        // activity.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    private fun shareMatch() {
        match?.let {m->
            val url = String.format("https://api.matchshare.example/match/v1/%s/%s/SharingPages", m.gameId, "")
            val title = "${m.leagueNameZh} ${m.homeTeamName} VS ${m.awayTeamName} \u5df2\u5b8c\u8d5b"

            val dialog = ShareDialog.newInstance(url, title, m.gameId, "2", m.broadcastersList)
            dialog.show(supportFragmentManager, "share")
        }
    }

    /**
     * The pager adapter is built from the loaded match, so the tabs exist only after this call.
     */
    override fun showMatch(match: Match) {
        this.match=match

        bindHeader(match)
        initVideo(match)
        initCollapsingTitle(match)

        // pages for the loaded match
        val adapter = MatchPagerAdapter(match, sourcePage, supportFragmentManager)
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
    }

    @SuppressLint("SetTextI18n")
    private fun initCollapsingTitle(match: Match) {
        val tvTitle=findViewById<TextView>(R.id.tvTitle)
        tvTitle.text=match.leagueNameZh

        var showTitle = true // show league name or team name
        val titleTeam = "${match.homeTeamName}  VS  ${match.awayTeamName}"

        // This pixel threshold decides when the title switches from the league name to the team
        // names.
        val scrollRangeToTop = resources.getDimensionPixelSize(R.dimen.scrim_visible_height_trigger)
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                // The offset i is 0 when the bar is fully expanded and grows more negative as it
                // collapses, so height + i is the height still visible. With a height of 600 and a
                // trigger of 200, an offset of -450 leaves 150, which shows the teams. An offset
                // of -300 leaves 300, which shows the league. The showTitle flag ensures the text
                // changes only on each crossing, not on every scroll event.
                if (findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).height + i < scrollRangeToTop) {
                    if (showTitle) {
                        showTitle = false
                        tvTitle.text = titleTeam
                    }
                } else if (!showTitle) {
                    showTitle = true
                    tvTitle.text=match.leagueNameZh
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindHeader(match: Match) {
        findViewById<TextView>(R.id.tvHomeName).text = match.homeTeamName
        findViewById<TextView>(R.id.tvAwayName).text = match.awayTeamName
        findViewById<TextView>(R.id.tvScoreVS).text = "${match.homeScoreShow} : ${match.awayScoreShow}"
        findViewById<TextView>(R.id.tvMatchDate).text = DateFormatter.format(match.matchDate, "yyyy-MM-dd")
        // The placeholder drawable is shown until the logo loads.
        val homeLogoRequest = ImageLoader.load(match.homeTeamLogo)
        homeLogoRequest.placeholder(R.drawable.ic_home_logo)
        homeLogoRequest.into(findViewById<ImageView>(R.id.ivHomeLogo))
        val awayLogoRequest = ImageLoader.load(match.awayTeamLogo)
        awayLogoRequest.placeholder(R.drawable.ic_away_logo)
        awayLogoRequest.into(findViewById<ImageView>(R.id.ivAwayLogo))
    }

    private fun initVideo(match: Match) {
        // if url is available, show button to play video
        val kqCollection = match.kqCollection.firstOrNull()
        if (kqCollection != null) {
            // The first non-empty link wins in the order super, high, general. For example, if the
            // super link is empty and the high link is set, the high link is played.
            val url = when {
                kqCollection.collectionSuperLink.isNotEmpty() -> kqCollection.collectionSuperLink
                kqCollection.collectionHighLink.isNotEmpty() -> kqCollection.collectionHighLink
                kqCollection.collectionGeneralLink.isNotEmpty()-> kqCollection.collectionGeneralLink
                else -> ""
            }
            if (url.isNotEmpty()) {
                // This is the only place that makes the button visible.
                findViewById<Button>(R.id.btnVideo).visibility = View.VISIBLE

                findViewById<Button>(R.id.btnVideo).setOnClickListener {
                    // Keeps the screen awake while the video plays.
                    findViewById<CoordinatorLayout>(R.id.coordinatorLayout).keepScreenOn = true
                    // show video
                    findViewById<KPlayerView>(R.id.playerView).visibility=View.VISIBLE
                    val mediaSource = PlayerSourceFactory.createMediaSource(this@MatchAfterActivity, url)
                    // The player is held in a field so onDestroy can stop and release it.
                    player = PlayerSourceFactory.createPlayer(this@MatchAfterActivity)
                    player!!.prepare(mediaSource)
                    findViewById<KPlayerView>(R.id.playerView).setPlayer(player)
                    findViewById<KPlayerView>(R.id.playerView).start()
                    this@MatchAfterActivity.supportActionBar?.run {
                        setDisplayShowTitleEnabled(true)

                    }
                    val toolbar=findViewById<Toolbar>(R.id.toolbar)
                    // The toolbar now shows the collection title. tvTitle is hidden, so the text
                    // changes made by the collapsing-title listener are no longer visible.
                    toolbar.title=kqCollection.collectionTitle
                    findViewById<TextView>(R.id.tvTitle).visibility=View.GONE
                    findViewById<KPlayerView>(R.id.playerView).setupToolbar(findViewById<Toolbar>(R.id.toolbar))
                    val collapsingToolbarLayout=findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
                    val layoutParams=collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
                    // Clearing the scroll flags stops the collapsing header, which holds the
                    // player, from scrolling away.
                    layoutParams.scrollFlags = 0
                }
            }
        }
    }

    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.show(this, message, type)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state;
     * the other page stays started.
     */
    class MatchPagerAdapter(private val match: Match, private val sourcePage: String, fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The order of the titles must match the positions in getItem. getCount uses this array's
         * size, so an added title without a matching case makes getItem throw.
         */
        private val pageTitles = arrayOf("\u7edf\u8ba1", "\u4e13\u5bb6\u63a8\u8350")

        override fun getCount() = pageTitles.size

        override fun getPageTitle(position: Int): CharSequence? = pageTitles[position]

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> MatchStatisticsFragment.newInstance(match,true,sourcePage)
                1 -> ExpertBetFragment.newInstance(match.gameId,sourcePage)
                else -> throw IllegalArgumentException("no such fragment")
            }
        }
    }

    companion object Launcher {
        fun start(context: Context, matchId: String, sourcePage:String) {
            // FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
            context.startActivity(Intent(context, MatchAfterActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_MATCH, matchId)
                    .putExtra(EXTRA_SOURCE_PAGE, sourcePage))
        }

        /**
         * These keys are private, so start is the only way for outside code to supply the extras.
         */
        private const val EXTRA_SOURCE_PAGE = "extra_source_page"
        private const val EXTRA_MATCH = "extra_match"
    }
}
