/*
 * Tests a subscription response and returns true for every response, including one whose data is
 * null.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_network.Response

internal object SubscribeOrNotCondition : (Response<ExpertSubscribeResultBean?>) -> Boolean {
    override fun invoke(response: Response<ExpertSubscribeResultBean?>): Boolean {
        return true
    }
}
