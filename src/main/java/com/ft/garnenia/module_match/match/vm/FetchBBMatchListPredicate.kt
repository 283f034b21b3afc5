/*
 * A response predicate that returns false for every response.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.Response

object FetchBBMatchListPredicate : Function1<Response<Any>, Boolean> {
    override fun invoke(p1: Response<Any>): Boolean = false
}
