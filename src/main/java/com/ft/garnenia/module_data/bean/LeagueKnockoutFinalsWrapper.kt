/*
 * Holds optional knockout match data and six flags, and only hasThird may be omitted because it
 * defaults to false.
 */
package com.ft.garnenia.module_data.bean

data class LeagueKnockoutFinalsWrapper(
    var data: DataKnockoutMatchBean?,
    var isFinal: Boolean,
    var upperFinish: Boolean,
    var lowerFinish: Boolean,
    var hasUpper: Boolean,
    var hasLower: Boolean,
    var hasThird: Boolean = false
) {
}
