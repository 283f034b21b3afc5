/*
 * Shows a match's recent results as tabs. onCreate reads the match, picks an id and asks
 * MatchRecentPresenter to load. showRecentMatches then builds a RecentPagerAdapter from the match
 * and the returned wrapper, links the tab layout to the pager and reveals the content.
 */
package kqiu.android.ui.match.miscellaneous

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_match_recent.*
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.model.match.Match
import kqiu.android.model.match.RecentMatchWrap
import kqiu.android.ui.base.BaseActivity2

class MatchRecentActivity : BaseActivity2(), RecentView {

    companion object {

        fun start(context: Context, match: Match) =
                context.startActivity(Intent(context, MatchRecentActivity::class.java).putExtra("bundle_match", match))
    }

    private lateinit var match: Match

    override val activityTitle = "近期战绩"

    override fun getLayoutId() = R.layout.activity_match_recent

    override fun showMessage(message: String, type: MessageType) {
        // The message type is ignored; only the text reaches the toast.
        ToastHelper2.show(this@MatchRecentActivity, message)
    }

    override fun showRecentMatches(recent: RecentMatchWrap) {
        // The adapter is set before setupWithViewPager so the tabs are built from its pages.
        viewPager.adapter = RecentPagerAdapter(match, recent, supportFragmentManager)
        tabLayout.setupWithViewPager(viewPager)
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the load because showRecentMatches passes match to the adapter.
        match = intent.getParcelableExtra("bundle_match")
        // Prefer the data game id unless it is empty or "0"
        val dataGameId = if (match.dataGameId.isNotEmpty() && match.dataGameId != "0")
            match.dataGameId else match.gameId
        MatchRecentPresenter(this).loadRecent(dataGameId)
    }
}
