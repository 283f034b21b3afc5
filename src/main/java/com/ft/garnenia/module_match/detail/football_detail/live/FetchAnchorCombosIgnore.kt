/*
 * Discards any anchor combo list response; the callback does nothing with its argument.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.bean.Combo
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

internal val fetchAnchorCombosIgnore: (Response<BaseResult<List<Combo>>>) -> Unit = {}
