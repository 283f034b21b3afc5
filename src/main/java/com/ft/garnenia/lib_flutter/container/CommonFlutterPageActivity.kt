/*
 * A FlutterBoost activity that can use a slide-in entry animation and that turns the status bar
 * icons dark.
 */
package com.ft.garnenia.lib_flutter.container

import android.os.Bundle

import com.ft.garnenia.lib_flutter.R
import com.gyf.immersionbar.ImmersionBar
import com.idlefish.flutterboost.containers.FlutterBoostActivity

class CommonFlutterPageActivity : FlutterBoostActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        val isPresent:Boolean = intent.getBooleanExtra("isPresent",false)
        // isPresent defaults to false when the extra is missing, and then the default transition
        // is kept; the override runs before super.onCreate.
        if (isPresent) {
            overridePendingTransition(R.anim.anim_login_in,0)
        }
        super.onCreate(savedInstanceState)

        // Applied after super.onCreate, so the activity's window is already set up.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

    }
}
