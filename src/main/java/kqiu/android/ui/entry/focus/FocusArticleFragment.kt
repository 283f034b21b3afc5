/*
 * Shows the followed-articles tab as a multi-state container that switches between an empty-state
 * image and an Epoxy list of bet rows. The presenter is built in onViewCreated with this fragment
 * as its view, started in onStart and stopped in onDestroyView. The fragment lifecycle runs
 * onViewCreated before onStart, so the presenter exists before start is called. Results come back
 * through showArticles or showEmpty. Tapping a row opens the detail screen for that item's type
 * and id, passing the same label the host activity uses as its title.
 */
package kqiu.android.ui.entry.focus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_focus_article.*
import app.android.helper.MessageType
import app.android.helper.show
import kqiu.android.model.bet.BetDetail
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.bet.detail.BetDetailActivity
import kqiu.android.ui.entry.model.BetItemModel

class FocusArticleFragment : BaseFragment(), ArticleListView {
    companion object {
        fun newInstance(): FocusArticleFragment = FocusArticleFragment()
    }

    /**
     * Assigned in onViewCreated; onStart and onDestroyView both rely on it already being set.
     */
    private lateinit var presenter: ArticlePresenter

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
            savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_focus_article, container, false)

    override fun showEmpty() {
        // 显示空态布局
        multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
        // The empty-state layout is shared, so each tab sets its own image when it switches to it.
        ivEmpty.setImageResource(R.drawable.ic_empty_followed_article)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyRecyclerView.setHasFixedSize(true)

        // Rebuilt each time the view is created, so a recreated view gets a new presenter bound to
        // it.
        presenter = ArticlePresenter(this)
    }

    /**
     * The MessageType is dropped; only the fragment and the text reach show.
     */
    override fun showToast(message: String, type: MessageType) = show(this, message)

    override fun showArticles(betDetails: List<BetDetail>) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        // withModels rebuilds the whole model list, so each call replaces all earlier rows.
        epoxyRecyclerView.withModels {
            betDetails.forEachIndexed { index, betDetail ->
                BetItemModel().apply {
                    // Ids are list positions, so the row at index 2 has id 2 whatever article sits
                    // there.
                    id(index)
                    detailType(betDetail.detailType)
                    expertImage(betDetail.expertImage)
                    expertName(betDetail.expertName)
                    partnerName(betDetail.partnerName)
                    title(betDetail.title)
                    purchaseStatus(betDetail.purchaseStatus.toString())
                    price(betDetail.price)
                    fieldHit(betDetail.fieldHit)
                    multipleProfitability(betDetail.multipleProfitability)
                    // A null streak stays null; otherwise it is widened to Double.
                    fieldStreak(betDetail.fieldStreak?.toDouble())
                    fieldProfitability(betDetail.fieldProfitability)

                    onClick { _ ->
                        BetDetailActivity.start(context!!, betDetail.detailType, betDetail.detailId,
                                "我的关注")
                    }

                    // 添加到当前的 EpoxyController
                    addTo(it)
                }
            }
        }
    }
}
