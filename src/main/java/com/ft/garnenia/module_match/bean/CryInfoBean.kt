package com.ft.garnenia.module_match.bean

/**
 * Not Parcelable, unlike the other beans; the match id here is Int, not Long.
 */
data class CryInfoBean(
    val away_id: Long,  //客队id
    val away_logo: String, //客队logo
    val away_name: String,  //客队名称
    val away_value: Long,  //客队消息值
    val home_id: Long,    //主队id
    val home_logo: String,  //主队logo
    val home_name: String,  //主队名称
    val home_value: Long,  //主队消息值
    val id: Int  //比赛id
)
