/*
 * Holds one match incident (score, players, substitution, VAR details) decoded by Gson and made
 * Parcelable so it can be passed through an Intent or Bundle.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Incident(
    /**
     * 助攻球员1姓名
     */
    @SerializedName("assist1_name")
    val assist1Name: String,
    /**
     * 助攻球员2姓名
     */
    @SerializedName("assist2_name")
    val assist2Name: String,
    /**
     * 球队B比赛进程比分
     */
    @SerializedName("away_score")
    val awayScore: Int,
    /**
     * 球队A比赛进程比分
     */
    @SerializedName("home_score")
    val homeScore: Int,
    /**
     * 换上球员姓名
     */
    @SerializedName("in_player_name")
    val inPlayerName: String,
    /**
     * 换下球员姓名
     */
    @SerializedName("out_player_name")
    val outPlayerName: String,
    /**
     * 球员 id
     */
    @SerializedName("player_id")
    val playerID: Long,
    /**
     * 球员姓名
     */
    @SerializedName("player_name")
    val playerName: String,
    /**
     * 位置
     */
    val position: Int,
    @SerializedName("reason_type")
    val reasonType: Int,
    val second: Long,
    val time: Int,
    val type: Int,
    @SerializedName("type_v2")
    val typeV2: Int,
    /**
     * VAR 原因
     */
    @SerializedName("var_reason")
    val varReason: Int,
    /**
     * VAR 结果
     */
    @SerializedName("var_result")
    val varResult: Int
):Parcelable
