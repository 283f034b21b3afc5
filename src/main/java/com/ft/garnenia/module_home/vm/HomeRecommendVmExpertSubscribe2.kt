/*
 * Callback for a subscribe response that ignores the response and posts a sticky
 * EXPERT_FOLLOW_EVENT message holding the anchor's id and its flipped subscription flag.
 */
package com.ft.garnenia.module_home.vm

import android.os.Bundle

import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_home.bean.AnchorBean

class HomeRecommendVmExpertSubscribe2(private val bean: AnchorBean) :
    (Response<ExpertSubscribeResultBean>) -> Unit {
    override fun invoke(it: Response<ExpertSubscribeResultBean>) {
        val data = Bundle()
        data.putString("id", bean.anchorId.toString())
        // Sends the opposite of the current flag. A null flag counts as not subscribed, so null or
        // false sends "true" and true sends "false".
        data.putString(
            "isSubscribe",
            (bean.isSubscribe != true).toString()
        )
        MsgSender.instance.postStickyMessage("EXPERT_FOLLOW_EVENT", data)
    }
}
