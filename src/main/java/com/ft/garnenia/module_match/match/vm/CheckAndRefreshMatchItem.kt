/*
 * Applies a pushed match update, given as JSON, to every MatchDetailBean row in vm.listData with
 * the same matchID. It then tells the list which rows changed. The JSON is parsed twice: once into
 * a HashMap to learn which keys were sent, and once into MatchDetailBean to get typed values. A
 * field is overwritten only when its key is present with a non-null value, so fields left out of
 * the push keep their current values. Row notifications switch to Dispatchers.Main, so the caller
 * may run this on a background dispatcher.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckAndRefreshMatchItem(private val detailJson: String, private val vm: FBMatchListVM) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A key sent as JSON null also reads back as null from this map, so that field is skipped
        // just like a missing one.
        val jsonObj = Gson().fromJson(detailJson, HashMap::class.java)
        val detail = Gson().fromJson(detailJson, MatchDetailBean::class.java)
        // Both parse calls sit outside the try, so a parse error reaches the caller; only errors
        // raised while scanning or updating rows are caught and printed.
        try {
            // The loop checks every row and does not stop at the first hit, so duplicate rows with
            // one matchID are all updated and notified.
            for (i in 0 until vm.listData.size) {
                val item = vm.listData[i]
                if (item is MatchDetailBean && item.matchID == detail.matchID) {
                    // copy only the fields that are present in the pushed JSON
                    if (jsonObj["status_id"] != null) item.statusID = detail.statusID
                    if (jsonObj["remain_time"] != null) item.remainTime = detail.remainTime
                    // The Elvis fallback keeps the row's score string non-null even when the key
                    // is present but the typed value came back null.
                    if (jsonObj["home_scores"] != null) item.homeScores = detail.homeScores ?: ""
                    if (jsonObj["away_scores"] != null) item.awayScores = detail.awayScores ?: ""
                    if (jsonObj["home_normal_score"] != null) item.homeNormalScore =
                        detail.homeNormalScore
                    if (jsonObj["home_half_score"] != null) item.homeHalfScore =
                        detail.homeHalfScore
                    if (jsonObj["home_red"] != null) item.homeRed = detail.homeRed
                    if (jsonObj["home_yellow"] != null) item.homeYellow = detail.homeYellow
                    if (jsonObj["home_corn"] != null) item.homeCorn = detail.homeCorn
                    if (jsonObj["home_add_score"] != null) item.homeAddScore = detail.homeAddScore
                    if (jsonObj["home_point_score"] != null) item.homePointScore =
                        detail.homePointScore
                    if (jsonObj["away_normal_score"] != null) item.awayNormalScore =
                        detail.awayNormalScore
                    if (jsonObj["away_half_score"] != null) item.awayHalfScore =
                        detail.awayHalfScore
                    if (jsonObj["away_red"] != null) item.awayRed = detail.awayRed
                    if (jsonObj["away_yellow"] != null) item.awayYellow = detail.awayYellow
                    if (jsonObj["away_corn"] != null) item.awayCorn = detail.awayCorn
                    if (jsonObj["away_add_score"] != null) item.awayAddScore = detail.awayAddScore
                    if (jsonObj["away_point_score"] != null) item.awayPointScore =
                        detail.awayPointScore
                    if (jsonObj["note"] != null) item.note = detail.note ?: ""
                    if (jsonObj["minutes"] != null) item.minutes = detail.minutes ?: ""
                    if (jsonObj["odds"] != null) item.odds = detail.odds
                    if (jsonObj["incidents"] != null) item.incidents = detail.incidents
                    if (jsonObj["lives"] != null) item.lives = detail.lives

                    // One Main-thread hop is made for each matched row, passing that row's index i
                    // so only that row is refreshed.
                    withContext(Dispatchers.Main) {
                        vm.listData.notifyItemChanged(i)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
