/*
 * Passes each received Boolean to ChatRoomManager as the notification-enabled setting.
 */
package kqiu.android.ui.user

import d.b.t.e_2
import kqiu.android.manager.ChatRoomManager

internal object NotificationConsumer : e_2<Boolean> {
    override fun a(b: Boolean) {
        ChatRoomManager.getInstance().setNotificationEnabled(b)
    }
}
