/*
 * Holds one observable adapter list of untyped items and has no loading logic.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.vm.BaseViewModel

class InfoHomeVM : BaseViewModel() {

    val items = ObservableAdapterList<Any>()
}
