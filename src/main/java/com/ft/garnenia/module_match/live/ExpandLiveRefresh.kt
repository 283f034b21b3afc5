/*
 * Copies the "Expand_Live" flag into isFullScreen, false when absent, then calls
 * updateExpertInfoLayout to apply it.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle

internal class ExpandLiveRefresh(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        fragment.isFullScreen = it.getBoolean("Expand_Live")
        fragment.updateExpertInfoLayout()
    }
}
