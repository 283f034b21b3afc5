/*
 * Ignores its integer argument and always returns null.
 */
package com.ft.garnenia.module_match.detail

internal object NullResultFunction : Function1<Int, Nothing?> {
    override fun invoke(value: Int): Nothing? = null
}
