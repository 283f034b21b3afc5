/*
 * Selects the MainActivity tab named by the Bundle's "tab" string.
 */
package com.ft.garnenia.module_home

import android.os.Bundle

// 切换 Tab
class TabSelectionHandler(private val activity: MainActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val code = bundle.getString("tab") ?: return
        // Only these four codes are accepted. A missing key, an unknown code, or a code that is
        // not among the current tabs is ignored.
        if (code !in setOf("follow", "scheme", "home", "match")) return
        val index = MainActivity.tabsOf(activity).indexOfFirst { it.code == code }
        if (index >= 0) MainActivity.selectPageOf(activity, index)
    }
}
