/*
 * Lists expert bet recommendations, either for one match or for a set of bouts, depending on which
 * newInstance built it. onViewCreated creates an ExpertBetController whose clicks open
 * BetDetailActivity, attaches it to the list and asks ExpertBetPresenter to load by match id or by
 * bout indices. If neither is given, it shows the empty state. The presenter answers through the
 * ExpertBetView methods, which set the MultiStateView state and pass data to the controller, and
 * onDestroyView destroys the presenter.
 */
package kqiu.android.ui.bet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.android.helper.MessageType
import app.android.helper.showMessage
import com.airbnb.epoxy.EpoxyRecyclerView
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kqiu.android.R.id
import kqiu.android.analytics.AnalyticsTracker
import kqiu.android.model.entry.RecoBet
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.bet.detail.BetDetailActivity

class ExpertBetFragment : BaseFragment(), ExpertBetView {

    companion object {

        // 创建新的实例
        fun newInstance(
                matchId: String,
                sourcePage: String
        ): ExpertBetFragment {
            return ExpertBetFragment().apply {
                arguments = bundleOf(
                        "args_match_id" to matchId,
                        "args_source_page" to sourcePage
                )
            }
        }

        /**
         * This instance stores no match id, so onViewCreated takes the bouts branch.
         */
        fun newInstance(boutIndices: Array<String>, sourcePage: String): ExpertBetFragment {

            return ExpertBetFragment().apply {
                arguments = bundleOf(
                        "args_bout_indices" to boutIndices,
                        "args_source_page" to sourcePage
                )
            }
        }
    }

    private var hasTrackedPageView = false


    /**
     * 控制器和展示器
     */
    private lateinit var controller: ExpertBetController
    private lateinit var presenter: ExpertBetPresenter

    /**
     * View被销毁
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    /**
     *  创建View
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                R.layout.fragment_expert_idea, container, false
        )
    }

    override fun showEmpty() {
        requireView().findViewById<MultiStateView>(id.multiStateView).also {
            // This fragment uses the MultiStateView empty state directly and adds no empty-state
            // row to the list.
            it.viewState = MultiStateView.VIEW_STATE_EMPTY
        }
    }

    /**
     * View创建好的回调
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 比赛id
        val matchId = arguments?.getString("args_match_id")

        // 初始化
        controller = ExpertBetController { bet ->
            // 跳转到详情
            bet.detailId?.let { id ->
                context?.let {
                    // Nothing happens for an item without detailId, or when the fragment has no
                    // context. A missing source page is passed on as the text "null".
                    BetDetailActivity.start(it, id, arguments?.getString("args_source_page").toString())
                }
            }

        }

        // 设置是否去除重复的项目
        controller.setFilterDuplicates(true)
        requireView().findViewById<EpoxyRecyclerView>(id.epoxyRecyclerView)?.also {
            it.setController(controller)
        }

        // 执行
        presenter = ExpertBetPresenter(this)
        // The match id wins. The bout indices are read only when no match id was stored.
        if (matchId != null)
            presenter.loadExpertsByMatch(matchId)
        else {
            val boutIndices = arguments?.getStringArray("args_bout_indices")
            // If the bout array is null or empty, the presenter is never called and the page goes
            // straight to the empty state.
            if (!boutIndices.isNullOrEmpty())
                presenter.loadExpertsByBouts(boutIndices)
            else
            {
               requireView().findViewById<MultiStateView>(id.multiStateView).also {
                    it.viewState = MultiStateView.VIEW_STATE_EMPTY
                }
            }
        }
    }

    /**
     * 显示错误
     */
    override fun showError(message: String, type: MessageType) {
        // The message is shown only while an activity is attached, but the error state is set
        // either way.
        activity?.let { showMessage(it, message, type) }
        showErrorState()
    }

    // 显示错误状态
    override fun showErrorState() {
        requireView().findViewById<MultiStateView>(id.multiStateView).also {
            it.viewState = MultiStateView.VIEW_STATE_ERROR
        }
    }

    /**
     * 页面显示的回调
     */
    override fun onResume() {
        super.onResume()
        if (!hasTrackedPageView) {
            hasTrackedPageView = true
            // The title is fixed, and the source page falls back to "null" when missing.
            // hasTrackedPageView limits this call to the first resume.
            AnalyticsTracker.trackPageView(
                    "专家推荐",
                    arguments?.getString("args_source_page").toString()
            )
        }
    }

    /**
     * 显示数据
     */
    override fun showExperts(expertBets: List<RecoBet>) {
        requireView().findViewById<MultiStateView>(id.multiStateView).also {
            it.viewState = MultiStateView.VIEW_STATE_CONTENT
        }
        // setData rebuilds the models from this list, replacing whatever the previous load showed.
        controller.setData(expertBets)
    }
}
