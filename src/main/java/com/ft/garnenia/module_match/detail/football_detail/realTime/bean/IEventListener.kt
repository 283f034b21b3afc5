/*
 * Callback that receives nullable match events and match details, together with a state string.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.bean.MatchEventVo

interface IEventListener {
    fun updateData(it: MatchEventVo?, detailInfo: MatchDetailBean?, state:String)
}
