/*
 * Fetches the current member info through the common service and returns its result.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.commonservice.CommonService

internal suspend fun fetchMember(common: CommonService) = common.getMember()
