/*
 * Gson helpers for JSON trees: an emptiness check, builders that create an empty JsonObject or
 * JsonArray, pass it to a block through a wrapper receiver and return it, and shorthands for
 * parsing and serializing through GsonUtils. Each parsing helper catches any exception, prints its
 * stack trace and returns null. So for a caller, null means either a null input or a failed parse.
 */
package com.ft.garnenia.lib_base.ext

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/* Json 相关拓展封装 */

/**
 * 判断 JSON 是否为空
 * exp:
 *      {}      true
 *      ""      true
 *      []      true
 *      null    true
 *      [{}]    false
 *      {xxx}   false
 *      "xxx"   false
 */
fun JsonElement?.isEmptyJson(): Boolean {
    if (this == null) return true
    return try {
        if (isJsonNull) {
            true
        } else if (isJsonPrimitive) {
            // A number or boolean primitive is read as its text, so 0 and false count as
            // non-empty; only "" is empty here.
            asString.isNullOrEmpty()
        } else if (isJsonArray) {
            asJsonArray.size() == 0
        } else if (isJsonObject) {
            asJsonObject.size() == 0
        } else {
            false
        }
    } catch (e: Exception) {
        // A failure while inspecting the element makes it count as non-empty.
        e.printStackTrace()
        false
    }
}

/**
 * 构建 JsonArray
 */
fun buildJsonArray(block: JsonArrayWrap.() -> Unit): JsonArray {
    val jsonArray = JsonArray()
    val wrap = JsonArrayWrap(jsonArray)
    block.invoke(wrap)
    return jsonArray
}

/**
 * 构建 JsonObject
 */
inline fun buildJsonObject(block: JsonObjectWrap.() -> Unit): JsonObject {
    val jsonObject = JsonObject()
    block.invoke(
        JsonObjectWrap(jsonObject)
    )
    return jsonObject
}

/**
 * fromJson() 拓展封装
 */
inline fun <reified T> String.fromJsonList(): ArrayList<T>? {
    try {
        // The reified T lets the anonymous TypeToken keep ArrayList<T> with its element type, so
        // elements come back as T and not as generic maps.
        val type = object : TypeToken<ArrayList<T>>() {}.type
        return GsonUtils.fromJson<ArrayList<T>>(this, type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Gives the JsonElement overload its own name for Java callers.
 */
@JvmName("fromJson2")
inline fun <reified T : Any?> JsonElement?.fromJson(): T? {
    if (this == null) {
        return null
    }
    var t: T? = null
    try {
        // The TypeToken keeps T's generic arguments, so a target such as List<Foo> parses into Foo
        // elements.
        t = GsonUtils.getGson().fromJson(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return t
}

inline fun <reified T : Any?> String?.fromJson(): T? {
    if (this == null) {
        return null
    }
    try {
        return GsonUtils.fromJson(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * parseString 拓展封装
 */
@JvmName("parseJsonString2")
inline fun <reified T : Any?> JsonElement?.parseJsonString(): T? {
    var t: T? = null
    try {
        // T::class.java drops generic arguments. For a generic T such as List<Foo>, the elements
        // are not turned into Foo; fromJson keeps them.
        t = GsonUtils.getGson().fromJson(this, T::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return t
}

inline fun <reified T : Any?> String.parseJsonString(): T? {
    var t: T? = null
    try {
        t = GsonUtils.fromJson(this, T::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return t
}

/**
 * toJson() 拓展封装
 */
inline fun Any?.toJson(): String {
    return GsonUtils.toJson(this)
}

/**
 * 转为 JSON 字符串
 */
fun Any?.toJsonString(): String = GsonUtils.toJson(this)

/**
 * This top-level function and the Any? extension above would compile to the same static signature,
 * so it needs a distinct JVM name.
 */
@JvmName("toJsonStringOf")
fun toJsonString(any: Any?): String = any.toJsonString()

/**
 * 构建 JsonObject（块内用 putValue(key, value) / putJsonArray(key) {...}）
 */
inline fun newJsonObj(block: JsonObjectWrap.() -> Unit): JsonObject = buildJsonObject(block)
