/*
 * Discards any banner list response for notices; the callback ignores its argument entirely.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

internal val fetchNoticeInfoIgnore: (Response<BaseResult<List<BannerBean>>>) -> Unit = {}
