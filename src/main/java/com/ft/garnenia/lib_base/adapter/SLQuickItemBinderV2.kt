package com.ft.garnenia.lib_base.adapter

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

abstract class SLQuickItemBinderV2<T : Any, VB : ViewBinding> : SLQuickViewBindingItemBinder<T, VB>() {
    open fun VB.convertItem(item: T) = convert(item)

    /** The other name binders bind under; convertItem calls it unless a binder overrides convertItem. */
    open fun VB.convert(item: T) {}
    /**
     * Final, so subclasses bind through convertItem with the row binding as receiver.
     */
    final override fun convert(holder: BinderVBHolder<VB>, data: T) {
        with(holder.viewBinding) { convertItem(data) }
    }
}
