/*
 * Calls ApiService to subscribe to or unsubscribe from a football match, chosen by the subscribe
 * flag. The ObjectRef's map is read at invoke time, so a replacement set after construction is
 * what gets sent.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.module_match.api.ApiService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class SubscribeFootballMatchAction(
    private val subscribe: Boolean,
    private val params: Ref.ObjectRef<Map<String, Any>>
) {

    suspend operator fun invoke(scope: CoroutineScope, service: ApiService)= if(subscribe) service.subscribeFootballMatch(params.element)
                                                        else service.unsubscribeFootballMatch(params.element)
}
