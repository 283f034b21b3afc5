/*
 * Renders a coupon-received notice: the constructor inflates the layout into this view, init
 * paints two horizontal gradients once, and setData writes one styled line, so one instance can be
 * reused for new messages.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.ViewDrawCouponPopBinding
import com.ft.garnenia.module_match.im.bean.ImMsgInfo

class DrawCouponPopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val bind: ViewDrawCouponPopBinding =
        ViewDrawCouponPopBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_draw_coupon_pop, this, true))

    init {
        setupGradients()
    }

    private fun setupGradients() {
        // Eight evenly spaced stops with the last seven identical, so the colour changes only
        // across the first seventh of the width and the rest is flat.
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor("#FFFFA383"),
                Color.parseColor("#FFFFD6AA"),
                Color.parseColor("#FFFFD6AA"),
                Color.parseColor("#FFFFD6AA"),
                Color.parseColor("#FFFFD6AA"),
                Color.parseColor("#FFFFD6AA"),
                Color.parseColor("#FFFFD6AA"),
                Color.parseColor("#FFFFD6AA")
            )
        ).apply {
            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left: only
            // the left side is rounded by 100px, and the right edge stays square.
            cornerRadii = floatArrayOf(
                100f, 100f,
                0f, 0f,
                0f, 0f,
                100f, 100f
            )
        }.also {
            bind.ivGradient.background = it
        }

        // Same hue with alpha stepping FF, CC, 99, 55 to 00; with six even stops the strip is
        // fully transparent from four fifths of the width onward.
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor("#FFFFD6AA"),
                Color.parseColor("#CCFFD6AA"),
                Color.parseColor("#99FFD6AA"),
                Color.parseColor("#55FFD6AA"),
                Color.parseColor("#00FFD6AA"),
                Color.parseColor("#00FFD6AA")
            )
        ).apply {
            cornerRadii = floatArrayOf(
                0f, 0f,
                0f, 0f,
                0f, 0f,
                0f, 0f
            )
        }.also {
            bind.ivGradient2.background = it
        }

    }

    fun setData(msgInfo: ImMsgInfo) {
        // Names over 10 characters are cut to the first 10 plus an ellipsis, so a 12-character
        // name shows 10 characters and '…'.
        val nickName = StringBuilder()
        if (msgInfo.nickName.length > 10) {
            nickName.apply {
                append(msgInfo.nickName.substring(0, 10))
                append("…")
            }
        } else {
            nickName.append(msgInfo.nickName)
        }
        // Each setForegroundColor applies to the text appended just before it: the name gets a VIP
        // or regular colour, and the localized phrase gets the skin title colour.
        SpanUtils.with(bind.tvDrawCouponInfo)
            .append(nickName)
            .setForegroundColor(if (msgInfo.extIsVip) 0xFF652B00.toInt() else 0xFF505560.toInt())
            .appendSpace(dpToPx(6))
            .append(MLang.getString("received_coupon"))
            .setForegroundColor(KBColor.title.getSkinColor())
            .create()
    }
}
