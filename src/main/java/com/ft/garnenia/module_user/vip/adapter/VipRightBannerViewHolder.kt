/*
 * Looks up the views of one VIP right banner page once, when the holder is built, so
 * VipRightBannerAdapter can rebind them on every bind without searching again. Each id must exist
 * in the inflated item layout: the fields are non-null, so a missing view fails when the holder is
 * built.
 */
package com.ft.garnenia.module_user.vip.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ft.garnenia.module.user.R
import com.hjq.shape.view.ShapeTextView

class VipRightBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val rightName: TextView = itemView.findViewById(R.id.tvRightName)
    val rightIcon: ImageView = itemView.findViewById(R.id.ivRightIcon)
    val rightDesc1: TextView = itemView.findViewById(R.id.tvRightDes1)
    val rightDesc2: TextView = itemView.findViewById(R.id.tvRightDes2)
    val nextStepText: TextView = itemView.findViewById(R.id.tvRightNextStep)
    val nextStepLayout: LinearLayout = itemView.findViewById(R.id.llRightNextStep)
    val nextStepIcon: ImageView = itemView.findViewById(R.id.ivRightNextStep)
    val vipTip: ShapeTextView = itemView.findViewById(R.id.ivVipTip)
    val rightDescLayout: LinearLayout = itemView.findViewById(R.id.llRightDesc)
}
