/*
 * Summary of one basketball match; @Parcelize generates its Parcelable code, letting it travel in
 * Bundles or Intents.
 */
package kqiu.android.model.basketball

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BasicMatch(
        val matchId: String,
        val homeName: String,
        val awayName: String,
        val homeLogo: String,
        val awayLogo: String,
        val competitionName: String,
        val matchTime: String
) : Parcelable
