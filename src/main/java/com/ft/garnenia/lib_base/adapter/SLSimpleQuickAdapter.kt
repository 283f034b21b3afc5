/*
 * Single-view-type adapter that passes each bind on to a VB extension, so subclasses fill rows
 * with the binding as receiver.
 */
package com.ft.garnenia.lib_base.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

/**
 * SLSimpleQuickAdapter 轻量级 Binder Adapter
 * 适用于：单 ViewType 的列表
 */
abstract class SLSimpleQuickAdapter<T, VB : ViewBinding>(data: List<T>? = null) :
    SLBaseQuickAdapter<T, VB>(data as MutableList<T>?) {

    /**
     * The default does nothing, so rows stay as inflated unless this is overridden.
     */
    open fun VB.convert(item: T) {}

    override fun convert(holder: BinderVBHolder<VB>, item: T) {
        holder.viewBinding.convert(item)
    }
}
