/*
 * Ties Service to viewModelScope, so requests launched through it are cancelled when the ViewModel
 * is cleared.
 */
package com.ft.garnenia.lib_network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

inline fun <reified T : Any> ViewModel.createService(): Service<T> = Service(T::class.java, viewModelScope)


fun <T : Any> ViewModel.createServiceFor(clazz: Class<T>): Service<T> = Service(clazz, viewModelScope)
