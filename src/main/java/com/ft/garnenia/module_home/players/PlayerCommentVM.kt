/*
 * Drives a player-rating screen by loading the team list, then the chosen team's players, then the
 * chosen player's profile, and exposes each step through LiveData. Control runs as initialize to
 * fetchTeams to fetchPlayers to selectFirstPlayerIfNeeded to fetchPlayerProfile, and selectTeam or
 * selectPlayer re-enter this chain partway. The steps share teamId, selectedPlayerId, allPlayers
 * and loadingPending. Profile responses are matched against selectedPlayerId, so a late answer for
 * a player no longer selected is dropped. Ratings are sent separately through postPlayerRating,
 * which reports back only through its callbacks.
 */
package com.ft.garnenia.module_home.players

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.execute
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRankingBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRatingResultBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupTeamBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupTeamPlayerBean
import com.ft.garnenia.module_home.worldcup.service.WorldCupService

class PlayerCommentVM: BaseViewModel() {

    /** 球队列表信息 */
    val teams = MutableLiveData<List<WorldCupTeamBean>>()
    /** 当前队伍的球员列表 */
    val players = MutableLiveData<List<WorldCupPlayerRankingBean>>()
    /** 当前选中的球员信息 */
    val selectedPlayer = MutableLiveData<WorldCupPlayerRankingBean>()

    var teamId: String = ""
        private set
    /**
     * Zero means no player chosen, which makes selectFirstPlayerIfNeeded fall back to the first
     * player of the list.
     */
    var selectedPlayerId: Long = 0
    private var allPlayers = mutableListOf<WorldCupPlayerRankingBean>()
    /**
     * Set only by initialize and cleared on the next player-list result, so only the first profile
     * load after initialize shows the loading indicator.
     */
    private var loadingPending = false

    fun initialize(teamId: String, playerId: Long) {
        this.teamId = teamId
        selectedPlayerId = playerId
        // Old data is cleared before fetching so observers never show a previous team or player
        // while the new chain runs.
        allPlayers.clear()
        teams.value = emptyList()
        players.value = emptyList()
        selectedPlayer.value = null
        loadingPending = true
        fetchTeams()
    }

    /** 切换队伍，同时更新球员列表 */
    fun selectTeam(teamId: String) {
        this.teamId = teamId
        // Resetting to zero makes the new team's first player the selection once its players
        // arrive.
        selectedPlayerId = 0
        teams.value = teams.value.orEmpty().map { team ->
            team.copy(isSelected = team.id == teamId)
        }
        selectedPlayer.value = null
        fetchPlayers(teamId)
    }

    /** 切换球员，并请求球员详情 */
    fun selectPlayer(id: Long) {
        selectedPlayerId = id
        // The same list is emitted again after the id changes so observers can redraw the
        // selection highlight.
        players.value = allPlayers.toList()
        // An id missing from the list still changes selectedPlayerId, but no profile is fetched
        // and selectedPlayer keeps its value.
        val player = allPlayers.firstOrNull { it.playerId == id } ?: return
        fetchPlayerProfile(player, showLoading = false)
    }

    fun postPlayerRating(
        playerId: Long,
        rating: Int,
        onSuccess: (WorldCupPlayerRatingResultBean?) -> Unit,
        onFail: () -> Unit
    ) {
        // Outcomes reach only the given callbacks; onSuccess may receive null when the response
        // has no data.
        Service(WorldCupService::class.java, viewModelScope)
            .request { it.postPlayerRating(mapOf(
                "player_id" to playerId,
                "rating" to rating
            )) }
            .setSuccessAction { response ->
                onSuccess(response.data)
            }
            .setFailAction {
                onFail()
            }
            .setToastAction { false }
            .execute()
    }

    /** 用列表里当前选中的球员重新请求球员详情 */
    fun fetchFirstPlayerProfileIfNeeded() {
        // Returns without a request when the selected id is not in the current list, such as the
        // zero id.
        val player = allPlayers.firstOrNull { it.playerId == selectedPlayerId } ?: return
        fetchPlayerProfile(player, showLoading = false)
    }

    /** 获取球队列表 */
    private fun fetchTeams() {
        Service(WorldCupService::class.java, viewModelScope)
            .request { it.fetchTeams() }
            .setSuccessAction {
                val teamList = it.data.orEmpty()
                if (teamList.isEmpty()) {
                    teams.value = emptyList()
                    players.value = emptyList()
                    selectedPlayer.value = null
                    return@setSuccessAction
                }
                // For example, initialize with teamId "" matches no team, so the first team
                // becomes current.
                val currentTeam = teamList.firstOrNull { team -> team.id == teamId } ?: teamList.first()
                // A team without an id leaves teamId as an empty string.
                teamId = currentTeam.id.orEmpty()
                teams.value = teamList.map { team ->
                    team.copy(isSelected = team.id == teamId)
                }
                fetchPlayers(teamId)
            }
            .setFailAction {
                teams.value = emptyList()
                players.value = emptyList()
                selectedPlayer.value = null
            }
            .setToastAction { false }
            .execute()
    }

    /** 获取球队球员列表 */
    private fun fetchPlayers(teamId: String){
        Service(WorldCupService::class.java, viewModelScope)
            .request { it.fetchTeamPlayers(teamId) }
            .setSuccessAction {
                val playerList = it.data.orEmpty()
                // The teamId parameter is fixed when the request starts, so every converted bean
                // carries the team it was fetched for.
                allPlayers = playerList.map { player -> player.toRankingBean(teamId) }.toMutableList()
                selectFirstPlayerIfNeeded()
            }
            .setFailAction {
                // A failed load is handled like an empty team, which ends with selectedPlayer set
                // to null.
                allPlayers = mutableListOf()
                selectFirstPlayerIfNeeded()
            }
            .setToastAction { false }
            .execute()
    }

    /** 球员详情 */
    private fun fetchPlayerProfile(player: WorldCupPlayerRankingBean, showLoading: Boolean) {
        val playerId = player.playerId ?: return
        // Clearing first keeps the previous player's details off screen while the new profile
        // loads.
        selectedPlayer.value = null
        if (showLoading) {
            showLoading()
        }
        Service(WorldCupService::class.java, viewModelScope)
            .request { it.fetchPlayerProfile(playerId.toString()) }
            .setSuccessAction {
                // If the user picks player A, then B before A's answer arrives, selectedPlayerId
                // is B and A's result is ignored.
                if (selectedPlayerId != playerId) return@setSuccessAction
                // Profile data is merged into the list bean; with no data the bare list bean is
                // shown.
                selectedPlayer.value = it.data?.mergeInto(player) ?: player
            }
            .setFailAction {
                if (selectedPlayerId != playerId) return@setFailAction
                // On failure the basic list entry is still shown as the selection.
                selectedPlayer.value = player
            }
            .setResponseAction { if (showLoading) hideLoading() }
            .setToastAction { false }
            .execute()
    }

    /** 选中当前球员，找不到则选中列表里的第一个球员，并获取球员详情 */
    private fun selectFirstPlayerIfNeeded() {
        // After a team switch selectedPlayerId is 0, so no entry matches and the first player is
        // chosen.
        val player = allPlayers.firstOrNull { it.playerId == selectedPlayerId } ?: allPlayers.firstOrNull()
        selectedPlayerId = player?.playerId ?: 0L
        players.value = allPlayers.toList()
        if (player != null) {
            val shouldShowLoading = loadingPending
            loadingPending = false
            fetchPlayerProfile(player, showLoading = shouldShowLoading)
        } else {
            loadingPending = false
            selectedPlayer.postValue(null)
        }
    }

    /** 队伍列表的数据 转换为 球员列表数据 */
    private fun WorldCupTeamPlayerBean.toRankingBean(teamId: String): WorldCupPlayerRankingBean {
        // Only id and name come from the team roster; the other fields stay null until a profile
        // is merged in.
        return WorldCupPlayerRankingBean(
            position = null,
            commentCount = null,
            playerId = id,
            playerName = name,
            playerLogo = null,
            ranking = null,
            playerRating = null,
            teamId = teamId,
            commentSupport = null,
            commentText = null,
            myRating = null,
            teamLogo = null,
            playerRatingUserCount = null
        )
    }
}
