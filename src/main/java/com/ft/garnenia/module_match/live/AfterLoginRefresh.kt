/*
 * Ignores the Bundle it receives and asks the fragment to reload its data.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle

internal class AfterLoginRefresh(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(_it: Bundle) {
        fragment.reloadData()
    }
}
