/*
 * Shows a basketball match's per-company index tables under three sub-tabs tagged "eu", "asia" and
 * "bs". Selecting a tab switches which header row is visible and asks CompanyIndexPresenter to
 * load that tag. The presenter answers through the CompanyIndexView callbacks, and each one
 * replaces the whole Epoxy model list. The presenter exists only after onViewCreated has run, and
 * onDestroyView detaches it. The match id comes from the arguments that newInstance sets.
 */
package kqiu.android.ui.basketball.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.tabs.TabLayout
import kqiu.android.R
import kqiu.android.analytics.AnalyticsTracker
import app.android.helper.MessageType
import app.android.helper.toast
import kqiu.android.model.basketball.CompanyIndex
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.basketball.epoxy.EuIndexModel
import kqiu.android.ui.basketball.epoxy.IndexRowModel
import kqiu.android.ui.basketball.index.detail.IndexChangesActivity
import kqiu.android.widget.multistate.EmptyStateModel

class CompanyIndexFragment : BaseFragment(), CompanyIndexView {
    private lateinit var presenter: CompanyIndexPresenter
    private lateinit var matchId: String

    companion object {
        /**
         * The two keys stored here are read back under the same names: the match id in
         * onViewCreated, and the source page only in onResume for analytics.
         */
        fun newInstance(matchId: String, source: String): CompanyIndexFragment {
            return CompanyIndexFragment().apply {
                arguments = bundleOf(
                    "args_match_id" to matchId,
                    "source_page" to source
                )
            }
        }
    }

    private var sourceReported = false // 数据上报标记

    override fun onDestroyView() {
        super.onDestroyView()
        // presenter is lateinit, so this throws UninitializedPropertyAccessException if
        // onViewCreated never ran for this view.
        presenter.detach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(garnenia.winpowerdata.R.layout.fragment_company_index, container, false)
    }

    override fun showEmptyState() {
        // Swaps out any index rows for one placeholder row with the fixed id "empty".
        val epoxyRecyclerView = this.requireView().findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
        val emptyRow = EmptyStateModel()
        emptyRow.id("empty")
        emptyRow.iconRes(garnenia.winpowerdata.R.drawable.ic_empty_data)
        epoxyRecyclerView.setModels(listOf(emptyRow))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val subTabLayout = this.requireView().findViewById<TabLayout>(R.id.subTabLayout)
        val euTab = subTabLayout.newTab()
        euTab.text = "欧指"
        euTab.tag = "eu"
        subTabLayout.addTab(euTab)

        val asTab = subTabLayout.newTab()
        asTab.text = "亚指"
        asTab.tag = "asia"
        subTabLayout.addTab(asTab)

        val bsTab = subTabLayout.newTab()
        bsTab.text = "总分"
        bsTab.tag = "bs"
        subTabLayout.addTab(bsTab)

        // A missing argument becomes an empty string, and the presenter is still created and used
        // with it.
        matchId = arguments?.getString("args_match_id") ?: ""
        presenter = CompanyIndexPresenter(this, matchId)

        // The listener is registered after the tabs are added, so the automatic selection of the
        // first tab during addTab does not reach it, which is why an explicit load follows below.
        subTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val euIndexHeader = this@CompanyIndexFragment.requireView().findViewById<View>(R.id.euIndexHeader)
                val asIndexHeader = this@CompanyIndexFragment.requireView().findViewById<View>(R.id.asIndexHeader)
                val scoreIndexHeader = this@CompanyIndexFragment.requireView().findViewById<View>(R.id.scoreIndexHeader)
                // All headers are first made visible, and the when below hides two of them, so a
                // position outside 0..2 leaves all three showing.
                euIndexHeader.visibility = View.VISIBLE
                asIndexHeader.visibility = View.VISIBLE
                scoreIndexHeader.visibility = View.VISIBLE

                when (tab.position) {
                    0 -> {
                        euIndexHeader.visibility = View.VISIBLE
                        asIndexHeader.visibility = View.GONE
                        scoreIndexHeader.visibility = View.GONE
                    }
                    1 -> {
                        asIndexHeader.visibility = View.VISIBLE
                        euIndexHeader.visibility = View.GONE
                        scoreIndexHeader.visibility = View.GONE
                    }
                    2 -> {
                        scoreIndexHeader.visibility = View.VISIBLE
                        euIndexHeader.visibility = View.GONE
                        asIndexHeader.visibility = View.GONE
                    }
                }

                // Every tab created above has a String tag, so this cast holds for these tabs.
                presenter.loadIndices(tab.tag as String)
            }
        })
        val recyclerView = this.requireView().findViewById<RecyclerView>(R.id.epoxyRecyclerView)
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // This reads "eu" from the first tab, so the first load is the European table without the
        // header switch above having run.
        val defaultTabTag = subTabLayout.getTabAt(0)?.tag as String
        presenter.loadIndices(defaultTabTag)
    }

    override fun showError(message: String, type: MessageType) {
        toast(message)
    }

    override fun showEuIndices(euIndices: ArrayList<CompanyIndex>) {
        // Each row's startOddsData and oddsData are comma-separated, and only fields 0 and 2 are
        // shown here; "1.5,3.0,2.4" gives startValue0 "1.5" and startValue2 "2.4". A string with
        // fewer than three fields throws IndexOutOfBoundsException.
        val rows = euIndices.mapIndexed { index, row ->
            val startData = row.startOddsData.split(',');
            val endData = row.oddsData.split(',');
            EuIndexModel().also {
                // The ids carry a per-tab prefix plus the list index, so eu_0, as_0 and score_0
                // stay distinct Epoxy ids.
                it.id("eu_$index")
                it.company(row.company)
                it.startValue2(startData[2])
                it.startValue0(startData[0])
                it.endValue2(endData[2])
                it.endValue0(endData[0])
                // A tap on any row opens the change screen with the whole list and the tab tag,
                // not the single tapped company; context!! throws if the fragment is detached at
                // that moment.
                it.clickListener(View.OnClickListener {
                    IndexChangesActivity.start(context!!, matchId, "eu", euIndices)
                })
            }
        }
        val epoxyRecyclerView = this.requireView().findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
        epoxyRecyclerView.setModels(rows)
    }

    override fun showAsIndices(asIndices: ArrayList<CompanyIndex>) {
        // Asian rows use all three comma-separated fields, so both strings need at least three
        // parts.
        val rows = asIndices.mapIndexed { index, row ->
            val startData = row.startOddsData.split(',');
            val endData = row.oddsData.split(',');
            IndexRowModel().also {
                it.id("as_$index")
                it.company(row.company)
                it.startValue2(startData[2])
                it.startValue1(startData[1])
                it.startValue0(startData[0])
                it.endValue2(endData[2])
                it.endValue1(endData[1])
                it.endValue0(endData[0])
                it.clickListener(View.OnClickListener {
                    IndexChangesActivity.start(context!!, matchId, "asia", asIndices)
                })
            }
        }
        val epoxyRecyclerView = this.requireView().findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
        epoxyRecyclerView.setModels(rows)
    }

    override fun showScoreIndices(scoreIndices: ArrayList<CompanyIndex>) {
        // Same three-field layout as the Asian rows, but with "score_" ids and the "bs" tag passed
        // on a tap.
        val rows = scoreIndices.mapIndexed { index, row ->
            val startData = row.startOddsData.split(',');
            val endData = row.oddsData.split(',');
            IndexRowModel().also {
                it.id("score_$index")
                it.company(row.company)
                it.startValue2(startData[2])
                it.startValue1(startData[1])
                it.startValue0(startData[0])
                it.endValue2(endData[2])
                it.endValue1(endData[1])
                it.endValue0(endData[0])
                it.clickListener(View.OnClickListener {
                    IndexChangesActivity.start(context!!, matchId, "bs", scoreIndices)
                })
            }
        }
        val epoxyRecyclerView = this.requireView().findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
        epoxyRecyclerView.setModels(rows)
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on the fragment instance, so each instance reports its page view once
        // however often it resumes; a missing source argument is sent as the text "null" by
        // toString.
        if (!this.sourceReported) {
            this.sourceReported = true
            AnalyticsTracker.trackPage("欧亚指数", arguments?.getString("source_page").toString())
        }
    }
}
