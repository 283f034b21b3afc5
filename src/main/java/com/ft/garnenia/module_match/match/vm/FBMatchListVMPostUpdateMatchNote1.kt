/*
 * Sends the map held in paramsRef to ApiService's saveMatchNote, reading the ref's current value
 * at call time.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.module_match.api.ApiService
import kotlinx.coroutines.CoroutineScope

suspend fun fbMatchListVMPostUpdateMatchNote1( scope :CoroutineScope,
    service :ApiService,
    paramsRef: kotlin.jvm.internal.Ref.ObjectRef<Map<String, Any?>>,) = (service.saveMatchNote(paramsRef.element))
