/*
 * Shows one basketball league's schedule as a scrolling list that pages in both directions.
 * onCreate reads the LeagueOption argument. onViewCreated then builds the list controller, the
 * presenter, and a scroll listener that asks the presenter for earlier or later pages near either
 * end. The presenter answers through showSchedules or showError, which switch the MultiStateView
 * between content, empty, error and loading. onCreate must run before onViewCreated, because the
 * presenter is built only when leagueOption was read; without that argument every presenter call
 * is a no-op. Tapping a match opens BasketballActivity with the source page given to newInstance.
 */
package kqiu.android.ui.data.basketball

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_data_schedule_bb.*
import app.android.helper.MessageType
import kqiu.android.model.basketball.BasicMatch
import kqiu.android.model.match.BbSchedule
import kqiu.android.model.match.LeagueOption
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.basketball.BasketballActivity

class BbDataScheduleFragment : BaseFragment(),
    BbDataScheduleView,
    BbDataScheduleController.Callback {

    private var leagueOption: LeagueOption? = null

    private var presenter: BbDataSchedulePresenter? = null
    private var controller: BbDataScheduleController? = null

    companion object {

        /**
         * Both values go into the arguments bundle so they survive fragment recreation. The option
         * is read back in onCreate, and the source string is read when a match is tapped.
         */
        fun newInstance(leagueOption: LeagueOption, source: String): BbDataScheduleFragment {
            val fragment = BbDataScheduleFragment()
            fragment.arguments = bundleOf(
                "args_league_option" to leagueOption,
                "args_source_page" to source
            )

            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter field is not cleared here; the next onViewCreated replaces it with a new
        // instance.
        presenter?.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_data_schedule_bb, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 创建 Controller
        controller = BbDataScheduleController(this).apply {
            setFilterDuplicates(true)
        }

        // 设置 RecyclerView
        recyclerView.setController(controller!!)

        // 创建 Presenter
        leagueOption?.let {
            presenter = BbDataSchedulePresenter(it.leagueId, this)
        }

        // 设置滑动监听
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // This is read once, when the listener is created, so the list's layout manager must
            // already be a LinearLayoutManager or the cast throws.
            private val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val count = linearLayoutManager.itemCount
                val lastRealyVis = linearLayoutManager.findLastVisibleItemPosition()

                // 靠近顶部加载上一页, 靠近底部加载下一页
                if (linearLayoutManager.findFirstVisibleItemPosition() - 2 < 0) {
                    presenter?.loadPrevious()
                }

                // With 20 items, a last visible position of 19 gives 21 > 20 and loads the next
                // page, while 18 gives 20 and does not; an empty list (count 0, last -1) also
                // passes.
                if (lastRealyVis + 2 > count) {
                    presenter?.loadNext()
                }
            }
        })
    }

    override fun showError(message: String, errorType: MessageType) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
        tvRetry.setOnClickListener {
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            presenter?.refresh()
        }
    }

    override fun showSchedules(bundles: List<BbSchedule>) {
        if (bundles.isNotEmpty()) {
            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            controller?.setData(bundles)
        } else {
            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
            ivEmpty.setImageResource(R.drawable.ic_empty_basketball_match)
            tvEmpty.setOnClickListener {
                presenter?.refresh()
                multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            }
        }
    }

    override fun onMatchClicked(bbSchedule: BbSchedule) {
        // 跳转到篮球详情页
        val basicMatch = BasicMatch(
            bbSchedule.matchId,
            bbSchedule.homeTeamName,
            bbSchedule.awayTeamName,
            bbSchedule.homeTeamLogo,
            bbSchedule.awayTeamLogo,
            bbSchedule.competitionName,
            bbSchedule.matchTime
        )
        BasketballActivity.launcher.launch(
            context!!,
            basicMatch,
            arguments?.getString("args_source_page").toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        leagueOption = arguments?.getParcelable("args_league_option")
    }

    override fun onResume() {
        super.onResume()

        // When presenter is null the ?. call does nothing, so in effect only a stale presenter is
        // refreshed here.
        if ((null == presenter || presenter?.isStale() == true)) {
            presenter?.refresh()
        }
    }
}
