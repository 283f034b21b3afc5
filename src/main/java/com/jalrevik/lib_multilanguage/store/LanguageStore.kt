/*
 * Keeps the language module's cache as Gson JSON in two named LocalStore files. One holds the
 * supported-language list, package keys, current locale info and update time; the other holds the
 * full translation map. Getters parse the JSON back with GsonUtils and type tokens. Most setters
 * write through putGsonAsync; only the update time uses put2.
 */
package com.jalrevik.lib_multilanguage.store

import com.blankj.utilcode.util.GsonUtils
import com.jalrevik.lib_multilanguage.bean.LangPackLanguage
import com.jalrevik.lib_multilanguage.bean.MLocaleInfo
import com.ft.garnenia.lib_localstore.LocalStore
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.LinkedHashMap

object LanguageStore {

    const val LANGUAGE_STORE_NAME = "language_store"
    /**
     * This is a separate store from LANGUAGE_STORE_NAME, so the full translation map is kept apart
     * from the smaller entries.
     */
    const val LOCAL_MAP_STORE_NAME = "local_map_store"
    const val LANGUAGES_KEY = "LANGUAGES"
    const val KEYS_KEY = "KEYS"
    const val UPDATE_TIME_KEY = "UPDATE_TIME"
    const val LOCAL_INFO_KEY = "LOCAL_INFO"                //当前是什么语种
    const val LOCAL_MAP_KEY = "LOCAL_MAP"               //所有语言包全量数据

    fun getLanguages(): List<LangPackLanguage>? {
        val json = LocalStore.forName(LANGUAGE_STORE_NAME).getString(LANGUAGES_KEY, "")
        return GsonUtils.fromJson<List<LangPackLanguage>>(json, object : TypeToken<List<LangPackLanguage>>() {}.type)
    }

    fun getLanguagesPackageKey(): ArrayList<String> {
        // The "[]" default makes an unset entry parse to an empty list rather than null.
        val json = LocalStore.forName(LANGUAGE_STORE_NAME).getString(KEYS_KEY, "[]")
        val list = GsonUtils.fromJson<ArrayList<String>>(json, object : TypeToken<ArrayList<String>>() {}.type)
        return list
    }

    fun getLocalInfo(): MLocaleInfo? {
        val json = LocalStore.forName(LANGUAGE_STORE_NAME).getString(LOCAL_INFO_KEY, "")
        return GsonUtils.fromJson(json, MLocaleInfo::class.java)
    }

    fun getLocalMap(): MutableMap<String, MutableMap<String, String>> {
        val json = LocalStore.forName(LOCAL_MAP_STORE_NAME).getString(LOCAL_MAP_KEY, "")
        val map = GsonUtils.fromJson<MutableMap<String, MutableMap<String, String>>>(json, object : TypeToken<Map<String, Map<String, String>>>() {}.type)
        // An unset entry reads as "", which Gson parses to null, so this fallback returns an empty
        // LinkedHashMap instead.
        return map?:LinkedHashMap()
    }

    fun getUpdateTime(): Int {
        return LocalStore.forName(LANGUAGE_STORE_NAME).getInt(UPDATE_TIME_KEY, 0)
    }

    fun setLanguages(languages: List<LangPackLanguage>) {
        LocalStore.forName(LANGUAGE_STORE_NAME).putGsonAsync(LANGUAGES_KEY, languages)
    }

    fun setLanguagesPackageKeys(keys: List<String>) {
        LocalStore.forName(LANGUAGE_STORE_NAME).putGsonAsync(KEYS_KEY, keys)
    }

    fun setLocalInfo(mLocaleInfo: MLocaleInfo?) {
        // A null info is ignored, and the locale stored before stays in place.
        if (mLocaleInfo == null) return
        LocalStore.forName(LANGUAGE_STORE_NAME).putGsonAsync(LOCAL_INFO_KEY, mLocaleInfo)
    }

    fun setLocalMap(localeMap: Map<String,Map<String,String>>) {
        LocalStore.forName(LOCAL_MAP_STORE_NAME).putGsonAsync(LOCAL_MAP_KEY, localeMap)
    }

    fun setUpdateTime(time: Int) {
        LocalStore.forName(LANGUAGE_STORE_NAME).put2(UPDATE_TIME_KEY, time)
    }
}
