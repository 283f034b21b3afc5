/*
 * Picks the subscribe or unsubscribe basketball call by the flag, passing the same params map to
 * either.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.module_home.service.MainService

private suspend fun MainService.subscribeBBMatch(
    isSubscribe: Boolean,
    params: Map<String, Any>,
): Any? =
    if (isSubscribe) subscribeBasketballMatch(params) else unsubscribeBasketballMatch(params)
