/*
 * A ConstraintLayout that inflates its own layout, paints a gradient bar background when it is
 * built, and shows a welcome line when setData is called. That line is one spanned text: a
 * localized greeting, a VIP tag image, the shortened nickname and a localized room-entry string.
 * getBind returns the binding so callers can reach the child views.
 */
package com.ft.garnenia.module_match.live

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.ViewDrawWelcomeVipPopBinding
import com.hjq.shape.builder.ShapeDrawableBuilder

class DrawWelcomeVipPopView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding: ViewDrawWelcomeVipPopBinding

    init {
        // Passing true for attachToRoot adds the inflated views as children of this view, so bind
        // finds them here.
        binding = ViewDrawWelcomeVipPopBinding.bind(
            LayoutInflater.from(
                getContext()
            ).inflate(R.layout.view_draw_welcome_vip_pop, this, true)
        )
        // This runs after binding is assigned because it reads tvBarBg.
        initBarBackground()
    }

    // Applies the gradient colors to the bar background.
    fun initBarBackground() {
        val shapeDrawableBuilder: ShapeDrawableBuilder = binding.tvBarBg.shapeDrawableBuilder
        shapeDrawableBuilder.setSolidGradientColors(
            intArrayOf
                (
                    -13952232, -14017513,
                    -14082793, -14147818,
                    -14147818, -14343915,
                    16772058
                )
        )
        shapeDrawableBuilder.intoBackground()
    }

    fun getBind() :ViewDrawWelcomeVipPopBinding{
        return binding
    }

    fun setData(nickName: String) {
        var nickName = nickName
        // Names longer than 7 characters keep their first 7 plus an ellipsis, so "Alexander"
        // becomes "Alexand…".
        if (nickName.length > 7) {
            nickName = nickName.substring(0, 7) + "…"
        }
        // The tag drawable is turned into a bitmap and scaled to 28 by 17 dp in pixels so it sits
        // inline in the text.
        val bitmap: Bitmap = ImageUtils.scale(
            ImageUtils.drawable2Bitmap(
                resources.getDrawable(
                     R.drawable.ic_chat_msg_vip_tag
                )
            ), dpToPx(28), dpToPx(
                17
            )
        )
        // Each setForegroundColor colors the segment appended just before it, and create() writes
        // the finished text to tvWelcomeContent.
        SpanUtils.with(
            binding.tvWelcomeContent).append(MLang.getString("welcome2").toString()).setForegroundColor(
                Color.WHITE
            ).appendSpace(dpToPx(6)).appendImage(bitmap)
            .appendSpace(dpToPx(6)).append(nickName).setForegroundColor(-9294).appendSpace(
                dpToPx(6)
            ).append(MLang.getString("Enter_the_room").toString()).setForegroundColor(Color.WHITE)
            .create()
    }
}
