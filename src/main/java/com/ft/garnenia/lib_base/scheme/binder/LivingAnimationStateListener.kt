/*
 * Plays the expert-avatar living animation while the item view is attached and the author is
 * marked living. Otherwise the animation is stopped and hidden.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.view.View
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.databinding.ItemLotterySchemeBinding
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible

class LivingAnimationStateListener(
    private val warrper: SchemeItemWarrper,
    private val binding: ItemLotterySchemeBinding
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // A null author or a null living flag counts as not living.
        if(warrper.bean.author?.living == true) {
            binding.sclExpertLivingAnim.setVisibleOrInvisible(true)
            binding.sclExpertLivingAnim.setAnimation("expert_head.json")
            binding.sclExpertLivingAnim.playAnimation()
        } else {
            binding.sclExpertLivingAnim.cancelAnimation()
            binding.sclExpertLivingAnim.setVisibleOrInvisible(false)
        }
    }

    /**
     * Stopped and hidden on detach, and the next attach checks the bean again, so a rebound item
     * shows its current living state.
     */
    override fun onViewDetachedFromWindow(v: View) {
        binding.sclExpertLivingAnim.cancelAnimation()
        binding.sclExpertLivingAnim.setVisibleOrInvisible(false)
    }
}
