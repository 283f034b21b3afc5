package com.ft.garnenia.module_match.detail.football_detail.live

internal fun LiveChatRoomVM.drainGiftMsg() {
    // The throw here comes from an empty queue. The message goes to giftMsg.
    val msg = giftMsgQueue.poll()!!
    giftMsg.postValue(msg)
}
