/*
 * Wraps an Int-typed EzTabWrapper together with a mutable isSelected flag; neither field can be
 * null.
 */
package com.ft.garnenia.module_data.bean

import com.ft.garnenia.lib_base.bean.EzTabWrapper

data class RankingTabBean(
    var tab: EzTabWrapper<Int>,
    var isSelected: Boolean
)
