/*
 * Predicate over a ListResponse of SchemeListItemBean wrapped in a Response that returns false for
 * every response it is given, whatever its content.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.response.ListResponse

object HomeRecommendVmGetHomePreferredScheme5 :
    (Response<ListResponse<SchemeListItemBean>>) -> Boolean {
    override fun invoke(p1: Response<ListResponse<SchemeListItemBean>>): Boolean = false
}
