/*
 * Supplies a handler for gift-list responses; its body ignores the response.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.detail.bean.GiftBean

private val goodsGiftsCallback:(Response<List<GiftBean>>)->Unit
get() = {

}
