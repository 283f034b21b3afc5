/*
 * Shows a pre-match outlook list for one match. `newInstance` packs the match, two ids and a
 * source label into the arguments, and `onCreate` reads them back and builds a `ProspectContract`
 * presenter. That presenter is told to load once the activity exists and reports back through
 * `showData` or `showMessage`. `showData` reveals the content state and hands the composed data to
 * a new epoxy controller, whose clicks go to `ProspectActions` to open bet detail, ranking,
 * history or recent-match screens.
 */
package kqiu.android.ui.match.before.prospect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_prospect.*
import kqiu.android.analytics.AnalyticsTracker
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.model.bet.BetDetail
import kqiu.android.model.match.Match
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.bet.detail.BetDetailActivity
import kqiu.android.ui.match.miscellaneous.MatchHistoryActivity
import kqiu.android.ui.match.miscellaneous.MatchRankingActivity
import kqiu.android.ui.match.miscellaneous.MatchRecentActivity

class ProspectFragment : BaseFragment(), ProspectView {

    companion object {
        /**
         * The `gameId` goes under the "extra_room_id" key and is read back under that key in
         * `onCreate`; the source is read only in `onResume`, for analytics.
         */
        fun newInstance(dataId: String, gameId: String, match: Match, source: String): ProspectFragment {
            val fragment = ProspectFragment()
            val arguments = bundleOf(
                    "extra_match" to match,
                    "extra_room_id" to gameId,
                    "extra_data_id" to dataId,
                    "extra_source" to source
            )
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var match: Match
    private lateinit var gameId: String
    private lateinit var dataId: String
    private lateinit var presenter: ProspectContract
    private var controller: ProspectController? = null
    private val actions = ProspectActions()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` makes `onCreate` throw if the fragment was not created through `newInstance` or
        // any of these three arguments is missing.
        match = arguments?.getParcelable("extra_match")!!
        gameId = arguments?.getString("extra_room_id")!!
        dataId = arguments?.getString("extra_data_id")!!
        presenter = ProspectContract(this, dataId, gameId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_prospect, container, false)
    }

    /**
     * Loading here runs after `onCreateView`, so `showData` can reach `multiStateView`; the
     * presenter lives from `onCreate`, so a recreated view triggers another `load` on the same
     * presenter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroy()
    }

    /**
     * The flag lives on the instance, so the page is tracked once per fragment instance; later
     * resumes skip it, and a null source is sent as the text "null".
     */
    private var pageTracked = false

    override fun onResume() {
        super.onResume()
        if (!pageTracked) {
            pageTracked = true
            val source = arguments?.getString("extra_source")
            AnalyticsTracker.track("K球前瞻", source.toString())
        }
    }

    override fun showMessage(message: String, type: MessageType) {
        context?.let {
            ToastHelper2.show(it, message, type)
        }
    }

    override fun showData(composedData: ProspectContract.ProspectData) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        // Each `showData` call builds a fresh controller and replaces the one set on the recycler
        // view.
        controller = ProspectController(match.leagueNameZh, actions).apply {
            setData(composedData)
        }
        epoxyRecyclerView.setController(controller!!)
    }

    /**
     * Inner so it can read `match` and the fragment's context; the `context!!` calls throw if a
     * click arrives after the fragment is detached.
     */
    inner class ProspectActions : ProspectController.Listener {

        override fun onBetTipClick(bet: BetDetail) {
            BetDetailActivity.start(context!!, bet.detailType, bet.detailId, "比赛前瞻")
        }

        override fun onScoreClick() {
            MatchRankingActivity.start(context!!, match.leagueId)
        }

        override fun onHistoryClick() {
            MatchHistoryActivity.start(context!!, match)
        }

        override fun onRecentClick() {
            MatchRecentActivity.start(context!!, match)
        }
    }

}
