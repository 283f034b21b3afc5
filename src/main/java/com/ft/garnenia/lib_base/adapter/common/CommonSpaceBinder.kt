/*
 * Draws blank spacer rows in a multi-type list. Each holder is a bare View created in code, and
 * convert sets its color and height from a DefaultRVSpace item.
 */
package com.ft.garnenia.lib_base.adapter.common

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.lib_base.adapter.common.bean.DefaultRVSpace

class CommonSpaceBinder : BaseItemBinder<DefaultRVSpace, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: DefaultRVSpace) {
        val itemView = holder.itemView
        // Recycled holders may still carry an earlier item's color, so a null color must clear the
        // background explicitly.
        if (data.color != null) {
            itemView.setBackgroundColor(data.color)
        } else {
            itemView.background = null
        }
        // The height is written into the existing layout params in pixels, replacing the
        // WRAP_CONTENT set when the view was created.
        itemView.layoutParams.height = data.height
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // A plain View with no content. It fills the row width, and its height comes only from
        // convert.
        val itemView = View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return BaseViewHolder(itemView)
    }
}
