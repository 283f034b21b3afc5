/*
 * A FlutterBoost activity that needs a transparent background and can use the same optional
 * slide-in entry animation.
 */
package com.ft.garnenia.lib_flutter.container

import android.os.Bundle

import com.ft.garnenia.lib_flutter.R
import com.idlefish.flutterboost.containers.FlutterBoostActivity

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

class TransparencyPageActivity: FlutterBoostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val isPresent:Boolean = intent.getBooleanExtra("isPresent",false)
        if (isPresent) {
            overridePendingTransition(R.anim.anim_login_in,0)
        }
        super.onCreate(savedInstanceState)
    }


    override fun getBackgroundMode(): FlutterActivityLaunchConfigs.BackgroundMode {
        // The activity refuses any background mode but transparent. A launch that does not request
        // transparent fails here with an AssertionError instead of showing an opaque page.
        if (super.getBackgroundMode() != FlutterActivityLaunchConfigs.BackgroundMode.transparent) {
            throw AssertionError("You *MUST* set FlutterActivity#backgroundMode correctly.")
        }
        return super.getBackgroundMode()
    }
}
