/*
 * Receives the live-list response and does nothing, as invoke is empty.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_network.Response

object FetchLiveListOnResponse {

    operator fun invoke(response: Response<List<Lives>>) {}
}
