/*
 * Ignores the Bundle and calls notifyChanged on the view model's data list.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle

internal class ChatRefresh(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(_it: Bundle) {
        fragment.viewModel.dataList.notifyChanged()
    }
}
