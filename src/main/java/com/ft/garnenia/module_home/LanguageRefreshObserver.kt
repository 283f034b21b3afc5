package com.ft.garnenia.module_home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_localstore.AppInitStore
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic
import com.therouter.TheRouter

class LanguageRefreshObserver(private val activity: MainActivity) : (Bundle) -> Unit {

    override fun invoke( bundle: Bundle) {
        Log.i("AAA", "observeEvent: REFRESH_LANGUAGE---------")
        val event: String? = bundle.getString("event")
        AppInitStore.storeGoldAlias(MLang.getString("K_Gold"))
        AppInitStore.storeCouponAlias(MLang.getString("K_Coupon"))
        if (event == "change") {
            TUIConfigClassic.switchLanguageToTarget(
                activity,
                activity.localLanguageOf()
                )
            // CLEAR_TASK together with NEW_TASK drops the existing back stack, so every screen is
            // rebuilt under the new language.
            TheRouter.build("route_activity_main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        }
    }
}
