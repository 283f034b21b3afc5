package com.ft.garnenia.module_match.bean

/**
 * 直播间打赏用户排行
 *
 * @property avatar 头像
 * @property member_id 用户ID
 * @property nickname 昵称
 * @property rank 名次
 * @property total 打赏总额
 */
data class LiveGiftRankBean(
    val avatar: String,
    val member_id: Long,
    val nickname: String,
    val rank: Int,
    val total: Int,
)
