package com.ft.garnenia.module_match.detail.football_detail.live

private fun LiveChatRoomVM.drainGiftMsg() {
    // The throw here comes from an empty queue. The message goes to dispatchVipEnterMsg.
    val msg = giftQueue.poll()!!
    dispatchVipEnterMsg(msg)
}
