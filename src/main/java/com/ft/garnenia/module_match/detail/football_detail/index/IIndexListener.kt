/*
 * Callback that delivers a possibly null odds bean to an implementer, along with a flag saying
 * where the change came from.
 */
package com.ft.garnenia.module_match.detail.football_detail.index

import com.ft.garnenia.module_match.detail.bean.MatchOddsBean

interface IIndexListener {
    /**
     * @param isWS 标志是否是ws推送的赔率变化
     */
    fun onOddsUpdated(
        isWS: Boolean,
        data: MatchOddsBean?
    )
}
