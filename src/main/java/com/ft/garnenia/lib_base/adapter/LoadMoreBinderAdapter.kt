/*
 * Builds adapters from lambdas and adds a last-row check for view holders. getSLBaseQuickAdapter
 * and getSimpleAdapter wrap a block in an anonymous subclass. Because they are inline with a
 * reified VB, each call site gets its own class whose supertype carries the concrete binding type.
 * SLBaseQuickAdapter reads that type by reflection to inflate rows. createBinderAdapter registers
 * a single binder, for T.
 */
package com.ft.garnenia.lib_base.adapter

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList

inline fun <M, reified VB : ViewBinding> getSLBaseQuickAdapter(
    list: MutableList<M>? = null,
    crossinline block: (QuickViewBindingItemBinder.BinderVBHolder<VB>, M) -> Unit
): SLBaseQuickAdapter<M, VB> {
    return object : SLBaseQuickAdapter<M, VB>(list) {
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<VB>, item: M) {
            block(holder, item)
        }
    }
}

inline fun <M, reified VB : ViewBinding> getSimpleAdapter(
    list: List<M>? = null,
    crossinline block: (VB, M) -> Unit
): SLSimpleQuickAdapter<M, VB> {
    return object : SLSimpleQuickAdapter<M, VB>(list) {
        override fun VB.convert(item: M) {
            block(this, item)
        }
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> createBinderAdapter(
    observableList: ObservableAdapterList<T>,
    itemBinder: BaseItemBinder<T, *>,
    autoLoadMore: Boolean = false,
    enableLoadMore: Boolean = false,
): SLBaseBinderAdapter {
    // The unchecked cast lets the adapter hold the list as Any; only T has a binder registered
    // here, so items of any other class have none.
    val adapter = SLBaseBinderAdapter(observableList as ObservableAdapterList<Any>, autoLoadMore, enableLoadMore)
    // The null argument means the binder is added without an item diff callback.
    adapter.addItemBinder(T::class.java, itemBinder, null)
    return adapter
}

/**
 * Returns false when bindingAdapter is not a BaseQuickAdapter. The position within bindingAdapter,
 * less its header count, is compared with data.lastIndex.
 */
fun BaseViewHolder.isLastItem(): Boolean {
    val adapter = bindingAdapter as? BaseQuickAdapter<*, *>
    return adapter?.let { a ->
        bindingAdapterPosition - a.headerLayoutCount == a.data.lastIndex
    } ?: false
}
