/*
 * Builds the scheme list request in one of two ways, depending on combined. Either it makes one
 * filtered list request, or it makes an unfiltered list request and an expert recommendation
 * request side by side. The return type is Any? because the caller gets either the bare list
 * response or a Zip2 holding both responses.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_scheme.bean.SchemeMatchType
import com.ft.garnenia.module_scheme.service.SchemeService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun KLotterySchemeVM.fetchSchemeListBody(
    scope: CoroutineScope,
    service: SchemeService,
    combined: Boolean,
): Any? {
    // Not combined: only the filtered scheme list is requested and returned as is
    return if (!combined) {
        // Each filter value comes from footballCache when matchCode equals the football code, and
        // from basketballCache otherwise. It is read under the current selectedTab, and a missing
        // tab entry passes null into joinSchemeIdsFrom.
        service.fetchSchemeList(
            matchCode,
            selectedTab,
            mPage,
            mPageSize,
            (if (matchCode == SchemeMatchType.FOOTBALL.code) footballCache[selectedTab]?.get(
                "confidence_str"
            ) else basketballCache[selectedTab]?.get(
                "confidence_str"
            )).joinSchemeIdsFrom(),
            (if (matchCode == SchemeMatchType.FOOTBALL.code) footballCache[selectedTab]?.get(
                "content_type"
            ) else basketballCache[selectedTab]?.get(
                "content_type"
            )).joinSchemeIdsFrom(),
            (if (matchCode == SchemeMatchType.FOOTBALL.code) footballCache[selectedTab]?.get(
                "sales_type"
            ) else basketballCache[selectedTab]?.get(
                "sales_type"
            )).joinSchemeIdsFrom(),
            (if (matchCode == SchemeMatchType.FOOTBALL.code) footballCache[selectedTab]?.get(
                "competition_id"
            ) else basketballCache[selectedTab]?.get(
                "competition_id"
            )).joinSchemeIdsFrom(),
        )
    } else {
        // Both deferreds are started before either is awaited, so the two requests run at the same
        // time. Here the list is requested with all four filters empty.
        scope.async { service.fetchSchemeList(matchCode, selectedTab, mPage, mPageSize, "", "", "", "") }
            .let { result1 ->
                scope.async { service.fetchExpertRecommendations(0, 10) }
                    .let { result2 ->
                        val r1 = result1.await()
                        val r2 = result2.await()
                        Zip2(r1, r2)
                    }
            }
    }
}
