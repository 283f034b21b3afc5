/*
 * Enum whose des string gives each constant a lowercase text form.
 */
package com.ft.garnenia.lib_base.bean

enum class InfoTageType(val des: String) {
    MATCH("match"),
    COMPETITION("competition"),
    TEAM("team"),
    PLAYER("player")
}
