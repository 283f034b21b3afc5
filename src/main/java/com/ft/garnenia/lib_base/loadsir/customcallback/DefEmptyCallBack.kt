/*
 * Supplies the empty-state page for LoadSir by giving a layout resource, applying an optional top
 * offset when the view is created, and styling its text, background and image in e(). Both
 * constructor values are fixed at construction and read in both steps. The default of -1 leaves
 * the layout's padding untouched.
 */
package com.ft.garnenia.lib_base.loadsir.customcallback

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.dpToPx
import com.kingja.loadsir.callback.Callback

class DefEmptyCallBack @JvmOverloads constructor(
    val statePageMarginToTop: Int = -1,
    val isDarkModel:Boolean = false
) : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty_loadsir

    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        // Only a LinearLayout root with a non-negative offset is changed. A value of 0 still
        // centers the content horizontally and sets the top padding to 0, while -1 skips this
        // block.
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
        var tvNoData:TextView = view.findViewById(R.id.tvNoData)
        tvNoData.applyTextColor(KBColor.tip)

        val rootView = view.findViewById<LinearLayout>(R.id.rootView)
        // Dark mode forces black whatever the skin is. Otherwise the card background color comes
        // from the current skin.
        rootView.setBackgroundColor(if(isDarkModel)Color.BLACK else KBColor.cardBg.getSkinColor())

        val ivNoData = view.findViewById<ImageView>(R.id.ivNoData)
        ivNoData.setImageResource(if(isDarkModel) R.drawable.ic_common_no_data_dark else R.drawable.ic_common_no_data)
        return view
    }

}
