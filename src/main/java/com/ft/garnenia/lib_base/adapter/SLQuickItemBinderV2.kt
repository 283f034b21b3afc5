package com.ft.garnenia.lib_base.adapter

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

abstract class SLQuickItemBinderV2<T : Any, VB : ViewBinding> : SLQuickViewBindingItemBinder<T, VB>() {
    abstract fun VB.convertItem(item: T)
    /**
     * Final, so subclasses bind through convertItem with the row binding as receiver.
     */
    final override fun convert(holder: BinderVBHolder<VB>, data: T) {
        with(holder.viewBinding) { convertItem(data) }
    }
}
