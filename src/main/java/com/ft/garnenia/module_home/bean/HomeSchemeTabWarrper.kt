/*
 * Describes one scheme tab by its title, a mutable selected flag and an Int match type.
 */
package com.ft.garnenia.module_home.bean

data class HomeSchemeTabWarrper(var title: String, var isSelect: Boolean, var matchType: Int)
