package com.ft.garnenia.module_home

import android.os.Bundle

class UserInfoRefreshObserver(private val activity: MainActivity):(Bundle) -> Unit {
    override fun invoke( it: Bundle) {
        // The bundle is ignored; every event refreshes the user info.
        activity.refreshUserInfoOf()
    }
}
