/*
 * Defines a marker annotation with three int origin codes in its companion; with SOURCE retention
 * it is discarded after compilation and never checked at runtime.
 */
package com.ft.garnenia.module_match.detail.bean

import kotlin.annotation.AnnotationRetention

/**
 *  1 推荐列表
 *  2 专家讨论
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ToMatchDetailFromNote {
    /**
     * Being const vals, these codes (0, 1, 2) are inlined wherever they are used.
     */
    companion object {
        //其他
        const val from_other = 0
        //推荐-最新Tab-直播-角标
        const val from_live_list = 1
        //专家
        const val from_expert = 2
    }
}
