/*
 * Predicate over the on-sale scheme list response that returns false for every response, whatever
 * it holds.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response

private object WroldCupHomeVMFetchExpertOnsale5 : (Response<List<SchemeListItemBean>>) -> Boolean
{
    override fun invoke(response: Response<List<SchemeListItemBean>>): Boolean
    {
        return false
    }

}
