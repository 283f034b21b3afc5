/*
 * Handles a finished football subscribe or unsubscribe call. It shows a cancellation toast only
 * when unsubscribing, then dispatches the match's new follow state under MATCH_FOLLOW_EVENT, with
 * isMatchLive always true.
 */
package com.ft.garnenia.module_home.worldcup.vm

import android.os.Bundle
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_util.toastMessage

internal class WroldCupHomeVMSubscribeFBMatch2(
    private val isSubscribe: Boolean,
    private val matchId: Long,
) : (Response<Any?>) -> Unit {
    override fun invoke(it: Response<Any?>) {
        if (!isSubscribe) {
            MLang.getString("reservation_cancelled_success").toastMessage()
        }
        // Broadcast the new follow state of the football match
        MsgSender.getInstance().dispatch(
            "MATCH_FOLLOW_EVENT",
            Bundle().apply {
                // matchType 0 marks football here; the basketball handler sends 1 with otherwise
                // matching keys.
                putInt("matchType", 0)
                putLong("matchId", matchId)
                putBoolean("isSubscribe", isSubscribe)
                putBoolean("isMatchLive", true)
            }
        )
    }
}
