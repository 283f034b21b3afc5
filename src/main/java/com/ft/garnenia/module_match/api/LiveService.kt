/*
 * Declares the Retrofit endpoints for a live room: team call info, paged chat history, room
 * detail, side-menu entries and a gift interaction ranking. getLiveDetail uses the same path and
 * result type as ApiService.getLiveDetail.
 */
package com.ft.garnenia.module_match.api

import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_match.bean.CryInfoBean
import com.ft.garnenia.module_match.bean.LiveGiftRankListBean
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.bean.RoomSideMenuBean
import com.ft.garnenia.module_match.im.bean.ChatRoomHistoryBean
import retrofit2.http.GET
import retrofit2.http.Query

interface LiveService {

    /**
     * This call is keyed by match_id. The other calls here key on room, live or anchor ids.
     */
    @GET("/api/v1/imchat/team-call")
    suspend fun getTeamCall(
        @Query("match_id") match_id: Long,
        @Query("first") first: Int,
    ): CryInfoBean

    /**
     *历史记录
     * @param page
     * @param size
     * @param time
     * @param room_id
     * @return
     */
    @GET("/api/v1/imchat/history/list")
    suspend fun getChatHistory(
        @Query("page") page: Int, @Query("size") size: Int,
        @Query("time") time: Int, @Query("room_id") room_id: String,
    ): ListResponse<ChatRoomHistoryBean>

    /**
     *直播间详情
     *
     * @param liveid
     * @return
     */
    @GET("/api/v1/live/detail")
    suspend fun getLiveDetail(@Query("id") liveid: Long): Lives

    /**
     *直播间侧边菜单入口
     *
     * @param liveId
     * @return
     */
    @GET("/api/v1/live/entries")
    suspend fun getLiveEntries(@Query("live_id") liveId: Long): List<RoomSideMenuBean>

    /**
     * The ranking is looked up by anchor_id, not by the live room id.
     */
    @GET("/api/v1/live/interactive_ranking")
    suspend fun getInteractiveRanking(@Query("anchor_id") anchorId: Long): LiveGiftRankListBean

}
