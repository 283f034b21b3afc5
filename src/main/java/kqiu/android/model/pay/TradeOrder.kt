/*
 * Holds one trade record, keeping the amount as text and createdAt as a Long.
 */
package kqiu.android.model.pay

data class TradeOrder(
    val id: Int,
    val tradeAmount: String,
    val tradeTypeName: String,
    val orderId: String,
    val createdAt: Long,
    val accountFlow: Int
)
