/*
 * Shows one league's football schedule one round at a time, with previous and next arrows, a round
 * picker and pull-to-refresh. The current round, the round count and the league id come from the
 * arguments. A ScheduleRoundPresenter loads a requested round and calls back showMatches, which
 * passes the list to a duplicate-filtering ScheduleController. Each way of changing round ends in
 * refreshRoundLabel, which updates the label and asks the presenter for that round. roundId is
 * 1-based, while the picker works with 0-based indexes.
 */
package kqiu.android.ui.data.football

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyRecyclerView
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import garnenia.winpowerdata.R
import kqiu.android.analytics.AnalyticsTracker
import app.android.helper.LiveJumpHelper
import app.android.helper.MessageType
import app.android.helper.showToast
import kqiu.android.model.match.Match
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.schedule.football.ScheduleController
import kqiu.android.widget.pulltorefresh.PtrLayout
import kqiu.android.R as KqiuR

class DataScheduleViaRoundFragment : BaseFragment(), ScheduleView, ScheduleController.MatchClickListener {

    /**
     * Current round, 1-based; the arrow handlers keep it between 1 and totalRound.
     */
    private var roundId: Int = 1
    private var totalRound: Int = 0
    private var presenter: ScheduleRoundPresenter? = null
    private var scheduleController: ScheduleController? = null

    override fun onDestroyView() {
        presenter?.detach()

        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_data_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so the fallbacks apply only when there are no
        // arguments at all; a missing round id yields 0, not 1.
        totalRound = arguments?.getInt("args_total_round") ?: 0
        roundId = arguments?.getInt("args_round_id") ?: 1

        arguments?.getString("args_league_id")?.run {
            presenter = ScheduleRoundPresenter(this, this@DataScheduleViaRoundFragment)
        }

        scheduleController = ScheduleController(this).apply {
            setFilterDuplicates(true)
        }

        scheduleController?.run {
            requireView().findViewById<EpoxyRecyclerView>(KqiuR.id.recyclerView).setController(this)
        }

        requireView().findViewById<TextView>(KqiuR.id.tvRound).setOnClickListener {
            showRoundPicker()
        }

        requireView().findViewById<ImageView>(KqiuR.id.ivNext).setOnClickListener {
            goToNextRound()
        }

        requireView().findViewById<ImageView>(KqiuR.id.ivPrevious).setOnClickListener {
            goToPreviousRound()
        }

        requireView().findViewById<PtrLayout>(KqiuR.id.ptrLayout)
            .setPtrHandler(object : PtrHandler {

                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    // A pull reloads the round currently shown rather than moving to another
                    // round.
                    presenter?.loadRound(roundId)
                }

                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean =
                    PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
            })
    }

    /**
     * Errors only end the refresh animation; the list keeps whatever it last displayed.
     */
    override fun showError(error: String, type: MessageType) {
        view?.findViewById<PtrLayout>(KqiuR.id.ptrLayout)?.refreshComplete()
    }

    override fun showMatches(matches: List<Match>) {
        view?.findViewById<PtrLayout>(KqiuR.id.ptrLayout)?.refreshComplete()

        scheduleController?.setData(matches)
    }

    override fun openMatch(match: Match) {
        context?.let { LiveJumpHelper.jumpToMatch(it, match, "数据") }

        AnalyticsTracker.trackMatchClick(match.gameId, "${match.homeTeamName} VS ${match.awayTeamName}", "数据")
    }

    override fun onResume() {
        super.onResume()

        // onViewCreated never sets the label, so the round text first appears here.
        view?.findViewById<TextView>(KqiuR.id.tvRound)?.text = "第${roundId}轮"

        if (presenter == null || presenter!!.needsRefresh()) {
            presenter?.loadRound(roundId)
        }
    }

    private fun showRoundPicker() {
        // Converts between 1-based rounds and 0-based picker indexes: round 5 opens the picker at
        // index 4, and picking index 7 sets roundId to 8.
        val fragment = RoundSelectFragment.newInstance(roundId - 1, totalRound).apply {
            setOnRoundSelectedListener(object : RoundSelectFragment.OnRoundSelectedListener {
                override fun onRoundSelected(index: Int) {
                    roundId = index + 1
                    refreshRoundLabel()
                }
            })
        }

        fragment.a(Q(), "Round")
    }

    private fun goToNextRound() {
        // Example with totalRound 38: from round 38 the value becomes 39, is clamped back to 38, a
        // toast is shown and no reload is requested.
        roundId += 1

        if (roundId > totalRound) {
            roundId = totalRound
            showToast("已是最后一轮")

            return
        }

        refreshRoundLabel()
    }

    private fun goToPreviousRound() {
        // From round 1 the value drops to 0, is reset to 1, a toast is shown and nothing reloads.
        roundId -= 1

        if (roundId < 1) {
            roundId = 1
            showToast("已是第一轮")

            return
        }

        refreshRoundLabel()
    }

    /**
     * Setting the label and requesting the load together keeps the displayed round number and the
     * loaded round the same.
     */
    private fun refreshRoundLabel() {
        requireView().findViewById<TextView>(KqiuR.id.tvRound).run {
            text = "第${roundId}轮"

            presenter?.loadRound(roundId)
        }
    }

    companion object {
        /**
         * The keys must match those read in onViewCreated; roundId is expected to be 1-based.
         */
        fun newInstance(roundId: Int, totalRound: Int, leagueId: String) =
            DataScheduleViaRoundFragment().apply {
                arguments = bundleOf(
                    Pair("args_league_id", leagueId),
                    Pair("args_total_round", totalRound),
                    Pair("args_round_id", roundId)
                )
            }
    }
}
