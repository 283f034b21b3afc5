/*
 * Calls the fragment's loadData2 each time it is invoked, without reading the bundle it is given.
 */
package com.ft.garnenia.module_scheme.fragment

import android.os.Bundle

internal class SchemeReloadHandler(private val fragment: KLotterySchemeFragment) : Function1<Bundle, Unit> {
    override fun invoke(it: Bundle) {
        fragment.loadData2()
    }

}
