package com.ft.garnenia.com_router.inf

/**
 * Environment base addresses with test, gray and online variants, plus h5 page URLs.
 */
interface IShellConfigService{
        //环境地址
    val BASE_API_TEST :String//开发测试环境
    val BASE_API_GRAY :String//灰度环境
    val BASE_API_ONLINE :String//正式环境
    val BASE_WEBVIEW_URL_TEST :String //开发测试环境WebviewUri
    val BASE_WEBVIEW_URL_ONLINE :String //正式环境WebviewUri
    val BASE_WEB_SOCKET_TEST :String//开发测试环境WebSocket
    val BASE_WEB_SOCKET_ONLINE :String//正式环境WebSocket


    // 新用户礼包 h5
    val NEW_USER_GIFT_ACTIVITY :String

    // 帮助中心 h5
    val HELP_CENTER :String

    // 用户用户协议 h5
    val USER_USER_AGREEMENT :String;


    // 隐私 h5
    val PRIVACY_URL :String;


    val CONSULT_AGREEMENT :String;

}
