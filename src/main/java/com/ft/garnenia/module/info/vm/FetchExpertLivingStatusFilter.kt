/*
 * Accepts every expert living-status response; invoke returns true without inspecting it.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_network.Response

object FetchExpertLivingStatusFilter {

    operator fun invoke(response: Response<ExpertLivingBean>): Boolean {
        return true
    }

}
