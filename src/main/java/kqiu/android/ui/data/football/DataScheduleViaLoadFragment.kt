/*
 * Shows one league's football schedule as an endlessly loading list with pull-to-refresh. A
 * ScheduleLoadPresenter built from the league id in the arguments fetches matches and calls back
 * showMatches or showError. Non-empty lists go into a ScheduleController that filters duplicates
 * and renders into an Epoxy recycler. Scrolling near the end asks the presenter for more, and a
 * pull refresh also resets the scroll listener. Tapping a match opens it and records an analytics
 * click, and the presenter is detached in onDestroyView before the view is torn down.
 */
package kqiu.android.ui.data.football

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.kennyc.view.MultiStateView
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import garnenia.winpowerdata.R
import kqiu.android.analytics.AnalyticsTracker
import app.android.helper.LiveJumpHelper
import app.android.helper.MessageType
import kqiu.android.model.match.Match
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.schedule.football.ScheduleController
import kqiu.android.widget.EndlessScrollListener
import kqiu.android.widget.pulltorefresh.PtrLayout
import kqiu.android.R as KqiuR

class DataScheduleViaLoadFragment : BaseFragment(), ScheduleView, ScheduleController.MatchClickListener {

    /**
     * Stays null when the arguments carry no league id; every presenter call below is a safe call,
     * so loading, refreshing and paging then do nothing.
     */
    private var presenter: ScheduleLoadPresenter? = null
    private var scheduleController: ScheduleController? = null

    private var loadMoreListener: EndlessScrollListener? = null

    override fun onDestroyView() {
        presenter?.detach()

        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_data_schedule_load, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("args_league_id")?.run {
            presenter = ScheduleLoadPresenter(this, this@DataScheduleViaLoadFragment)
        }

        scheduleController = ScheduleController(this).apply {
            setFilterDuplicates(true)
        }

        val recyclerView = requireView().findViewById<EpoxyRecyclerView>(KqiuR.id.recyclerView)
        // The cast requires the recycler's layout manager to be a LinearLayoutManager; any other
        // type throws ClassCastException here.
        loadMoreListener = object : EndlessScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
                presenter?.loadMore()
            }
        }

        recyclerView.setController(scheduleController!!)

        requireView().findViewById<RecyclerView>(KqiuR.id.recyclerView)
            .addOnScrollListener(loadMoreListener!!)

        requireView().findViewById<PtrLayout>(KqiuR.id.ptrLayout)
            .setPtrHandler(object : PtrHandler {

                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    presenter?.refresh()
                    // Resetting the endless listener together with the refresh lets its paging
                    // state start over from the reloaded first page.
                    loadMoreListener?.resetState()
                }

                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean =
                    PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
            })
    }

    override fun showError(error: String, type: MessageType) {
        // Ends the pull-to-refresh animation whether or not the failed load came from a pull.
        view?.findViewById<PtrLayout>(KqiuR.id.ptrLayout)?.refreshComplete()

        requireView().findViewById<MultiStateView>(KqiuR.id.multiStateView).apply {
            // Only a first load that is still showing the loading state turns into the error
            // state; once content is visible, a failed refresh or load-more leaves the list in
            // place.
            if (viewState == MultiStateView.VIEW_STATE_LOADING) {
                viewState = MultiStateView.VIEW_STATE_ERROR
            }
        }

        // Retry refreshes and puts the view back into loading, so a further failure passes the
        // check above and shows the error state again.
        requireView().findViewById<ConstraintLayout>(KqiuR.id.tvRetry).setOnClickListener {
            presenter?.refresh()

            requireView().findViewById<MultiStateView>(KqiuR.id.multiStateView).apply {
                viewState = MultiStateView.VIEW_STATE_LOADING
            }
        }
    }

    override fun showMatches(matches: List<Match>) {
        view?.findViewById<PtrLayout>(KqiuR.id.ptrLayout)?.refreshComplete()

        // An empty result switches to the empty state without calling setData, so the controller
        // keeps its previous list behind that state.
        if (matches.isEmpty()) {
            requireView().findViewById<MultiStateView>(KqiuR.id.multiStateView).run {
                viewState = MultiStateView.VIEW_STATE_EMPTY
            }

            requireView().findViewById<ImageView>(KqiuR.id.ivEmpty).run {
                setImageResource(R.drawable.ic_empty_football_match)
            }
        } else {
            scheduleController?.setData(matches)
            requireView().findViewById<MultiStateView>(KqiuR.id.multiStateView).run {
                viewState = MultiStateView.VIEW_STATE_CONTENT
            }
        }
    }

    override fun openMatch(match: Match) {
        context?.let { LiveJumpHelper.jumpToMatch(it, match, "数据") }

        AnalyticsTracker.trackMatchClick(match.gameId, "${match.homeTeamName} VS ${match.awayTeamName}", "数据")
    }

    override fun onResume() {
        super.onResume()

        // A null presenter passes the check, but the safe call then does nothing; otherwise the
        // fragment refreshes only when the presenter reports that its data needs refreshing.
        if (presenter == null || presenter!!.needsRefresh()) {
            presenter?.refresh()
        }
    }

    companion object {
        /**
         * Stores the league id under the same key that onViewCreated reads.
         */
        fun newInstance(leagueId: String) = DataScheduleViaLoadFragment().apply {
            arguments = bundleOf(Pair("args_league_id", leagueId))
        }
    }
}
