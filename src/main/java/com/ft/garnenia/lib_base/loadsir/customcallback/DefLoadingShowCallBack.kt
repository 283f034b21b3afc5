/*
 * Supplies a LoadSir loading page that leaves the success content visible, because
 * getSuccessVisible returns true; otherwise it matches DefLoadingHideCallBack. onViewCreate keeps
 * the view, applies the optional top offset and sets the localized title. onAttach starts the
 * Lottie animation on the view it receives, and onDetach cancels it through the kept view, which
 * stays null if onViewCreate never ran.
 */
package com.ft.garnenia.lib_base.loadsir.customcallback

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import com.airbnb.lottie.LottieAnimationView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.dpToPx
import com.kingja.loadsir.callback.Callback

/**
 * 显示loading
 */
class DefLoadingShowCallBack @JvmOverloads constructor(
    val statePageMarginToTop: Int = -1
) : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading_loadsir
    override fun getSuccessVisible(): Boolean {
        return true
    }

    /**
     * Stored in onViewCreate because onDetach gets no view and must find the animation through it.
     */
    var rootView: View? = null

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        view?.findViewById<LottieAnimationView>(R.id.loading)?.playAnimation()
    }

    override fun onDetach() {
        super.onDetach()
        rootView?.findViewById<LottieAnimationView>(R.id.loading)?.cancelAnimation()
    }

    /**
     * Returning true for every reload event marks it as handled by this callback.
     */
    override fun onReloadEvent(view: View): Boolean {
        return true
    }

    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        rootView = view
        // The default of -1 skips the offset. Any value from 0 up centers the first child
        // horizontally, which must exist for view[0], and sets the top padding.
        if (view is FrameLayout && statePageMarginToTop >= 0) {
            val child = view[0]
            child.updateLayoutParams<FrameLayout.LayoutParams> {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            view.setPadding(
                view.paddingLeft,
                statePageMarginToTop.dpToPx,
                view.paddingRight,
                view.paddingBottom
            )
        }
        rootView?.findViewById<TextView>(R.id.tvLoadingTitle)?.text = MLang.getString("loading1")
    }
}
