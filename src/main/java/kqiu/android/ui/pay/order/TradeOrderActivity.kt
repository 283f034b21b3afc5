/*
 * Shows a scrollable, paged list of trade orders for one order type taken from the launch intent.
 * onCreate reads that type, titles the page from it, then creates and starts a presenter for it;
 * onDestroy stops the presenter before the base teardown. showOrders switches the state view to
 * content, replaces the controller with a new one holding the given list, and installs a paging
 * listener that asks the presenter for more. updateOrders only hands a new list to the current
 * controller.
 */
package kqiu.android.ui.pay.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.kennyc.view.MultiStateView
import kqiu.android.R
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.model.pay.TradeOrder
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.widget.PagingScrollListener

class TradeOrderActivity : BaseActivity2(), TradeOrderView {
    companion object Launcher{
        /**
         * The extra key must match the one onCreate reads; without this extra the non-null cast
         * there throws.
         */
        fun start(context:Context, type:TradeOrderType){
            context.startActivity(
                Intent(context, TradeOrderActivity::class.java)
                    .putExtra("extra_trade_order_type", type)
            )
        }
    }

    private lateinit var presenter: TradeOrderPresenter
    private var orderController:OrderController? = null

    private var orderType: TradeOrderType = TradeOrderType.K_GOLD

    override fun getLayoutId(): Int {
        return garnenia.winpowerdata.R.layout.activity_trade_order
    }

    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.show(this,message,type)
    }

    override fun getPageTitle(): String {
        return "账单"
    }

    override fun showOrders(orders: MutableList<TradeOrder>) {
        findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_CONTENT

        orderController = OrderController(type = orderType).also {
            it.setData(orders)
        }

        findViewById<EpoxyRecyclerView>(R.id.recyclerView).apply {
            setController(orderController!!)

            val llm = layoutManager as LinearLayoutManager
            // Clearing first keeps repeated showOrders calls from stacking listeners, each of
            // which would call loadMore on the same scroll.
            clearOnScrollListeners()
            addOnScrollListener(object : PagingScrollListener(llm) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    presenter.loadMore()
                }
            })
        }
    }

    override fun updateOrders(orders: MutableList<TradeOrder>) {
        // Before the first showOrders the controller is still null, so a list passed here is
        // dropped.
        orderController?.setData(orders)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        orderType = intent.getSerializableExtra("extra_trade_order_type") as TradeOrderType
        // Any type other than K_GOLD gets the second title.
        setTitleText(if (orderType == TradeOrderType.K_GOLD){
            "K金账单"
        }else{
            "K豆账单"
        })
        presenter = TradeOrderPresenter(this,orderType)
        presenter.start()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }
}
