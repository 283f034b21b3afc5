/*
 * Process-wide holder of skin colours: a map from skin name to colour name to colour string, read
 * from SkinStore, plus the current skin name. init creates the single instance and loads the
 * stored current skin. loadSkin reloads the map, saves the new name and notifies observers through
 * SkinObservable.
 */
package com.ft.garnenia.com_skin

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.ft.garnenia.com_skin.store.SkinStore

/**
 * 皮肤管理：持有预设皮肤（皮肤名 -> 颜色名 -> 颜色值）与当前皮肤名，换肤时通知观察者。
 */
class SkinCompatManager private constructor(private val context: Context) : SkinObservable() {

    private var skinMap: Map<String, Map<String, String>> = emptyMap()
    private var currentSkinName: String = ""

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: SkinCompatManager? = null

        /** 读取本地保存的皮肤与当前皮肤名 */
        @JvmStatic
        fun init(context: Context): SkinCompatManager {
            val manager = getInstance(context)
            manager.loadSkin(SkinStore.getCurrentSkinName())
            return manager
        }

        /** init 之前取用时，以 Application 创建，颜色为空 */
        @JvmStatic
        fun getInstance(): SkinCompatManager = getInstance(Utils.getApp())

        private fun getInstance(context: Context): SkinCompatManager {
            return instance ?: synchronized(this) {
                // Keeps the application context when there is one, so the static instance does not
                // hold an Activity. The second check inside the lock stops two threads that both
                // saw null from creating two instances.
                instance ?: SkinCompatManager(context.applicationContext ?: context).also { instance = it }
            }
        }
    }

    fun getContext(): Context = context

    fun getCurrentSkinName(): String = currentSkinName

    /** 当前皮肤下的颜色值字符串，如 "#FFFFFF"，渐变色以 "|" 分隔；未配置时为空串 */
    fun getSkinColor(colorType: String): String = getSkinColor(currentSkinName, colorType)

    /** 指定皮肤下的颜色值字符串 */
    fun getSkinColor(skinName: String, colorType: String): String {
        // An unknown skin or colour gives an empty string.
        return skinMap[skinName]?.get(colorType) ?: ""
    }

    /** 切换皮肤并通知观察者 */
    fun loadSkin(skinName: String) {
        // Reloads the map on each switch, so colours stored in SkinStore since the last switch are
        // picked up.
        skinMap = SkinStore.getSkinMap()
        currentSkinName = skinName
        SkinStore.setCurrentSkinName(skinName)
        notifyUpdateSkin()
    }
}
