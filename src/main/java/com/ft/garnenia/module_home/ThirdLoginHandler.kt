/*
 * Handles a third-party login Bundle by storing needBindAfter (default false) in isPopupShown. It
 * starts WeChat authorization only when thirdPlat matches the WeChat type.
 */
package com.ft.garnenia.module_home

import android.os.Bundle
import com.ft.garnenia.lib_base.bean.ThirdLoginType

class ThirdLoginHandler(private val activity: MainActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        activity.isPopupShown = bundle.getBoolean("needBindAfter", false)
        if (bundle.getString("thirdPlat") == ThirdLoginType.Wechat.thirdPlat) {
            MainActivity.sendWeChatAuthOf(activity)
        }
    }
}
