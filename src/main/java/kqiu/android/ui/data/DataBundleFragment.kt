/*
 * Shows one league's data as tabbed pages. The LeagueOption comes from the arguments, a
 * BundlePresenter fetches that league's bundle, and showBundle turns the result into ranking and
 * schedule child fragments inside a ViewPager. loadData runs from both onResume and
 * setUserVisibleHint, and the loaded flag keeps it to one request per view until an error retry or
 * onDestroyView resets it. titles and fragments fill up in showBundle and are cleared in
 * onDestroyView, so each new view rebuilds its pages from a fresh response.
 */
package kqiu.android.ui.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.kennyc.view.MultiStateView
import kqiu.android.R
import kqiu.android.helper.ErrorType
import kqiu.android.model.match.LeagueBundle
import kqiu.android.model.match.LeagueOption
import kqiu.android.ui.base.BaseFragment

class DataBundleFragment : BaseFragment(), BundleView {

    private lateinit var leagueOption: LeagueOption
    private var presenter: BundlePresenter? = null

    private var loaded = false
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    companion object {

        // The league is stored under args_league, which onCreate reads back with !!, so a fragment
        // created without this factory throws in onCreate.
        fun newInstance(league: LeagueOption): DataBundleFragment {

            val dataBundleFragment = DataBundleFragment()
            dataBundleFragment.arguments = bundleOf("args_league" to league)
            return dataBundleFragment
        }
    }

    private fun loadData() {

        // The request goes out only when both base-class checks pass and this view has not loaded
        // yet; loaded is set first, so a later call from the other lifecycle hook does not repeat
        // it.
        if (A() && C() && !loaded) {

            loaded = true
            presenter?.loadBundle(leagueOption.leagueId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // onDestroyView detaches and nulls the presenter, so a view recreated from the back stack
        // gets a fresh one here; onCreate covers the first view.
        if (presenter == null) {
            presenter = BundlePresenter(this)
        }
        return inflater.inflate(R.layout.fragment_data_bundle, container, false)
    }


    override fun showError(message: String, type: ErrorType) {

        view!!.findViewById<MultiStateView>(R.id.multiStateView)
                .viewState = MultiStateView.VIEW_STATE_ERROR
        view!!.findViewById<TextView>(R.id.tvRetry)
                .setOnClickListener {
                    // Clearing loaded lets loadData send the request again while the state
                    // switches to loading.
                    loaded = false
                    loadData()
                    view!!.findViewById<MultiStateView>(R.id.multiStateView)
                            .viewState = MultiStateView.VIEW_STATE_LOADING
                }
    }

    override fun showBundle(bundle: LeagueBundle) {

        // Each non-null section adds a title and a fragment together, keeping both lists the same
        // length for the adapter, with rankings always before the schedule.
        if (bundle.rankingBundles != null) {

            titles.add("积分榜")
            fragments.add(
                    DataRankingFragment.newInstance(leagueOption.leagueId, bundle.rankingBundles)
            )
        }

        if (bundle.scheduleBundles != null) {

            titles.add("赛程")
            fragments.add(
                    DataScheduleFragment.newInstance(bundle.scheduleBundles, leagueOption.leagueId, bundle.scheduleBundles.hasRound())
            )
        }

        if (titles.isNotEmpty() && fragments.isNotEmpty()) {

            view!!.findViewById<ViewPager>(R.id.viewPager)
                    .adapter = BundlePagerAdapter(titles, fragments, childFragmentManager)
            // With a single page, for example rankings only, the tab strip is hidden.
            view!!.findViewById<TabLayout>(R.id.tabLayout)
                    .visibility = if (fragments.size < 2) View.GONE else View.VISIBLE
            view!!.findViewById<TabLayout>(R.id.tabLayout)
                    .setupWithViewPager(view!!.findViewById<ViewPager>(R.id.viewPager))
            view!!.findViewById<MultiStateView>(R.id.multiStateView)
                    .viewState = MultiStateView.VIEW_STATE_CONTENT
        } else {
            // Reached when both sections are null, so neither list received an entry.
            view!!.findViewById<MultiStateView>(R.id.multiStateView)
                    .viewState = MultiStateView.VIEW_STATE_EMPTY
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        leagueOption = arguments!!.getParcelable("args_league")!!
        presenter = BundlePresenter(this)
    }

    override fun onDestroyView() {

        if (presenter != null) {
            presenter!!.detach()
            presenter = null
        }
        // Resetting loaded and clearing the lists makes the next view request again and build its
        // pages from scratch, instead of appending to the old ones.
        loaded = false
        titles.clear()
        fragments.clear()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        loadData()
    }

}
