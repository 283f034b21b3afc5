/*
 * Reads skin.json through DataConvertUtil and reshapes its "data" object into a map from skin name
 * to a map of color name to color string, then passes that map to a callback;
 * returnEmptySkinConfig passes an empty map instead.
 */
package com.ft.garnenia.com_skin

import android.content.Context
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

object SkinViewModel {

    suspend fun obtainLocalSkinConfig(
        context: Context,
        bus: (skinColors: Map<String, Map<String, String>>) -> Unit
    ) {
        // A failure at any step, such as a missing file, bad JSON or a non-object skin entry, is
        // only printed, and the callback is then not called.
        coroutineScope {
            try {
                val dataJsonString = DataConvertUtil.getJson("skin.json", context)
                val dataObject = JSONObject(dataJsonString)
                val skinData = dataObject.getJSONObject("data")

                val skinNames: MutableIterator<String> = skinData.keys()

                val keyList = mutableListOf<String>()
                val skinColors = mutableMapOf<String, MutableMap<String, String>>()
                while (skinNames.hasNext()) {
                    val colorList = mutableMapOf<String, String>()
                    val skinName = skinNames.next()
                    keyList.add(skinName)
                    val currentSkin = skinData.getJSONObject(skinName)
                    val colorNames: MutableIterator<String> = currentSkin.keys()
                    while (colorNames.hasNext()) {
                        val colorName = colorNames.next()
                        // For {"data":{"dark":{"title":"#333333"}}} the result is
                        // {dark={title=#333333}}; every value is read with getString.
                        val targetValue = currentSkin.getString(colorName)
                        colorList[colorName] = targetValue
                    }
                    skinColors[skinName] = colorList
                }

                bus(skinColors)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The callback runs at once, on the caller's thread, with an empty mutable map.
     */
    fun returnEmptySkinConfig(success: (Map<String, Map<String, String>>) -> Unit) {
       success(mutableMapOf())
    }
}
