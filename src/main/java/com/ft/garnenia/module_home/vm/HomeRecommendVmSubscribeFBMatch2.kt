/*
 * Handles a finished football subscribe or unsubscribe request. It toasts only when a reservation
 * is cancelled, then broadcasts a match-follow event with the match id and new state.
 */
package com.ft.garnenia.module_home.vm

import android.os.Bundle
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_util.toastInfo

class HomeRecommendVmSubscribeFBMatch2(private val isSubscribe: Boolean, private val matchId: Long) : Function1<Response<Any>, Unit> {
    override fun invoke(it: Response<Any>) {
        if (!isSubscribe) {
            toastInfo(MLang.getString("reservation_cancelled_success"))
        }
        MsgSender.getInstance()
            .dispatch("MATCH_FOLLOW_EVENT", Bundle().apply {
                // Type 0 marks football; the basketball handler sends 1 for the same event.
                putInt("matchType", 0)
                putLong("matchId", matchId)
                putBoolean("isSubscribe", isSubscribe)
                putBoolean("isMatchLive", true)
            })
    }
}
