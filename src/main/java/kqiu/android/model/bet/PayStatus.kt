package kqiu.android.model.bet

/**
 * 购买状态模型
 */
data class PayStatus(
    val detailId: String = "",             // 详情ID
    val purchaseStatus: Int = 0                 // 购买状态
)
