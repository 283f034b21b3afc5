/*
 * Callback for a followed-commentator list response; its body is empty, so receiving the response
 * has no effect.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.response.ListResponse

internal object FetchMyFollowExpertCallback3 : (Response<ListResponse<Lives.Companion.Commentator>>) -> Unit {
    override fun invoke(it: Response<ListResponse<Lives.Companion.Commentator>>) {

    }
}
