/*
 * Loads the basketball match list with the current filter map. When parallel is set and the tab is
 * Recommend or ALL, it also requests the banners at the same time and returns both results as a
 * Zip2. Otherwise it returns only the match response, so callers must check which type came back.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.MatchTabConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FetchBBMatchList(
    private val parallel: Boolean,
    private val vm: FBMatchListVM,
    private val filterMap: Ref.ObjectRef<Map<String, Any?>>,
    private val bannerPosition: Ref.IntRef
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, apiService: ApiService): Any? {
        if (parallel && (vm.tabConfig == MatchTabConfig.Recommend || vm.tabConfig == MatchTabConfig.ALL)) {
            val result1 = coroutineScope.async { apiService.getBasketballMatches(filterMap.element) }
            val result2 = coroutineScope.async { apiService.getBannerList(bannerPosition.element) }
            // Both requests are already running, so awaiting them in turn still lets them overlap.
            return Zip2(result1.await(), result2.await())
        }
        return apiService.getBasketballMatches(filterMap.element)
    }
}
