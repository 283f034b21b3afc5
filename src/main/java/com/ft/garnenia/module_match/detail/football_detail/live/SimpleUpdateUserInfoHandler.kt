/*
 * Handles a fetched user record by storing it; when refresh is set, it also sends at most one
 * enter-room message per VIP user and room.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.Response

internal class SimpleUpdateUserInfoHandler(
    private val refresh: Boolean,
    private val vm: LiveChatRoomVM
) : (Response<UserInfoBean?>) -> Unit {
    override fun invoke(response: Response<UserInfoBean?>) {
        // A response without data stops here, so nothing is saved.
        val resBean = response.data ?: return
        UserInfoStore.instance.saveUserInfo(resBean)
        if (!refresh) {
            return
        }
        val roomId = vm.lives?.id ?: return
        val user = UserInfoStore.instance.userInfo ?: return
        // A VIP user's first entry into this room is recorded once per user and room
        val store = LocalStore.forName("live_data_store")
        // For user id 7 in room 42 the key is vip_first_enter_live_ui7_li42.
        val key = "vip_first_enter_live_ui${user.id}_li$roomId"
        if (!user.isVip() || store.getBool(key, false)) {
            return
        }
        // The flag is written before the send, so a repeat call finds it set and returns early.
        store.put2(key, true)
        vm.sendEnterRoomMsg()
    }
}
