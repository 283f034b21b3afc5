/*
 * Shows a paged list of BetDetail tips. onCreate builds a SpyListPresenter that loads the first
 * page, and a PagingScrollListener asks it for more as the user scrolls. The presenter sends each
 * list back through showTipList, which hands it to an Epoxy controller. Tapping an item opens
 * BetDetailActivity for that entry.
 */
package kqiu.android.ui.entry.spy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_spy_list.*
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.model.bet.BetDetail
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.ui.bet.detail.BetDetailActivity
import kqiu.android.widget.PagingScrollListener

class SpyListActivity : BaseActivity2(), SpyListView, SpyListController.Callback {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, SpyListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_spy_list

    override fun getPageTitle(): String {
        return "示例情报"
    }

    private lateinit var presenter: SpyListPresenter
    private var controller: SpyListController? = null

    override fun showTipList(tipList: List<BetDetail>) {
        // The controller is created only when the first list arrives, and that is also when the
        // view leaves its initial state for content; later calls just replace the controller's
        // data with the new list.
        if (controller == null) {

            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT

            controller = SpyListController(this)
            epoxyRecyclerView.setController(controller!!)
        }
        controller?.setData(tipList)
    }

    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.showToast(this, message)
    }

    override fun onDetailClicked(betDetail: BetDetail) {
        BetDetailActivity.start(this, betDetail.detailType, betDetail.detailId, "情报")
    }

    override fun showContent() {
        // Puts the MultiStateView into its empty state, not its content state.
        multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        epoxyRecyclerView.setHasFixedSize(true)

        presenter = SpyListPresenter(this)
        presenter.loadData()

        // The cast throws unless the layout gives this RecyclerView a LinearLayoutManager, which
        // the paging listener needs in order to track scroll position.
        val layoutManager = epoxyRecyclerView.layoutManager as LinearLayoutManager
        epoxyRecyclerView.addOnScrollListener(object : PagingScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                presenter.loadMore()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is always set here, because onCreate assigned it before anything else
        // could reach this point.
        presenter.detach()
    }
}
