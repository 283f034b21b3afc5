/*
 * Holds three ScoreBean values, named all, away and home, in one Parcelable.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoalDistributionAway(
    val all: ScoreBean,
    val away: ScoreBean,
    val home: ScoreBean
) : Parcelable
