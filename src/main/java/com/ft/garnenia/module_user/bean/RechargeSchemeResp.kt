package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

/**
 * 充值方案返回
 */
data class RechargeSchemeResp(@SerializedName("pay_channels") val payChannels: List<PayChannelBean>, val schemes: List<CoinSchemeBean>)
