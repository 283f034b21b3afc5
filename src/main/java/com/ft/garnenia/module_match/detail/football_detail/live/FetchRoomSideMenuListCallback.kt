/*
 * A stateless handler for side-menu list responses whose invoke body is empty, so each call
 * returns immediately.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.bean.RoomSideMenuBean

object FetchRoomSideMenuListCallback : (Response<List<RoomSideMenuBean>>) -> Unit {
    override fun invoke(p1: Response<List<RoomSideMenuBean>>) {

    }
}
