/*
 * Opens the Flutter expert detail page as a fragment added into flSecondPage, passing the bundle's
 * id with smallVC set, and does so only while the activity is resumed.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.ft.garnenia.lib_flutter.container.AutoDetachFlutterFragment
import com.ft.garnenia.module_match.R
import com.idlefish.flutterboost.containers.FlutterBoostFragment

internal class ExpertDetailHandler(
    private val activity: AbstractMatchDetailActivityV2<*>,
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // getLong yields 0 when the id key is absent, and that 0 is still passed to the page.
            val id = bundle.getLong("id")

            val flutterFragment: AutoDetachFlutterFragment = FlutterBoostFragment.CachedEngineFragmentBuilder(
                AutoDetachFlutterFragment::class.java
            ).url("flutter/expert/detail").urlParams(
                mapOf(
                    "id" to id,
                    "smallVC" to true,
                )
            ).build()

            activity.supportFragmentManager.beginTransaction().add(R.id.flSecondPage, flutterFragment).commitAllowingStateLoss()
        }
    }
}
