/*
 * Success predicate for purchase responses that accepts every response by always returning true.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_network.Response

internal val buySchemeSuccessFilter: (Response<GoodsPayResultBean>) -> Boolean = { true }
