/*
 * Holds the rounded image for one banner page.
 */
package com.ft.garnenia.lib_base.banner.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.R
import com.makeramen.roundedimageview.RoundedImageView

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once when the holder is built, so ivImage must exist in the item layout.
     */
    val image: RoundedImageView = itemView.findViewById(R.id.ivImage)
}
