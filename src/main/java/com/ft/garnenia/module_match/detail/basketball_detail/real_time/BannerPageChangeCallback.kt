/*
 * Page-change callback for a ViewPager2 whose page-selected handler does nothing.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import androidx.viewpager2.widget.ViewPager2

class BannerPageChangeCallback : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
    }
}
