/*
 * Single callback fired when the video list fragment becomes selected.
 */
package com.ft.garnenia.lib_base.bean

/**
 * Describe:视频主页的监听器
 */
interface IVideoListPageListener {
    fun onVideoFragmentSelect()
}
