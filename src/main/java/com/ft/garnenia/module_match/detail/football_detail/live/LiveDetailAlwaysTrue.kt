/*
 * Provides a predicate that accepts every live-detail response, always returning true.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.bean.Lives

private val liveDetailAlwaysTrue = { _:Response<Lives> -> true }
