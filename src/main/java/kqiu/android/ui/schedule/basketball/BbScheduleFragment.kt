/*
 * Shows one status tab of the basketball schedule as a pull-to-refresh, endlessly scrolling list.
 * BbSchedulePresenter loads the data and calls back into showMatches, showError and
 * showLeagueOptions, which switch the MultiStateView between loading, content, empty and error.
 * onCreate reads the status before onViewCreated builds the presenter from it. Every path that
 * restarts loading (pull, retry, empty tap, resume, league change, socket score event) also resets
 * the scroll listener so paging starts again from the first page. EventBus registration in
 * onViewCreated is paired with unregistration in onDestroyView.
 */
package kqiu.android.ui.schedule.basketball

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_schedules.*
import kqiu.android.event.LeagueSelectEvent
import app.android.helper.MessageType
import kqiu.android.model.basketball.BasicMatch
import kqiu.android.model.match.BbSchedule
import kqiu.android.model.match.GroupedLeagueOptions
import kqiu.android.model.socket.EventWsBbMatchStats
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.basketball.BasketballActivity
import kqiu.android.ui.data.basketball.BbDataScheduleController
import kqiu.android.ui.schedule.ScheduleListener
import kqiu.android.widget.EndlessScrollListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BbScheduleFragment : BaseFragment(), ScheduleView {
    companion object {
        /**
         * The status is stored under "argument", which onCreate reads, and the source under
         * "source", which the match click handler forwards.
         */
        fun newInstance(status: String, source: String): BbScheduleFragment {
            val fragment = BbScheduleFragment()
            fragment.arguments = bundleOf("argument" to status, "source" to source)
            return fragment
        }
    }

    private var status: String? = null
    private var listener: ScheduleListener? = null
    private var presenter: BbSchedulePresenter? = null
    private var scheduleController: BbDataScheduleController? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * Set at creation and after each non-empty showMatches; the socket handler compares against it
     * to throttle score refreshes.
     */
    private var lastUpdateTime = System.currentTimeMillis()

    public override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_schedules, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no status the presenter stays null, and every presenter?. call in this class then
        // does nothing.
        status?.let {
            presenter = BbSchedulePresenter(it, this)
        }

        scheduleController = BbDataScheduleController(object : BbDataScheduleController.Callback {
            override fun onMatchClicked(schedule: BbSchedule) {
                // If "source" is missing, toString on the null string passes the literal text
                // "null" to the launcher.
                BasketballActivity.launcher.launch(
                    context!!,
                    BasicMatch(
                        schedule.matchId,
                        schedule.homeTeamName,
                        schedule.awayTeamName,
                        schedule.homeTeamLogo,
                        schedule.awayTeamLogo,
                        schedule.competitionName,
                        schedule.matchTime
                    ),
                    arguments?.getString("source").toString()
                )
            }
        }).apply {
            setFilterDuplicates(true)
        }

        // This cast assumes the layout declares a LinearLayoutManager; any other manager throws
        // ClassCastException here.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

        scrollListener = object : EndlessScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemCount: Int, view: RecyclerView) {
                // The page number comes from EndlessScrollListener's own count, which reset()
                // restarts.
                presenter?.loadMore(page)
            }
        }

        recyclerView.setController(scheduleController!!)
        recyclerView.addOnScrollListener(scrollListener!!)

        ptrLayout.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // A pull starts a refresh only when the list content can be pulled down, that is,
                // when it is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                presenter?.refresh()
                // The reset is needed because a refresh reloads from the start, so later load-more
                // calls must count pages again from the beginning.
                scrollListener?.reset()
            }
        })

        EventBus.getDefault().register(this)
    }

    override fun showError(errorMessage: String, type: MessageType) {
        // This ends the pull indicator whether or not the load was started by a pull.
        ptrLayout?.refreshComplete()
        multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
        // The click listener is set again on each error; each tap restarts loading and shows the
        // loading state until the next callback.
        tvRetry.setOnClickListener {
            presenter?.refresh()
            scrollListener?.reset()
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        }
    }

    override fun showMatches(matches: List<BbSchedule>) {
        ptrLayout?.refreshComplete()

        // On an empty result the controller keeps its old data and lastUpdateTime is left
        // unchanged.
        if (matches.isEmpty()) {
            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
            ivEmpty.setImageResource(R.drawable.ic_empty_basketball_match)
            tvEmpty.setOnClickListener {
                presenter?.refresh()
                scrollListener?.reset()
                multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            }
        } else {
            scheduleController?.setData(matches)
            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            lastUpdateTime = System.currentTimeMillis()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = arguments?.getString("argument")
    }

    fun setListener(listener: ScheduleListener?) {
        this.listener = listener
    }

    override fun showLeagueOptions(options: List<GroupedLeagueOptions>) {
        // The status tells the listener which tab these league options belong to.
        listener?.onLeagueOptionsChanged(status.toString(), options)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LeagueSelectEvent) {
        // Events can arrive while the fragment is not attached; they are dropped then.
        if (!isAdded) return

        presenter?.updateLeague(event.leagueIds, event.sportType)
        scrollListener?.reset()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventWsBbMatchStats) {
        if (!isAdded) return

        // Refresh scores at most once every 10 seconds after the last list update
        if (System.currentTimeMillis() - lastUpdateTime > 10 * 1000) {
            // Example: if the list was last set at t, an event at t+9s is ignored and one at t+11s
            // triggers refreshScores.
            presenter?.refreshScores()
            scrollListener?.reset()
        }
    }

    override fun onResume() {
        super.onResume()

        presenter?.refresh()
        scrollListener?.reset()
        // The comparison is true when the presenter is null or has no data, so the loading state
        // shows then; with data present, the current content stays visible while refreshing.
        if (presenter?.hasNoData() != false) {
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        }
    }

}
