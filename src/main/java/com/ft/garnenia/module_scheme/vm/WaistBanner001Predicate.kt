/*
 * Predicate over a banner list response; the argument is discarded and the result is always false.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

private val waistBanner001Predicate = { _: Response<BaseResult<List<BannerBean>>> -> false }
