/*
 * Singleton function object that builds a LiveSideMenuAdapter wired to LiveChatRoomMenuCloseAction
 * as its callback.
 */
package com.ft.garnenia.module_match.live

import com.ft.garnenia.module_match.detail.football_detail.live.cell.LiveSideMenuAdapter

internal object LiveChatRoomMenuAdapterFactory : () -> LiveSideMenuAdapter {
    override fun invoke(): LiveSideMenuAdapter {
        // Each call returns a new adapter instance.
        return LiveSideMenuAdapter(
            LiveChatRoomMenuCloseAction
        )
    }
}
