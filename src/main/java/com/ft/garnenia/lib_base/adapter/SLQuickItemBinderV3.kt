/*
 * Item binder whose binding logic is the constructor's block, run for each bind with the holder's
 * view binding as receiver and the item.
 */
package com.ft.garnenia.lib_base.adapter

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

abstract class SLQuickItemBinderV3<T : Any, VB : ViewBinding>(
    val block: (VB.(item: T) -> Unit),
) : SLQuickViewBindingItemBinder<T, VB>() {

    override fun convert(holder: BinderVBHolder<VB>, data: T) {
        block(holder.viewBinding, data)
    }
}
