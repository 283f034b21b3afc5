/*
 * Opens the Flutter package detail page for the bundle's goodsId as a fragment added into
 * flSecondPage with smallVC set, but only while the activity is resumed.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.ft.garnenia.lib_flutter.container.AutoDetachFlutterFragment
import com.ft.garnenia.module_match.R
import com.idlefish.flutterboost.containers.FlutterBoostFragment

internal class PackageDetailHandler(
    private val activity: AbstractMatchDetailActivityV2<*>,
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // An absent goodsId reads as 0 and is passed through unchanged.
            val goodsId = bundle.getLong("goodsId")

            val flutterFragment: AutoDetachFlutterFragment = FlutterBoostFragment.CachedEngineFragmentBuilder(
                AutoDetachFlutterFragment::class.java
            ).url("flutter/discount/packageDetail").urlParams(
                mapOf(
                    "goodsId" to goodsId,
                    "smallVC" to true,
                )
            ).build()

            // commitAllowingStateLoss lets the add go through after state was saved, though the
            // transaction may then be lost on restore.
            activity.supportFragmentManager.beginTransaction().add(R.id.flSecondPage, flutterFragment).commitAllowingStateLoss()
        }
    }
}
