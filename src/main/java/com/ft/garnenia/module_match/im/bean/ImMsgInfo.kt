/*
 * Holds one chat-room message as a data class, including gift fields, scheme and team fields, and
 * a UI-only VIP flag; most fields default to -1 or empty strings.
 */
package com.ft.garnenia.module_match.im.bean

data class ImMsgInfo(
    // 礼物接口
    val anchorAvatar: String = "",
    val anchorId: Int = -1,
    val anchorName: String = "",
    val avatar: String = "",
    val count: Int = -1,
    // 礼物数量（接口下发）
    val quantity: Int? = null,
    val id: Long = -1,
    val messageId: Long = -1,
    var nickName: String = "",
    var rewardName: String = "",
    val rewardUrl: String = "",
    val roomId: String = "", // 直播间id
    val singleAmount: Int = -1,
    val sku: Long = -1,
    // end

    val type: Int = 0,
    val project: Int = 1, // 项目
    var content: String = "",
    val platform: Int = 1,
    val versionName: String = "",
    val memberId: Long = -1,
    val schemeId: Long = -1, // 方案id
    val team_name: String = "",
    val team_logo: String = "",

    // 以下是用于ui的一些字段
    var extIsVip: Boolean = false, // 是否是vip用户
) {
    fun giftTotalCount(): Int {
        // Prefers the server-sent quantity when it is positive, otherwise uses count; for example,
        // quantity null or 0 with count 3 gives 3, and quantity 5 gives 5.
        if (
            quantity != null && quantity > 0
        ) {
            return quantity
        }
        return count
    }
}
