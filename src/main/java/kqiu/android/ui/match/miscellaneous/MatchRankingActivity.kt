/*
 * Loads league standings for the league id in the intent through MatchRankingPresenter. The loaded
 * list only decides between content and the empty state. When it is non-empty, DataRankingFragment
 * is shown for the same league id, and the list itself is not handed over.
 */
package kqiu.android.ui.match.miscellaneous

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_match_ranking.*
import app.android.helper.FragmentHelper
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.model.match.Rankings
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.ui.data.football.DataRankingFragment

class MatchRankingActivity : BaseActivity2(), RankingView {

    companion object {

        fun start(context: Context, leagueId: String) =
                context.startActivity(Intent(context, MatchRankingActivity::class.java).putExtra("league_id", leagueId))
    }

    override val activityTitle = "联赛积分榜"

    override fun getLayoutId() = R.layout.activity_match_ranking

    override fun showMessage(message: String, type: MessageType) {
        // The message type is ignored; only the text is shown.
        ToastHelper2.show(this, message)
    }

    override fun showRankings(results: List<Rankings>) {
        if (results.isNotEmpty()) {
            // The fragment receives just the league id from the intent, not the results.
            val fragment = DataRankingFragment.newInstance(intent.getStringExtra("league_id"))
            FragmentHelper.showFragment(this@MatchRankingActivity, R.id.container, fragment)
            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        } else {
            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The raw intent id is used as is, with no dataGameId fallback as in the match screens.
        MatchRankingPresenter(this).loadRankings(intent.getStringExtra("league_id"))
    }
}
