/*
 * Opens the Flutter package detail page for the item author's combo, passing the goodsId, a source
 * page and a source location.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.databinding.ItemLotterySchemeBinding
import com.therouter.TheRouter

class PackageDetailClickListener(
    private val warrper: SchemeItemWarrper,
    private val binder: SchemeItemBinder,
    private val holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLotterySchemeBinding>
) : (View?) -> Unit {
    override fun invoke(v: View?) {
        // goodsId is 0 when there is no author or combo. sourcePage uses the wrapper's own value
        // and falls back to the binder's. The location is the optional tab name plus a dash, then
        // a 1-based index. When the wrapper's position is -1, the holder's adapter position is
        // used. For example, tab Hot at position 2 gives Hot-3, and no tab with adapterPosition 4
        // gives 5.
        TheRouter.build("flutter/discount/packageDetail")
            .withLong(
                "goodsId",
                warrper.bean.author?.combo?.goodsId ?: 0
            )
            .withString(
                "sourcePage",
                if (!warrper.sourcePage.isNullOrEmpty()) warrper.sourcePage else binder.sourcePage
            )
            .withString(
                "sourceLocation",
                "${if (warrper.tabName.isNotEmpty()) "${warrper.tabName}-" else ""}${(if (warrper.position == -1) holder.adapterPosition else warrper.position) + 1}"
            )
            .navigation()
    }
}
