/*
 * Holds the settings for one video or live stream. The two derived URLs use an entry from
 * addresses when it has one and otherwise fall back to url.
 */
package com.example.lib_player.bean

import com.ft.garnenia.lib_base.bean.AddressCombo

class VideoBean {
    var id:Long = 0
    var duration:Long = 0
    var portTitle:String = ""
    var landTitle:String = ""
    var url: String? = null
    var addresses: AddressCombo? = null
    var coverImg: String? = null
    var extraImgPath: String? = null
    //显示更多直播
    var isShowMoreLive: Boolean = false
    var showDanamaku = false
    var supportSourceChange = false
    var supportVideoPost = false
    var supportMoreMenu = false
    var videoWidth = 0
    var videoHeight = 0
    var videoType = VideoType.VIDOE

    /**
     * Returns addresses.rtmp when it is non-empty and otherwise returns url. For example, if
     * addresses is null and url is null, the result is "".
     */
    val playUrl: String get() {
        return if (addresses?.rtmp.isNullOrEmpty()) url ?: "" else addresses?.rtmp ?: ""
    }

    /**
     * Uses the same fallback as playUrl, but checks addresses.flv instead of rtmp.
     */
    val videoPostUrl: String get() {
        return if (addresses?.flv.isNullOrEmpty()) url ?: "" else addresses?.flv ?: ""
    }
}
