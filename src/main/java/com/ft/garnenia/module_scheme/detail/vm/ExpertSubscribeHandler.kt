/*
 * Handles any expert-subscribe response by posting a sticky EXPERT_FOLLOW_EVENT message. The
 * message carries the expert id and the subscribe flag as strings, so id 42 with true sends "42"
 * and "true". The response itself is never read.
 */
package com.ft.garnenia.module_scheme.detail.vm

import android.os.Bundle
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_network.Response

internal class ExpertSubscribeHandler(
    private val id: Long,
    private val isSubscribe: Boolean
) : (Response<ExpertSubscribeResultBean>) -> Unit {
    override fun invoke(res: Response<ExpertSubscribeResultBean>) {
        val bundle = Bundle()
        bundle.putString("id", id.toString())
        bundle.putString("isSubscribe", isSubscribe.toString())
        MsgSender.getInstance().postStickyMessage("EXPERT_FOLLOW_EVENT", bundle)
    }
}
