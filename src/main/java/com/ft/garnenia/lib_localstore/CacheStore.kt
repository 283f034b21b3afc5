/*
 * Holds cache timestamps in the "cache_store" area, which is opened lazily on the first getStore
 * call. It also decides whether the refresh-token interval has elapsed.
 */
package com.ft.garnenia.lib_localstore

/**
 * 缓存类
 */
object CacheStore {
    private val storeLazy = lazy {
        LocalStore.openArea("cache_store")
    }

    var browseMatchListTimestamp: Long by getStore()
        .longPref(defValue = System.currentTimeMillis())

    var refreshIntervalSeconds: Long = 172800000

    val instance: CacheStore
        get() = this

    /**
     * Renamed on the JVM because the property setter already compiles to
     * setBrowseMatchListTimestamp(long).
     */
    @JvmName("browseMatchListTimestampTo")
    fun setBrowseMatchListTimestamp(timestamp: Long) {
        browseMatchListTimestamp = timestamp
    }

    fun isRefreshTokenExpired(): Boolean {
        val now = System.currentTimeMillis()
        // With no recorded refresh the default is now, so elapsed is 0 and the check reports not
        // expired.
        val lastFetchTimestamp = getStore().getLong("LastFetchRefreshTokeTimestamp", now)
        // Elapsed time since the last recorded refresh, in seconds
        val elapsedSeconds = (now - lastFetchTimestamp) / 1000
        return elapsedSeconds >= refreshIntervalSeconds
    }

    fun recordTokenRefresh() {
        getStore().put2("LastFetchRefreshTokeTimestamp", System.currentTimeMillis())
    }

    fun getStore(): LocalStore {
        return storeLazy.value
    }
}
