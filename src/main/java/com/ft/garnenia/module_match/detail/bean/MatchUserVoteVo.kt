package com.ft.garnenia.module_match.detail.bean

/**
 * 个人 用户虚拟-》订阅、投票情况
 */
data class MatchUserVoteVo(
    val is_subscribed: Boolean,
    val is_voted: Boolean,
    val vote_type: Int
)
