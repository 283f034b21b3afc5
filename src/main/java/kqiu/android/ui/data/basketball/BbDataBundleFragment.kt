/*
 * Hosts a two-tab pager for one basketball league. The league option arrives in the arguments
 * under "args_league", and onViewCreated hands it to an inner FragmentPagerAdapter that builds a
 * rank page at position 0 and a schedule page at any other position. It then binds the TabLayout
 * to the same ViewPager, so the tab titles come from getPageTitle. Build it with newInstance,
 * since the key that method writes must match the one read back here.
 */
package kqiu.android.ui.data.basketball

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import garnenia.winpowerdata.R
import kqiu.android.model.match.LeagueOption
import kqiu.android.ui.base.BaseFragment

class BbDataBundleFragment : BaseFragment() {

    private var leagueOption: LeagueOption? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_data_bundle_bb, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        leagueOption = arguments?.getParcelable("args_league")
        // Without a league option no adapter is set and the pager stays empty.
        leagueOption?.let {
            // Pages live in the child fragment manager, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            // resumes only the page on screen, so a page's onResume work runs only when that page
            // is shown.
            view.findViewById<ViewPager>(R.id.viewPager).adapter = PagerAdapter(it, childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            view.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(view.findViewById(R.id.viewPager))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class PagerAdapter(private val option: LeagueOption, fragmentManager: FragmentManager, behavior: Int) : FragmentPagerAdapter(fragmentManager, behavior) {

        override fun getCount(): Int = 2

        /**
         * Titles follow the same position split as getItem, so tab 0 always names the rank page.
         */
        override fun getPageTitle(position: Int): CharSequence = if (position == 0) "积分榜" else "赛程"

        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                BbDataRankFragment.newInstance(option)
            } else {
                BbDataScheduleFragment.newInstance(option, "数据-篮球-赛程")
            }
        }

    }

    companion object {
        fun newInstance(league: LeagueOption): BbDataBundleFragment {
            val fragment = BbDataBundleFragment()
            fragment.arguments = bundleOf("args_league" to league)
            return fragment
        }
    }
}
