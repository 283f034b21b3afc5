/*
 * Holds the views of one package banner page, looked up once when the holder is built; the ids
 * come from the base library's resources.
 */
package com.ft.garnenia.module_expert.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.customwidget.ShapeTextView

class PackageBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val packageName = itemView.findViewById<TextView>(R.id.tvPackage)
    val packageContent = itemView.findViewById<TextView>(R.id.tvPackageContent)
    val buyButton = itemView.findViewById<ShapeTextView>(R.id.tvBuy)
    /**
     * Page container; PackageBannerAdapter sets the purchase click on it rather than on the buy
     * button.
     */
    val packageLayout = itemView.findViewById<ConstraintLayout>(R.id.cslPackage)
    val discountIcon = itemView.findViewById<ImageView>(R.id.ivDiscount)
}
