/*
 * Filter over a live-list response that accepts every response by always returning true.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_network.Response

internal object FetchLiveListFilter5 : (Response<List<Lives>>) -> Boolean {
    override fun invoke(it: Response<List<Lives>>): Boolean {
        return true
    }
}
