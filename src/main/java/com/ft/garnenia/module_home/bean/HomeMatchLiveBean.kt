package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Filename:       HomeMatchLiveBean
 * Description:    直播联赛比赛
 *
 */
data class HomeMatchLiveBean(
    var category: Int,
    var football: SearchHotMatchBean,
    var basketball: SearchHotMatchBean,
    @SerializedName("live_status")
    var liveStatus: Int,
    /** 专家头像列表 */
    @SerializedName("expert_list")
    var expertList: MutableList<HomeMatchLiveExpert>?
)
