package com.ft.garnenia.module_home

import com.ft.garnenia.lib_localstore.LocalStore
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback

class ImLoginOnSuccessCallback: NavigationCallback() {
    override fun onArrival(navigator: Navigator) {
        super.onArrival(navigator)
        // After the superclass handling, the stored chatId is overwritten with an empty string.
        LocalStore.instance().putString("chatId", "")
    }
}
