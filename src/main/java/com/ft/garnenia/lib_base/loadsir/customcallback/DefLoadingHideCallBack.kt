/*
 * Supplies a LoadSir loading page that hides the success content while it shows, because
 * getSuccessVisible returns false. The view is kept in onViewCreate, and the Lottie animation
 * starts in onAttach. onDetach cancels the animation through that kept view, so nothing is
 * cancelled if onViewCreate has not run. Apart from that visibility flag, it matches
 * DefLoadingShowCallBack.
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
 * 隐藏loading
 */
class DefLoadingHideCallBack @JvmOverloads constructor(
    val statePageMarginToTop: Int = -1
) : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading_loadsir

    override fun getSuccessVisible(): Boolean {
        return false
    }

    /**
     * Kept from onViewCreate so that onDetach, which takes no view argument, can reach the animation.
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
     * Always returns true, which marks any reload event on this page as handled here.
     */
    override fun onReloadEvent(view: View): Boolean {
        return true
    }

    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        rootView = view
        if (view is FrameLayout && statePageMarginToTop >= 0) {
            // view[0] needs the FrameLayout to have at least one child. Only that first child is
            // centered horizontally before the top padding is set.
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
        // The title is set on every onViewCreate call, whether or not the margin was applied.
        rootView?.findViewById<TextView>(R.id.tvLoadingTitle)?.text = MLang.getString("loading1")
    }
}
