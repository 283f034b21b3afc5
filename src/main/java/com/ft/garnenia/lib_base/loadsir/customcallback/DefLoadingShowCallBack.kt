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
    override fun k(): Int = R.layout.layout_loading_loadsir
    /**
     * The only difference from DefLoadingHideCallBack, which returns false here.
     */
    override fun g(): Boolean {
        return true
    }

    /**
     * Stored in n because l gets no view and must find the animation through it.
     */
    var rootView: View? = null

    override fun i(context: Context?, view: View?) {
        super.i(context, view)
        view?.findViewById<LottieAnimationView>(R.id.loading)?.playAnimation()
    }

    override fun l() {
        super.l()
        rootView?.findViewById<LottieAnimationView>(R.id.loading)?.cancelAnimation()
    }

    override fun m(view: View): Boolean {
        return true
    }

    override fun n(context: Context?, view: View?) {
        super.n(context, view)
        rootView = view
        if (view is FrameLayout && statePageMarginToTop >= 0) {
            // Needs at least one child, or view[0] throws. Only the first child is re-aligned.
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
        // Runs even when the margin is negative or the root is not a FrameLayout.
        rootView?.findViewById<TextView>(R.id.tvLoadingTitle)?.text = MLang.getString("loading1")
    }
}
