/*
 * Filter over a followed-commentator list response that never rejects anything, since invoke
 * returns true whatever the response holds.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.response.ListResponse

internal object FetchMyFollowExpertFilter5 :
    (Response<ListResponse<Lives.Companion.Commentator>>) -> Boolean {
    override fun invoke(it: Response<ListResponse<Lives.Companion.Commentator>>): Boolean {
        return true
    }
}
