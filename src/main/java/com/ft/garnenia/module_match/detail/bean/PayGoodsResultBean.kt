package com.ft.garnenia.module_match.detail.bean

/**
 * 要支付的商品信息model
 */
class PayGoodsResultBean(
    var orderId: String, //订单id
    var goodsPrice: Int, //商品价格
    var couponName: String, //优惠券名称
    var couponDiscount: Int,  //优惠券优惠多少钱
    var goodsName: String, //商品名称
    var goodsId: String, //商品id
    var business: Int = 0,
)
