/*
 * Sends a football subscribe or unsubscribe call to MainService, chosen by the constructor flag.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_home.service.MainService
import kotlin.jvm.internal.Ref

class HomeRecommendVmSubscribeFBMatch1(private val isSubscribe: Boolean, private val params: Ref.ObjectRef<Map<String, Any>>) {
    suspend operator fun invoke(it: MainService): Any?{
        // The map is taken from params.element when invoked, not when constructed.
        return if (isSubscribe) {
            it.subscribeFootballMatch(params.element)
        } else {
            it.unsubscribeFootballMatch(params.element)
        }
    }
}
