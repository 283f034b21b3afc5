/*
 * Collects the names of the separate local stores as constants, so every caller opening a store
 * uses one shared spelling for each name.
 */
package com.ft.garnenia.lib_localstore

object StoreName {
    const val configStoreName = "config_store"
    const val userInfoStoreName = "user_info_store"
    const val appInitStoreName = "app_init_store"
    const val cacheStoreName = "cache_store"
    const val matchDataStoreName = "match_data_store"
    const val liveDataStoreName = "live_data_store"
    const val dataComponentStoreName = "data_component_store"
    const val homeComponentStoreName = "home_component_store"
    /**
     * Unlike the names above, these two names leave out the store suffix in both the constant and
     * its value.
     */
    const val pushTokenName = "push_token"
    const val deviceInfoName = "device_info"
}
