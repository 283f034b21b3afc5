// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served): the frame that holds the content and
// shows at most one state page over it.
package com.kingja.loadsir.core

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

class LoadLayout(context: Context, private val reloadListener: ((View) -> Unit)?) : FrameLayout(context) {

    private val callbacks = LinkedHashMap<Class<out Callback>, Callback>()
    private val pageViews = HashMap<Class<out Callback>, View>()
    private var successView: View? = null
    private var current: Class<out Callback>? = null

    fun setupSuccess(view: View) {
        successView = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setupCallback(callback: Callback) {
        // The Callback instance is used as given. LoadSir copies it for each layout, but here a
        // page registered on two targets shares one Callback, and so one cached view, and takes
        // the context and reload listener of whichever layout set it up last.
        callback.setCallback(context, reloadListener)
        callbacks[callback.javaClass] = callback
    }

    /** The page's view, created once per layout. */
    fun obtainRootView(callback: Class<out Callback>): View =
        pageViews.getOrPut(callback) { registered(callback).e() }

    fun showCallback(callback: Class<out Callback>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post { showCallback(callback) }
            return
        }
        val next = registered(callback)
        if (current == callback) return
        hideCurrent()
        val view = obtainRootView(callback)
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        successView?.visibility = if (next.getSuccessVisible()) View.VISIBLE else View.INVISIBLE
        current = callback
        next.onAttach(context, view)
    }

    fun showSuccess() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post { showSuccess() }
            return
        }
        hideCurrent()
        successView?.visibility = View.VISIBLE
    }

    private fun hideCurrent() {
        val shown = current ?: return
        removeView(pageViews[shown])
        current = null
        callbacks[shown]?.onDetach()
    }

    private fun registered(callback: Class<out Callback>): Callback =
        callbacks[callback] ?: throw IllegalArgumentException("The Callback (${callback.simpleName}) is not registered")
}
