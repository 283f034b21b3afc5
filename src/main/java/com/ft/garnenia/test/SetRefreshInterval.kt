/*
 * Overwrites CacheStore.refreshIntervalSeconds with 2000 each time it is invoked.
 */
package com.ft.garnenia.test

import com.ft.garnenia.lib_localstore.CacheStore

internal object SetRefreshInterval : () -> Unit {
    override fun invoke() {
        CacheStore.refreshIntervalSeconds = 2000L
    }
}
