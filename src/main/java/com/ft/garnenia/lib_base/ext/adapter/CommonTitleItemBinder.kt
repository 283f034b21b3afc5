/*
 * Binds a title row in a quick adapter: each DefaultRVTitle item styles and fills the TextView
 * with id title inside the binder's layout.
 */
package com.ft.garnenia.lib_base.ext.adapter

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.dpToPx

class CommonTitleItemBinder : QuickItemBinder<CommonTitleItemBinder.DefaultRVTitle>() {


    data class DefaultRVTitle(
        val title: String = "",
        val isBold : Boolean = true,
        val textSize: Int = 18,
        val gravity: Int = Gravity.START,
        val color : Int = ColorUtils.getColor(R.color.colorPrimary),
        val paddingTop: Int = dpToPx(8),
        val paddingBottom: Int = 0,
        val paddingStart: Int = dpToPx(16),
        val background : Drawable?  = null
    )

    /**
     * Each bind reapplies the style, so recycled rows take the new item's look; a null background
     * keeps the view's current one.
     */
    override fun convert(holder: BaseViewHolder, data: DefaultRVTitle) {
       holder.getView<TextView>(R.id.title).apply {
           setTextColor(data.color)
           // The textSize property reads the value as sp, so the default 18 means 18sp.
           textSize = data.textSize.toFloat()
           typeface = Typeface.defaultFromStyle(if (data.isBold) Typeface.BOLD else Typeface.NORMAL)
           data.background?.let { background = it }
           // End padding is read back from the view, so only the start, top and bottom padding
           // come from the item.
           setPaddingRelative(data.paddingStart, data.paddingTop, paddingEnd, data.paddingBottom)
           text = data.title
       }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_title_item_binder___common
    }

}
