package com.ft.garnenia.module_match.detail.bean

/**
 * 购买独家信息信息体
 */
data class PurchaseLiveData(val goodsName:String
                            ,val goodsId:Long
                            ,val coupons:Long
                            ,val amount: Int
                            ,val couponsName:String
                            ,val couponsDiscount:String
)
