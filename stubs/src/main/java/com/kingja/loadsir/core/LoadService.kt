// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served): the handle of one registered target.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadService<T> internal constructor(val loadLayout: LoadLayout, callbacks: List<Callback>) {

    init {
        callbacks.forEach { loadLayout.setupCallback(it) }
    }

    fun showSuccess() = loadLayout.showSuccess()

    fun showCallback(callback: Class<out Callback>) = loadLayout.showCallback(callback)

    /** Hands the page's view to transport at once, so the caller can dress it. */
    fun setCallBack(callback: Class<out Callback>, transport: ((View) -> Unit)?): LoadService<T> {
        transport?.invoke(loadLayout.obtainRootView(callback))
        return this
    }
}
