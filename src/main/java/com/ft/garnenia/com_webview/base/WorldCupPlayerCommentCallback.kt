/*
 * Singleton function object typed (Long, Int) -> Unit, usable wherever such a callback is
 * expected.
 */
package com.ft.garnenia.com_webview.base

object WorldCupPlayerCommentCallback : (Long, Int) -> Unit {

    override fun invoke(playerId: Long, commentIndex: Int) {

    }

}
