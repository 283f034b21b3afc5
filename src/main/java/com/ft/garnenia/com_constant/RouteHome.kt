/*
 * Holds route strings for home content pages, mostly native/ paths. Fragment routes use either a
 * native_fragment/ prefix or a /fragment suffix.
 */
package com.ft.garnenia.com_constant

object RouteHome {

    /**
     * 资讯列表
     */
    const val NEWS_LIST_ROUTE = "native/common/news/list"
    /**
     * Same path as NEWS_LIST_ROUTE, with native/ replaced by native_fragment/.
     */
    const val NEWS_LIST_FRAGMENT_ROUTE = "native_fragment/common/news/list"

    /**
     * 世界杯
     */
    const val WORLD_CUP_FRAGMENT_ROUTE = "native_fragment/home/world_cup"

    /** 
     * 人气榜 
     */ 
    const val POPULAR_RANK_ROUTE = "native/player/popular_rank"
    
    /**
     * 节目列表
     */
    const val PROGRAMME_LIST_ROUTE = "native/common/programme/list"

    /**
     * 预览图片页面
     */
    const val IMAGE_PREVIEW_ROUTE = "native/common/image/preview"

    /**
     * 视频集锦
     */
    const val HIGHLIGHT_VIDEO_ROUTE = "native/common/video/highlight"

    // 资讯详情页面
    const val INFORMATION_DETAIL_ROUTE = "native/information/detail"

    /**
     * 资讯视频详情页面
     */
    const val INFORMATION_VIDEO_DETAIL_ROUTE = "native/information/video_detail"

    /**
     * Appends /fragment to INFORMATION_VIDEO_DETAIL_ROUTE instead of changing the prefix, unlike
     * NEWS_LIST_FRAGMENT_ROUTE.
     */
    const val INFORMATION_VIDEO_DETAIL_FRAGMENT_ROUTE = "native/information/video_detail/fragment"

    /**
     * 搜索关注作者
     */
    const val VIDEO_FOLLOW_FRAGMENT_ROUTE = "native/video/follow/fragment"

}
