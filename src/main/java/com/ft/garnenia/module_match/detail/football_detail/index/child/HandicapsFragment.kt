/*
 * Shows one category of a match's handicap odds (the asia or eu list) in a RecyclerView and keeps
 * that list current. bindingData copies the arguments from newInstance into the view model.
 * refreshIndexList then rebuilds the rows from viewModel.odds: a title row followed by one row per
 * OddsData, or a single no-data row. Full rebuilds come from oddsLiveData and from non-websocket
 * onOddsUpdated calls, while websocket pushes go through handleWsData and only change the spot
 * value of rows already shown. The mode dialog stores its choice in the activity's tabNavEnabled
 * and broadcasts "refresh_index_info"; this fragment answers that broadcast by calling
 * obtainMatchOdds.
 */
package com.ft.garnenia.module_match.detail.football_detail.index.child

import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.module_match.databinding.MatchFragmentHandicapsBinding
import com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2
import com.ft.garnenia.module_match.detail.bean.BCategoryEnum
import com.ft.garnenia.module_match.detail.bean.CategoryEnum
import com.ft.garnenia.module_match.detail.bean.MatchOddsBean
import com.ft.garnenia.module_match.detail.bean.OddsData
import com.ft.garnenia.module_match.detail.football_detail.index.IIndexListener
import com.ft.garnenia.module_match.detail.football_detail.index.IndexVM
import com.ft.garnenia.module_match.detail.football_detail.index.adapter.IndexAdapter
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexDataEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexHandicapsTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexItemEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexNoDataEntity
import com.ft.garnenia.module_match.detail.football_detail.index.dialog.ChangeIndexModeDialog
import com.google.gson.Gson
import com.therouter.TheRouter

class HandicapsFragment : BaseLoadSirFragment<IndexVM, MatchFragmentHandicapsBinding>(),
    IIndexListener {

    override fun getRegisterTarget(): RelativeLayout = binding.cslContainer

    /**
     * Missing string keys become "" through orEmpty, and missing long keys read as 0. The list is
     * built once from the parcelled odds, then rebuilt on every oddsLiveData emission while the
     * view lifecycle is active.
     */
    override fun bindingData() {
        arguments?.apply {
            viewModel.teamName = getString("category").orEmpty()
            viewModel.odds = getParcelable("data")
            viewModel.refreshTime = getLong("matchTime")
            viewModel.matchId = getLong("matchId")
            viewModel.statusText = getString("home").orEmpty()
            viewModel.oddsType = getString("away").orEmpty()
        }
        // Sets sportType from "matchType" and writes teamName again with the same "category"
        // value.
        arguments?.apply {
            viewModel.teamName = getString("category").orEmpty()
            viewModel.sportType = getString("matchType").orEmpty()
        }
        refreshIndexList()

        observeInViewLifecycle(viewModel.oddsLiveData) {
            viewModel.odds = it
            refreshIndexList()
        }
    }

    // Websocket pushes only patch the spot values of rows already shown
    fun handleWsData(it: MatchOddsBean?) {
        Log.i("subscribeData", "ws subscribeData2: ${Gson().toJson(it)}")

        // Pushes are dropped when the host is not an AbstractMatchDetailActivityV2 or when its
        // tabNavEnabled is false.
        val activity = requireActivity() as? AbstractMatchDetailActivityV2<*> ?: return
        if (!activity.tabNavEnabled) return

        if (it == null) return

        val adapter = binding.rvIndex.adapter as IndexAdapter
        // A one-item list holds only the no-data row or only the title, so there is no company row
        // to patch.
        if (adapter.data.isEmpty() || adapter.data.size == 1) return

        // A push with no entries for the shown category leaves the rows untouched. Each category
        // is checked under both its CategoryEnum label and its BCategoryEnum label.
        if (viewModel.teamName == CategoryEnum.asia.langTranslation && it.asia.isNullOrEmpty()) {
            return
        }

        if (viewModel.teamName == CategoryEnum.eu.langTranslation && it.eu.isNullOrEmpty()) {
            return
        }

        if (viewModel.teamName == BCategoryEnum.asia.langTranslation && it.asia.isNullOrEmpty()) {
            return
        }

        if (viewModel.teamName == BCategoryEnum.eu.langTranslation && it.eu.isNullOrEmpty()) {
            return
        }


        // Any category other than the two asia labels reads the eu list, matching how
        // refreshIndexList chooses its rows.
        if (viewModel.teamName == CategoryEnum.asia.langTranslation || viewModel.teamName == BCategoryEnum.asia.langTranslation) {
            Log.i("subscribeData", "ws subscribeData3: asia ${Gson().toJson(it)}")
            applySpotUpdates(adapter, it.asia)
        } else {
            Log.i("subscribeData", "ws subscribeData3: eu ${Gson().toJson(it)}")
            applySpotUpdates(adapter, it.eu)
        }
    }

    /**
     * For each pushed entry, finds the first IndexDataEntity with the same companyID, sets its
     * spot in place and redraws only that position. For example, with rows [title, id 3, id 7], a
     * push for id 7 finds position 2. A company that is not shown gives -1 and is skipped.
     */
    fun applySpotUpdates(indexAdapter: IndexAdapter, datas: List<OddsData>?) {
        datas?.forEach {
            var position =
                indexAdapter.data.indexOfFirst { d -> d is IndexDataEntity && d.data.companyID == it.companyID }
            Log.i("subscribeData", "ws subscribeData4: $position")
            if (position >= 0 && indexAdapter.data[position] is IndexDataEntity) {
                val indexDataEntity = indexAdapter.data[position] as IndexDataEntity
                indexDataEntity.data.spot = it.spot
                indexAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Replaces the whole adapter list. The title sits at position 0, so company rows start at
     * position 1.
     */
    fun refreshIndexList() {
        val activity = requireActivity() as? AbstractMatchDetailActivityV2<*> ?: return
        val tempList = mutableListOf<IndexItemEntity>()
        val adapter = binding.rvIndex.adapter as IndexAdapter

        val currentCategory = viewModel.teamName
        val odds = viewModel.odds

        // Odds that are null, or an empty or null list for the selected category, produce a single
        // IndexNoDataEntity row, and the card stroke takes the background color instead of the
        // border color.
        if (odds == null ||
            (currentCategory == CategoryEnum.asia.langTranslation && odds.asia.isNullOrEmpty()) ||
            (currentCategory == CategoryEnum.eu.langTranslation && odds.eu.isNullOrEmpty()) ||
            (currentCategory == BCategoryEnum.asia.langTranslation && odds.asia.isNullOrEmpty()) ||
            (currentCategory == BCategoryEnum.eu.langTranslation && odds.eu.isNullOrEmpty())
        ) {
            binding.cardView.setStrokeColor(
                KBSkinUtil.getColorValue(
                    KBColor.background
                )
            )
            tempList.add(IndexNoDataEntity())
            adapter.setList(tempList)
            return
        }

        binding.cardView.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
        tempList.add(
            IndexHandicapsTitleEntity(
                currentCategory,
                viewModel.sportType,
                activity.tabNavEnabled
            )
        )
        val datas = if (currentCategory == CategoryEnum.asia.langTranslation ||
            currentCategory == BCategoryEnum.asia.langTranslation
        ) {
            odds.asia
        } else {
            odds.eu
        }
        // Each row keeps the tabNavEnabled value from the moment the list is built, so a later
        // mode change only shows after another rebuild.
        datas?.forEach { unit ->
            tempList.add(IndexDataEntity(unit, viewModel.sportType, activity.tabNavEnabled))
        }
        adapter.setList(tempList)
        adapter.notifyDataSetChanged()
    }


    override fun initViews() {
        val rvIndex = binding.rvIndex
        rvIndex.layoutManager = LinearLayoutManager(rvIndex.context)
        // A row click opens the index detail route with the tapped company id. It also passes back
        // the same matchId, time, names, sport type, odds and category that this fragment
        // received.
        rvIndex.adapter = IndexAdapter(onItemClick = { id ->
            TheRouter.build("native/match/detail/indexDetail")
                .withLong("companyId", id)
                .withLong("matchId", viewModel.matchId)
                .withLong("matchTime", viewModel.refreshTime)
                .withString("home", viewModel.statusText)
                .withString("away", viewModel.oddsType)
                .withString("matchType",viewModel.sportType)
                .withParcelable("data", viewModel.odds)
                .withString("category", viewModel.teamName)
                .navigation()
        }, onClickChangeMode = {
            val activity = requireActivity() as? AbstractMatchDetailActivityV2<*> ?: return@IndexAdapter
            ChangeIndexModeDialog.show(requireContext(), activity.tabNavEnabled) {
                Log.i("AAA", "isspotmode=: $it")
                // Stores the chosen mode on the activity, then broadcasts refresh_index_info,
                // which observeEvent below turns into a new odds request.
                activity.tabNavEnabled = it
                MsgSender.getInstance().dispatch("refresh_index_info")
            }
        })
    }

    override fun observeEvent() {
        super.observeEvent()
        // Each refresh_index_info message makes the view model fetch the match odds again.
        MsgWatcher.create(this) {
            observeChannels("refresh_index_info") {
                viewModel.obtainMatchOdds()
            }
        }
    }

    override fun onOddsUpdated(isWS: Boolean, data: MatchOddsBean?) {
        // Updates that arrive before the view model exists are ignored. A non-websocket update
        // replaces the stored odds and rebuilds the list, while a websocket update only patches
        // spot values.
        if (!isVMInitialized()) return
        if (!isWS) {
            viewModel.odds = data
            refreshIndexList()
        } else {
            handleWsData(data)
        }
    }


    companion object {
        /**
         * The bundle keys here must match the keys that bindingData reads. homeName is stored
         * under "home" and awayName under "away".
         */
        fun newInstance(
            category: String,
            data: MatchOddsBean?,
            matchId: Long,
            homeName: String,
            awayName: String,
            matchTime: Long,
            matchType: String
        ) =
            HandicapsFragment().apply {
                arguments = Bundle().apply {
                    putString("category", category)
                    putParcelable("data", data)
                    putLong("matchId", matchId)
                    putLong("matchTime", matchTime)
                    putString("home", homeName)
                    putString("away", awayName)
                    putString("matchType",matchType)
                }
            }
    }

}
