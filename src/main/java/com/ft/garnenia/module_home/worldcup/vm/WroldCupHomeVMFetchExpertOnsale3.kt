/*
 * Accepts a response carrying an expert's on-sale scheme list and does nothing with it, returning
 * Unit.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response

private object WroldCupHomeVMFetchExpertOnsale3 : (Response<List<SchemeListItemBean>>) -> Unit
{
    override fun invoke(response: Response<List<SchemeListItemBean>>)
    {

    }

}
