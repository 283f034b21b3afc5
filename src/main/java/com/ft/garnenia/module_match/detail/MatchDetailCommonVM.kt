/*
 * A shared base view model for match detail screens. Subclasses supply load, and the cached detail
 * bean, the header-expanded flag and the match id are kept here for common use. matchId stays -1
 * until it is assigned.
 */
package com.ft.garnenia.module_match.detail

import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.module_match.bean.MatchDetailBean

abstract class MatchDetailCommonVM : BaseViewModel() {

    abstract fun load(isRefresh: Boolean)

    var matchDetail: MatchDetailBean? = null

    var expanded = false

    // 赛程联赛头部是否展开
    fun toggleExpanded() {
        expanded = !expanded
    }

    var matchId = -1L
}
