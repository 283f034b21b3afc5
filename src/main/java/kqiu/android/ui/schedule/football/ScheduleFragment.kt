/*
 * Shows one status page of the football schedule as a paged, pull-to-refresh list. The status
 * string from the arguments is read in onCreate and used in onViewCreated to build a
 * MatchPresenter. The presenter reports back through the ScheduleView methods: showMatches fills
 * the ScheduleController, showError and empty results switch the MultiStateView, and
 * onFilterOptions goes up to the ScheduleListener. Refreshes come from onResume, pull-down, retry
 * taps and three EventBus events. Each refresh path also resets the EndlessScrollListener, so
 * paging starts again from the first page.
 */
package kqiu.android.ui.schedule.football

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
import kqiu.android.analytics.AnalyticsTracker
import kqiu.android.event.ClearSelectionEvent
import kqiu.android.event.MatchStatusEvent
import kqiu.android.event.RefreshEvent
import app.android.helper.LiveJumpHelper
import app.android.helper.MessageType
import kqiu.android.model.match.GroupedLeagueOptions
import kqiu.android.model.match.Match
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.schedule.ScheduleListener
import kqiu.android.widget.EndlessScrollListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScheduleFragment : BaseFragment(), ScheduleView {

    companion object {
        fun newInstance(status: String): ScheduleFragment {
            val fragment = ScheduleFragment()
            fragment.arguments = bundleOf("status" to status)
            return fragment
        }
    }

    private var status: String? = null
    private var listener: ScheduleListener? = null
    private var presenter: MatchPresenter? = null
    private var controller: ScheduleController? = null
    private var scrollListener: EndlessScrollListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments carry no status, presenter stays null and every presenter?. call in
        // this fragment does nothing.
        status?.let {
            presenter = MatchPresenter(it, this)
        }

        controller = ScheduleController(object : ScheduleController.MatchClickListener {
            override fun onMatchClick(match: Match) {
                context?.let {
                    LiveJumpHelper.jump(it, match, "赛程")
                }

                AnalyticsTracker.track(match.gameId, match.homeTeamName + " VS " + match.awayTeamName, "赛程")
            }
        }).apply {
            // Epoxy then drops models whose ids repeat instead of failing, so two matches with the
            // same gameId show as one row.
            setFilterDuplicates(true)
        }

        // The cast requires the recycler view's layout manager to be a LinearLayoutManager. The
        // page number the listener counts is passed straight to the presenter.
        scrollListener = object : EndlessScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                presenter?.loadMore(page)
            }
        }

        recyclerView.setController(controller!!)
        recyclerView.addOnScrollListener(scrollListener!!)

        ptrLayout.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                presenter?.refresh()
                scrollListener?.reset()
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
            }
        })

        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime. EventBus rejects a second register of the same subscriber, so the two calls
        // must stay paired.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter?.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun showError(message: String, type: MessageType) {
        ptrLayout?.refreshComplete()

        // Each error installs a new retry handler, replacing the previous one. That handler puts
        // the view back into loading until the next callback.
        multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
        tvRetry.setOnClickListener {
            presenter?.refresh()
            scrollListener?.reset()
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        }
    }

    override fun showMatches(matches: List<Match>) {
        ptrLayout?.refreshComplete()

        // An empty result only switches the view state; the controller keeps whatever data it last
        // had.
        if (matches.isEmpty()) {
            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY

            ivEmpty.setImageResource(R.drawable.ic_empty_football_match)
            tvEmpty.setOnClickListener {
                presenter?.refresh()
                scrollListener?.reset()
                multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            }
        } else {
            controller?.setData(matches)
            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_schedules, container, false)
    }

    fun setListener(listener: ScheduleListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        status = arguments?.getString("status")
    }

    override fun onFilterOptions(options: List<GroupedLeagueOptions>) {
        // status.toString() gives the argument text, such as "2" for the second tab, or "null"
        // when there is none.
        listener?.onFilterChanged(status.toString(), options)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClearSelectionEvent) {
        // isAdded skips events that arrive while the fragment is not attached. All three events
        // reset the presenter and paging the same way.
        if (isAdded) {
            presenter?.reset()
            scrollListener?.reset()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        if (isAdded) {
            presenter?.reset()
            scrollListener?.reset()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchStatusEvent) {
        if (isAdded) {
            presenter?.reset()
            scrollListener?.reset()
        }
    }

    override fun onResume() {
        super.onResume()

        presenter?.refresh()
        scrollListener?.reset()

        // hasNoData() != false is true when the presenter is null or reports no data, and either
        // case shows the loading state. A page already holding data keeps its list visible during
        // the refresh.
        if (presenter?.hasNoData() != false) {
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        }
    }
}
