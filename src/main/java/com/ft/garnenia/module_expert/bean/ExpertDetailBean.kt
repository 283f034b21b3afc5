/*
 * Models an expert's detail record, read from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcelable. Each top-level field is nullable, so an absent key
 * leaves null and readers must check. Consult state is carried in the nested ConsultBean.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary constructor properties, so
 * each nested type, such as MatchRecord or Tag, must itself be parcelable.
 */
@Parcelize
data class ExpertDetailBean(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("basketball")
    var basketball: MatchRecord?,
    @SerializedName("basketball_labels")
    var basketballLabels: MatchLabels?,
    @SerializedName("basketball_ranks")
    var basketballRanks: List<MatchRank>?,
    @SerializedName("basketball_star")
    var basketballStar: MatchRecord?,
    @SerializedName("combos")
    var combos: List<Combo>?,
    @SerializedName("competition_labels")
    var competitionLabels: List<CompetitionLabel>?,
    @SerializedName("competitions")
    var competitions: List<String>?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("followers")
    var followers: Int?,
    @SerializedName("football")
    var football: MatchRecord?,
    @SerializedName("football_labels")
    var footballLabels: MatchLabels?,
    @SerializedName("football_ranks")
    var footballRanks: List<MatchRank>?,
    @SerializedName("football_star")
    var footballStar: MatchRecord?,
    @SerializedName("good_at_competitions")
    var goodAtCompetitions: List<String>?,
    @SerializedName("hit_rate_15")
    var hitRate15: Int?,
    @SerializedName("hit_rate_50")
    var hitRate50: Int?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("is_subscribe")
    var isSubscribe: Boolean?,
    @SerializedName("living")
    var living: Boolean?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("recent_profit_user")
    var recentProfitUser: Int?,
    @SerializedName("scheme_category")
    var schemeCategory: Int?,
    @SerializedName("scheme_count")
    var schemeCount: Int?,
    @SerializedName("start_recent_streak")
    var startRecentStreak: List<Int>?,
    @SerializedName("tag")
    var tag: Tag?,

    @SerializedName("consult")
    var consult: ConsultBean?,
    @SerializedName("is_have_plan")
    var isHavePlan: Boolean?,
    @SerializedName("character_label")
    var characterLabel: String?
) : Parcelable {

    companion object {
        /**
         * No SerializedName is used here, so Gson matches the keys "status" and "countdown" by
         * property name. Because every parameter has a default, Kotlin also emits a no-argument
         * constructor, so an absent key keeps 0, while an explicit JSON null still sets null.
         */
        @Parcelize
        class ConsultBean(
            var status: Int? = 0,
            var countdown: Int? = 0
        ) : Parcelable
    }
}
