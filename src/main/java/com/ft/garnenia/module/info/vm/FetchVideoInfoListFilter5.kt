/*
 * Filter over a video info list response that accepts every response, since invoke always returns
 * true.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.response.ListResponse

internal object FetchVideoInfoListFilter5 : (Response<ListResponse<InfoBean>>) -> Boolean {
    override fun invoke(it: Response<ListResponse<InfoBean>>): Boolean {
        return true
    }
}
