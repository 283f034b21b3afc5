/*
 * Lets subclasses bind rows by overriding the VB extension onBindItem, which convert calls with
 * the holder's view binding, the item and its adapter position; the default does nothing.
 */
package com.ft.garnenia.lib_base.adapter

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

@Suppress("unused")
abstract class CommonQuickAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    SLBaseQuickAdapter<T, VB>(data) {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<VB>, item: T) {
        holder.viewBinding.onBindItem(item, holder.adapterPosition)
    }

    open fun VB.onBindItem(item: T, position: Int) {
        // no op
    }
}
