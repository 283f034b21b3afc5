/*
 * Item binder whose subclasses implement a VB-receiver convert that also gets the holder, for
 * example to read positions; the holder-based convert is final and calls it.
 */
package com.ft.garnenia.lib_base.adapter

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

abstract class SLQuickItemBinderV4<T : Any, VB : ViewBinding> : SLQuickViewBindingItemBinder<T, VB>() {
    abstract fun VB.convert(item: T, holder: BinderVBHolder<VB>)
    final override fun convert(holder: BinderVBHolder<VB>, data: T) {
        with(holder.viewBinding) { convert(data, holder) }
    }
}
