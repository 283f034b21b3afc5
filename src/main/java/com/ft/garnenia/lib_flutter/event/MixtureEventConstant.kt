package com.ft.garnenia.lib_flutter.event

/**
 * These values must match the event names used on the Flutter side through FlutterBoost. Renaming
 * one silently breaks that pairing.
 */
object MixtureEventConstant {
    //**************Native 调用Flutter事件**********************   开头
    const val TOAST_MSG = "EVENT_TOAST_MSG"//Toast消息展示
    //**************Native 调用Flutter事件**********************   以上

    //**************Flutter 调用Native事件**********************   开头
    const val LOGIN = "EVENT_LOGIN"//Native登录事件
    const val REGISTER = "EVENT_REGISTER"//Native注册事件
    const val THIRD_LOGIN = "EVENT_THIRD_LOGIN"//三方登录事件
    const val USERINFO_CHANGE = "EVENT_USERINFO_CHANGE" // 用户信息发生变化
    const val NATIVE_CHANGE_TAB = "EVENT_NATIVE_CHANGE_TAB" // Native切换tab
    const val HEAT_DISTRIBUTION_PAY_SUCCESS = "EVENT_HEAT_DISTRIBUTION_PAY_SUCCESS" // 热度分发支付
    const val REFRESH_COUPONS_LIST = "EVENT_REFRESH_COUPONS_LIST" // 刷新免单券和优惠券
    const val SCHEME_PACKAGE_BUY = "SCHEME_PACKAGE_BUY_EVENT"//方案包详情方案购买事件
    const val THIRD_BIND_FOR_NATIVE = "EVENT_THIRD_BIND_FOR_NATIVE" // 三方账号绑定

    /**
     * ID_KEY and IS_SUBSCRIBE are argument names read from the Flutter event and re-sent natively
     * as strings.
     */
    object FOLLOW_EXPERT {
        const val EVENT = "EXPERT_FOLLOW_EVENT" // 关注大神
        const val ID_KEY = "id"
        const val IS_SUBSCRIBE = "isSubscribe"
    }
    //**************Flutter 调用Native事件**********************   以上
}
