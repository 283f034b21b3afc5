/*
 * Shows an info toast with the match id, a fixed label and the local score.
 */
package com.ft.garnenia.test

import com.ft.garnenia.lib_util.ToastUtil

internal object ShowScoreToast : (Long, Int) -> Unit {
    override fun invoke(matchId: Long, localScore: Int) {
        ToastUtil.showInfo("$matchId 评分 $localScore")
    }
}
