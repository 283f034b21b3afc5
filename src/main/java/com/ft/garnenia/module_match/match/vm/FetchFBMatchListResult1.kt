/*
 * Fetches the football match list using the filter map held in the shared Ref. The map is read at
 * each call, so changes made after construction are used.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.MatchDetailBean
import kotlin.jvm.internal.Ref

class FetchFBMatchListResult1(
    private val apiService: ApiService,
    private val filterMap: Ref.ObjectRef<Map<String, Any?>>
) {
    suspend operator fun invoke(): ListResponse<MatchDetailBean> {
        return apiService.getFootballMatches(filterMap.element)
    }
}
