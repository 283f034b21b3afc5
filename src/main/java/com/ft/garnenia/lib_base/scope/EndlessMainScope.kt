/*
 * Supplies a main-dispatcher coroutine scope that recovers from cancellation by building a new
 * MainScope.
 */
package com.ft.garnenia.lib_base.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive

 class EndlessMainScope:CoroutineScope {
    private var scope = MainScope()
    fun getScope():CoroutineScope{
        // Cancelling the scope does not end this object; the next access starts a fresh scope.
        if (!scope.isActive)scope = MainScope()
        return scope
    }

    override val coroutineContext: CoroutineContext
        get() = getScope().coroutineContext
}
