package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.MatchTabConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// On the Recommend and ALL tabs the match list and the banners are loaded in parallel and zipped together
suspend fun fbMatchListVMFetchFBMatchList1(    scope :CoroutineScope,
    service :ApiService,
    combined: Boolean,
    vm: FBMatchListVM,
    paramsRef: kotlin.jvm.internal.Ref.ObjectRef<Map<String, Any?>>,
    categoryRef: kotlin.jvm.internal.Ref.IntRef,) = if (combined && (vm.tabConfig == MatchTabConfig.Recommend || vm.tabConfig == MatchTabConfig.ALL)) {
    // Both requests are started before either is awaited, so they run at the same time. Each reads
    // its Ref when its coroutine starts.
    val feature1 = scope.async { (service.getFootballMatches(paramsRef.element)) }
    val feature2 = scope.async { (service.getBannerList(categoryRef.element)) }
    // Match list first, banners second. If either request throws, await rethrows it and no Zip2 is
    // built. Callers must handle both this pair and a plain match result.
    Zip2(feature1.await(), feature2.await())
} else
    service.getFootballMatches(paramsRef.element)
