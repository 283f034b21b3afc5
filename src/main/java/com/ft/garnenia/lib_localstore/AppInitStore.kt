/*
 * Keeps an app-start flag and two alias strings in the "app_init_store" local store, reopened by
 * name on each read and write. instance, getInstance and goldAlias only give Java callers other
 * names for the object itself and for getGoldAlias.
 */
package com.ft.garnenia.lib_localstore

import android.util.Log

object AppInitStore {
    const val firstOpenAppKey = "IS_FIRST_OPEN_APP"
    const val goldAliasKey = "GOLD_ALIAS"
    const val couponAliasKey = "COUPON_ALIAS"

    val instance: AppInitStore
        get() = this

    @JvmName("instanceOf")
    fun getInstance(): AppInitStore = this

    @get:JvmName("goldAliasValue")
    val goldAlias: String
        get() = getGoldAlias()

    fun isFirstOpenApp(): Boolean {
        // Defaults to true when the flag was never written. A fresh install therefore reads as
        // first open until setFirstOpenApp(false) is called.
        return LocalStore.forName("app_init_store").getBool(firstOpenAppKey, true)
    }

    fun setFirstOpenApp(isFirstOpen: Boolean) {
        LocalStore.forName("app_init_store").put2(firstOpenAppKey, isFirstOpen)
    }

    fun getGoldAlias(): String {
        return LocalStore.forName("app_init_store").getString(goldAliasKey, "")
    }

    fun storeGoldAlias(alias: String) {
        Log.i("AAAAAAAA", "storeGoldAlias: ${alias}")
        LocalStore.forName("app_init_store").put2(goldAliasKey, alias)
    }

    fun getCouponAlias(): String {
        return LocalStore.forName("app_init_store").getString(couponAliasKey,"")
    }

    fun storeCouponAlias(alias: String) {
        Log.i("AAAAAAAA", "storeCouponAlias: ${alias}")
        LocalStore.forName("app_init_store").put2(couponAliasKey, alias)
    }

    /**
     * Makes two separate writes, gold alias first, rather than one combined update.
     */
    fun storeAliases(goldAlias: String, couponAlias: String) {
        storeGoldAlias(goldAlias)
        storeCouponAlias(couponAlias)
    }
}
