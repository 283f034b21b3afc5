package com.ft.garnenia.module_home

import android.os.Bundle
import com.ft.garnenia.lib_base.user.UserInfoStore

class ThirdPlatformLoginObserver(private val activity: MainActivity) : (Bundle) -> Unit {
    override fun invoke( bundle: Bundle) {
        if (activity.isPopupShown()) {
            // A missing code or thirdPlat becomes an empty string rather than null.
            val code: String = bundle.getString("code") ?: ""
            val thirdPlat: String =
                bundle.getString("thirdPlat") ?: ""
            if (!UserInfoStore.isLoggedIn()) {
                activity.thirdBindVMOf().startThirdLogin(code, thirdPlat)
            } else {
                activity.thirdBindVMOf().authThirdBind(code, thirdPlat)
            }
        }
    }
}
