/*
 * Singleton callback handed to LiveSideMenuAdapter; invoking it has no effect.
 */
package com.ft.garnenia.module_match.live

internal object LiveChatRoomMenuCloseAction : () -> Unit {
    override fun invoke() {

    }

}
