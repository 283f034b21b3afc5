/*
 * After an expert-subscribe response, broadcasts the expert id and subscribe flag held by the
 * instance as an EXPERT_FOLLOW_EVENT through MsgSender; the response itself is not read.
 */
package com.ft.garnenia.module.info.vm

import android.os.Bundle
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_network.Response

class ExpertSubscribeResponseHandler(
    private val expertId: Long,
    private val subscribe: Boolean
) {

    operator fun invoke(response: Response<ExpertSubscribeResultBean>) {
        Bundle().run {
            putString("id", expertId.toString())
            putString("isSubscribe", subscribe.toString())
            MsgSender.getInstance().dispatch("EXPERT_FOLLOW_EVENT", this)
        }
    }
}
