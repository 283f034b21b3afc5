/*
 * Click handler that routes to a live or match detail screen using the LiveInfo in a shared
 * reference, which is read when the click happens.
 */
package com.ft.garnenia.module_user.activity

import android.view.View
import com.ft.garnenia.module_user.bean.LiveInfo
import com.therouter.TheRouter
import kotlin.jvm.internal.Ref

class LivePayClickListener(private val liveInfo: Ref.ObjectRef<LiveInfo>) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        //赛事
        if (liveInfo.element?.liveType == 2){
            // A liveType of 2 takes priority over category and opens the common live detail page.
            val navigator = TheRouter.build("native/common/live/detail")
            navigator.withLong("liveId",liveInfo.element?.id ?: 0).navigation()
        }else if (liveInfo.element?.matchInfo?.category == 2){
            val navigator = TheRouter.build("native/baseket/match/detail")
            val build = navigator.withLong("matchId",liveInfo.element?.matchInfo?.matchId ?: 0L)
                .withLong("liveId",liveInfo.element?.id ?: 0L)
            build.navigation()
        }else if (liveInfo.element?.matchInfo?.category == 1){
            val navigator = TheRouter.build("native/football/match/detail")
            val build = navigator.withLong("matchId",liveInfo.element?.matchInfo?.matchId ?: 0L)
                .withLong("liveId",liveInfo.element?.id ?: 0L)
            build.navigation()
        }
    }
}
