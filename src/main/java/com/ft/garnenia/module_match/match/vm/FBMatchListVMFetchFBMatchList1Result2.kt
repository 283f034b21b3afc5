/*
 * Fetches the banner list for whatever category categoryRef holds when called.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.module_match.api.ApiService

suspend fun fbMatchListVMFetchFBMatchList1Result2( service :ApiService, categoryRef: kotlin.jvm.internal.Ref.IntRef) = (service.getBannerList(categoryRef.element))
