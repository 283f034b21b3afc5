/*
 * Shows a match's statistics and event list in an Epoxy recycler inside a MultiStateView, with
 * MatchStatisticsPresenter driving it through the StatisticsView callbacks. onActivityCreated
 * registers on EventBus, creates the presenter, reads the match from the arguments and asks the
 * presenter for the first load. Later MatchEventsEvent and StatisticsEvent posts are narrowed to
 * this match and handed to the presenter. The controller exists only after the first
 * showStatistics, so updateStatistics does nothing before then. onDestroyView undoes the presenter
 * and EventBus setup.
 */
package kqiu.android.ui.match.live.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_match_statistics.*
import kqiu.android.analytics.AnalyticsTracker
import kqiu.android.event.MatchEventsEvent
import kqiu.android.event.StatisticsEvent
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.model.match.Match
import kqiu.android.model.match.MatchEvent
import kqiu.android.model.match.StatisticsInfo
import kqiu.android.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchStatisticsFragment : BaseFragment(), StatisticsView {

    companion object {

        /**
         * The argument keys are read back in onActivityCreated and onResume; source defaults to
         * empty and is used only for page tracking.
         */
        fun newInstance(match: Match, isEnd: Boolean, source: String = "") =
                MatchStatisticsFragment().apply {
                    arguments = bundleOf("args_match" to match,
                                         "args_is_end" to isEnd,
                                         "args_source" to source)
                }
    }

    private lateinit var match: Match
    private lateinit var presenter: MatchStatisticsPresenter
    /**
     * Stays null until showStatistics runs, which makes updateStatistics a no-op before the first
     * full load.
     */
    private var controller: StatisticsController?= null
    /**
     * onResume runs every time the fragment returns to the foreground, so this flag limits
     * tracking to once per fragment instance.
     */
    private var hasTrackedView = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = R.layout.fragment_match_statistics
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onActivityCreated so EventBus stops delivering events
        // once the view is gone.
        presenter.detach()
        EventBus.getDefault().unregister(this)
    }

    override fun showMessage(message: String, type: MessageType) {
        // When the fragment is detached, context is null and the message is dropped; the type is
        // passed on to the toast.
        context?.let { ToastHelper2.show(it, message, type) }
    }

    override fun showStatistics(info: StatisticsInfo?, events: List<MatchEvent>) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        // Each call builds a new controller and replaces any earlier one on the recycler.
        controller = StatisticsController()
        controller!!.setData(info, events, match)
        epoxyRecyclerView.setController(controller!!)
    }

    override fun updateStatistics(info: StatisticsInfo?, events: List<MatchEvent>) {
        controller?.setData(info, events, match)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.getDefault().register(this)
        presenter = MatchStatisticsPresenter(this)
        // The double-bang throws if the argument is missing; newInstance always sets it.
        match = arguments!!.getParcelable("args_match")!!
        val isEnd = arguments!!.getBoolean("args_is_end")
        // Prefer the data game id unless it is empty or "0"
        val dataGameId = if (match.dataGameId.isNotEmpty() && match.dataGameId != "0")
            match.dataGameId else match.gameId
        // isEnd comes straight from the arguments and is passed to the presenter unchanged.
        presenter.loadStatistics(dataGameId, isEnd)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchEventsEvent) {
        val events = event.events
                .filter { it.gameId == match.gameId }
        presenter.updateEvents(events)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StatisticsEvent) {
        val statistics = event.statistics
                .filter { it.gameId == match.gameId }
        presenter.updateStatistics(statistics)
    }

    override fun onResume() {
        super.onResume()
        if (!hasTrackedView) {
            hasTrackedView = true
            // If the source argument is absent, toString on the null yields the text "null".
            AnalyticsTracker.trackPage("统计", arguments?.getString("args_source").toString())
        }
    }
}
