/*
 * Exposes a header string unchanged as the ITimeTitle time title.
 */
package com.ft.garnenia.module_match.match.football.cell

class MatchCommonTitleWrapper(val data: String) : ITimeTitle {
    override val timeTitle: String
        get() = data
}
