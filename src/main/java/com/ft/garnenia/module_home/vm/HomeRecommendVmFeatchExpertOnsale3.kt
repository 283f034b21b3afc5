/*
 * No-op callback for a scheme list response: invoking it ignores the result and changes nothing.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response

object HomeRecommendVmFeatchExpertOnsale3 :
    (Response<List<SchemeListItemBean>>) -> Unit {
    override fun invoke(result: Response<List<SchemeListItemBean>>) {
    }
}
