/*
 * Holds a league bean, a mutable selection flag and a cap string.
 */
package com.ft.garnenia.module_data.bean

import com.ft.garnenia.lib_base.bean.DataLeagueBean

data class DataWarrper(
    var isSelected: Boolean
    , var bean: DataLeagueBean
    , var cap: String
)
