/*
 * Suspending SchemeDetailVM extension that hands the body map to batchApplyCoupons and returns its
 * result.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.module_scheme.service.SchemeService

internal suspend fun SchemeDetailVM.postApplyCouponsRequest(service: SchemeService, body: Map<String, @JvmSuppressWildcards Any>) = service.batchApplyCoupons(body)
