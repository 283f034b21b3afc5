/*
 * Receives an expert-subscribe response and takes no action, since invoke has an empty body.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_network.Response

object ExpertSubscribeOnResponse {

    operator fun invoke(response: Response<ExpertSubscribeResultBean>) {}

}
