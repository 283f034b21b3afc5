/*
 * Lists the integer trade type codes as constants in a source-retained annotation, so the
 * annotation is not kept in compiled code while its constant values are still inlined at use.
 */
package com.ft.garnenia.module_user.bean

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

 @Retention(AnnotationRetention.SOURCE)
annotation class TradingType{
    companion object{
        const val RECHARGE = 1               //充值
        const val LIVE_ORDER = 2            //直播消费
        const val CONTENT_ORDER = 3         //内容消费
        const val EXCHANGE = 4              //兑换
        const val SEND_GIFTS = 5            //赠送礼物
        const val  MANUAL_TOP_UP = 7        //后台手动充值
        const val  MANUAL_TOP_UP_ACTIVITY = 8    //后台手动充值（活动赠送余额）
        const val  PACKAGE = 9  //购买套餐包
        const val  REFUND = 10  //后台处理退款
        /**
         * Codes 12, 31 and 32 go beyond those listed in the record's tradeType note.
         */
        const val  RETURN = 12  //返还
        const val  ODDSCHANGE = 31  //盘口变化
        const val  CONSULT = 32  //智能咨询
    }
}
