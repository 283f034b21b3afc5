// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served): the set of state pages, and the
// registration of a target (an Activity or a View) that gets them.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.target.ActivityTarget
import com.kingja.loadsir.target.ITarget
import com.kingja.loadsir.target.ViewTarget

class LoadSir private constructor(builder: Builder) {

    private val callbacks: List<Callback> = builder.callbacks.toList()
    private val targets: List<ITarget> = listOf(ActivityTarget(), ViewTarget())

    fun register(target: Any, reloadListener: ((View) -> Unit)? = null): LoadService<Any> {
        val targetContext = targets.firstOrNull { it == target }
            ?: throw IllegalArgumentException("No TargetContext fit it")
        return LoadService(targetContext.replaceView(target, reloadListener), callbacks)
    }

    class Builder {
        internal val callbacks = mutableListOf<Callback>()

        fun addCallback(callback: Callback): Builder {
            callbacks.add(callback)
            return this
        }

        fun build(): LoadSir = LoadSir(this)

        /** Makes these pages the default ones. */
        fun commit() {
            default = LoadSir(this)
        }
    }

    companion object {
        private var default: LoadSir? = null

        @JvmStatic
        fun getDefault(): LoadSir = default ?: LoadSir(Builder()).also { default = it }

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
