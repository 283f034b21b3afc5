/*
 * Loads World Cup teams and a team's hot players from WorldCupService and publishes both through
 * LiveData, with rating of players on top. loadData starts both fetches; fetchPlayers stores the
 * requested team id so a later call without an argument reloads the same team. postPlayerRating
 * checks the cached players list to skip unchanged ratings and to spot a first rating, then
 * updatePlayerRating patches that cached entry and republishes it.
 */
package com.ft.garnenia.module_home.worldcup.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRankingBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupTeamBean
import com.ft.garnenia.module_home.worldcup.service.WorldCupService

class PlayerRankingVM : BaseViewModel() {
    val teamsLiveData = MutableLiveData<List<WorldCupTeamBean>>()
    val playersLiveData = MutableLiveData<List<WorldCupPlayerRankingBean>>()

    /**
     * Team id of the latest fetchPlayers call; its start value 0 equals the id "0" of the
     * prepended Popular entry.
     */
    private var currentTeamId = 0
    /**
     * Replaced on every players fetch and patched in place by updatePlayerRating.
     */
    private var players: MutableList<WorldCupPlayerRankingBean> = mutableListOf()
    var ratingInput: String = ""

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchTeams()
        fetchPlayers()
    }

    fun fetchTeams() {
        Service(WorldCupService::class.java, viewModelScope)
            .request { _, service -> service.fetchTeams() }
            .setSuccessAction { response ->
                teamsLiveData.value = mutableListOf(
                    WorldCupTeamBean(MLang.getString("Popular"), "0", true)
                ).apply {
                    // The Popular entry stays first and server teams follow; null data leaves only
                    // that entry.
                    addAll(response.data ?: emptyList())
                }
            }
            .setFailAction {
                // A failed request still yields the Popular entry, so the team list is never
                // empty.
                teamsLiveData.value = listOf(WorldCupTeamBean(MLang.getString("Popular"), "0", true))
            }
            .setToastAction { false }
            .request()
    }

    /**
     * The default argument makes a bare fetchPlayers() reload the last team.
     */
    fun fetchPlayers(teamId: Int = currentTeamId) {
        currentTeamId = teamId
        Service(WorldCupService::class.java, viewModelScope)
            .request { _, service -> service.fetchTeamHotPlayers(teamId) }
            .setSuccessAction { response ->
                players = response.data?.toMutableList() ?: mutableListOf()
                playersLiveData.value = players
            }
            .setFailAction {
                players = mutableListOf()
                playersLiveData.value = players
            }
            .setToastAction { false }
            .request()
    }

    fun postPlayerRating(playerId: Long, rating: Int) {
        val index = players.indexOfFirst { it.playerId == playerId }
        // An unknown player gives index -1, so getOrNull returns null and the old rating counts as
        // 0, meaning unrated.
        val oldRating = players.getOrNull(index)?.myRatingValue() ?: 0
        // Repeating the current rating sends no request.
        if (oldRating == rating) return
        val isFirstRating = oldRating <= 0
        Service(WorldCupService::class.java, viewModelScope)
            .request { _, service ->
                service.postPlayerRating(
                    mapOf(
                        "player_id" to playerId,
                        "rating" to rating
                    )
                )
            }
            .setSuccessAction { response ->
                val avgRating = response.data?.rating
                    ?.trim()
                    ?.replace(',', '.')
                    ?.toDoubleOrNull()
                // A server average such as " 4,5" becomes 4.5; an unparseable or missing value
                // gives null, which keeps the previous average.
                updatePlayerRating(
                    playerId = playerId,
                    myRating = response.data?.userRating ?: rating.toString(),
                    avgRating = avgRating,
                    ratingUserCount = response.data?.userCount
                )
                // Only a player's first rating shows the success toast
                if (isFirstRating) {
                    ToastUtil.showSuccess(MLang.getDynamicString("rating_success_p_points", rating.toString()))
                }
            }
            .setFailAction {
                // On failure the user's rating is still stored locally, with the average kept and
                // the count bumped by one.
                updatePlayerRating(playerId, rating.toString(), null, null)
            }
            .setToastAction { false }
            .request()
    }

    private fun updatePlayerRating(playerId: Long, myRating: String, avgRating: Double?, ratingUserCount: Int?) {
        val index = players.indexOfFirst { it.playerId == playerId }
        if (index < 0) return
        players[index].myRating = myRating
        players[index].playerRating = avgRating ?: players[index].playerRating
        // Without a server count the local count goes up by one, e.g. null to 1 or 7 to 8.
        players[index].playerRatingUserCount = ratingUserCount ?: ((players[index].playerRatingUserCount ?: 0) + 1)
        // A copied list gives observers a new list instance instead of the mutated cache.
        playersLiveData.value = players.toList()
    }
}
