package com.ft.garnenia.module_match.bean

/**
 * 直播间打赏用户排行列表
 *
 * @property list 排行列表
 * @property me 我的排行
 */
data class LiveGiftRankListBean(
    val list: List<LiveGiftRankBean>?,
    val me: LiveGiftRankBean?,
)
