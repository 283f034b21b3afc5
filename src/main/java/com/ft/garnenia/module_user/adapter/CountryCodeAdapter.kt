/*
 * Shows a list that mixes country-code section titles with country entries, and draws each kind
 * with its own binder. Title rows are reported as sticky headers. A row's view type is looked up
 * from the runtime class of its item among the registered binders. A tap on a country goes through
 * the binder to onCountryClick.
 */
package com.ft.garnenia.module_user.adapter

import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.module_user.bean.CountryCodeTitleWrraper
import com.ft.garnenia.module_user.bean.CountryCodeWrraper
import com.ft.garnenia.module_user.binder.CountryCodeBinder
import com.ft.garnenia.module_user.binder.CountryCodeTitleBinder
import com.jay.widget.StickyHeaders

class CountryCodeAdapter(
    observableList: ObservableAdapterList<Any>,
    autoLoadMore: Boolean = false,
    enableLoadMore: Boolean = false
) : SLBaseBinderAdapter(observableList, autoLoadMore, enableLoadMore), StickyHeaders {

    /**
     * Read when the tap happens, not when the adapter is built, so it can be set or replaced
     * later. While it is null, taps on a country do nothing.
     */
    var onCountryClick: ((CountryCodeWrraper) -> Unit)? = null

    init {
        addItemBinder<CountryCodeTitleWrraper>(CountryCodeTitleBinder(), null)
        addItemBinder<CountryCodeWrraper>(
            CountryCodeBinder { item ->
                onCountryClick?.invoke(item)
            }, null)
    }

    override fun isStickyHeader(position: Int): Boolean {
        // An out-of-range position returns false instead of throwing.
        val itemBean = data.getOrNull(position) ?: return false
        return itemBean is CountryCodeTitleWrraper
    }

    override fun getDefItemViewType(position: Int): Int {
        return findViewType(data[position]::class.java)
    }
}
