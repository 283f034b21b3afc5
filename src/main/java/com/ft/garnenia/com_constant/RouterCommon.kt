package com.ft.garnenia.com_constant

/** 通用模块 路由 */
object RouterCommon {
    /** 竖屏视频播放器 */
    const val portVideoPlayer = "native/common/video/port_video_player"
    /** 赛事直播间 路由 */
    const val liveDetail = "native/common/live/detail"
    /** 一键登录页 */
    const val oneKeyLogin = "native/common/login/one_key"
    /** 绑定手机号 */
    const val bindingPhone = "flutter/user/bindingPhone"
}
