/*
 * Accepts every expert-subscribe response: invoke returns true regardless of its content.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_network.Response

object ExpertSubscribeFilter {

    operator fun invoke(response: Response<ExpertSubscribeResultBean>): Boolean {
        return true
    }

}
