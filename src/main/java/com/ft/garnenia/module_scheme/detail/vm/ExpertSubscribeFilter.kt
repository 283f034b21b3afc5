/*
 * Predicate for expert-subscribe responses that accepts every response by always returning true.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_network.Response

internal val expertSubscribeFilter: (Response<ExpertSubscribeResultBean>) -> Boolean = { true }
