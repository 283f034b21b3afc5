/*
 * Supplies one shared callback for the player comment dialog, so callers get a valid function that
 * ignores both of its arguments.
 */
package com.ft.garnenia.com_webview.base

private object NativeShowWorldCupPlayerCommentDialogCallback : (Long, Int) -> Unit {
    // Intentionally does nothing.
    override fun invoke(p1: Long, p2: Int) {
    }
}

internal fun playerCommentDialogCallback(): (Long, Int) -> Unit = NativeShowWorldCupPlayerCommentDialogCallback
