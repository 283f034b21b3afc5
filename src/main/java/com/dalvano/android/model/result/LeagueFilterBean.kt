/*
 * Groups competitions under named categories, each competition carrying a mutable selected flag
 * for filtering.
 */
package com.dalvano.android.model.result

data class LeagueFilterBean(val categories: List<Category>) {

    data class Category(val competitions: List<Competition>, val name: String)

    data class Competition(val id: Int, val logo: String, val name: String, var selected: Boolean)
}
