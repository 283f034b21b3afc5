/*
 * Navigates to the basketball match detail route, passing a fixed match ID and live ID as long
 * extras.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

/**进入篮球直播比赛详情页 */
internal object TestActivityInitViews43 : Function0<Unit> {

    override fun invoke() {

        TheRouter.build("native/baseket/match/detail")
            .withLong("matchId", 30003805979L)
            .withLong("liveId", 396532545086720L)
            .navigation()
    }

}
