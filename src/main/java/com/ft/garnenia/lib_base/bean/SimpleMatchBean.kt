package com.ft.garnenia.lib_base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 直播关联的比赛（简要信息）
 */
@Parcelize
data class SimpleMatchBean(
    val home_team_name: String?,
    val away_team_name: String?,
    /** 开赛时间，秒 */
    val match_time: Long?,
    val home_scores: Int?,
    val away_scores: Int?,
    val status_id: Int?,
) : Parcelable
