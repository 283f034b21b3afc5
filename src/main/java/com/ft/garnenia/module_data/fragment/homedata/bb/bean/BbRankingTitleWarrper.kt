/*
 * Holds a single title string and nothing else.
 */
package com.ft.garnenia.module_data.fragment.homedata.bb.bean

data class BbRankingTitleWarrper(
    var title: String
)
