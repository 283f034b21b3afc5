/*
 * Suspending extension that passes userId and count straight to fetchExpertSales and returns its
 * result.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.module_scheme.service.SchemeService

internal suspend fun SchemeDetailVM.fetchOnSaleSchemeRequest(service: SchemeService, userId: Long, count: Int) = service.fetchExpertSales(userId, count)
