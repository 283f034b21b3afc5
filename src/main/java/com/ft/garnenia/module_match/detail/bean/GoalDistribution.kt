/*
 * Holds the away and home goal distributions as one Parcelable pair.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoalDistribution(
    val away: GoalDistributionAway,
    val home: GoalDistributionHome
) : Parcelable
