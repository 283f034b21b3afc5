package com.ft.garnenia.com_constant

/** 用户模块 路由 */
object RouteUser {
    /** 首页我的Fragment路由 */
    const val homeMineFragment = "route_fragment_home_mine"

    /** 系统设置页面 */
    const val systemSettingPage = "native/mine/systemSetting"

    /** kgold充值页面 */
    const val kgoldRechargePage = "native/mine/kgold/recharge"

    /** K币交易记录页 */
    const val kgoldTransactionRecordPage = "native/mine/kgold/transaction/record"

    /** Push消息设置页面 */
    const val pushSettingPage = "native/mine/pushSetting"

    /** 系统Push消息设置页面 */
    const val userSystemPushSettingPage = "native/mine/userSystemPushSetting"

    /** 黑卡详情页 */
    const val blackCardDetailPage = "native/mine/blackCardDetail"

    /** 购买咨询Dialog */
    const val buyConsultDialog = "native/chat/buyConsultDialog"

    /** 消息中心 */
    const val messagePage = "flutter/mine/message"

    /** 多语言设置页面 */
    const val languageSettingPage = "native/setting/language"
}
