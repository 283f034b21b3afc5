/*
 * Shorthands for observing LiveData with a lifecycle owner. All three forms end in one
 * LiveData.observe call, so delivery follows the owner's lifecycle and values arrive only while it
 * is started.
 */
package com.ft.garnenia.lib_base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * 在 owner 的生命周期内观察 liveData，owner 销毁时自动移除
 */
fun <T> LifecycleOwner.observeWithLifecycle(liveData: LiveData<T>, action: (T) -> Unit) {
    // Each call adds a new observer, so observing the same liveData twice runs action twice per
    // change. An owner that becomes active also receives the current value.
    liveData.observe(this) { action(it) }
}

@JvmName("observeWithLifecycleOf")
fun <T> observeWithLifecycle(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
    owner.observeWithLifecycle(liveData, action)
}

fun <T> LifecycleOwner.observeData(liveData: LiveData<T>, action: (T) -> Unit) {
    observeWithLifecycle(liveData, action)
}
