package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

/**
 * 礼物Bean
 * @property price 礼物单价
 * @property coefficient 礼物系数
 * @property effectURL 礼物的特效路径
 * @property id 礼物id
 * @property goodsName 礼物名称
 * @property isSelect 是否被选择
 */
data class GiftBean(
    @SerializedName("effect_url")
    val effectURL: String,
    @SerializedName("goods_name")
    val goodsName: String,
    val coefficient: Int,
    val icon: String,
    val id: Long,
    val price: Int,
    var isSelect: Boolean,
    val effect1: String,
    val effect2: String
)
