/*
 * Horizontal row of five star images that shows a 0–10 rating, two points per star, with full,
 * half and empty drawables. setRating and resetRating store the click callback and full-stars
 * mode, which updateStars reads to choose how to round. A star tap offers a candidate rating to
 * that callback and redraws only if the callback returns true. setStarSize re-applies sizes to the
 * existing children.
 */
package com.ft.garnenia.module_home.players

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_home.R
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * 纯 Kotlin 评分星组件（满星 / 半星 / 空星 三张 drawable）。
 *
 * - 支持固定尺寸或按 dp 设置。
 * - 可点击评分：回调候选评分（整数 2,4,6,8,10），由外部决定是否回填。
 * - 支持卡片列表复用：可设置是否启用点击评分。
 */
class PlayerRatingStarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val MAX_STARS = 5
        const val MAX_RATING = 10.0
        const val RATING_STEP = 1.0
    }

    /**
     * Each tap offers twice the star's 1-based position, so the third star offers 6; with no
     * callback set, taps do nothing.
     */
    private val starViews = (0 until MAX_STARS).map { index ->
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            onDefaultClick {
                onRatingClick?.let { cb ->
                    val candidate = index + 1
                    val rating = candidate * 2
                    if (cb.invoke(rating)) {
                        updateStars(rating.toDouble())
                    }
                }
            }
        }
    }

    /** 点击评分回调（返回 true 表示允许更新显示）；null 表示仅展示不可点 */
    private var onRatingClick: ((Int) -> Boolean)? = null

    /** 是否只能评价满星 */
    private var fullStarsOnly = false

    private var widthDp = 18
    private var heightDp = 22
    private var gapDp = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutStars()
    }

    private fun layoutStars() {
        minimumHeight = heightDp.dpToPx()
        starViews.forEachIndexed { idx, star ->
            val lp = LayoutParams(widthDp.dpToPx(), heightDp.dpToPx())
            // The gap is added only before the second star onward.
            if (idx > 0 && gapDp > 0) lp.marginStart = gapDp.dpToPx()
            // Views already attached get new params instead of being added again, so resizing does
            // not duplicate stars.
            if (star.parent == null) {
                addView(star, lp)
            } else {
                star.layoutParams = lp
            }
        }
    }

    /**
     * 设置评分与点击行为。
     */
    fun setRating(rating: Double, fullStarsOnly: Boolean, onRatingClick: ((Int) -> Boolean)?) {
        this.fullStarsOnly = fullStarsOnly
        this.onRatingClick = onRatingClick
        updateStars(rating)
    }

    /**
     * 设置评分并绑定点击回调。
     * @param onSelect 传入候选评分后，由调用方决策是否回填；返回 true 时组件才更新星图。
     */
    fun setRatingInt(
        rating: Int,
        fullStarsOnly: Boolean = false,
        onSelect: ((Int) -> Boolean)?
    ) {
        setRating(rating.toDouble(), fullStarsOnly, onSelect)
    }

    /**
     * 复用时重置：清除点击评分与满星限制
     * @param rating 要显示的评分，null 按 0 处理
     */
    fun resetRating(rating: Double?) {
        // With the callback null, taps are ignored and updateStars always takes the round-up path.
        onRatingClick = null
        fullStarsOnly = false
        updateStars(rating ?: 0.0)
    }

    fun setStarSize(widthDp: Int, heightDp: Int, gapDp: Int = 0) {
        this.widthDp = widthDp
        this.heightDp = heightDp
        this.gapDp = gapDp
        layoutStars()
    }

    private fun updateStars(rating: Double) {
        val clamped = rating.coerceIn(0.0, MAX_RATING)
        // Only in clickable full-stars mode is the value rounded to the nearest even number: 7.3
        // gives 3.65, rounds to 4, and shows 8 as four full stars.
        val exactEven = if (onRatingClick != null && fullStarsOnly) {
            ((clamped / 2).roundToInt() * 2).coerceIn(0, MAX_RATING.toInt())
        } else {
            // Otherwise fractions round up, so 6.2 becomes 7: three full stars and one half.
            ceil(clamped / RATING_STEP)
                .toInt()
                .coerceIn(0, MAX_RATING.toInt())
        }
        starViews.forEachIndexed { idx, star ->
            val starFill = exactEven - idx * 2
            val res = when {
                starFill >= 2 -> R.drawable.ic_player_rating_star_full
                starFill == 1 -> R.drawable.ic_player_rating_star_half
                else -> R.drawable.ic_player_rating_star_empty
            }
            star.setImageResource(res)
        }
    }
}
