/*
 * Gives a builder-style DSL over a Gson JsonArray that it mutates in place. Nested arrays and
 * objects are built in fresh wrappers and appended once their block returns.
 */
package com.ft.garnenia.lib_base.ext

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class JsonArrayWrap(val jsonArr: JsonArray) : GsonEnv<JsonArray> {
    fun add(value: Any) {
        // JsonArray must be checked before JsonElement: its items are merged into this array flat,
        // not nested. Values of any other type are silently dropped.
        when (value) {
            is String -> jsonArr.add(value)
            is Boolean -> jsonArr.add(value)
            is Number -> jsonArr.add(value)
            is Char -> jsonArr.add(value)
            is JsonArray -> jsonArr.addAll(value)
            is JsonElement -> jsonArr.add(value)
        }
    }

    /**
     * The nested array is appended even if the block adds nothing, which gives [].
     */
    inline fun withArray(block: JsonArrayWrap.() -> Unit) {
        val subArray = JsonArray()
        val subWrap = JsonArrayWrap(subArray)
        subWrap.block()
        jsonArr.add(subArray)
    }

    /**
     * The same pattern is used here with a JsonObject wrapped in JsonObjectWrap.
     */
    inline fun withObject(block: JsonObjectWrap.() -> Unit) {
        val jsonObject = JsonObject()
        val jsonObjectWrap = JsonObjectWrap(jsonObject)
        jsonObjectWrap.block()
        jsonArr.add(jsonObject)
    }
}
