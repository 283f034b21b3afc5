/*
 * Suspends on the service's top banner request and returns its nullable result, evaluated inside a
 * kotlin.run block.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.module_scheme.bean.SchemeTopBanner
import com.ft.garnenia.module_scheme.service.SchemeService

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.fetchTopContentResult1(service: SchemeService): BaseResult<SchemeTopBanner>? =
    kotlin.run {
        service.fetchTopBanner()
    }
