/*
 * Binder adapter that renders the same ObservableAdapterList it listens to. mListener forwards
 * each change event to an open hook (onListReset, onRangeChanged, onRangeInserted,
 * onRangeRemoved), and by default each hook issues the matching notify call. Subclasses can
 * override a hook to adjust positions or suppress updates. The load-more flags from the
 * constructor are copied into loadMoreModule during init.
 */
package com.ft.garnenia.lib_base.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.adapter.observable.ObservableList

/**
 * Turns every observableList change into the matching RecyclerView notify call. The listener is
 * added at construction and on attach, and removed on detach.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class SLBaseBinderAdapter(
    val observableList: ObservableAdapterList<Any>,
    val autoLoadMore: Boolean = false,
    val enableLoadMore: Boolean = false,
) : BaseBinderAdapter(observableList), LoadMoreModule {

    private val mListener = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {

        override fun onChanged(sender: ObservableList<Any>?) {
            onListReset(sender)
        }

        override fun onItemRangeChanged(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
            onRangeChanged(sender, positionStart, itemCount)
        }

        override fun onItemRangeInserted(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
            onRangeInserted(sender, positionStart, itemCount)
        }

        override fun onItemRangeMoved(
            sender: ObservableList<Any>?,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int,
        ) {
            // Unlike the other events, moves skip the open hooks and report a single item move
            // from fromPosition to toPosition.
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeRemoved(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
            onRangeRemoved(sender, positionStart, itemCount)
        }
    }

    init {
        loadMoreModule.isAutoLoadMore = autoLoadMore
        loadMoreModule.isEnableLoadMore = enableLoadMore
        // Registered here and again on each attach, so list changes reach this adapter after a
        // detach and re-attach.
        observableList.addOnListChangedCallback(mListener)
    }

    /**
     * Resolves to the view type assigned when the binder for T was added through addItemBinder.
     */
    inline fun <reified T> getGenericViewType(): Int = getViewTypeOfClass(T::class.java)

    fun getViewTypeOfClass(clazz: Class<*>): Int = super.findViewType(clazz)

    open fun onListReset(sender: ObservableList<*>?) {
        notifyDataSetChanged()
    }

    open fun onRangeChanged(sender: ObservableList<*>?, positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    open fun onRangeInserted(sender: ObservableList<*>?, positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(positionStart, itemCount)
    }

    open fun onRangeRemoved(sender: ObservableList<*>?, positionStart: Int, itemCount: Int) {
        notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removing first keeps at most one registration: init already added the listener, and this
        // runs on every attach.
        observableList.removeOnListChangedCallback(mListener)
        observableList.addOnListChangedCallback(mListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detach, list changes stop notifying this adapter until it is attached again.
        observableList.removeOnListChangedCallback(mListener)
    }
}
