/*
 * Carries one signed order string as an Ali payment's order data.
 */
package kqiu.android.model.pay

data class AliOrderInfo(
    val sign: String
)
