/*
 * Announces a subscribed state for a commentator on three channels: a local refresh message, an
 * expert follow message and a Flutter event. isSubscribe is true in each, and the response itself
 * is never read.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import android.os.Bundle
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.bean.Commentator
import com.idlefish.flutterboost.FlutterBoost
import java.util.HashMap

internal class SubscribeOrNotNotifier(
    private val commentator: Commentator?
) : (Response<ExpertSubscribeResultBean?>) -> Unit {
    override fun invoke(response: Response<ExpertSubscribeResultBean?>) {
        MsgSender.instance.dispatch("live_refresh_follow_state", Bundle().apply {
            // A null commentator is sent as id 0.
            putLong("id", commentator?.id ?: 0L)
            putBoolean("isSubscribe", true)
        })
        val bundle = Bundle()
        // Here the id goes as text, so a null commentator gives the string null rather than 0.
        bundle.putString("id", commentator?.id.toString())
        bundle.putString("isSubscribe", true.toString())
        MsgSender.instance.dispatch("EXPERT_FOLLOW_EVENT", bundle)
        FlutterBoost.instance().sendEventToFlutter("EXPERT_FOLLOW_EVENT", HashMap<String, Any>().apply {
            put("id", commentator?.id ?: 0L)
            put("isSubscribe", true)
        })
    }
}
