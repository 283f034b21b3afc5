/*
 * A stateless handler for wrapped scheme-item responses; its single shared instance fits any
 * matching callback slot, and invoke ignores its input.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

object ObtainAnchorRecommendResponse3 :
    (Response<BaseResult<SchemeListItemBean>>) -> Unit {
    override fun invoke(p1: Response<BaseResult<SchemeListItemBean>>) {

    }
}
