/*
 * Tags a nullable Info list with an integer infoType and has no Gson key annotations.
 */
package com.ft.garnenia.module_match.detail.bean

data class InfoWarrp(
    var infoType:Int,
    var datas:List<Info>?
)
