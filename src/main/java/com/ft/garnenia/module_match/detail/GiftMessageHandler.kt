/*
 * Queues a gift message from the bundle into the activity's shared GiftAnimalPop, creating the
 * popup on first use and showing it if it is not already showing.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.GiftAnimalPop
import com.ft.garnenia.module_match.im.bean.ImMsgInfo
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.GSYVideoManager

internal class GiftMessageHandler(private val activity: AbstractMatchDetailActivityV2<*>) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        // Gifts are dropped while the video player is full screen.
        if (GSYVideoManager.isFullState(activity))
            return

        val msg = bundle.getString("msg")
        // Gifts are also dropped while any view occupies flSecondPage, that is, while a secondary
        // panel is open.
        if (activity.binding.flSecondPage.childCount <= 0) {

            if (msg.isNullOrEmpty()) {
                return
            }

            val gift = Gson().fromJson(msg, ImMsgInfo::class.java)

            if (activity.giftPop == null) {
                activity.giftPop = GiftAnimalPop(activity)
            }
            // enqueueGift runs before the visibility check, so a popup already showing only
            // receives the new gift.
            activity.giftPop?.apply {
                enqueueGift(gift)
                if (this@GiftMessageHandler.activity.giftPop?.isShowing != true) {
                    show()
                }
            }

        }

    }
}
