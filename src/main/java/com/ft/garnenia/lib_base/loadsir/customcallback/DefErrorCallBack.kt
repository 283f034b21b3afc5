/*
 * Supplies the network-error page for LoadSir and is built like the empty page. It applies an
 * optional top offset on creation, then sets skin or dark-mode colors, the error image and a
 * refresh button in e(). A click on the refresh button is first recorded with Tracker, and then
 * onReloadEvent can stop it before anything else runs.
 */
package com.ft.garnenia.lib_base.loadsir.customcallback

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.kingja.loadsir.callback.Callback

class DefErrorCallBack @JvmOverloads constructor(
    val statePageMarginToTop: Int = -1,
    val isDarkModel: Boolean = false
) : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error_loadsir

    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        // This is skipped for the default -1 or for a root that is not a LinearLayout. A value of
        // 16 is passed through dpToPx as the top padding, and the content is centered
        // horizontally.
        if (view is LinearLayout && statePageMarginToTop >= 0) {
            view.gravity = Gravity.CENTER_HORIZONTAL
            view.setPadding(
                view.paddingLeft,
                statePageMarginToTop.dpToPx,
                view.paddingRight,
                view.paddingBottom
            )
        }
    }

    override fun e(): View {
        val view = super.e()

        var tvNoData:TextView = view.findViewById(R.id.tvHint)
        tvNoData.applyTextColor(KBColor.tip)

        val rootView = view.findViewById<LinearLayout>(R.id.llErrorRoot)
        // Black in dark mode, otherwise the skin's card background, just as on the empty page.
        rootView.setBackgroundColor(if(isDarkModel)Color.BLACK else KBColor.cardBg.getSkinColor())

        val ivNoData = view.findViewById<ImageView>(R.id.ivError)
        ivNoData.setImageResource(if(isDarkModel) R.drawable.loading_ic_network_error_dark_model else R.drawable.loading_ic_network_error)

        view.findViewById<ShapeTextView>(R.id.tvRefresh).apply {
           // The button fill follows the skin's primary color, and unlike the background and the
           // image it is not switched for dark mode.
           applySolidColor(KBSkinUtil.getColorValue(KBColor.primary))
            setOnClickListener {
                // This runs before the onReloadEvent check, so it happens even when that consumes the click.
                Tracker.onClick(it)
                // If onReloadEvent returns true, the click stops here and d is not called. Otherwise d's
                // result, when not null, receives the clicked view.
                if (this@DefErrorCallBack.onReloadEvent(view)) return@setOnClickListener
                this@DefErrorCallBack.d()?.invoke(it)
            }
        }

        return view

    }

}
