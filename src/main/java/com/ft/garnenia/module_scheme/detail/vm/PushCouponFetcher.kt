/*
 * Suspending extension that passes userId as the schemeId argument of fetchToutPromotion and
 * returns its result.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.module_scheme.service.SchemeService

internal suspend fun SchemeDetailVM.obtainPushCouponRequest(service: SchemeService, userId: Long) = service.fetchToutPromotion(schemeId = userId)
