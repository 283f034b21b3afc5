/*
 * Accepts every anchor combo list response, whether or not it holds data or reports success.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.bean.Combo
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

internal val fetchAnchorCombosAccepted: (Response<BaseResult<List<Combo>>>) -> Boolean = { true }
