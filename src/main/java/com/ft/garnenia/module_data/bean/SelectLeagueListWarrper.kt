/*
 * Groups a mutable DataWarrper list with an isHot flag defaulting to false.
 */
package com.ft.garnenia.module_data.bean

data class SelectLeagueListWarrper(
    var list:MutableList<DataWarrper>,
    //是否是最流行还是最喜欢
    var isHot:Boolean = false
)
