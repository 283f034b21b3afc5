/*
 * Shows the followed-experts tab with the same lifecycle as the article tab. The presenter is
 * created in onViewCreated, started in onStart and stopped in onDestroyView. Results come back
 * through showExperts or showEmpty. Each Expert becomes one row showing its face, label and name.
 * Tapping a row opens that expert's page by id, with the same source label as the host screen's
 * title.
 */
package kqiu.android.ui.entry.focus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_focus_expert.*
import app.android.helper.MessageType
import app.android.helper.show
import kqiu.android.model.bet.Expert
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.expert.ExpertActivity

class FocusExpertFragment : BaseFragment(), ExpertListView {
    companion object {
        fun newInstance(): FocusExpertFragment = FocusExpertFragment()
    }

    /**
     * Set in onViewCreated, which always runs before onStart and onDestroyView use it.
     */
    private lateinit var presenter: ExpertPresenter

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_focus_expert, container, false)

    override fun showEmpty() {
        // 显示空态布局
        multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
        ivEmpty.setImageResource(R.drawable.ic_empty_followed_expert)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        epoxyRecyclerView.setHasFixedSize(true)

        // A fresh presenter is bound whenever the view is recreated.
        presenter = ExpertPresenter(this)
    }

    /**
     * The type argument is ignored when showing the message.
     */
    override fun showToast(message: String, type: MessageType) = show(this, message)

    override fun showExperts(experts: List<Expert>) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        // Each call rebuilds all rows from the given list, replacing earlier ones.
        epoxyRecyclerView.withModels {
            experts.forEachIndexed { index, expert ->
                ExpertItemModel().apply {
                    // Position-based id: a three-expert list gets ids 0, 1 and 2.
                    id(index)
                    face(expert.face)
                    expertLabel(expert.expertLabel)
                    expertName(expert.expertName)

                    onClick { _ ->
                        ExpertActivity.start(context!!, expert.id, "我的关注")
                    }

                    // 添加到当前的 EpoxyController
                    addTo(it)
                }
            }
        }
    }
}
