/*
 * Callback that delivers a match's odds together with its id and both team names.
 */
package com.ft.garnenia.module_match.detail.football_detail.index.child

import com.ft.garnenia.module_match.detail.bean.MatchOddsBean

interface OddsDataListener {
    fun onOddsData(
        data: MatchOddsBean?,
        matchId: Long,
        homeName: String,
        awayName: String
    )
}
