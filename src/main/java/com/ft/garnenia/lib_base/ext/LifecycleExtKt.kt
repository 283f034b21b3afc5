/*
 * Builds property delegates that read and write a SavedStateHandle, using the given key or else
 * the property's name. It also adds shorthands that register LiveData observers against a
 * lifecycle owner. Values go straight through the handle, so each property lasts as long as the
 * handle keeps the entry.
 */
package com.ft.garnenia.lib_base.ext

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 处理因为屏幕旋转，配置变化时引起的SavedInstance状态瞬态转存的拓展属性
 */

@MainThread
fun <T> SavedStateHandle.savedStateProperty(
    key: String? = null
) = object : ReadWriteProperty<Any, T?> {
    // With no key, `var userId by handle.savedStateProperty<Int>()` stores its value under
    // "userId".
    override fun getValue(thisRef: Any, property: KProperty<*>): T? = this@savedStateProperty.get(
        key ?: property.name
    )
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) =
        set(key ?: property.name, value)
}

@MainThread
fun <T : Any> SavedStateHandle.savedStatePropertyWithDefault(
    key: String? = null, defaultValue: T
) = object : ReadWriteProperty<Any, T> {
    // The default is returned when the key is missing or holds null. It is never written into the
    // handle.
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        this@savedStatePropertyWithDefault.get<T>(
            key ?: property.name
        ) ?: defaultValue
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
        set(key ?: property.name, value)
}

/**
 * 会随生命周期事件的分发而同步更新的拓展属性
 */
fun <T> Fragment.observeInViewLifecycle(liveData: LiveData<T>, callback: Observer<in T>) {
    // The observer is bound to the view's lifecycle and is removed when the view is destroyed.
    // Reading viewLifecycleOwner while no view exists throws IllegalStateException.
    liveData.observe(viewLifecycleOwner, callback)
}

fun <T> LifecycleOwner.observeInLifecycle(liveData: LiveData<T>, callback: Observer<in T>) {
    // The observer stays registered until this owner is destroyed.
    liveData.observe(this, callback)
}
