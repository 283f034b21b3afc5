package com.ft.garnenia.com_constant

/**
 * 联赛路由
 *
 */
object RouteLeague {

    /**
     * 资讯视频集锦tab
     */
    const val INFO_VIDEO_TAB_ROUTE = "native/worldcup/infoVideoTab"
}
