/*
 * Accepts every apply-coupon response, because the predicate always returns true.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_network.Response

internal val applyCouponResultFilter: (Response<Any?>) -> Boolean = { true }
