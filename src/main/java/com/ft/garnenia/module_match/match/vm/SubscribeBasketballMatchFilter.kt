/*
 * Predicate over basketball subscription responses that returns false for every one.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.Response

internal object SubscribeBasketballMatchFilter : (Response<Any>) -> Boolean {
    override fun invoke(it: Response<Any>) = false
}
