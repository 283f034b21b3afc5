/*
 * Shows one basketball match's statistics. onViewCreated reads the team names and match id from
 * the arguments set by newInstance, attaches a BbStatController to the list and asks a
 * BbStatPresenter to load. The presenter answers through the BbStatView methods, which switch the
 * MultiStateView between content, error and loading and pass data to the controller. While the
 * view exists, the fragment is registered on EventBus, so a socket stats event for the same match
 * loads the data again. onDestroyView destroys the presenter and unregisters, pairing with the
 * register in onCreateView.
 */
package kqiu.android.ui.basketball.stat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.android.helper.MessageType
import app.android.helper.showToast
import com.airbnb.epoxy.EpoxyRecyclerView
import com.kennyc.view.MultiStateView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import garnenia.winpowerdata.R
import kqiu.android.R.id
import kqiu.android.analytics.AnalyticsTracker
import kqiu.android.model.basketball.Statistics
import kqiu.android.model.socket.EventWsBbMatchStats
import kqiu.android.ui.base.BaseFragment
import kqiu.android.widget.multistate.EmptyStateModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BbStatFragment : BaseFragment(), BbStatView {

    companion object {

        /**
         *  创建 [BbStatFragment] 实例
         */
        fun  newInstance(matchId:String,
                         home:String,
                         away:String,
                         title:String,
                         source:String):BbStatFragment{
            val fragment = BbStatFragment()
            // These keys must match the ones read in onViewCreated and onResume, or those reads
            // fall back to empty strings or to "null".
            fragment.arguments = bundleOf(
                    "match_id" to matchId,
                    "home_name" to home,
                    "away_name" to away,
                    "source_page" to source,
                    "title" to title)
            return fragment
        }
    }

    /**
     * Stops the page view from being tracked more than once per fragment instance, because
     * onResume runs on every return to the page.
     */
    private var hasTrackedPageView = false


    /**
     * 视图控制器
     */
    private lateinit var controller:BbStatController

    /**
     * 呈现器
     */
    private lateinit var presenter:BbStatPresenter

    /**
     * 比赛编号
     */
    private lateinit var matchId:String


    /**
     * 视图被回收的时候回调
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
        // This pairs with the register in onCreateView, so a recreated view can register again
        // without EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 创建视图
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_bb_stat,container,false)
    }

    /**
     *  显示空数据
     */
    override fun showEmpty() {
        // The empty case keeps the content state and shows an empty-state row inside the list, not
        // the MultiStateView empty state.
        requireView().findViewById<MultiStateView>(id.multiStateView).also {
            it.viewState = MultiStateView.VIEW_STATE_CONTENT
        }

        requireView().findViewById<EpoxyRecyclerView>(id.epoxyRecyclerView).also {
            val model = EmptyStateModel().apply {
                id("empty")
                imageRes(R.drawable.ic_default_empty_basketball)
            }
            // setModels drives the list with models given directly, so the BbStatController's
            // adapter is no longer attached until showStatistics restores it.
            it.setModels(listOf(model))
        }
    }

    /**
     * 视图Create回调
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 球队名称
        val home = arguments?.getString("home_name") ?: ""
        // A missing name becomes an empty string, so the controller is still built and shows blank
        // team labels.
        val away = arguments?.getString("away_name") ?: ""

        // 创建控制器
        controller = BbStatController(home,away)

        // 给 Recycler 设置 controller
        requireView().findViewById<EpoxyRecyclerView>(id.epoxyRecyclerView).also {
            it.setController(controller)
        }

        // 比赛编号
        matchId = arguments?.getString("match_id") ?: ""

        // 执行操作
        presenter = BbStatPresenter(this,matchId)
        presenter.loadData()
    }

    /**
     * 显示错误
     */
    override fun showError(message: String, type: MessageType) {
        // 显示错误状态
        showErrorState()
        // 显示异常
        showToast(message)
    }

    /**
     * 显示查询到的数据
     */
    override fun showStatistics(statistics: Statistics) {
        // 显示状态
        requireView().findViewById<MultiStateView>(id.multiStateView).also {
            it.viewState = MultiStateView.VIEW_STATE_CONTENT
        }

        // An earlier empty result may have replaced the controller on the list, so attach it again.
        requireView().findViewById<EpoxyRecyclerView>(id.epoxyRecyclerView).also {
            // The identity check skips setController when the controller's adapter is already
            // attached, so the list is not rebound on every update.
            if (it.adapter !== controller.adapter) {
                it.setController(controller)
            }
        }

        // 显示数据
        controller.setData(statistics)
    }

    /**
     *  显示错误状态
     */
    override fun showErrorState() {
        requireView().findViewById<MultiStateView>(id.multiStateView).also {
            it.viewState = MultiStateView.VIEW_STATE_ERROR
        }

        // The listener is set again on each error and replaces the earlier one, so one tap starts
        // one reload.
        requireView().findViewById<ConstraintLayout>(id.tvRetry).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            requireView().findViewById<MultiStateView>(id.multiStateView).also {
                // Loading is shown before the reload, and the presenter's reply then switches to
                // content or back to error.
                it.viewState = MultiStateView.VIEW_STATE_LOADING
            }
            presenter.loadData()
        }
    }


    /**
     *  获取到了接收的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventWsBbMatchStats) {
        val matchId = event.matchId
        // Events for other matches are ignored. A matching event reloads through the presenter,
        // not from the event's own data.
        if (matchId == this.matchId) {
            presenter.loadData()
        }
    }

    /**
     * 页面恢复回调 -- 用于统计的
     */
    override fun onResume() {
        super.onResume()
        if (!hasTrackedPageView) {
            hasTrackedPageView = true
            AnalyticsTracker.trackPageView(
                    arguments?.getString("title").toString(),
                    arguments?.getString("source_page").toString()
            )
        }
    }
}
