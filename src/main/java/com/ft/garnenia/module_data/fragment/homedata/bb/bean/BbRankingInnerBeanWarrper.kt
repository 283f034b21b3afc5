/*
 * Wraps one BbRankingBean with a flag marking it as a top entry.
 */
package com.ft.garnenia.module_data.fragment.homedata.bb.bean

import com.ft.garnenia.module_data.bean.BbRankingBean

data class BbRankingInnerBeanWarrper(
    var isTop: Boolean,
    var bean: BbRankingBean
)
