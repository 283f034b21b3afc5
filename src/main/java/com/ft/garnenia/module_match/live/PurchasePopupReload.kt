/*
 * Reloads the live only while the purchase dialog exists and is showing; otherwise the event is
 * ignored.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle

internal class PurchasePopupReload(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(_it: Bundle) {
        if (fragment.purchaseLiveDialog != null && fragment.purchaseLiveDialog!!.isShow) {
            fragment.reloadLive()
        }
    }
}
