/*
 * Loading dialog with two colour styles. setStyle picks the animation asset, text colour and
 * background fill, then plays the animation in a loop. dismissLoading pauses the animation before
 * a conditional dismiss. userPrivacyAgree only controls whether the title is replaced by the
 * localized MLang string.
 */
package com.ft.garnenia.lib_base.customwidget.dialog

import android.content.Context
import android.view.LayoutInflater
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.databinding.WidgetLoadingLottieBinding

/**
 * Description: 支持更换样式的动画框
 */
class LottieLoading(context: Context, var userPrivacyAgree: Boolean = true) : BaseDialog(context) {

    val binding: WidgetLoadingLottieBinding = WidgetLoadingLottieBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // The flag is read once, here. Changing the var later does not update the title.
        if (userPrivacyAgree) {
            binding.tvLoadingTitle.text = MLang.getString("loading1")
        }
    }

    /**
     * Pausing first stops the animation from running on while the dialog is hidden. Both steps are
     * safe to call when the dialog is not showing.
     */
    fun dismissLoading() {
        stopAnimation()
        dismissIfShowing()
    }

    fun hideLoading() = dismissLoading()

    fun stopAnimation() {
        binding.lavLoading.run {
            if (isAnimating()) {
                pauseAnimation()
            }
        }
    }

    /**
     * true, the default, uses loading.json with subtitle-coloured text. false uses
     * loading_white.json with the reversal colour. Each style uses its own fixed ARGB fill behind
     * the animation.
     */
    fun setStyle(isBlackBall:Boolean = true) {
        binding.lavLoading.run {
            repeatCount = -1
            if (isBlackBall) {
                // 使用自定义动画
                setAnimation("loading.json")
                binding.tvLoadingTitle.applyTextColor(KBColor.subtitle)
                binding.llLoading.shapeDrawableBuilder.setSolidColor(0xF0EDF0F4.toInt()).intoBackground()
            } else {
                binding.tvLoadingTitle.applyTextColor(KBColor.reversal)
                binding.llLoading.shapeDrawableBuilder.setSolidColor(0x99000000.toInt()).intoBackground()
                // 使用自定义动画
                setAnimation("loading_white.json")
            }
            playAnimation()
        }
    }
}
