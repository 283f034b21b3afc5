/*
 * Shows a league's standings list with pull-to-refresh. The league id argument is used to build
 * the presenter in onViewCreated. onResume and each pull call load, and the presenter answers with
 * showRankings or showError, both of which end the pull animation. Errors appear as a toast and
 * leave the state view as it was, so standings that were already loaded stay visible.
 */
package kqiu.android.ui.data.football

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.kennyc.view.MultiStateView
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_data_ranking.*
import app.android.helper.MessageType
import app.android.helper.showToast
import kqiu.android.model.match.Rankings
import kqiu.android.ui.base.BaseFragment

class DataRankingFragment : BaseFragment(),
    DataRankingView {

    private var rankingsController: RankingsController? = null

    private var presenter: DataRankingPresenter? = null

    companion object {

        fun newInstance(leagueId: String): DataRankingFragment {
            val fragment = DataRankingFragment()
            fragment.arguments = bundleOf(
                "args_leagueId" to leagueId
            )

            return fragment
        }
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_data_ranking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 创建 Presenter
        arguments?.also {
            val leagueId = it.getString("args_leagueId")
            if (null != leagueId) {
                presenter = DataRankingPresenter(leagueId, this)
            }
        }

        // Ranking Controller
        rankingsController = RankingsController().apply {
            setFilterDuplicates(true)
        }
        rankingsController?.let {
            recyclerView.setController(it)
        }

        // PtrLayout Refresh
        ptrLayout.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                presenter?.load()
            }

            // This delegates to the library default, which allows the pull only when the content
            // cannot scroll further up.
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View?, header: View?): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
            }
        })
    }

    override fun showError(message: String, errorType: MessageType) {
        showToast(this, message)
        // The ?. call skips the view when it is no longer available, for example when a result
        // arrives after the view has been destroyed.
        ptrLayout?.refreshComplete()
    }

    override fun showRankings(rankings: List<Rankings>) {
        ptrLayout?.refreshComplete()
        if (rankings.isEmpty()) {
            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
            ivEmpty.setImageResource(R.drawable.ic_empty_data)
        } else {
            rankingsController?.setData(rankings)
            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        }
    }

    override fun onResume() {
        super.onResume()
        // A null presenter (no league id argument) makes the ?. call a no-op, so only a stale
        // presenter reloads.
        if (null == presenter || presenter?.isStale() == true) {
            presenter?.load()
        }
    }
}
