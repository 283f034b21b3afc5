/*
 * Holds one balance and its unit, defaulting to an empty unit and zero.
 */
package kqiu.android.model.pay

data class KCurrency(
    val unit: String = "",
    val balance: Long = 0
)
