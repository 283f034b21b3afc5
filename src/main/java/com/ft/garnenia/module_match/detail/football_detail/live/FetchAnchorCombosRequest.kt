/*
 * Fetches combos for one anchor id by delegating straight to getAnchorCombos.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.module_match.detail.MatchDetailService

internal suspend fun MatchDetailService.fetchAnchorCombosRequest(anchorId: Long) =
    getAnchorCombos(anchorId)
