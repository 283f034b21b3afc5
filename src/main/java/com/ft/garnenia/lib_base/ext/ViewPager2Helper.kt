/*
 * Keeps a MagicIndicator in step with a ViewPager2 by registering one page-change callback that
 * forwards scroll offsets, selections and scroll-state changes unchanged.
 */
package com.ft.garnenia.lib_base.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 将MagicIndicator绑定到ViewPager2上
 */

class ViewPager2Helper {
    companion object {
        /**
         * Only events after registration reach the indicator; the pager's current position is not
         * pushed at bind time. Each call adds another callback, so binding the same pair twice
         * delivers every event twice.
         */
        fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    // A selection is first reported as a settled scroll at offset 0 on that
                    // position before the indicator's onPageSelected is called with it.
                    magicIndicator.onPageScrolled(position, 0f, 0)
                    magicIndicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    magicIndicator.onPageScrollStateChanged(state)
                }
            })


        }
    }
}
