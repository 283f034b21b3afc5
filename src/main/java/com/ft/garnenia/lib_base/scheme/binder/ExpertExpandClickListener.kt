/*
 * Expands a scheme item's on-sale expert list by setting the show-all flag first, so the binder's
 * callback, called with code 2, already sees it.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.view.View
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper

class ExpertExpandClickListener(
    private val warrper: SchemeItemWarrper,
    private val binder: SchemeItemBinder
) : (View?) -> Unit {
    override fun invoke(v: View?) {
        warrper.showAllExpertOnsale = true
        binder.expertOnsaleOperateListener?.invoke(warrper, 2)
    }
}
