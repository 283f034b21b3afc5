/*
 * Loads a league's data bundle and turns it into one or two pages in a ViewPager: a standings page
 * when the bundle has rankings, and a schedule page when it has matches. onViewCreated reads the
 * LeagueOption argument and builds the presenter only if the argument is present. onResume then
 * asks for the load, and the presenter reports through showBundle or showError. The schedule page
 * is browsed by round when the match data has rounds, and by incremental loading otherwise. The
 * tab strip appears only when both pages exist.
 */
package kqiu.android.ui.data.football

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_data_bundle.*
import app.android.helper.MessageType
import kqiu.android.model.match.LeagueBundle
import kqiu.android.model.match.LeagueOption
import kqiu.android.ui.base.BaseFragment

class DataBundleFragment : BaseFragment(),
    DataBundleView {

    private var leagueOption: LeagueOption? = null

    private var presenter: DataBundlePresenter? = null

    companion object {

        fun newInstance(league: LeagueOption): DataBundleFragment {
            val fragment = DataBundleFragment()
            fragment.arguments = bundleOf(
                "args_league" to league
            )

            return fragment
        }
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_data_bundle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        leagueOption = arguments?.getParcelable("args_league")

        // 创建 Presenter
        if (null != leagueOption) {
            presenter = DataBundlePresenter(this)
        }
    }

    override fun showError(message: String, errorType: MessageType) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
        tvRetry.setOnClickListener {
            leagueOption?.let { league ->
                presenter?.load(league.leagueId)
            }
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        }
    }

    override fun showBundle(bundle: LeagueBundle) {
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        if (null != bundle.ranking) {
            titles.add("积分榜")
            // leagueOption!! relies on the value read in onViewCreated; the presenter is only
            // created when that value is non-null.
            fragments.add(DataRankingFragment.newInstance(leagueOption!!.leagueId))
        }

        val match = bundle.match
        if (null != match) {
            titles.add("赛程")

            if (match.hasRound()) {
                fragments.add(
                    DataScheduleViaRoundFragment.newInstance(
                        match.currentRound,
                        match.totalRound,
                        leagueOption!!.leagueId
                    )
                )
            } else {
                fragments.add(DataScheduleViaLoadFragment.newInstance(
                    leagueOption!!.leagueId
                ))
            }
        }

        // 未加载到任何数据
        if (titles.isEmpty() || fragments.isEmpty()) {
            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
            ivEmpty.setImageResource(R.drawable.ic_empty_data)
            return
        }

        // The pages live in the child fragment manager, and only the selected page is resumed, so
        // each page's onResume work runs only when that page is shown.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        // 仅一类数据, 不显示TabLayout
        if (fragments.size < 2) {
            tabLayout.visibility = View.GONE
        // 多类数据, 才显示TabLayout和Title
        } else {
            tabLayout.setupWithViewPager(viewPager)
        }

        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
    }

    override fun onResume() {
        super.onResume()
        // If no presenter exists the ?. call does nothing, so only a stale presenter triggers a
        // reload here.
        if (null == presenter || presenter?.isStale() == true) {
            leagueOption?.let { option ->
                presenter?.load(option.leagueId)
            }
        }
    }
}
