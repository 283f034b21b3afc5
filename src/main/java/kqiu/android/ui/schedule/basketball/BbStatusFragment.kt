/*
 * Hosts three BbScheduleFragment pages in a tabbed ViewPager, one per entry of tabTitles, and
 * passes its ScheduleListener down to each page. A page's position fixes its status argument and
 * its source label. setListener must be called before onViewCreated for the pages to receive the
 * listener.
 */
package kqiu.android.ui.schedule.basketball

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_schedule_status.*
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.schedule.ScheduleListener

class BbStatusFragment : BaseFragment() {
    companion object {
        fun newInstance(): BbStatusFragment {
            return BbStatusFragment()
        }
    }

    private var listener: ScheduleListener? = null
    /**
     * The order sets both the tab order and each page's status: index 0 gets "1", index 2 gets
     * "3".
     */
    private val tabTitles = listOf("进行中", "未开始", "已完赛")

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_schedule_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A limit of 2 keeps all three pages alive. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        // only the visible page reaches onResume, where BbScheduleFragment refreshes its data.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitles[position]
            }

            override fun getItem(position: Int): Fragment {
                // For example, position 1 gives status "2" and source "赛程-篮球-" followed by
                // tabTitles[1].
                return BbScheduleFragment.newInstance((position + 1).toString(), "赛程-篮球-${tabTitles[position]}").apply {
                    // Pages built here get the listener; pages restored by childFragmentManager
                    // get it below. It must be set before the adapter creates them.
                    setListener(listener)
                }
            }
        }
        childFragmentManager.fragments.filterIsInstance<BbScheduleFragment>().forEach { it.setListener(listener) }

        tabLayout.setupWithViewPager(viewPager)
    }

    fun setListener(listener: ScheduleListener?) {
        this.listener = listener
    }

    fun selectTab(index: Int) {
        // ViewPager clamps an index outside 0..2 to the nearest page.
        viewPager.currentItem = index
    }
}
