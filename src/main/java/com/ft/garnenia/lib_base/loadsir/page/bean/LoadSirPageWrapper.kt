/*
 * Pairs a LoadSir callback with an optional lambda run on a view, and records the callback's
 * runtime class at construction.
 */
package com.ft.garnenia.lib_base.loadsir.page.bean

import android.view.View
import com.kingja.loadsir.callback.Callback

data class LoadSirPageWrapper<T : Callback>(
    val callback: T,
    var transport: ((View) -> Unit)? = null,
) {
    val callbackClass: Class<out Callback> = callback::class.java

    /**
     * Renamed on the JVM because the property's generated setter has the same erased signature.
     */
    @JvmName("updateTransport")
    fun setTransport(transport: (View) -> Unit) {
        this.transport = transport
    }
}
