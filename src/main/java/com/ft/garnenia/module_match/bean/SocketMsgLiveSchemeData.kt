/*
 * Parcelable socket payload pairing scheme Info with a NextLive entry; @Parcelize generates the
 * parcel code, so every nested type must itself be Parcelable.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocketMsgLiveSchemeData(
    /**
     * 方案信息
     */
    val info: Info,

    val match_id: Long,

    /**
     * 类型
     */
    val type: Int,

    /**
     * 下一场比賽
     */
    val next_live: NextLive
) : Parcelable {
    /**
     * MatchDetailBean must be Parcelable for this generated class to compile.
     */
    @Parcelize
    data class NextLive(val id: Long, val match: MatchDetailBean) : Parcelable

    @Parcelize
    data class Info(
        val live_id: Long,

        val match_id: Long,

        val scheme_id: Long
    ) : Parcelable
}
