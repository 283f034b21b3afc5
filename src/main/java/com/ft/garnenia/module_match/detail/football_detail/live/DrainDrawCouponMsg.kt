/*
 * Moves one message from noticeMsgQueue to drawCouponMsg; throws if poll yields null.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

internal fun LiveChatRoomVM.drainDrawCouponMsg() {
    val msg = noticeMsgQueue.poll()
    drawCouponMsg.postValue(msg!!)
}
