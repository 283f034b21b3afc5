/*
 * Sends a player rating through the service, packing the player id and the rating unchanged into a
 * map keyed player_id and rating.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRatingResultBean
import com.ft.garnenia.module_home.worldcup.service.WorldCupService

private suspend fun WorldCupService.ratePlayer(playerId: Long, rating: Int): WorldCupPlayerRatingResultBean =
    postPlayerRating(
        mapOf(
            "player_id" to playerId,
            "rating" to rating,
        )
    )
