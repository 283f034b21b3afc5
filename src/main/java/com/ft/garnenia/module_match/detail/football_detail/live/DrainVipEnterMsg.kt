package com.ft.garnenia.module_match.detail.football_detail.live

private fun LiveChatRoomVM.drainVipEnterMsg() {
    // The throw here comes from an empty queue. The message goes to dispatchDrawCouponMsg.
    val msg = vipEnterQueue.poll()!!
    dispatchDrawCouponMsg(msg)
}
