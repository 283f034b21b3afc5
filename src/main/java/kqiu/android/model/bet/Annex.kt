/*
 * Holds one annex: its type, content text and payment status, each given a default when absent.
 */
package kqiu.android.model.bet

data class Annex(
  val annexType: Int = 0,
  val annexContent: String = "",
  val paymentStatus: Int = 0,
)
