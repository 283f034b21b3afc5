package com.ft.garnenia.module_chat

import com.ft.garnenia.lib_base.user.UserInfoStore
import com.norverio.TestApp
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig

/** The app's start as far as the chat pages need it (network, LoadSir pages) and an IM user logged in. */
object ChatTestSupport {

    /** imUser null: the IM host is left as it is (not started, nobody logged in by the test). */
    fun startApp(imUser: String? = "42") {
        val app = TestApp.app
        TestApp.startBase(skin = true)
        TestApp.startNetworkOnce()
        TestApp.startLoadSir()
        TestApp.startRouter()
        // the consult pages as a user who is not logged in to the app sees them
        UserInfoStore.clearUserInfo()
        // what chat_init_task and MainActivity.loginImOf do once the user is known
        if (imUser != null) {
            V2TIMManager.getInstance().initSDK(app, 0, V2TIMSDKConfig())
            V2TIMManager.getInstance().login(imUser, "sig", null)
        }
        TestApp.idle()
    }
}
