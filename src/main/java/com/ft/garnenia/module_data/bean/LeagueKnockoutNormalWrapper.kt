/*
 * Holds an optional list of knockout matches and three flags, and isPenultimate defaults to false.
 */
package com.ft.garnenia.module_data.bean

data class LeagueKnockoutNormalWrapper(
    var isUpper: Boolean,
    var isPenultimate: Boolean = false,
    var isFirstRound: Boolean,
    var data: List<DataKnockoutMatchBean>?
) {
}
