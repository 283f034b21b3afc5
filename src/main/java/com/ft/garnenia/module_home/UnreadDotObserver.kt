package com.ft.garnenia.module_home

import android.os.Bundle

class UnreadDotObserver(private val activity: MainActivity) : (Bundle) -> Unit {

    override fun invoke(p: Bundle) {
        // The bundle is ignored; every event hides the unread dot.
        activity.updateUnreadDotOf(false)
    }
}
