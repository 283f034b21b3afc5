package com.ft.garnenia.module_home

import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.user.UserInfoStore

internal fun comeBackPopUser() {
    // With no user info or id, 0L is recorded as the user.
    CommonStore.addComeBackPopUser(UserInfoStore.userInfo?.id?:0L)
}
