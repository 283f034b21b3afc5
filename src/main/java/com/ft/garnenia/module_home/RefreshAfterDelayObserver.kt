package com.ft.garnenia.module_home

import android.os.Bundle
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.user.UserInfoStore

class RefreshAfterDelayObserver(private val activity: MainActivity) :
    (Bundle) -> Unit {
    companion object {
        private fun refreshAfterDelay(activity: MainActivity) {
            activity.chatHelpOf().disconnect()
        }
    }

    override fun invoke(b: Bundle) {
        // The delay is 2000 ms, and the View's handler runs the task on the UI thread.
        activity.bindingOf().root
            .postDelayed({ refreshAfterDelay(activity) }, 2000)
        if (!UserInfoStore.isLoggedIn()) {
            MsgSender.getInstance().postStickyMessage(
                "event_refresh_consult_service_unread_message_num",
                Bundle().apply {
                    putInt("num", 0)
                })
        }
    }

}
