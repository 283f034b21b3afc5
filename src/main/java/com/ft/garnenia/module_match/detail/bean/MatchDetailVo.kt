/*
 * Holds one football match's detail as a Parcelable value that can be written to an Android
 * Parcel, with @Parcelize generating the parceling code from every primary-constructor property.
 * RoundVo and MatchHighlightItemVo are also @Parcelize so that the round and highlights fields can
 * be parcelled with the match. is_subscribed is the only var, so subscription state can change on
 * an existing instance. The score and highlight lists are MutableList, so any holder of the object
 * can alter them.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**@description: 足球比赛信息
 */
@Parcelize
data class MatchDetailVo(
    val away_score: MutableList<Int>,
    val away_team_logo: String?,
    val away_team_name: String?,
    val competition_name: String?,
    val high_live_link: String?,
    val home_score: MutableList<Int>,
    val home_team_logo: String?,
    val home_team_name: String?,
    val minutes: String?,
    val match_time: Long?,
    val normal_live_link: String?,
    val season_id: Int,
    val has_highlight : Int, // 集锦视频
    val highlights_count : Int,
    val highlights : MutableList<MatchHighlightItemVo>?,
    val status: Int,
    val confidence: Double,
    val bet_type: Int,
    val bet_value: Double,
    val match_id: Long,

    val vote_type : Int, // 是对球队投票还是比分投票

    var is_subscribed: Boolean, // 是否已经订阅
    val is_voted : Boolean, // 是否已经预测
    val has_live: Boolean,

    val has_live_animation: Boolean,
    val live_animation_link : String?,

    val playback_link: String?, // 回放视频链接
    val round : RoundVo?,
    val final_scores: FinalScoresVo?,
    val away_team_id: Int,
    val home_team_id: Int,
    val has_scheme : Boolean,
) : Parcelable {

    /**
     * Round labels, each nullable; this object is itself optional through the nullable round
     * field.
     */
    @Parcelize
    data class RoundVo(
        val show_name: String?,
        val stage_name: String?,
        val round_name: String?,
        val group_name: String?,
    ) : Parcelable

    /**
     * One highlight entry, parcelled in list order inside highlights; its match_id is Int, while
     * the outer match_id is Long.
     */
    @Parcelize
    data class MatchHighlightItemVo(
        val CreatedAt: String?,
        val ID: Int,
        val UpdatedAt: String?,
        val backup_url: String?,
        val cover_img_url: String?,
        val deleted_at: String?,
        val duration:Int,
        val match_id: Int,
        val source: Int,
        val source_id: String?,
        val source_link: String?,
        val source_published_at: String?,
        val title: String?,
        val url: String?
    ) : Parcelable
}
