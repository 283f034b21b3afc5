/*
 * Holds the bought items and an order type for an order not yet placed.
 */
package kqiu.android.model.mall

data class PreOrder(
    val orderContent: List<Bought> = emptyList(),
    val orderType: Int
)
