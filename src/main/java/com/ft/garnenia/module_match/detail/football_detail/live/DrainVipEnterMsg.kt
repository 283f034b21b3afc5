package com.ft.garnenia.module_match.detail.football_detail.live

internal fun LiveChatRoomVM.drainVipEnterMsg() {
    // The throw here comes from an empty queue. The message goes to vipEnterMsg.
    val msg = enterMsgQueue.poll()!!
    vipEnterMsg.postValue(msg)
}
