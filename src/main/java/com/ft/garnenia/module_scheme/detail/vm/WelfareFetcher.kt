/*
 * Suspending extension that calls hasWelfare with the fixed argument 1 and returns its result.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.module_scheme.service.SchemeService

internal suspend fun SchemeDetailVM.fetchWelfareRequest(service: SchemeService) = service.hasWelfare(1)
