/*
 * Odds payload with three lists, asia, bs and eu, of the same ItemVo type; each item carries
 * nullable init and spot IndexVo values.
 */
package com.ft.garnenia.module_match.detail.bean

data class MatchDetailIndexOddsVo(
    val asia: ArrayList<ItemVo>,
    val bs: ArrayList<ItemVo>,
    val eu: ArrayList<ItemVo>,
) {
    data class ItemVo(
        val id: Int,
        val hot: Boolean,
        val init: IndexVo?,
        var name: String?,
        val spot: IndexVo?,
        var localSelected: Boolean,
    )
}
