/*
 * Persists skin settings in the "SKIN" LocalStore: the current skin name and, as Gson JSON, a map
 * from skin name to a map of colour type to colour string.
 */
package com.ft.garnenia.com_skin.store

import com.blankj.utilcode.util.GsonUtils
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_util.MarkUtils
import com.google.gson.reflect.TypeToken

object SkinStore {
    const val SKIN_STORE_NAME: String = "SKIN"
    const val CURRENT_SKIN_NAME_KEY: String = "CURRENT_SKIN_NAME"
    const val SKIN_MAP_KEY: String = "SKIN_MAP"
    const val APP_THEME_KEY: String = "APP_THEME"


    fun getCurrentSkinName(): String {
        // Used as the fallback when no skin name has been stored.
        val defSkinName = MarkUtils.getMarkName()
        return LocalStore.forName(SKIN_STORE_NAME).getString(CURRENT_SKIN_NAME_KEY, defSkinName)
    }


    fun getSkinMap(): Map<String, Map<String, String>> {
        val skinMapStr = LocalStore.forName(SKIN_STORE_NAME).getString(SKIN_MAP_KEY, "")
        val map = GsonUtils.fromJson<Map<String, Map<String, String>>>(skinMapStr, object : TypeToken<Map<String, Map<String, String>>>() {}.type)
        // A null result from Gson, such as when nothing was saved and the stored value is empty,
        // becomes an empty map.
        return map ?: LinkedHashMap()
    }

    fun setCurrentSkinName(name:String){
        LocalStore.forName(SKIN_STORE_NAME).put2(CURRENT_SKIN_NAME_KEY, name)
    }

    fun setAppTheme(map:Map<String, String>){
        // This writes to LocalStore.getLocalStoreMap(), not the "SKIN" store, so none of this
        // object's getters read it back.
        LocalStore.getLocalStoreMap().put2(APP_THEME_KEY, GsonUtils.toJson(map))
    }


    /**
     * 保存预设皮肤至本地
     */
    fun setSkinMap(skinMap: Map<String, Map<String, String>>) {
        LocalStore.forName(SKIN_STORE_NAME).put2(SKIN_MAP_KEY, GsonUtils.toJson(skinMap))
    }

}
