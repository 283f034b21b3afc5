/*
 * Picks the subscribe or unsubscribe football call by the flag, passing the same params map to
 * either.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.module_home.service.MainService

private suspend fun MainService.subscribeFBMatch(
    isSubscribe: Boolean,
    params: Map<String, Any>,
): Any? =
    if (isSubscribe) subscribeFootballMatch(params) else unsubscribeFootballMatch(params)
