/*
 * Wraps a JsonObject so that builder blocks can add members with the string key as receiver. A
 * call such as "name".putValue(v) adds a value, and the putJsonArray and putJsonObject calls
 * attach a nested array or object. Each nested builder creates its child, runs the block on the
 * child's wrapper to fill it, and only then adds it under the key.
 */
package com.ft.garnenia.lib_base.ext

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class JsonObjectWrap(val jsonObj: JsonObject) : GsonEnv<JsonObject> {
    fun String.putValue(value: Any) {
        // Values that are not a String, Boolean, Number, Char or JsonElement match no branch and
        // are not added. A repeated key replaces the earlier value.
        when (value) {
            is String -> jsonObj.addProperty(this, value)
            is Boolean -> jsonObj.addProperty(this, value)
            is Number -> jsonObj.addProperty(this, value)
            is Char -> jsonObj.addProperty(this, value)
            is JsonElement -> jsonObj.add(this, value)
        }
    }

    fun String.putJsonArray(block: JsonArrayWrap.() -> Unit) {
        val jsonArray = JsonArray()
        val arrayWrap = JsonArrayWrap(jsonArray)
        block.invoke(arrayWrap)
        jsonObj.add(this, jsonArray)
    }

    fun String.putJsonObject(block: JsonObjectWrap.() -> Unit) {
        val `object` = JsonObject()
        val objectWrap = JsonObjectWrap(`object`)
        block.invoke(objectWrap)
        jsonObj.add(this, `object`)
    }

    /**
     * The member extension String.putValue(Any) compiles to the same JVM signature as this method,
     * so this one needs another name.
     */
    @JvmName("putKeyValue")
    fun putValue(key: String, value: Any) = key.putValue(value)

    @JvmName("putKeyJsonArray")
    fun putJsonArray(key: String, block: JsonArrayWrap.() -> Unit) = key.putJsonArray(block)
}
