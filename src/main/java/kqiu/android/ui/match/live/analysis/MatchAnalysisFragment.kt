/*
 * A fragment that shows the analysis for one match. It reads the Match from its arguments and asks
 * AnalysisPresenter to load data for the chosen id. When the presenter calls showData, it switches
 * the MultiStateView to content and attaches a new AnalysisController. As that controller's
 * listener, it opens the ranking, history and recent activities. It is built through newInstance
 * so that its arguments are set. The presenter is created in onActivityCreated and released in
 * onDestroyView.
 */
package kqiu.android.ui.match.live.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.android.helper.MessageType
import app.android.helper.ToastHelper
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_match_statistics.*
import kqiu.android.analytics.AnalyticsTracker
import kqiu.android.model.match.Match
import kqiu.android.model.match.Prospect
import kqiu.android.model.match.StatisWrap
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.match.miscellaneous.MatchHistoryActivity
import kqiu.android.ui.match.miscellaneous.MatchRankingActivity
import kqiu.android.ui.match.miscellaneous.MatchRecentActivity

class MatchAnalysisFragment : BaseFragment(), AnalysisView, AnalysisController.Listener {

    private lateinit var match: Match

    private lateinit var presenter: AnalysisPresenter

    /**
     * Makes sure the analytics event is sent once per fragment instance, not on every resume.
     */
    private var sourceTracked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_match_statistics, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The `!!` throws if the fragment was not created through newInstance, because it then has
        // no arguments bundle.
        match = arguments!!.getParcelable(ARGS_MATCH)
        presenter = AnalysisPresenter(this)

        // Use the data game id when it is set, otherwise fall back to the game id
        val dataGameId = if (match.dataGameId.isNotEmpty() && match.dataGameId != "0") {
            match.dataGameId
        } else {
            match.gameId
        }
        // For example, a dataGameId of "" or "0" makes the presenter load data for match.gameId
        // instead.
        presenter.loadData(dataGameId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the presenter created in onActivityCreated, so every view created gets a
        // matching teardown.
        presenter.onDestroy()
    }

    override fun openRanking() {
        MatchRankingActivity.start(context!!, match.leagueId)
    }

    override fun openHistory() {
        MatchHistoryActivity.start(context!!, match)
    }

    override fun openRecent() {
        MatchRecentActivity.start(context!!, match)
    }

    override fun onResume() {
        super.onResume()
        if (!sourceTracked) {
            sourceTracked = true
            // A missing source string turns into the text "null" through toString; newInstance
            // stores "" by default.
            AnalyticsTracker.track("分析", arguments?.getString(ARGS_SOURCE).toString())
        }
    }

    override fun showData(prospect: Prospect, data: StatisWrap) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        // A fresh controller is built on every call; its data is set before it is attached to the
        // recycler view.
        val adapter = AnalysisController(this)
        adapter.setData(prospect, data)
        epoxyRecyclerView.setController(adapter)
    }

    override fun showMessage(message: String, type: MessageType) {
        // The toast is skipped when the fragment has no context, for example after it is detached.
        context?.let { ToastHelper.show(it, message, type) }
    }

    companion object Factory {

        private const val ARGS_MATCH = "args_match"

        private const val ARGS_SOURCE = "args_source"

        fun newInstance(match: Match, source: String = ""): MatchAnalysisFragment {
            val fragment = MatchAnalysisFragment()
            // Both values go into the arguments bundle so that onActivityCreated and onResume can
            // read them back.
            fragment.arguments = bundleOf(Pair(ARGS_MATCH, match), Pair(ARGS_SOURCE, source))
            return fragment
        }
    }
}
