/*
 * Has the same three-field shape as GoalDistributionAway: all, away and home ScoreBeans.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoalDistributionHome(
    val all: ScoreBean,
    val away: ScoreBean,
    val home: ScoreBean
) : Parcelable
