/*
 * Turns keyed getter and setter lambdas into a property delegate that calls them on every read and
 * write of the property.
 */
package com.ft.garnenia.lib_localstore

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LocalStoreDelegate<T>(
    private val getter: String.(T) -> T,
    private val key: String?,
    private val value: T,
    private val setter: String.(T) -> Unit,
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // The stored default goes to the getter on every read, and this class keeps no cached copy
        // of the result.
        return getter((key ?: property.name), value)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        setter((key ?: property.name), value)
    }
}
