/*
 * Holds a player profile read by Gson from snake_case JSON, with every field nullable, and folds
 * it onto an existing WorldCupPlayerRankingBean. Merging copies the base entry, so fields the
 * profile lacks keep their earlier values and the ranking's names are mapped from the profile's,
 * e.g. commentUserCount into commentCount.
 */
package com.ft.garnenia.module_home.worldcup.bean

import com.google.gson.annotations.SerializedName

/**
 * 世界杯球员模型
 */
data class WorldCupPlayerProfileBean(
    @SerializedName("player_id") val playerId: Long?,
    @SerializedName("player_logo") val playerLogo: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("player_rating") val playerRating: String?,
    @SerializedName("score_goal") val scoreGoal: String?,
    @SerializedName("assist") val assist: String?,
    @SerializedName("my_player_rating") val myPlayerRating: String?,
    @SerializedName("team_id") val teamId: String?,
    @SerializedName("comment_user_count") val commentUserCount: Int?,
    @SerializedName("team_logo") val teamLogo: String?,
    @SerializedName("position_name") val positionName: String?,
    @SerializedName("player_rating_user_count") val playerRatingUserCount: Int?,
    @SerializedName("player_name") val playerName: String?,
    @SerializedName("tabs") val tabs: List<WorldCupPlayerStatTabBean>?
){
    /**
     * Null or blank input returns null, so mergeInto keeps the base rating instead of clearing it.
     */
    private fun parseRatingDouble(value: String?): Double? {
        if (value.isNullOrBlank()) return null
        // A decimal comma is accepted: " 7,5 " trims and becomes "7.5", giving 7.5, while text
        // such as "N/A" gives null.
        return value.trim().replace(',', '.').toDoubleOrNull()
    }

    /** 将本次接口数据合并到已有排行项；接口未包含的字段保留 [base] 中的值 */
    fun mergeInto(base: WorldCupPlayerRankingBean): WorldCupPlayerRankingBean {
        // Only names, logos and positionName skip blank strings. Other strings override even when
        // empty, and an empty tabs list replaces base statTabs.
        return base.copy(
            playerId = playerId ?: base.playerId,
            playerName = playerName?.takeIf { it.isNotBlank() } ?: base.playerName,
            playerLogo = playerLogo?.takeIf { it.isNotBlank() } ?: base.playerLogo,
            position = position ?: base.position,
            playerRating = parseRatingDouble(playerRating) ?: base.playerRating,
            teamId = teamId ?: base.teamId,
            myRating = myPlayerRating ?: base.myRating,
            teamLogo = teamLogo?.takeIf { it.isNotBlank() } ?: base.teamLogo,
            commentCount = commentUserCount ?: base.commentCount,
            playerRatingUserCount = playerRatingUserCount ?: base.playerRatingUserCount,
            scoreGoal = scoreGoal ?: base.scoreGoal,
            assistStat = assist ?: base.assistStat,
            positionName = positionName?.takeIf { it.isNotBlank() } ?: base.positionName,
            statTabs = tabs ?: base.statTabs,
        )
    }
}
