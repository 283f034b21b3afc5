/*
 * Holds one observable list of untyped items, exposed for an adapter to bind.
 */
package com.ft.garnenia.module_data.vm

import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.vm.BaseViewModel

class DataGameCourseVM : BaseViewModel() {
    val items = ObservableAdapterList<Any>()
}
