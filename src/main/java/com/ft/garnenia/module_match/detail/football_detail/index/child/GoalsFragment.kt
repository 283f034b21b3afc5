/*
 * Shows one category of odds rows in a card, rebuilding the whole list when full odds arrive and
 * patching spots in place when a websocket push comes in. The category is picked by comparing the
 * stored category text with the bs and cr translations. Arguments from newInstance are copied into
 * the view model in bindingData, which builds the list and then observes oddsLiveData for later
 * rebuilds. onOddsUpdated sends non-websocket data to a full rebuild and websocket data to
 * updateOddsFromWs, which only changes rows already shown. The mode dialog sets the activity's
 * tabNavEnabled and broadcasts refresh_index_info, which this fragment watches so it can ask for
 * fresh odds.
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
import com.ft.garnenia.module_match.databinding.MatchFragmentGoalsBinding
import com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2
import com.ft.garnenia.module_match.detail.bean.BCategoryEnum
import com.ft.garnenia.module_match.detail.bean.CategoryEnum
import com.ft.garnenia.module_match.detail.bean.MatchOddsBean
import com.ft.garnenia.module_match.detail.bean.OddsData
import com.ft.garnenia.module_match.detail.football_detail.index.IIndexListener
import com.ft.garnenia.module_match.detail.football_detail.index.IndexVM
import com.ft.garnenia.module_match.detail.football_detail.index.adapter.IndexAdapter
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexDataEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexGoalsTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexItemEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexNoDataEntity
import com.ft.garnenia.module_match.detail.football_detail.index.dialog.ChangeIndexModeDialog
import com.google.gson.Gson
import com.therouter.TheRouter

class GoalsFragment : BaseLoadSirFragment<IndexVM, MatchFragmentGoalsBinding>(), IIndexListener {
    companion object {
        /**
         * Puts every input into the argument bundle under fixed keys that bindingData reads back,
         * since fragment arguments survive recreation and plain fields do not.
         */
        fun newInstance(
            category: String,
            data: MatchOddsBean?,
            matchId: Long,
            homeName: String,
            awayName: String,
            matchTime: Long,
            matchType: String
        ): GoalsFragment {
            val fragment = GoalsFragment()
            val bundle = Bundle()
            bundle.putString("category", category)
            bundle.putParcelable("data", data)
            bundle.putLong("matchTime", matchTime)
            bundle.putLong("matchId", matchId)
            bundle.putString("home", homeName)
            bundle.putString("away", awayName)
            bundle.putString("matchType", matchType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindingData() {
        // Keys are copied into view model fields whose names differ from the keys: "category" goes
        // to teamName, "home" to statusText and "away" to oddsType. initViews sends these same
        // fields back out under the original keys. Missing strings become "" and missing longs
        // become 0.
        arguments?.let {
            viewModel.teamName = it.getString("category") ?: ""
            viewModel.odds = it.getParcelable("data")
            viewModel.refreshTime = it.getLong("matchTime")
            viewModel.matchId = it.getLong("matchId")
            viewModel.statusText = it.getString("home") ?: ""
            viewModel.oddsType = it.getString("away") ?: ""
            viewModel.sportType = it.getString("matchType") ?: ""
        }
        // Builds the list once from the bundled odds, so rows are shown before any LiveData
        // emission.
        rebuildIndexList()

        observeInViewLifecycle(viewModel.oddsLiveData) { data ->
            viewModel.odds = data
            rebuildIndexList()
        }
    }

    override fun onOddsUpdated(isWS: Boolean, data: MatchOddsBean?) {
        // A push that arrives before the view model exists is dropped, not queued.
        if (!isVMInitialized()) return
        if (!isWS) {
            viewModel.odds = data
            rebuildIndexList()
            return
        }
        updateOddsFromWs(data)
    }

    fun updateOddsFromWs(data: MatchOddsBean?) {
        // Spots are only patched while the activity's tabNavEnabled flag is on; otherwise the push
        // is ignored and the list keeps its last full build.
        val activity = requireActivity() as? AbstractMatchDetailActivityV2<*> ?: return
        if (!activity.tabNavEnabled) return
        data ?: return
        val recyclerView = binding.rvIndex
        val adapter = recyclerView.adapter as IndexAdapter
        // A one-entry list, such as the lone no-data placeholder from rebuildIndexList, has no
        // company rows to patch.
        if (adapter.data.isEmpty()) return
        if (adapter.data.size == 1) return
        // A push with no rows for this fragment's category is ignored, so an empty push never
        // clears visible rows.
        if (viewModel.teamName == CategoryEnum.bs.langTranslation && data.bs.isNullOrEmpty()) return
        if (viewModel.teamName == CategoryEnum.cr.langTranslation && data.cr.isNullOrEmpty()) return
        if (viewModel.teamName == BCategoryEnum.bs.langTranslation && data.bs.isNullOrEmpty()) return
        if (viewModel.teamName == CategoryEnum.cr.langTranslation && data.cr.isNullOrEmpty()) return
        // Any category text other than the two bs translations is treated as cr.
        val isBSCategory = viewModel.teamName == CategoryEnum.bs.langTranslation
                || viewModel.teamName == BCategoryEnum.bs.langTranslation
        Log.i("subscribeData", "ws subscribeData3: ${if (isBSCategory) "bs" else "cr"} ${Gson().toJson(data)}")

        updateSpots(adapter, if (isBSCategory) data.bs else data.cr)
    }

    // Copies the spot of each pushed company onto the matching item already in the list
    fun updateSpots(indexAdapter: IndexAdapter, datas: List<OddsData>?) {
        if (datas == null) return
        for (subscribeData in datas) {
            // Matches only IndexDataEntity rows by companyID, so title and placeholder rows are
            // skipped. A pushed company that is not listed gives -1 and is ignored. When IDs
            // repeat, only the first matching row is updated.
            val dataIndex = indexAdapter.data.indexOfFirst { entity ->
                entity is IndexDataEntity && entity.data.companyID == subscribeData.companyID
            }
            Log.i("subscribeData", "ws subscribeData4: $dataIndex")
            if (dataIndex < 0) continue
            val indexEntity = indexAdapter.data[dataIndex]
            if (indexEntity is IndexDataEntity) {
                // Changes the existing entity and notifies only that position, so the other rows
                // and the scroll position stay as they are.
                indexEntity.data.spot = subscribeData.spot
                indexAdapter.notifyItemChanged(dataIndex)
            }
        }
    }

    fun rebuildIndexList() {
        val activity = requireActivity() as? AbstractMatchDetailActivityV2<*> ?: return
        val dataList = mutableListOf<IndexItemEntity>()
        val recyclerView = binding.rvIndex
        val adapter = recyclerView.adapter as IndexAdapter
        // A null odds object, or a null or empty list for the chosen category, produces a single
        // no-data row with the background stroke color.
        if (viewModel.odds == null
            || (viewModel.teamName == CategoryEnum.bs.langTranslation && viewModel.odds?.bs.isNullOrEmpty())
            || (viewModel.teamName == CategoryEnum.cr.langTranslation && viewModel.odds?.cr.isNullOrEmpty())
            || (viewModel.teamName == BCategoryEnum.bs.langTranslation && viewModel.odds?.bs.isNullOrEmpty())
            || (viewModel.teamName == CategoryEnum.cr.langTranslation && viewModel.odds?.cr.isNullOrEmpty())
        ) {
            binding.cardView.setStrokeColor(KBSkinUtil.getColorValue(KBColor.background))
            dataList.add(IndexNoDataEntity())
            adapter.setList(dataList)
            return
        }

        // The title row comes first, then one row per company. For example, three bs entries give
        // four rows: the title at 0 and companies at 1 to 3. updateSpots finds rows by ID, not by
        // these positions.
        dataList.add(
            IndexGoalsTitleEntity(
                viewModel.teamName,
                viewModel.sportType,
                activity.tabNavEnabled
            )
        )
        binding.cardView.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
        val dataItems = if (viewModel.teamName == CategoryEnum.bs.langTranslation ||
            viewModel.teamName == BCategoryEnum.bs.langTranslation
        ) {
            viewModel.odds?.bs
        } else {
            viewModel.odds?.cr
        } ?: mutableListOf()
        dataItems.forEach {
            dataList.add(
                IndexDataEntity(
                    it,
                    viewModel.sportType,
                    activity.tabNavEnabled
                )
            )
        }
        adapter.setList(dataList)
    }

    /**
     * Gives binding.cslContainer to the base class as the view its load-state handling attaches
     * to.
     */
    override fun getRegisterTarget(): RelativeLayout {
        return binding.cslContainer
    }

    override fun initViews() {
        binding.rvIndex.layoutManager = LinearLayoutManager(binding.rvIndex.context)
        // The first callback receives the tapped row's company ID and opens the detail route with
        // the same arguments this fragment received. The second opens the mode dialog.
        val indexAdapter = IndexAdapter({ companyId ->
            TheRouter
                .build("native/match/detail/indexDetail")
                .withLong("companyId", companyId)
                .withLong("matchTime", viewModel.refreshTime)
                .withLong("matchId", viewModel.matchId)
                .withString("home", viewModel.statusText)
                .withString("away", viewModel.oddsType)
                .withParcelable("data", viewModel.odds)
                .withString("matchType", viewModel.sportType)
                .withString("category", viewModel.teamName)
                .navigation()
        }, {
            val activity = requireActivity() as? AbstractMatchDetailActivityV2<*> ?: return@IndexAdapter
            ChangeIndexModeDialog
                .show(
                    requireContext(),
                    activity.tabNavEnabled
                ) { isSpotMode ->
                    Log.i("AAA", "isspotmode=: $isSpotMode")
                    // Stores the chosen mode on the activity, where both rebuildIndexList and
                    // updateOddsFromWs read it. The broadcast then makes every watcher, this
                    // fragment included, reload odds.
                    activity.tabNavEnabled = isSpotMode
                    MsgSender.getInstance().dispatch("refresh_index_info")
                }
        })
        binding.rvIndex.adapter = indexAdapter
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.watch(this) {
            observeChannels("refresh_index_info") {
                // Reloading goes through the view model. The list is rebuilt when oddsLiveData
                // emits, and the new rows pick up the new tabNavEnabled value.
                viewModel.obtainMatchOdds()
            }
        }
    }

}
