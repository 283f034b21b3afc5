/*
 * Shows a match's text commentary in a list that is filled by a presenter load and refreshed by
 * socket push events. onViewCreated builds the controller with the team names, starts a load,
 * registers with EventBus and subscribes to the match id. onDestroyView undoes each of these, so
 * registration stays paired with each created view. Pushed events are narrowed to this match
 * before they go to the presenter, and showTextLives shows messages in descending sort order and
 * scrolls to the top.
 */
package kqiu.android.ui.basketball.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_basketball_live.*
import app.android.helper.MessageType
import app.android.helper.toast
import kqiu.android.manager.AnalyticsTracker
import kqiu.android.manager.MatchSubscriber
import kqiu.android.model.basketball.TextLiveMessage
import kqiu.android.model.socket.EventWsBbTextLive
import kqiu.android.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketballLiveFragment : BaseFragment(), TextLiveView {

    private lateinit var matchId: String
    private var controller: TextLivingController? = null
    private var presenter: TextLivePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toString on a missing argument gives the text "null" instead of failing, so matchId
        // always holds a non-null String.
        matchId = arguments?.getString("match_id").toString()
    }

    /**
     * Keeps the page view from being tracked on every resume, so it is tracked once per fragment
     * instance.
     */
    private var sourceTracked = false
    override fun onResume() {
        super.onResume()
        if (!sourceTracked) {
            sourceTracked = true
            AnalyticsTracker.trackPageView("文字直播", arguments?.getString("source_page").toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_basketball_live, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        controller = TextLivingController(
                arguments?.getString("home_name").toString(),
                arguments?.getString("away_name").toString()).apply {
            // Epoxy drops models whose ids repeat. The controller adds a count to repeated section
            // and line pairs, so those messages keep distinct ids.
            setFilterDuplicates(true)
        }
        epoxyRecyclerView.setController(controller!!)

        presenter = TextLivePresenter(matchId, this)
        presenter?.load()

        EventBus.getDefault().register(this)
        val subscriber = MatchSubscriber.getInstance()
        subscriber.subscribe(matchId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.detach()
        EventBus.getDefault().unregister(this)
        val subscriber = MatchSubscriber.getInstance()
        subscriber.unsubscribe(matchId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventWsBbTextLive) {
        // One event can carry messages for several matches, and only this match's messages are
        // passed on.
        presenter?.updateMessages(event.tlive.filter { it.matchId == matchId })
    }

    override fun showLoading() {
        multiStateView.setViewState(2)
    }

    fun showError() {
        multiStateView.setViewState(1)
        // Retry reloads through the presenter. Each error sets a new listener, which replaces the
        // old one.
        ivRetry.setOnClickListener {
            presenter?.load()
        }
    }

    override fun showMessage(message: String, type: MessageType) {
        toast(message)
        // Every message from the presenter is handled as a failure and switches the view to the
        // error state.
        showError()
    }

    override fun showTextLives(messages: List<TextLiveMessage>) {
        multiStateView.setViewState(0)
        // The sort is descending on sort(). Values 5, 9 and 7 come out as 9, 7, 5, so the largest
        // is at position 0, where the list then scrolls.
        controller?.setData(messages.sortedWith(Comparator { o1, o2 -> compareValues(o2.sort(), o1.sort()) }))
        epoxyRecyclerView?.layoutManager?.scrollToPosition(0)
    }

    companion object Factory {

        /**
         * The arguments carry every value the fragment reads later, so a fragment the system
         * recreates from its bundle still has them.
         */
        fun newInstance(matchId: String, homeName: String, awayName: String, sourcePage: String): BasketballLiveFragment {
            return BasketballLiveFragment().apply {
                arguments = bundleOf("match_id" to matchId,
                        "home_name" to homeName,
                        "away_name" to awayName,
                        "source_page" to sourcePage
                )
            }
        }
    }
}
