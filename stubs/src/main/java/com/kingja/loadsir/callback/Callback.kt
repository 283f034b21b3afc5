// Stand-in for LoadSir (com.kingja.loadsir:loadsir 1.3.x, not served): one state page (loading, empty,
// error, ...) that a LoadService shows over its target. Members are the ones the app calls, under the
// names it calls them.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View

abstract class Callback {

    /** The page's layout, for callbacks that give it as a value rather than by overriding onCreateView(). */
    open val layoutRes: Int get() = 0

    private var context: Context? = null
    private var reloadListener: ((View) -> Unit)? = null
    private var rootView: View? = null

    /** Binds this page to the context and reload listener of the LoadLayout that shows it. */
    fun setCallback(context: Context, reloadListener: ((View) -> Unit)?): Callback {
        this.context = context
        this.reloadListener = reloadListener
        return this
    }

    /** The page's layout resource. */
    open fun onCreateView(): Int = layoutRes

    /**
     * The page's view, inflated on the first call. A click on it goes to onReloadEvent(view) first; unless
     * that consumes it, the reload listener gets the clicked view.
     */
    open fun e(): View {
        rootView?.let { return it }
        val context = checkNotNull(context) { "Callback is not set up by a LoadLayout" }
        val view = View.inflate(context, onCreateView(), null)
        view.setOnClickListener {
            if (!onReloadEvent(view)) d()?.invoke(it)
        }
        rootView = view
        onViewCreate(context, view)
        return view
    }

    /** True keeps the content visible beneath this page. */
    open fun getSuccessVisible(): Boolean = false

    /** A click on the page: true consumes it, so no reload happens. */
    open fun onReloadEvent(view: View): Boolean = false

    /** The reload listener given at registration, or null. */
    open fun d(): ((View) -> Unit)? = reloadListener

    /** The page's view was just created. */
    open fun onViewCreate(context: Context?, view: View?) {}

    /** The page was put on screen. */
    open fun onAttach(context: Context?, view: View?) {}

    /** The page was taken off screen. */
    open fun onDetach() {}
}
