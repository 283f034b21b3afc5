/*
 * Passes coupon parameters straight to the service's applyCoupons call and returns its result.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.module_scheme.service.SchemeService

internal suspend fun applyCouponRequest(service: SchemeService, params: Map<String, Any?>) = service.applyCoupons(params)
