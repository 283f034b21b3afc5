/*
 * Hosts the schedule screen. A SchedulePresenter is started once the fragment is added and either
 * resumed or its hidden state changes. The multi-state view switches between error, loading and
 * content as the presenter reports back, and the content state builds a three-tab view pager. The
 * dataRequested flag stops a second start. Retry and onDestroyView clear it so loading can run
 * again. EventBus registration covers the view's lifetime, and OptionsStateEvent keeps the options
 * icon's selected state current.
 */
package kqiu.android.ui.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.fragment_live_schedule.*
import kqiu.android.R
import kqiu.android.event.OptionsClickEvent
import kqiu.android.event.OptionsStateEvent
import kqiu.android.helper.AnalyticsHelper
import kqiu.android.helper.ErrorType
import kqiu.android.ui.base.BaseFragment
import kqiu.android.widget.OnTabChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveScheduleFragment : BaseFragment(), ScheduleView {

    companion object Factory {
        fun create() = LiveScheduleFragment()
    }

    private var dataRequested = false
    private var presenter: SchedulePresenter? = null
    private val tabTitles = listOf("进行中", "未开赛", "已结束")
    /**
     * An index into tabTitles that starts at 1, the second tab. It is applied to the pager only
     * when onLivingEmpty is called with true.
     */
    private var currentTab = 1

    // Loads the schedule only once, and only while the fragment is attached.
    private fun tryLoadSchedule() {
        if (!isRemoving && isAdded && !dataRequested) {
            dataRequested = true
            presenter = SchedulePresenter(this).apply { start() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBus.getDefault().register(this)
    }

    override fun showError(message: String, type: ErrorType) {
        // 1 = error state
        multiStateView.viewState = 1
        tvRetry.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            // The old presenter is destroyed and the flag cleared first; otherwise tryLoadSchedule
            // would return without starting a new one.
            presenter?.destroy()
            dataRequested = false
            tryLoadSchedule()
            // 3 = loading state
            multiStateView.viewState = 3
        }
    }

    override fun onLivingEmpty(show: Boolean) {
        // 0 = content state
        multiStateView.viewState = 0

        ivOptions.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            EventBus.getDefault().post(OptionsClickEvent())
        }

        // With three titles this is 2, so every tab page stays loaded.
        viewPager.offscreenPageLimit = tabTitles.size - 1
        viewPager.adapter = ScheduleTabAdapter(tabTitles, childFragmentManager)

        tabLayout.setupWithViewPager(tabTitles, viewPager, object : OnTabChangeListener {
            override fun onTabSelected(i: Int) {
                AnalyticsHelper.trackPageView(null, "赛程-" + tabTitles[i])
            }
        })

        // When show is false, the stored currentTab is not applied to the pager.
        if (show) {
            viewPager.setCurrentItem(currentTab)
        }
    }

    fun setCurrentTab(tab: Int) {
        currentTab = tab
        // Before the view exists, the tab is only stored. onLivingEmpty applies it later when it
        // is called with true.
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab)
        }
    }

    override fun onDestroyView() {
        presenter?.destroy()
        dataRequested = false
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OptionsStateEvent) {
        ivOptions.isSelected = event.selected
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        tryLoadSchedule()
    }

    override fun onResume() {
        super.onResume()
        tryLoadSchedule()
    }
}
