/*
 * Shows a league's match schedule, either one round at a time or as a full list, depending on a
 * flag in the arguments. The fragment owns a ScheduleController that renders matches and a
 * DataSchedulePresenter that fetches them and answers through showMatches or showError. Loading
 * starts in loadSchedules, which onResume and setUserVisibleHint both call, and it runs once per
 * created view unless the empty-state retry clears the flag. In round mode the previous, next and
 * round-label controls change the round field and ask the presenter for that round; otherwise
 * scrolling is reported to the presenter.
 */
package kqiu.android.ui.data

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.kennyc.view.MultiStateView
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import kqiu.android.R
import kqiu.android.helper.AnalyticsHelper
import kqiu.android.helper.ErrorType
import kqiu.android.helper.MatchNavigator
import kqiu.android.helper.toast
import kqiu.android.model.match.Match
import kqiu.android.model.match.Schedules
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.schedule.ScheduleController
import kqiu.android.widget.pulltorefresh.PtrLayout

class DataScheduleFragment : BaseFragment(), DataScheduleView, ScheduleController.MatchClickCallback {
  companion object Factory {
    /**
     * loadSchedules later reads the Schedules object back with getParcelable, so everything the
     * fragment needs travels in these arguments.
     */
    fun newInstance(schedules: Schedules, leagueId: String,
                    isRoundMode: Boolean) = DataScheduleFragment().apply {
      arguments = bundleOf("args_league_id" to leagueId,
          "args_load_type" to isRoundMode,
          "args_schedules" to schedules)
    }
  }

  /**
   * Stays null when the arguments hold no league id, and then every presenter?. call below does
   * nothing.
   */
  private var presenter: DataSchedulePresenter? = null
  private var scheduleController: ScheduleController? = null

  /**
   * One-based round shown in the round label, while RoundSelectFragment works with zero-based
   * positions, so the conversions subtract or add one.
   */
  private var round = 1
  private var totalRounds = 0
  private var isRoundMode = false

  /**
   * Set before the first request so the onResume and setUserVisibleHint calls don't both load, and
   * reset when the view is recreated.
   */
  private var dataLoaded = false

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dataLoaded = false

    // Throws if the fragment was created without arguments, which newInstance always supplies.
    isRoundMode = arguments!!.getBoolean("args_load_type")

    arguments?.getString("args_league_id")?.let {
      presenter = DataSchedulePresenter(it, this)
    }

    scheduleController = ScheduleController(this).apply {
      setFilterDuplicates(true)
    }
    view.findViewById<EpoxyRecyclerView>(R.id.recyclerView).setController(scheduleController!!)
    view.findViewById<PtrLayout>(R.id.ptrLayout).setPtrHandler(object : PtrHandler {
      override fun checkCanDoRefresh(ptrFrameLayout: PtrFrameLayout?, view: View?, view2: View?): Boolean {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view2)
      }

      // Pull-to-refresh reloads what is on screen; showMatches or showError then ends the refresh.
      override fun onRefreshBegin(ptrFrameLayout: PtrFrameLayout?) {
        if (isRoundMode) {
          presenter?.loadRound(round)
        } else {
          presenter?.loadAllSchedules()
        }
      }
    })
    if (isRoundMode) {
      view.findViewById<TextView>(R.id.tvRound).setOnClickListener {
        // Example: at round 5 of 30 the wheel opens at position 4, and picking position 2 comes
        // back as round 3.
        val roundFragment = RoundSelectFragment.newInstance(round - 1, totalRounds)
        roundFragment.setListener(object : RoundSelectFragment.OnRoundSelectedListener {
          override fun onRoundSelected(round: Int) {
            this@DataScheduleFragment.round = round + 1
            view.findViewById<TextView>(R.id.tvRound).text = "第${this@DataScheduleFragment.round}轮"
            presenter?.loadRound(this@DataScheduleFragment.round)
          }
        })
        roundFragment.a(v(), "Round")
      }

      view.findViewById<ImageView>(R.id.ivPrevious).setOnClickListener {
        // From round 1 this drops to 0, is reset to 1 and only shows a toast, with no request.
        round -= 1
        if (round < 1) {
          this.round = 1
          toast("已是第一轮")
          return@setOnClickListener
        }
        view.findViewById<TextView>(R.id.tvRound).text = "第${round}轮"
        presenter?.loadRound(round)
      }

      view.findViewById<ImageView>(R.id.ivNext).setOnClickListener {
        // At round 30 of 30 this becomes 31, is put back to 30 and no request is made.
        round += 1
        if (round > totalRounds) {
          this.round = totalRounds
          toast("已是最后一轮")
          return@setOnClickListener
        }
        view.findViewById<TextView>(R.id.tvRound).text = "第${round}轮"
        presenter?.loadRound(round)
      }
    } else {
      // Only the full-list mode reports scrolling, passing the presenter two values read from the
      // layout manager on each scroll event.
      view.findViewById<EpoxyRecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private val linearLayoutManager = view.findViewById<EpoxyRecyclerView>(R.id.recyclerView)
            .layoutManager as LinearLayoutManager

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          presenter?.onListScrolled(linearLayoutManager.q(), linearLayoutManager.I())
        }
      })
    }
  }

  /**
   * Empty results show the empty state and turn its text into a retry button; otherwise the
   * controller's data is replaced. Either way the refresh indicator stops.
   */
  override fun showMatches(matches: List<Match>) {
    if (matches.isEmpty()) {
      view!!.findViewById<MultiStateView>(R.id.multiStateView)
          .viewState = MultiStateView.VIEW_STATE_EMPTY
      view!!.findViewById<TextView>(R.id.tvEmpty).setOnClickListener {
        // Without clearing the flag loadSchedules would return at once.
        dataLoaded = false
        loadSchedules()
        view!!.findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_LOADING
      }
    } else {
      scheduleController?.setData(matches)
      view!!.findViewById<MultiStateView>(R.id.multiStateView)
          .viewState = MultiStateView.VIEW_STATE_CONTENT
    }
    view?.findViewById<PtrLayout>(R.id.ptrLayout)?.refreshComplete()
  }

  override fun showError(message: String, type: ErrorType) {
    toast(message)
    view?.findViewById<PtrLayout>(R.id.ptrLayout)?.refreshComplete()
  }

  override fun onMatchClick(match: Match) {
    // The same source label goes to the navigator and to the analytics event, whose title joins
    // both team names with VS.
    context?.let { MatchNavigator.openMatch(it, match, "数据") }
    AnalyticsHelper.trackMatchClick(match.gameId, "${match.homeTeamName} VS ${match.awayTeamName}", "数据")
  }

  override fun onResume() {
    super.onResume()
    loadSchedules()
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    loadSchedules()
  }

  private fun loadSchedules() {
    // Skips when the fragment is not added, not visible to the user, or already loaded for this
    // view.
    if (!isAdded || !userVisibleHint || dataLoaded) {
      return
    }
    dataLoaded = true
    arguments?.getParcelable<Schedules>("args_schedules")?.let {
      // A null or empty list in the arguments shows the empty state without asking the presenter.
      if (it.schedules != null && !it.schedules.isEmpty()) {
        if (isRoundMode) {
          // The arguments give the starting round and the upper bound the next button checks.
          totalRounds = it.totalRound
          round = it.currentRound
          view!!.findViewById<TextView>(R.id.tvRound).text = "第${round}轮"
          presenter?.loadRound(round)
        } else {
          // The round controls are hidden in full-list mode.
          view!!.findViewById<ConstraintLayout>(R.id.roundLayout).visibility = View.GONE
          presenter?.loadAllSchedules()
        }
      } else {
        view!!.findViewById<MultiStateView>(R.id.multiStateView)
            .viewState = MultiStateView.VIEW_STATE_EMPTY
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_data_schedule, container, false)

  override fun onDestroyView() {
    presenter?.detach()
    super.onDestroyView()
  }
}
