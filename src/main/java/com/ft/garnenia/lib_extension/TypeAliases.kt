/*
 * Names the no-argument, no-result function type used for click callbacks.
 */
package com.ft.garnenia.lib_extension

typealias VoidVoid = () -> Unit
