/*
 * Lists the two kinds of VideoBean content: VIDOE, which is the default videoType, and LIVE.
 */
package com.example.lib_player.bean

enum class VideoType {
    VIDOE, LIVE
}
