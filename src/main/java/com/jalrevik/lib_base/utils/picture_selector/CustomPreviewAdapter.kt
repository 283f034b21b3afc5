/*
 * Picture-selector preview adapter that swaps in app-specific layouts for image and video pages
 * and starts video playback when the preview lands on a video.
 */
package com.jalrevik.lib_base.utils.picture_selector

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ft.garnenia.lib_base.R
import com.luck.picture.lib.adapter.PicturePreviewAdapter
import com.luck.picture.lib.adapter.holder.BasePreviewHolder
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder

class CustomPreviewAdapter : PicturePreviewAdapter() {

    /**
     * Only a PreviewVideoHolder at that position starts playing; any other holder type, including
     * image pages, is left untouched.
     */
    override fun startAutoVideoPlay(position: Int) {
        //这里是设置如果是视频 自动播放
        val holder = getCurrentHolder(position)
        if (holder is PreviewVideoHolder) {
            holder.startPlay()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePreviewHolder {
        var itemHolder: BasePreviewHolder
        // View type 1 gets the custom image holder and 2 the video holder, each inflated from a
        // custom layout; any other type falls back to the parent adapter's own holder creation.
        when (viewType) {
            // image item
            1 -> itemHolder = CustomPreviewImageHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ps_custom_preview_image, parent, false)
            )
            // video item
            2 -> itemHolder = PreviewVideoHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ps_custom_preview_video, parent, false)
            )
            else -> itemHolder = super.onCreateViewHolder(parent, viewType)
        }
        return itemHolder
    }
}
