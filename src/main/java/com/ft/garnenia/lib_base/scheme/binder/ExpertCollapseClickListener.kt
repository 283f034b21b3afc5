/*
 * Collapses a scheme item's on-sale expert list by emptying it, then calling the binder's on-sale
 * callback with code 2.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.view.View
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper

class ExpertCollapseClickListener(
    private val warrper: SchemeItemWarrper,
    private val binder: SchemeItemBinder
) : (View?) -> Unit {
    override fun invoke(v: View?) {
        if (warrper.bean.expertOnsale.isNullOrEmpty()) return
        warrper.bean.expertOnsale = emptyList()
        binder.expertOnsaleOperateListener?.invoke(warrper, 2)
        // The flag is cleared only after the callback, so the callback still sees it as true.
        warrper.showAllExpertOnsale = false
    }
}
