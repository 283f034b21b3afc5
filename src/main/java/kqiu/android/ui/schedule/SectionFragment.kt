/*
 * Hosts a pager with a football and a basketball status tab under a filter sheet, and serves as
 * the listener for both tab fragments. onViewCreated adds a status bar margin and makes the
 * options button attach the sheet to its mask. It then reuses or creates the two tab fragments,
 * registers itself on them, and builds the pager adapter and tab layout. showOptions and
 * updateOptions hand status and grouped league options to the sheet, while page changes and
 * onPause reset it.
 */
package kqiu.android.ui.schedule

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.l
import androidx.viewpager.widget.ViewPager
import kqiu.android.R
import app.android.helper.StatusBarHelper
import kqiu.android.model.match.GroupedLeagueOptions
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.schedule.basketball.BbStatusFragment
import kqiu.android.ui.schedule.football.FbStatusFragment
import kqiu.android.widget.CheckableImageView
import kqiu.android.widget.VariableTabLayout
import track.page.core.PageNameProvider

/**
 * 球赛赛程频道
 */
class SectionFragment : BaseFragment(), PageNameProvider, ScheduleListener {
    /**
     * The order must match fragments, football first and basketball second; the pager's page count
     * and titles both come from this list.
     */
    private val tabTitles = listOf("足球", "篮球")
    /**
     * Set only in onViewCreated, so calling updateStatusFilter before then throws; index 0 holds
     * the football fragment and 1 the basketball one.
     */
    private lateinit var fragments: List<Fragment>

    companion object {
        fun create(): SectionFragment {
            return SectionFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(garnenia.winpowerdata.R.layout.fragment_schedule_section, container, false)
    }

    fun updateStatusFilter(status: Int, isBasket: Boolean) {
        if (isBasket) {
            (fragments[1] as BbStatusFragment).selectTab(status)
        } else {
            (fragments[0] as FbStatusFragment).setCurrentTab(status)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 为状态栏留出顶部边距
        if (Build.VERSION.SDK_INT >= 21) {
            val toolbar = requireView().findViewById<View>(R.id.base)
            val p = requireView().findViewById<View>(R.id.base).layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(0, StatusBarHelper.getStatusBarHeight(this), 0, 0)
            toolbar.layoutParams = p
        }

        // Every click calls attach again with the mask and this button.
        requireView().findViewById<CheckableImageView>(R.id.ivOptions).setOnClickListener {
            requireView().findViewById<FilterLayout>(R.id.topSheet).attach(requireView().findViewById(R.id.mask),
                requireView().findViewById(R.id.ivOptions)
            )
        }
        // 设置viewpager
        // After a recreation the pager shows the tab fragments its fragment manager restored, so
        // those are taken (and given the listener) before new ones are made.
        val tabFragment = Q().fragments.filterIsInstance<FbStatusFragment>().firstOrNull() ?: FbStatusFragment.create()
        tabFragment.setListener(this)

        val tabBbFragment = Q().fragments.filterIsInstance<BbStatusFragment>().firstOrNull() ?: BbStatusFragment.create()
        tabBbFragment.setListener(this)

        // The pager shows these same instances, restored or handed back by getItem, so the
        // listeners set above stay attached.
        fragments = listOf(
            tabFragment,
            tabBbFragment
        )

        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = object :
            l(Q(), 1) {
            // The count comes from tabTitles while getItem indexes fragments, so the two lists
            // must stay the same length.
            override fun getCount(): Int = tabTitles.size
            override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // 切换时重置
        requireView().findViewById<ViewPager>(R.id.viewPager).a(object : ViewPager.SimpleOnPageChangeListener() {
            // Every page change resets the filter sheet, whichever tab was shown before.
            override fun onPageSelected(position: Int) {
                requireView().findViewById<FilterLayout>(R.id.topSheet).reset()
            }

        })
        requireView().findViewById<VariableTabLayout>(R.id.tabLayout).setupTabs(
            tabTitles, requireView()
                .findViewById(R.id.viewPager)
        )
    }

    override fun showOptions(status: String, options: List<GroupedLeagueOptions>) {
        requireView().findViewById<FilterLayout>(R.id.topSheet).bindWithoutOptions(status, options)
    }

    override fun updateOptions(status: String, options: List<GroupedLeagueOptions>) {
        requireView().findViewById<FilterLayout>(R.id.topSheet).bindWithOptions(status, options)
    }

    /**
     * Also reset on pause, so the sheet is reset whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<FilterLayout>(R.id.topSheet).reset()
    }
}
