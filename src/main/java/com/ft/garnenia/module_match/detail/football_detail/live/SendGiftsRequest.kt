/*
 * Suspends while passing the caller-built parameter map straight to MatchDetailService.sendGifts
 * and returns its SendGiftsResult without further checks.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.module_match.bean.SendGiftsResult
import com.ft.garnenia.module_match.detail.MatchDetailService

suspend fun sendGiftsRequest(
    matchDetailService: MatchDetailService,
    map: HashMap<String, Any>
): SendGiftsResult {
    return matchDetailService.sendGifts(map)
}
