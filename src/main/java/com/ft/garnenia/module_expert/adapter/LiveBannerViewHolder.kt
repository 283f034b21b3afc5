/*
 * Holds the views of one live banner page, looked up once when the holder is built so
 * LiveBannerAdapter can bind without searching the layout again.
 */
package com.ft.garnenia.module_expert.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.module_expert.R

class LiveBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cover = itemView.findViewById<ImageView>(R.id.ivPredictionCover)
    val liveTitle = itemView.findViewById<TextView>(R.id.tvLiveTitle)
    val liveStateLayout = itemView.findViewById<ConstraintLayout>(R.id.clLiveState)
    val liveTime = itemView.findViewById<TextView>(R.id.tvLiveTime)
    val payType = itemView.findViewById<TextView>(R.id.tvPayType)
    /**
     * The whole page; LiveBannerAdapter puts its click handler here.
     */
    val rootLayout = itemView.findViewById<ConstraintLayout>(R.id.cslRoot)
}
