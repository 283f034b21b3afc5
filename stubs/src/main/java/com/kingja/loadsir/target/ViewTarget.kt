// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served): registers a View inside its parent.
package com.kingja.loadsir.target

import android.view.View
import android.view.ViewGroup
import com.kingja.loadsir.core.LoadLayout

class ViewTarget : ITarget {

    override fun equals(other: Any?): Boolean = other is View

    override fun hashCode(): Int = View::class.java.hashCode()

    override fun replaceView(target: Any, reloadListener: ((View) -> Unit)?): LoadLayout {
        val view = target as View
        val parent = view.parent as ViewGroup
        val index = parent.indexOfChild(view)
        val params = view.layoutParams
        parent.removeView(view)
        val loadLayout = LoadLayout(view.context, reloadListener)
        loadLayout.setupSuccess(view)
        parent.addView(loadLayout, index, params)
        return loadLayout
    }
}
