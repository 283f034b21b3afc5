/*
 * Predicate over a top banner response; it ignores its argument and always yields false.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.module_scheme.bean.SchemeTopBanner

private val topMatchBannerPredicate =
    { _: Response<BaseResult<SchemeTopBanner>> -> false }
