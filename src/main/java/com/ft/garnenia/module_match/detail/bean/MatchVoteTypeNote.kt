package com.ft.garnenia.module_match.detail.bean

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 进行 虚拟 投票 的 类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MatchVoteTypeNote {
    /**
     * Values 0 to 2 name a vote choice. 4 and 5 are button states that share the same int range,
     * so new values must stay distinct.
     */
    companion object {
        /**
         * 平局
         */
        const val type_draw = 0

        /**
         * 主队
         */
        const val type_home = 1

        /**
         * 客队
         */
        const val type_away = 2

        /**
         * 全部置灰
         */
        const val type_state_all_disable = 5

        /**
         * 默认可点击， 取消投票后 把按钮默认置为 可点击的状态
         */
        const val type_state_all_default_can_click = 4
    }
}
