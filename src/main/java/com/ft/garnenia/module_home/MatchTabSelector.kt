/*
 * Switches MainActivity to the first tab whose code is "match"; if no such tab exists, nothing
 * changes.
 */
package com.ft.garnenia.module_home

import android.os.Bundle

// 选择赛事 Tab
class MatchTabSelector(private val activity: MainActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val index = MainActivity.tabsOf(activity).indexOfFirst { it.code == "match" }
        if (index >= 0) MainActivity.selectPageOf(activity, index)
    }
}
