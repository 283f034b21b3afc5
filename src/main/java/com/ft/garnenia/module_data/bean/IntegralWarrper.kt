/*
 * Pairs a list of Group with the isIntegralAll flag, and equality compares both.
 */
package com.ft.garnenia.module_data.bean

data class IntegralWarrper(
    var isIntegralAll: Boolean,
    var groups: List<Group>
) {
}
