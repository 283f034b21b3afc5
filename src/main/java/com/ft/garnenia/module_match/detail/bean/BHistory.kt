package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import com.ft.garnenia.module_match.bean.MatchDetailBean
import kotlinx.parcelize.Parcelize

/**
 * 篮球赛事历史情况
 */
@Parcelize
data class BHistory(
    val away: List<MatchDetailBean>,
    val home: List<MatchDetailBean>,
    val vs: List<MatchDetailBean>
) : Parcelable
