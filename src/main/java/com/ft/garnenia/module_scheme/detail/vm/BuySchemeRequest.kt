/*
 * Passes purchase parameters straight to the service's payGoods call and returns its result.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.module_scheme.service.SchemeService

internal suspend fun buySchemeRequest(service: SchemeService, params: HashMap<String, Any?>) = service.payGoods(params)
