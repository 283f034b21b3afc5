/*
 * Gson maps a video detail response to one InfoBean plus nullable next and prev lists of InfoBean.
 */
package com.ft.garnenia.module.info.bean

import com.ft.garnenia.lib_base.bean.InfoBean
import com.google.gson.annotations.SerializedName

data class VideoInfoDetailBean(
    @SerializedName("detail")
    var detail: InfoBean,
    @SerializedName("next")
    var next: MutableList<InfoBean>?,
    @SerializedName("prev")
    var prev: MutableList<InfoBean>?
)
