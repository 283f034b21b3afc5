/*
 * Runtime-retained annotation holding int codes for replay and live stream address kinds.
 */
package com.ft.garnenia.module_match.detail.bean

@Retention(AnnotationRetention.RUNTIME)
annotation class MatchLiveUrlNote {
    /**
     * Codes 1 to 5 name address kinds; 99 means none.
     */
    companion object {

        // 无回放地址
        const val url_none = 99
        // 标清回放地址
        const val url_playback = 1
        // 高清回放地址
        const val url_highlight = 2
        // 标清直播地址
        const val url_normal = 3
        // 高清直播地址
        const val url_high_see = 4
        // 动画直播地址
        const val url_anim = 5

    }
}
