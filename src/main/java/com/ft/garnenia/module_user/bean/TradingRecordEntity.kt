/*
 * Maps one JSON transaction record to Kotlin properties, with Gson binding each snake_case key
 * through SerializedName and amounts arriving as strings.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

/**
 * Only payWay and rmbAmount are declared nullable; tradeType codes match the constants in
 * TradingType.
 */
data class TradingRecordEntity(//交易记录
    @SerializedName("account_flow")
    val accountFlow:Int,//资金方向：1收入，2支出
    @SerializedName("account_type")
    val accountType:Int,//资金类型：1金豆，2余额
    @SerializedName("balance_amount")
    val balanceAmount:String,//余额数量
    @SerializedName("created_at")
    val createAt: Long,
    val id:Long,
    @SerializedName("order_id")
    val orderID:Long,//订单ID
    @SerializedName("pay_way")
    val payWay: Long? = null, // 支付方式
    @SerializedName("rmb_amount")
    val rmbAmount: String? = null,//交易金额
    @SerializedName("third_no")
    val thirdNo:String,//第三方交易编号
    @SerializedName("trade_amount")
    val tradeAmount:String,//交易数额
    @SerializedName("trade_name")
    val tradeName:String,//交易主题
    @SerializedName("trade_type")
    val tradeType:Int,//交易信息类型：1充值,2直播消费,3内容消费,4兑换 5赠送礼物,6接收礼物, 7后台手动充值, 8后台手动充值（活动赠送余额）,9购买套餐包, 10后台处理退款
    @SerializedName("icon")
    val icon:String,//图标
)
