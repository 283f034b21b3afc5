/*
 * Builds one Epoxy row per trade order, keyed by the order's id and given that order plus the
 * single type fixed when this controller was made.
 */
package kqiu.android.ui.pay.order

import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.pay.TradeOrder

class OrderController(
        private val type:TradeOrderType,
) : TypedEpoxyController<List<TradeOrder>>(){

    override fun buildModels(orders: List<TradeOrder>) {
        orders.forEach {order->
            val model = OrderItemModel_()
            model.id(order.id)
            model.order(order)
            model.type(type)
            model.addTo(this)
        }
    }
}
