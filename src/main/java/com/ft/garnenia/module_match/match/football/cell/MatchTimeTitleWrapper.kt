/*
 * As a data class, two wrappers with equal text compare equal.
 */
package com.ft.garnenia.module_match.match.football.cell

data class MatchTimeTitleWrapper(val data: String) : ITimeTitle {
    override val timeTitle: String
        get() = data
}
