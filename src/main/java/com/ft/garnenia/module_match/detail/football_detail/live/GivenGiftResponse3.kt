/*
 * A stateless handler for gift-sending results; invoke ignores the response it receives and
 * returns Unit.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.bean.SendGiftsResult

object GivenGiftResponse3 : (Response<SendGiftsResult>) -> Unit {
    override fun invoke(p1: Response<SendGiftsResult>) {

    }
}
