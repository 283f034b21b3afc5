/*
 * Predicate over a recommended scheme list response that returns false for every response,
 * regardless of its content or status.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.response.ListResponse

private object WroldCupHomeVMGetRecommentScheme5 : (Response<ListResponse<SchemeListItemBean>>) -> Boolean
{
    override fun invoke(response: Response<ListResponse<SchemeListItemBean>>): Boolean
    {
        return false
    }

}
