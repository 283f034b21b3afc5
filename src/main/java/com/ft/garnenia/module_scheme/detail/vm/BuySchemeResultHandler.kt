/*
 * Purchase-result handler that ignores the response, so invoking it has no effect.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_network.Response

internal val buySchemeResultHandler: (Response<GoodsPayResultBean>) -> Unit = { }
