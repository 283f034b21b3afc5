/*
 * Hosts three ScheduleFragment pages in a tabbed ViewPager, one per statusTitles entry, and hands
 * each page the ScheduleListener set on this fragment. Page position p gets status string p+1, so
 * the tabs map to statuses "1", "2" and "3". A SchedulePresenter is started with the view and
 * destroyed with it. Its only effect here is to move the pager to the second page when
 * onSwitchTab(true) arrives.
 */
package kqiu.android.ui.schedule.football

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_schedule_status.*
import app.android.helper.MessageType
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.schedule.ScheduleListener

class FbStatusFragment : BaseFragment() {

    companion object {
        fun create() : FbStatusFragment {
            return FbStatusFragment()
        }
    }

    /**
     * Only reaches pages through getItem and the restore loop after the adapter is set, so
     * setListener must be called before onViewCreated for the pages to get it.
     */
    private var listener: ScheduleListener? = null
    private var presenter: SchedulePresenter? = null
    private val statusTitles = listOf(
        "进行中",
        "未开始",
        "已完赛"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_schedule_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With three pages, a limit of 2 keeps every page alive whichever tab is shown, so
        // switching tabs does not recreate pages. Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
        // the shown page is resumed.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = statusTitles.size

            override fun getPageTitle(position: Int): CharSequence? {
                return statusTitles[position]
            }

            override fun getItem(position: Int): Fragment {
                val fragment = ScheduleFragment.newInstance((position+1).toString())
                // getItem runs only when the pager has no fragment for that position; a page
                // restored by childFragmentManager receives this listener below instead.
                fragment.setListener(listener)
                return fragment
            }
        }
        childFragmentManager.fragments.filterIsInstance<ScheduleFragment>().forEach { it.setListener(listener) }

        tabLayout.setupWithViewPager(viewPager)

        presenter = SchedulePresenter(object : PresenterCallback {
            override fun showError(message: String, type: MessageType) {
                // Errors are ignored on this screen
            }

            override fun onSwitchTab(show: Boolean) {
                if (show) {
                    viewPager.currentItem = 1
                }
            }
        })
        presenter!!.start()
    }

    override fun onDestroyView() {
        presenter?.destroy()
        super.onDestroyView()
    }

    fun setListener(listener: ScheduleListener?) {
        this.listener = listener
    }

    /**
     * Uses viewPager, so it only works between onViewCreated and onDestroyView; tab is a page
     * index from 0 to 2.
     */
    fun setCurrentTab(tab: Int) {
        viewPager.currentItem = tab
    }
}
