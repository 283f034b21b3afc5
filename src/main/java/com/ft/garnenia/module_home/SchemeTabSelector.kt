/*
 * Switches MainActivity to the first tab whose code is "scheme"; if no such tab exists, the
 * selection stays unchanged.
 */
package com.ft.garnenia.module_home

import android.os.Bundle

class SchemeTabSelector(private val activity: MainActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val index = MainActivity.tabsOf(activity).indexOfFirst { it.code == "scheme" }
        if (index >= 0) MainActivity.selectPageOf(activity, index)
    }
}
