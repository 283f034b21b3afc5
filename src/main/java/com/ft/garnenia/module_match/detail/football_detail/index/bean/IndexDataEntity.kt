package com.ft.garnenia.module_match.detail.football_detail.index.bean

import com.ft.garnenia.module_match.detail.bean.OddsData

/**
 * 描述：赔率信息
 */
data class IndexDataEntity(
    var data: OddsData,
    var type: String = "",
    var isSpot: Boolean = true
) : IndexEvent()
