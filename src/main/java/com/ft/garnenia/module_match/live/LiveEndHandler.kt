/*
 * Reloads the fragment when a live-end event carries the id of the live being shown.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle

internal class LiveEndHandler(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val liveId = bundle.getLong("id")
        val currentLiveId = fragment.viewModel.lives?.id
        // A missing "id" reads as 0, and when no live is loaded the event is ignored.
        if (currentLiveId == null || liveId != currentLiveId) return

        fragment.reloadData()
    }
}
