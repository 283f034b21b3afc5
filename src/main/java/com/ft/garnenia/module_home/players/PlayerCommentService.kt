/*
 * Registered singleton that opens the player rating dialog and forwards each accepted rating to
 * the optional callback, passing 0 when the rated player has no id.
 */
package com.ft.garnenia.module_home.players

import android.content.Context
import com.ft.garnenia.com_constant.IPlayerCommentService
import com.therouter.inject.ServiceProvider
import com.therouter.inject.Singleton

@ServiceProvider(returnType = IPlayerCommentService::class)
@Singleton
class PlayerCommentService : IPlayerCommentService {

    override fun showPlayerCommentDialog(
        context: Context,
        teamId: String,
        playerId: Long,
        ratingGroupId: Long,
        onRatingSuccess: ((playerId: Long, rating: Int) -> Unit)?
    ) {
        // The id reported back comes from the dialog's player object, not from the playerId
        // argument.
        PlayerCommentDialog.open(context, teamId, playerId, ratingGroupId) { player, rating ->
            onRatingSuccess?.invoke(player.playerId ?: 0L, rating)
        }
    }
}
