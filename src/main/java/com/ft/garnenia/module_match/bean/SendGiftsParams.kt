/*
 * Holds a gift-sending request: gift id, name, unit price, quantity and a business code, all
 * mutable.
 */
package com.ft.garnenia.module_match.bean

data class SendGiftsParams(
    /**
     * 礼物数量
     */
    var quantity: Int,

    /**
     * 礼物名称
     */
    var goodsName: String,

    /**
     * 礼物id
     */
    var goodsId: Long,

    /**
     * 礼物价格
     */
    var goodsPrice: Int,

    var business: Int
)
