/*
 * A stateless predicate over wrapped scheme-item responses that accepts every one, because invoke
 * returns true without looking at its argument.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

object ObtainAnchorRecommendCondition5 :
    (Response<BaseResult<SchemeListItemBean>>) -> Boolean {
    override fun invoke(p1: Response<BaseResult<SchemeListItemBean>>): Boolean {
        return true
    }
}
