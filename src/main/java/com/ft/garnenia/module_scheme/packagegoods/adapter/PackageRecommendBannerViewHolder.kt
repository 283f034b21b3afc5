/*
 * Looks up the five views of a banner page once, when the holder is created, so
 * PackageRecommendBannerAdapter's onBindView only sets their content and click handling.
 */
package com.ft.garnenia.module_scheme.packagegoods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.customwidget.ShapeTextView

class PackageRecommendBannerViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val contentView: TextView = itemView.findViewById(R.id.tvPackageContent)
    val packageView: TextView = itemView.findViewById(R.id.tvPackage)
    val buyView: ShapeTextView = itemView.findViewById(R.id.tvBuy)
    val layoutView: ConstraintLayout = itemView.findViewById(R.id.cslPackage)
    val discountView: ImageView = itemView.findViewById(R.id.ivDiscount)
}
