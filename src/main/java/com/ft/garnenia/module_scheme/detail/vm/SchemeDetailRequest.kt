/*
 * Fetches the scheme detail using the receiver's own schemeId, so callers pass only the service.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.module_scheme.service.SchemeService

internal suspend fun SchemeDetailVM.fetchSchemeDetailRequest(schemeService: SchemeService) = schemeService.fetchSchemeDetail(this.schemeId)
