/*
 * Holds one bet offering as read by Moshi: the expert and their record, the sale window, the price
 * and purchase state, the matches covered and any annexes.
 */
package kqiu.android.model.bet

import com.squareup.moshi.Json

/**
 * Moshi maps the JSON keys matchs and lotteryid onto betMatches and lotteryId. totalFans is the
 * only var, so it can change after parsing.
 */
data class BetDetail(
  val id: Long = 0,
  val expertId: String = "",
  val expertName: String = "",
  val expertImage: String = "",
  val partnerName: String = "",
  val partnerId: String = "",
  var totalFans: Int = 0,
  val description: String = "",
  val fieldHit: Double?,
  val fieldStreak: Int?,
  val fieldProfitability: Double?,
  val multipleProfitability: Double?,
  val detailId: String = "",
  val title: String = "",
  val saleStopTimeStr: String = "",
  val content: String = "",
  val isSaleStop: Int = 0,
  @Json(name = "matchs")
  val betMatches: List<BetMatch>?,
  val payStatus: Int?,
  @Json(name = "lotteryid")
  val lotteryId: Int?,
  val skuId: String = "",
  val price: Int = 0,
  val annex: List<Annex>? = null,
  val detailName: String = "",
  val detailType: Int = 0,
  val purchaseStatus: Int = 0,
  val indexType: Int = 0,

)
