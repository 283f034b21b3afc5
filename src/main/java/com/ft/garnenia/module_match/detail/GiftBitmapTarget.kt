/*
 * Glide target that stores a loaded bitmap on its danmaku bean as the gift image; a failed load
 * leaves giftBitmap as it was.
 */
package com.ft.garnenia.module_match.detail

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.lib_player.bean.CustomDanmakuBean

class GiftBitmapTarget(private val bean: CustomDanmakuBean) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        bean.giftBitmap = resource
    }
}
