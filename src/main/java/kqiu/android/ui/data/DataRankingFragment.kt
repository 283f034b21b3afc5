/*
 * Shows a league's ranking tables in an Epoxy list. The rankings passed in the arguments are bound
 * to a RankingsController on the first load, with no request needed. A pull-to-refresh asks a
 * RankingPresenter for new data, which showRankings pushes into that same controller. loadRankings
 * is called from onResume and setUserVisibleHint, and the loaded flag, reset in onDestroyView,
 * limits binding to once per view.
 */
package kqiu.android.ui.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyRecyclerView
import com.kennyc.view.MultiStateView
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import kqiu.android.R
import kqiu.android.helper.ErrorType
import kqiu.android.helper.ToastHelper
import kqiu.android.model.match.Rankings
import kqiu.android.ui.base.BaseFragment
import kqiu.android.widget.pulltorefresh.PtrLayout

class DataRankingFragment : BaseFragment(), RankingView {

    private var presenter: RankingPresenter? = null
    private var controller: RankingsController? = null

    private var loaded = false

    companion object {

        /**
         * leagueId is what lets the page build a presenter for refresh, while rankings supply the
         * first content.
         */
        fun newInstance(leagueId: String, rankings: List<Rankings>): DataRankingFragment {

            val dataRankingFragment = DataRankingFragment()
            dataRankingFragment.arguments = bundleOf("args_leagueId" to leagueId, "args_rankings" to rankings)
            return dataRankingFragment
        }
    }

    private fun loadRankings() {

        // This runs from onResume and setUserVisibleHint. The loaded flag limits binding the
        // argument rankings to once per view.
        if (A() && C() && !loaded) {

            loaded = true

            val rankings: ArrayList<Rankings>? = arguments?.getParcelableArrayList("args_rankings")
            // If the rankings argument is missing, the view state is left as the layout set it.
            if (rankings != null) {

                if (rankings.isEmpty()) {

                    view!!.findViewById<MultiStateView>(R.id.multiStateView)
                            .viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {

                    controller = RankingsController().apply {
                        // Epoxy then removes models with duplicate ids found while building,
                        // instead of keeping both.
                        setFilterDuplicates(true)
                        setData(rankings)
                    }
                    view!!.findViewById<EpoxyRecyclerView>(R.id.recyclerView)
                            .setController(controller!!)

                    view!!.findViewById<MultiStateView>(R.id.multiStateView)
                            .viewState = MultiStateView.VIEW_STATE_CONTENT
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_data_ranking, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val leagueId = arguments?.getString("args_leagueId")
        // Without a leagueId no presenter is made, so a pull calls nothing.
        if (leagueId != null) presenter = RankingPresenter(leagueId, this)

        // init ptr layout
        view!!.findViewById<PtrLayout>(R.id.ptrLayout)
                .setPtrHandler(object : PtrHandler {

                    override fun onRefreshBegin(frame: PtrFrameLayout) {
                        presenter?.refresh()
                    }

                    // A pull is only accepted when the content cannot scroll further up.
                    override fun checkCanDoRefresh(frame: PtrFrameLayout?, page: View?, header: View?): Boolean =
                            PtrDefaultHandler.checkContentCanBePulledDown(frame, page, header)
                })
    }

    override fun showError(message: String, type: ErrorType) {
        // Both result callbacks end the pull indicator; the safe calls make a result that arrives
        // without a view do nothing.
        view?.findViewById<PtrLayout>(R.id.ptrLayout)?.refreshComplete()
        ToastHelper.show(this, message)
    }

    override fun showRankings(rankings: List<Rankings>) {
        view?.findViewById<PtrLayout>(R.id.ptrLayout)?.refreshComplete()
        // controller stays null when the initial rankings were empty or missing, and refreshed
        // data is then not shown.
        controller?.setData(rankings)
    }

    override fun onDestroyView() {

        // The presenter is detached but kept; onViewCreated replaces it when the next view is
        // built.
        if (presenter != null) presenter!!.detach()
        loaded = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        loadRankings()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        loadRankings()
    }

}
