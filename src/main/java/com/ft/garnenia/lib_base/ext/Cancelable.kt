/*
 * A single-method contract for something that can be cancelled.
 */
package com.ft.garnenia.lib_base.ext

interface Cancelable {
    fun cancel()
}
