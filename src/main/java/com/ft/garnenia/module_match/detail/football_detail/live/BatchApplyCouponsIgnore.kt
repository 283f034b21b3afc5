/*
 * Discards any batch coupon apply response without acting on it.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response

internal val batchApplyCouponsIgnore: (Response<Any>) -> Unit = {}
