/*
 * Shows a list of matches for the status passed in at creation, with a top sheet of league options
 * that filters them. The presenter loads matches and options and reports back through showMatches,
 * onOptionsLoaded, onOptionsUpdated and showSelectedCount. Those calls feed the match controller,
 * the multi-state view and the options grid. The loaded flag makes the first load wait until the
 * view is ready and the fragment is active. Retry, empty-view taps and view destruction clear that
 * flag. EventBus events open or close the sheet and trigger presenter refreshes.
 */
package kqiu.android.ui.schedule

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import kotlinx.android.synthetic.main.fragment_schedule.*
import kqiu.android.R
import kqiu.android.event.DataRefreshEvent
import kqiu.android.event.LiveStatusEvent
import kqiu.android.event.OptionsClickEvent
import kqiu.android.event.OptionsStateEvent
import kqiu.android.helper.AnalyticsHelper
import kqiu.android.helper.ErrorType
import kqiu.android.helper.MatchNavigator
import kqiu.android.helper.ToastHelper
import kqiu.android.model.match.LeagueOption
import kqiu.android.model.match.LeagueOptions
import kqiu.android.model.match.Match
import kqiu.android.ui.base.BaseFragment
import kqiu.android.widget.TopSheetBehavior
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 赛程页
 */
class ScheduleFragment : BaseFragment(), ScheduleController.MatchClickCallback, ScheduleOptionsListener,
    ScheduleView2 {
  /**
   * Defaults to 1 and is replaced from the arguments in onCreate. Only a value other than 1 adds
   * the scroll listener that calls loadMore.
   */
  private var status = 1

  private var sheetBehavior: TopSheetBehavior<View>? = null

  /**
   * Set before loading starts, so repeated onResume and visibility calls cannot start a second
   * first load.
   */
  private var loaded = false

  private var presenter: SchedulePresenter2? = null

  private var adapter: ScheduleAdapter? = null

  private var controller: ScheduleController? = null

  /**
   * Passed to every loadMatches and loadMore call. onOptionsLoaded fills it with every option, and
   * showSelectedCount replaces it with the list it receives.
   */
  private var selectedOptions: List<LeagueOption> = emptyList()

  /**
   * All three checks must pass. For example, onResume on an inactive fragment does nothing, and a
   * later setUserVisibleHint call performs the load once the fragment is active.
   */
  private fun loadDataIfVisible() {
    if (isViewReady() && isActiveFragment() && !loaded) {
      loaded = true
      presenter?.loadMatches(selectedOptions)
      presenter?.loadOptions()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_schedule, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // onDestroyView sets presenter to null, so a recreated view needs a new one here.
    if (presenter == null) presenter = SchedulePresenter2(status, this)
    // onCreate already registers, so this guard stops a second registration.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    this.ptrLayout.setPtrHandler(object : PtrHandler {
      override fun onRefreshBegin(frame: PtrFrameLayout?) {
        // Pull-to-refresh reloads matches with the current selection and also calls refresh.
        presenter?.loadMatches(selectedOptions)
        presenter?.refresh()
      }

      override fun checkCanDoRefresh(
        frame: PtrFrameLayout?, content: View?, header: View?
      ): Boolean {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
      }
    })
    controller = ScheduleController(this)
    controller?.setFilterDuplicates(true)
    recyclerView.setController(controller)
    // The presenter receives the two positions read from the layout manager on every scroll
    // callback.
    if (status != 1) {
      recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private val layoutManager: LinearLayoutManager

        init {
          layoutManager = recyclerView.layoutManager as LinearLayoutManager
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          val fromPosition = layoutManager.q()
          val toPosition = layoutManager.I()
          presenter?.loadMore(selectedOptions, fromPosition, toPosition)
        }
      })
    }

    sheetBehavior = TopSheetBehavior.from(topSheet)
    sheetBehavior?.addCallback(object : TopSheetBehavior.Callback() {
      // Posts true for any new state other than 4, which is the state the mask tap sets.
      override fun onStateChanged(bottomSheet: View, newState: Int) =
        EventBus.getDefault().post(OptionsStateEvent(newState != 4))

      override fun onSlide(bottomSheet: View, slideOffset: Float) {
        mask.alpha = slideOffset
        // The mask is hidden only at an offset of exactly 0, so any partial slide keeps it
        // clickable.
        mask.visibility = if (slideOffset == 0.0f) View.GONE else View.VISIBLE
      }
    })
    mask.setOnClickListener {
      sheetBehavior?.state = 4
    }
    switchAll.setOnCheckedChangeListener { _, isChecked ->
      adapter?.setAllSelected(isChecked)
    }
    btnConfirm.setOnClickListener {
      // With an empty selection, only a toast appears and the sheet stays as it is.
      if (selectedOptions.isEmpty()) {
        ToastHelper.show(this@ScheduleFragment, "请选择至少一种赛事")
        return@setOnClickListener
      }
      sheetBehavior?.state = 4
      multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
      // The loading view is shown first, but matches are requested only when the presenter has no
      // load running.
      if (isViewReady() && isActiveFragment() && !isLoading()) {
        presenter?.loadMatches(selectedOptions)
      }
    }
  }

  override fun showError(message: String, type: ErrorType) {
    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
    // Clearing loaded lets loadDataIfVisible request both matches and options again.
    tvRetry.setOnClickListener {
      loaded = false
      loadDataIfVisible()
      multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
    }
  }

  @SuppressLint("SetTextI18n")
  override fun showSelectedCount(selectedOptions: List<LeagueOption>) {
    // The count label and the filter used by later loads both follow this list.
    this.selectedOptions = selectedOptions
    tvTotalCount.text = "已选中赛事：${selectedOptions.size}"
  }

  override fun onMatchClick(match: Match) {
    context?.let { MatchNavigator.navigate(it, match, "赛程") }
    AnalyticsHelper.trackMatchClick(
      match.gameId,
      "${match.homeTeamName} VS ${match.awayTeamName}",
      "赛程"
    )
  }

  override fun finishRefresh() {
    ptrLayout?.refreshComplete()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // newInstance supplies this argument, so a fragment created without arguments throws here.
    status = arguments!!.getInt("args_status")
    presenter = SchedulePresenter2(status, this)
    EventBus.getDefault().register(this)
  }

  override fun onOptionsLoaded(options: List<LeagueOptions>) {
    // On first load, every option in every group counts as selected. Groups with no options are
    // left out of the grid.
    selectedOptions =
      options.flatMap { it.leagueOptions }.toList()
    setupOptionsGrid(options.filter { it.leagueOptions.isNotEmpty() }
      .onEach { it.leagueOptions.forEach { option -> option.selected = true } })
  }

  override fun onOptionsUpdated(options: List<LeagueOptions>) {
    ptrLayout?.refreshComplete()
    // Keeps the user's selection across updates by matching leagueId. For example, with leagues 1
    // and 3 selected and an update listing 1, 2 and 3, only 1 and 3 are checked.
    options.forEach { it.leagueOptions.forEach { opt -> opt.selected = selectedOptions.find { sOpt -> sOpt.leagueId == opt.leagueId } != null } }
    setupOptionsGrid(options)
  }

  private fun setupOptionsGrid(list: List<LeagueOptions>) {
    rvOptions.run {
      // Each call builds a new four-column manager and adapter, and the adapter attaches to the
      // manager before the RecyclerView receives either.
      val manager = GridLayoutManager(context, 4)
      this@ScheduleFragment.adapter = ScheduleAdapter(status, list, this@ScheduleFragment).apply {
        attachTo(manager)
      }
      layoutManager = manager
      adapter = this@ScheduleFragment.adapter
      this@ScheduleFragment.adapter?.refresh()
    }
  }

  override fun showMatches(matches: List<Match>) {
    // An empty result shows the empty view, and tapping it retries the same way the error view
    // does.
    if (matches.isEmpty()) {
      multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
      tvEmpty.setOnClickListener {
        loaded = false
        loadDataIfVisible()
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
      }
    } else {
      // The controller was set in onViewCreated to filter duplicate items.
      controller?.setData(matches)
      multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
    }
  }

  override fun onDestroyView() {
    // Clearing loaded means a recreated view loads again from scratch.
    presenter?.release()
    presenter = null
    loaded = false
    EventBus.getDefault().unregister(this)
    super.onDestroyView()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: OptionsClickEvent) {
    // Clicks are ignored unless this fragment's view is ready and the fragment is active.
    if (isViewReady() && isActiveFragment()) {
      sheetBehavior?.run {
        if (state == 4) {
          state = 3
          mask.visibility = View.VISIBLE
        }
        if (state == 3) {
          state = 4
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: LiveStatusEvent) {
    if (isActiveFragment() && isViewReady()) presenter?.refresh()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: DataRefreshEvent) {
    // Unlike LiveStatusEvent, this refreshes without any visibility check, as long as a presenter
    // exists.
    presenter?.refresh()
  }

  override fun onResume() {
    super.onResume()
    loadDataIfVisible()
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    loadDataIfVisible()
    // Hiding the fragment sets the sheet to state 4, the same as tapping the mask.
    if (!isVisibleToUser) sheetBehavior?.state = 4
  }

  companion object {
    /**
     * Stores status under the key that onCreate reads back.
     */
    fun newInstance(status: Int): ScheduleFragment {
      return ScheduleFragment().apply {
        arguments = bundleOf("args_status" to status)
      }
    }
  }
}
