/*
 * Extension on SchemeService that calls fetchTopBanner directly and returns its nullable
 * BaseResult of SchemeTopBanner unchanged.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.module_scheme.bean.SchemeTopBanner
import com.ft.garnenia.module_scheme.service.SchemeService

private suspend fun SchemeService.loadTopMatchBanner(): BaseResult<SchemeTopBanner>? =
    fetchTopBanner()
