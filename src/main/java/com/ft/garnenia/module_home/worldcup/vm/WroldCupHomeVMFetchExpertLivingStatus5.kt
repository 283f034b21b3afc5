/*
 * Response predicate for the expert living status request that accepts every response by always
 * returning true.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_network.Response

private object WroldCupHomeVMFetchExpertLivingStatus5 : (Response<ExpertLivingBean>) -> Boolean
{
    override fun invoke(response: Response<ExpertLivingBean>): Boolean
    {
        return true
    }

}
