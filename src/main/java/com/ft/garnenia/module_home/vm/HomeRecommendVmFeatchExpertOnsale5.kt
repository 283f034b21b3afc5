/*
 * Predicate over a scheme list response that returns false for every response, whatever its
 * content.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response

object HomeRecommendVmFeatchExpertOnsale5 :
    (Response<List<SchemeListItemBean>>) -> Boolean {
    override fun invoke(it: Response<List<SchemeListItemBean>>): Boolean = false
}
