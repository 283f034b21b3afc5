/*
 * Decides what the cover's pay retry does for a logged-in user. It shows a hint dialog when the
 * room has status 2 or has run longer than the configured pay time, and otherwise reloads the
 * live.
 */
package com.ft.garnenia.module_match.detail

import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module_match.bean.Lives

internal class LivePayCheckAction(
    private val lives: Lives?,
    private val activity: AbstractMatchDetailActivityV2<*>,
) : () -> Unit {
    override fun invoke() {
        if (!UserInfoStore.checkLoggedIn()) return
        val configs = CommonStore.getAppConfig()
        val payLiveTime = configs?.payLiveTime ?: 0
        if ((lives?.liveStatus) ?: 0 == 2) {
            activity.showTimeLastHintDialog(-1)
        } else if (System.currentTimeMillis() - (lives?.liveStartTime ?: 0) * 1000 > payLiveTime * 1000) {
            activity.showTimeLastHintDialog(System.currentTimeMillis() - (lives?.liveStartTime ?: 0) * 1000)
        } else {
            activity.chatRoomFragment?.reloadLive()
        }
    }
}
