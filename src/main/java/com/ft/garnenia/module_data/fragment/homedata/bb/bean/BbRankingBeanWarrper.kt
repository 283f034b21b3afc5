/*
 * Pairs a list of ranking entries, each flagged top or not, with a promotion count.
 */
package com.ft.garnenia.module_data.fragment.homedata.bb.bean

data class BbRankingBeanWarrper(
    var beans: List<BbRankingInnerBeanWarrper>,
    var promotionCount: Int
)
