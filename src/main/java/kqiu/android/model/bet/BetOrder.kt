/*
 * Holds one order's expert and purchase details, plus its plays as BetPlayVo entries.
 */
package kqiu.android.model.bet

/**
 * All properties have defaults, so an order can be built with no arguments.
 */
data class BetOrder(
    val expertName: String = "",
    val partnerName: String = "",
    val detailId: String = "",
    val detailTitle: String = "",
    val expertLabel: String = "",
    val dateNumber: String = "",
    val expertImage: String = "",
    val playCategory: String = "",
    val recType: Int = 0,
    val isReal: Int = 0,
    val expertSynopsis: String = "",
    val dateOfPurchase: String = "",
    val attributeLabel: String = "",
    val myBetPlayVoList: List<BetPlayVo> = emptyList()
)
