/*
 * Does the same as AfterLoginRefresh: any Bundle event reloads the fragment's data.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle

internal class AfterLoginRefreshAlt(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(_it: Bundle) {
        fragment.reloadData()
    }
}
