package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_network.Response

/**
 * 商品支付结果
 */
private val payGoodsCallback:(Response<GoodsPayResultBean>)->Unit
get() = {

}
