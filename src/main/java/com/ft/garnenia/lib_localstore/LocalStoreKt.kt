/*
 * Adds typed property delegates to LocalStore. Each helper wires a matching LocalStore read call
 * and write call into customPref, together with a default for that type. customPref then wraps
 * them in a LocalStoreDelegate. The key and default are fixed when the delegate is created, so a
 * property always uses the same key and default.
 */
package com.ft.garnenia.lib_localstore

import kotlin.properties.ReadWriteProperty

/**
 * Inside both lambdas, this is the resolved key. In the getter, it is the default; in the setter,
 * it is the new value.
 */
fun LocalStore.stringPref(
    key: String? = null,
    defValue: String = "",
) = customPref(key, defValue, { getString(this, it) },
    { put(this, it) })

fun LocalStore.bytesPref(
    key: String? = null,
    defValue: ByteArray = byteArrayOf(),
) = customPref(key, defValue, { getBytes(this, it) },
    { put(this, it) })

fun LocalStore.booleanPref(
    key: String? = null,
    defValue: Boolean = false,
) = customPref(key, defValue, { getBoolean(this, it) },
    { put(this, it) })

fun LocalStore.longPref(
    key: String? = null,
    defValue: Long = 0L,
) = customPref(key, defValue, { getLong(this, it) },
    { put(this, it) })

fun LocalStore.intPref(
    key: String? = null,
    defValue: Int = 0,
) = customPref(key, defValue, { getInt(this, it) },
    { put(this, it) })

fun LocalStore.floatPref(
    key: String? = null,
    defValue: Float = 0F,
) = customPref(key, defValue, { getFloat(this, it) },
    { put(this, it) })

fun LocalStore.doublePref(
    key: String? = null,
    defValue: Double = 0.0,
) = customPref(key, defValue, { getDouble(this, it) },
    { put(this, it) })

/**
 * String sets are written with putStringSet, not with the overloaded put that the other helpers
 * use.
 */
fun LocalStore.stringSetPref(
    key: String? = null,
    defValue: Set<String> = emptySet(),
) = customPref(key, defValue, { getStringSet(this, it) },
    { putStringSet(this, it) })

/**
 * Property delegate reading and writing under [key], or the property's name when [key] is null.
 */
fun <T> LocalStore.customPref(
    key: String? = null,
    defValue: T,
    getter: String.(T) -> T,
    setter: String.(T) -> Unit,
): ReadWriteProperty<Any, T> = LocalStoreDelegate(getter, key, defValue, setter)
