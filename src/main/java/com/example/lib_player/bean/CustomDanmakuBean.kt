/*
 * Holds the display data for one danmaku entry: a type code, two text lines, an optional gift
 * image with its count, and VIP and anchor flags. @Parcelize makes it Parcelable.
 */
package com.example.lib_player.bean

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomDanmakuBean(
    var danmakuType: Int,
    var mainContent: String,
    var subContent: String,

    var giftImageUrl: String? = null,
    var giftNum: Int = 0,
    var giftBitmap: Bitmap? = null,

    var isVip: Boolean = false,
    var isAnchor: Boolean = false


) : Parcelable
