package com.ft.garnenia.com_webview.bean

/**
 * 离线包md5 bean
 * @param list 列表
 * @param md5 md5
 */
data class LocalSourceMd5CheckBean(val list: List<Md5Check>, val md5: String)
