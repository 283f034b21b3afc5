/*
 * Shows a 0–10 rating as a row of five star images, each star covering two points. The star views
 * are created once and added in init by layoutStars, and later layout calls only resize them.
 * setStarSize stores new dp sizes and then lays the stars out again. setRating and
 * updateStarImages only swap each star's drawable.
 */
package com.ft.garnenia.module.info.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.module.info.R

/**
 * 资讯评论评分框
 */
class CommentRatingStarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STAR_COUNT = 5
        const val MAX_RATING = 10.0
    }

    private val starViews: List<ImageView> = List(STAR_COUNT) {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    private var starWidth = 12
    private var starHeight = 12
    private var starGap = 2

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutStars()
    }

    fun layoutStars() {
        minimumHeight = starHeight.dpToPx()
        starViews.forEachIndexed { index, imageView ->
            val params = LayoutParams(
                starWidth.dpToPx(),
                starHeight.dpToPx()
            )
            if (index > 0 && starGap > 0) {
                params.marginStart = starGap.dpToPx()
            }
            // On the first call the views have no parent and are added; later calls only replace
            // their layout params, so stars are never added twice.
            if (imageView.parent == null) {
                addView(imageView, params)
            } else {
                imageView.layoutParams = params
            }
        }
    }

    fun setRating(rating: Int?) {
        // A null rating counts as 0, which shows five empty stars.
        updateStarImages(rating?.toDouble() ?: 0.0)
    }

    /**
     * 设置星星的尺寸与间距（单位：dp）。
     */
    fun setStarSize(widthDp: Int, heightDp: Int, gapDp: Int = 0) {
        starWidth = widthDp
        starHeight = heightDp
        starGap = gapDp
        layoutStars()
    }

    fun updateStarImages(rating: Double) {
        val clampedRating = rating.coerceIn(0.0, MAX_RATING)
        // Partial stars round up: a rating of 7 gives ceil(3.5) = 4 full stars, 0 gives none, and
        // 10 gives all five.
        val activeStars = kotlin.math.ceil(clampedRating / 2.0).toInt().coerceIn(0, STAR_COUNT)
        starViews.forEachIndexed { index, imageView ->
            val resId = if (index < activeStars) {
                R.drawable.ic_comment_rating_star_full
            } else {
                R.drawable.ic_comment_rating_star_empty
            }
            imageView.setImageResource(resId)
        }
    }
}
