/*
 * Holds switch settings parsed by Gson from a JSON object: one default tab string, a set of on/off
 * flags and an optional status, each bound to its snake_case key.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * Only expertHome and status are declared nullable, and expertHome alone is a var, so it can be
 * reassigned after parsing while the other fields stay fixed.
 */
data class AuditSwitchBean(
    @SerializedName("default_tab")
    val defaultTab: String,
    @SerializedName("home_live")
    val homeLive: Boolean,
    @SerializedName("match_live")
    val matchLive: Boolean,
    @SerializedName("match_odds")
    val matchOdds: Boolean,
    @SerializedName("match_scheme")
    val matchScheme: Boolean,
    @SerializedName("matches_competition_button")
    val matchesCompetitionButton: Boolean,
    @SerializedName("matches_odds_button")
    val matchesOddsButton: Boolean,
    @SerializedName("new_guide")
    val newGuide: Boolean,
    @SerializedName("scheme_home")
    val schemeHome: Boolean,
    @SerializedName("home_tab")
    val homeTab: Boolean,
    @SerializedName("matches_recommend")
    val matchesRecommend: Boolean,
    @SerializedName("expert_home")
    var expertHome: Boolean?,
    @SerializedName("status")
    val status: String?
)
