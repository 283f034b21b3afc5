package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 场比分总览
 **/

@Parcelize
data class FinalScoresVo(
    val away: Int,
    val away_corner: Int,
    val away_red_card: Int,
    val away_yellow_card: Int,
    val first_half_away: Int,
    val first_half_home: Int,
    val has_ot: Boolean,
    val has_penalty: Boolean,
    val home: Int,
    val home_corner: Int,
    val home_red_card: Int,
    val home_yellow_card: Int,
    val ot_away: Int,
    val win: Int,
    val ot_home: Int,
    val penalty_away: Int,
    val penalty_home: Int,
    val second_half_away: Int,
    val second_half_home: Int
): Parcelable
