/*
 * Shows past results for a match. onCreate reads the match from the intent, chooses an id and asks
 * MatchHistoryPresenter to load. The presenter answers through showResults or showMessage. A
 * non-empty list is shown in a MatchResultFragment placed in the container; an empty list switches
 * the MultiStateView to its empty state.
 */
package kqiu.android.ui.match.miscellaneous

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_history.*
import app.android.helper.FragmentHelper
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.model.match.Match
import kqiu.android.model.match.MatchResult
import kqiu.android.ui.base.BaseActivity2

class MatchHistoryActivity: BaseActivity2(), HistoryView {

    companion object {

        /**
         * The match travels as a Parcelable extra under the key that onCreate reads.
         */
        fun start(context: Context, match: Match) =
                context.startActivity(Intent(context, MatchHistoryActivity::class.java).putExtra("bundle_match", match))
    }

    private lateinit var match: Match

    override val activityTitle = "历史对阵"

    override fun getLayoutId() = R.layout.activity_history

    override fun showMessage(message: String, type: MessageType) {
        // The message type is ignored; only the text reaches the toast.
        ToastHelper2.show(this@MatchHistoryActivity, message)
    }

    override fun showResults(results: List<MatchResult>) {
        if (results.isNotEmpty()) {
            // The home team name becomes the fragment's host name.
            val fragment = MatchResultFragment.newInstance(results, match.homeTeamName)
            FragmentHelper.showFragment(this@MatchHistoryActivity, R.id.container, fragment)
            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        } else {
            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the load because showResults reads match.homeTeamName.
        match = intent.getParcelableExtra("bundle_match")
        // Prefer the data game id unless it is empty or "0"
        val dataGameId = if (match.dataGameId.isNotEmpty() && match.dataGameId != "0")
            match.dataGameId else match.gameId
        MatchHistoryPresenter(this).loadHistory(dataGameId)
    }
}
