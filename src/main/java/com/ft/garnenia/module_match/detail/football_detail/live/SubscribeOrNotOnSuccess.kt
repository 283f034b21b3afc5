/*
 * Success hook for the subscription response; it accepts the response and takes no further action.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_network.Response

internal object SubscribeOrNotOnSuccess : (Response<ExpertSubscribeResultBean?>) -> Unit {
    override fun invoke(response: Response<ExpertSubscribeResultBean?>) {
    }
}
