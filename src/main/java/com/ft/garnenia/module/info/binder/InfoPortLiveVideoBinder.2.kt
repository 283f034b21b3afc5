package com.ft.garnenia.module.info.binder

import com.ft.garnenia.lib_base.bean.LiveBeanWrapper
import com.ft.garnenia.lib_base.bean.Lives
import com.therouter.TheRouter

fun LiveBeanWrapper?.isPortFreeLive() = isLiveFreeAndOnAir()

/**
 * 点击直播
 */
fun Lives?.openLive() {
    navigateLiveDetail()
}

/**
 * A null receiver, missing data or a missing live item gives false; true needs both liveStatus 1
 * and videoPay 0.
 */
fun LiveBeanWrapper?.isLiveFreeAndOnAir(): Boolean = this?.data?.live?.let { liveItem ->
    // 直播并且未付费
    liveItem.liveStatus == 1 /*直播*/ && liveItem.videoPay == 0 /*未付费*/
} ?: false

fun Lives?.navigateLiveDetail() {
    // A null receiver does nothing.
    this ?: return
    if (videoType == 1) { // 足球赛事
        TheRouter.build("native/football/match/detail")
            .withLong("matchId", matchID).withBoolean("flow_balance", true)
            .withLong("liveId", id)
            .navigation()
    } else if (videoType == 2) { // 篮球赛事
        TheRouter.build("native/baseket/match/detail")
            .withLong("matchId", matchID).withBoolean("flow_balance", true)
            .withLong("liveId", id)
            .navigation()
    } else {
        TheRouter.build("native/common/live/detail")
            .withLong("liveId", id)
            .navigation()
    }
}
