/*
 * String constants that name page categories for tracking events, kept in the companion object of
 * an annotation.
 */
package com.ft.garnenia.module_match.detail.bean

import kotlin.annotation.Retention

/**
 * 埋点的页面分类
 */
@Retention
annotation class MatchTraceCateNote {
    companion object{
        const val match_list = "match"
        const val home_list = "home"
        const val match_detail = "matchdetail"
    }
}
