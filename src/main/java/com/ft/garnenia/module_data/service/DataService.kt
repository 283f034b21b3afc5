/*
 * Declares the Retrofit endpoints the data module uses to read football and basketball data:
 * competition lists, fixtures, standings, seasons, knockout brackets, player and team ranking keys
 * and rankings, and football team and player detail. Each method is a suspend GET whose arguments
 * become query parameters, so it must be called from a coroutine. The view model shown passes a
 * lambda that calls one of these methods into the Service wrapper, which is built with
 * viewModelScope and hands the result to success, fail and response actions. Most football and
 * basketball endpoints mirror each other, with paths that differ only in the sport segment.
 */
package com.ft.garnenia.module_data.service

import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.module_data.bean.DataGameBbCourseMatchBean
import com.ft.garnenia.module_data.bean.DataGameFbCourseMatchBean
import com.ft.garnenia.module_data.bean.DataKnockoutBean
import com.ft.garnenia.module_data.bean.DataLeagueBbRankingBean
import com.ft.garnenia.module_data.bean.DataLeagueFbRankingBean
import com.ft.garnenia.module_data.bean.DataLeagueSeasonBean
import com.ft.garnenia.module_data.bean.DataPlayerTeamBean
import com.ft.garnenia.module_data.bean.DataPlayerTeamKeyBean
import com.ft.garnenia.module_data.bean.PlayerDetailBean
import com.ft.garnenia.module_data.bean.TeamDetailDataBean
import com.ft.garnenia.module_data.bean.TeamDetailHonorBean
import com.ft.garnenia.module_data.bean.TeamDetailLeagueBean
import com.ft.garnenia.module_data.bean.TeamDetailLineUpBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every return type is nullable, so a caller must handle a missing result as well as an empty
 * list. Where a parameter is declared Long?, passing null makes Retrofit leave that query
 * parameter out of the URL, while a non-null Long is sent as its decimal text. This applies to
 * season_id for the football table and for the player and team ranks, and to competition_id for
 * brackets and for team fixtures and standings. Fixture endpoints return a list of lists, and the
 * basketball view model treats each inner list as one stage group whose title comes from its first
 * match.
 */
interface DataService {
    /**
     * 联赛列表接口
     */
    @GET("/api/v1/football/competition/list")
    suspend fun getFbCompetitionList(): List<DataLeagueBean>?

    /**
     * 联赛列表接口
     */
    @GET("/api/v1/basketball/competition/list")
    suspend fun getBbCompetitionList(): List<DataLeagueBean>?

    /**
     * 足球联赛赛程接口
     */
    @GET("/api/v1/football/competition/fixtures")
    suspend fun getFbFixtures(
        @Query("competition_id")
        competitionId: Long,
        @Query("season_id")
        seasonId: Long
    ): List<List<DataGameFbCourseMatchBean>>?

    /**
     * 篮球联赛赛程接口
     */
    @GET("/api/v1/basketball/competition/fixtures")
    suspend fun getBbFixtures(
        @Query("competition_id")
        competitionId: Long,
        @Query("season_id")
        seasonId: Long
    ): List<List<DataGameBbCourseMatchBean>>?

    /**
     * 足球积分榜接口
     */
    @GET("/api/v1/football/competition/table-list")
    suspend fun getFbTableList(
        @Query("competition_id")
        competitionId: Long,
        @Query("season_id")
        seasonId: Long?
    ): DataLeagueFbRankingBean?

    /**
     * 篮球积分榜接口
     */
    @GET("/api/v1/basketball/competition/table-list")
    suspend fun getBbTableList(
        @Query("competition_id")
        competitionId: Long,
        @Query("season_id")
        seasonId: Long
    ): DataLeagueBbRankingBean?

    /**
     * 足球赛季接口
     */
    @GET("/api/v1/football/competition/season-list")
    suspend fun getFbSeasonList(
        @Query("competition_id")
        competitionId: Long
    ): List<DataLeagueSeasonBean>?

    /**
     * 篮球赛季接口
     */
    @GET("/api/v1/basketball/competition/season-list")
    suspend fun getBbSeasonList(
        @Query("competition_id")
        competitionId: Long
    ): List<DataLeagueSeasonBean>?

    /**
     * 足球淘汰赛
     */
    @GET("/api/v1/football/season/bracket")
    suspend fun getFbBracket(
        @Query("competition_id")
        competitionId: Long?,
        @Query("season_id")
        seasonId: Long
    ): DataKnockoutBean?

    /**
     * 篮球淘汰赛
     */
    @GET("/api/v1/basketball/season/bracket")
    suspend fun getBbBracket(
        @Query("competition_id")
        competitionId: Long?,
        @Query("season_id")
        seasonId: Long
    ): DataKnockoutBean?

    /**
     * 足球排行榜key
     */
    @GET("/api/v1/football/competition/player-rank-keys")
    suspend fun getFbPlayerRankKeys(): List<DataPlayerTeamKeyBean>?

    /**
     * 足球球员排行榜
     */
    @GET("/api/v1/football/competition/player-rank")
    suspend fun getFbPlayerRank(
        @Query("competition_id")
        competitionId: Long,
        @Query("season_id")
        seasonId: Long?,
        @Query("key")
        key: String,
    ): List<DataPlayerTeamBean>?

    /**
     * 篮球排行榜key
     */
    @GET("/api/v1/basketball/competition/player-rank-keys")
    suspend fun getBbPlayerRankKeys(): List<DataPlayerTeamKeyBean>?

    /**
     * 篮球球员排行榜
     */
    @GET("/api/v1/basketball/competition/player-rank")
    suspend fun getBbPlayerRank(
        @Query("competition_id")
        competitionId: Long,
        @Query("season_id")
        seasonId: Long?,
        @Query("key")
        key: String,
    ): List<DataPlayerTeamBean>?

    /**
     * 足球球队排行榜key
     */
    @GET("/api/v1/football/competition/team-rank-keys")
    suspend fun getFbTeamRankKeys(): List<DataPlayerTeamKeyBean>?

    /**
     * 篮球球队排行榜key
     */
    @GET("/api/v1/basketball/competition/team-rank-keys")
    suspend fun getBbTeamRankKeys(): List<DataPlayerTeamKeyBean>?

    /**
     * 足球球队排行榜
     */
    @GET("/api/v1/football/competition/team-rank")
    suspend fun getFbTeamRank(
        @Query("competition_id")
        competitionId: Long,
        @Query("season_id")
        seasonId: Long?,
        @Query("key")
        key: String,
    ): List<DataPlayerTeamBean>?

    /**
     * 篮球球队排行榜
     */
    @GET("/api/v1/basketball/competition/team-rank")
    suspend fun getBbTeamRank(
        @Query("competition_id")
        competitionId: Long,
        @Query("season_id")
        seasonId: Long?,
        @Query("key")
        key: String,
    ): List<DataPlayerTeamBean>?

    /**
     * 球队详情-赛季列表
     */
    @GET("/api/v1/football/team/season-list")
    suspend fun getFbTeamSeasonList(
        @Query("team_id")
        teamId: Long
    ): List<DataLeagueSeasonBean>?

    /**
     * 球队详情-战绩
     */
    @GET("/api/v1/football/team/fixtures")
    suspend fun getFbTeamFixtures(
        @Query("team_id")
        teamId: Long,
        @Query("season_id")
        seasonId: Long,
        @Query("competition_id")
        competitionId: Long?
    ): List<DataGameFbCourseMatchBean>?

    /**
     * 球队详情-积分榜
     */
    @GET("/api/v1/football/team/rank")
    suspend fun getFbTeamStanding(
        @Query("season_id")
        seasonId: Long,
        @Query("competition_id")
        competitionId: Long?
    ): DataLeagueFbRankingBean?

    /**
     * 球队详情-阵容
     */
    @GET("/api/v1/football/team/lineup")
    suspend fun getFbTeamLineup(
        @Query("team_id")
        teamId: Long
    ): List<TeamDetailLineUpBean>?

    /**
     * 球队详情-数据
     */
    @GET("/api/v1/football/team/data")
    suspend fun getFbTeamData(
        @Query("team_id")
        teamId: Long
    ): TeamDetailDataBean?

    /**
     * 球队详情-获得荣誉
     */
    @GET("/api/v1/football/team/trophies")
    suspend fun getFbTeamTrophies(
        @Query("team_id")
        teamId: Long
    ): TeamDetailHonorBean?

    /**
     * 球队详情-赛事列表
     */
    @GET("/api/v1/football/team/competition-list")
    suspend fun getFbTeamCompetitionList(
        @Query("team_id")
        teamId: Long,
        @Query("season_id")
        seasonId: Long
    ): List<TeamDetailLeagueBean>?

    /**
     * 球员详情-基本信息
     */
    @GET("/api/v1/football/info")
    suspend fun getFbPlayerInfo(
        @Query("id")
        id: Long
    ): PlayerDetailBean?
}
