/*
 * Holds the cached child views of one match banner item in a RecyclerView. These cover two teams
 * with their logos, league and time, a more-prediction area with two expert slots, two tag rows
 * and a tip text. Each reference is looked up from itemView once, when the holder is built, and an
 * adapter writes data into them on each bind. The getters at the end are aliases for the expert
 * root fields, not extra views.
 */
package com.ft.garnenia.lib_base.banner.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView

/**
 * Lookups run once in the constructor, so a recycled holder reuses them on every rebind. Each id
 * must match a compatible view class, or a ClassCastException is thrown when the holder is
 * created.
 */
class MatchBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val leftTeamLogo: ImageView = itemView.findViewById(R.id.ivLeftTeamLogo)
    val leftTeamName: TextView = itemView.findViewById(R.id.tvLeftTeamName)
    val matchLeague: TextView = itemView.findViewById(R.id.tvMatchLeague)
    val matchTime: TextView = itemView.findViewById(R.id.tvMatchTime)
    val rightTeamLogo: ImageView = itemView.findViewById(R.id.ivRightTeamLogo)
    val rightTeamName: TextView = itemView.findViewById(R.id.tvRightTeamName)

    val morePredictionLayout: ShapeConstraintLayout = itemView.findViewById(R.id.sclMorePrediction)
    val container: ConstraintLayout = itemView.findViewById(R.id.cslContainer)
    val background: ImageView = itemView.findViewById(R.id.viewBg)

    /**
     * First expert slot: its root, a separate shaped background layer, the avatar, the name and
     * the record text.
     */
    val morePredictionRootFirst: ShapeConstraintLayout =
        itemView.findViewById(R.id.sclMorePredictionRootFirst)
    val morePredictionRootFirstBg: ShapeConstraintLayout =
        itemView.findViewById(R.id.sclMorePredictionRootFirstBg)
    val expertAvatarFirst: ImageView = itemView.findViewById(R.id.ivExpertAvatorFirst)
    val expertNameFirst: TextView = itemView.findViewById(R.id.tvExpertNameFirst)
    val expertRecordFirst: TextView = itemView.findViewById(R.id.tvExpertRecordFirst)


    /**
     * The second slot mirrors the first, using its own ids.
     */
    val morePredictionRootSecond: ShapeConstraintLayout =
        itemView.findViewById(R.id.sclMorePredictionRootSecond)
    val morePredictionRootSecondBg: ShapeConstraintLayout =
        itemView.findViewById(R.id.sclMorePredictionRootSecondBg)
    val expertAvatarSecond: ImageView = itemView.findViewById(R.id.ivExpertAvatorSecond)
    val expertNameSecond: TextView = itemView.findViewById(R.id.tvExpertNameSecond)
    val expertRecordSecond: TextView = itemView.findViewById(R.id.tvExpertRecordSecond)



    /**
     * Two tag rows, and only the first has an inner LinearLayout.
     */
    val firstTagIcon: ImageView = itemView.findViewById(R.id.ivFirsTag)
    val secondTagIcon: ImageView = itemView.findViewById(R.id.ivSecondTag)
    val secondTagLayout: ShapeLinearLayout = itemView.findViewById(R.id.slSecondTag)
    val firstTagLayout: ShapeLinearLayout = itemView.findViewById(R.id.slFirsTag)
    val firstDesc: ShapeTextView = itemView.findViewById(R.id.stvFirstDesc)
    val secondDesc: ShapeTextView = itemView.findViewById(R.id.stvSecondDesc)
    val firstTagInner: LinearLayout = itemView.findViewById(R.id.llFirsTagInner)

    val morePredictionTip: TextView = itemView.findViewById(R.id.tvMorePredictionTip)

    /** 适配器里按布局 id 取两位专家的根布局；第二位的根布局也是其整块容器 */
    val sclMorePredictionRootFirst get() = morePredictionRootFirst
    val sclMorePredictionRootSecond get() = morePredictionRootSecond
    /**
     * This returns the same object as morePredictionRootSecond, so changing visibility through
     * either name changes the one view.
     */
    val secondExpertContainer get() = morePredictionRootSecond

}
