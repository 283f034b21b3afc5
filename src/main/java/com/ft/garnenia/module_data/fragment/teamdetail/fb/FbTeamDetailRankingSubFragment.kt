/*
 * Shows a football ranking for one competition and season, either as grouped standings or as a
 * single league table. Arguments from newInstance reach the view model in getData. initViews
 * labels the table header and starts loading, and bindingData observes the ranking data and picks
 * a display path from its isGroup flag. The group path flattens stages and groups into the shared
 * items list as title and content pairs shown with sticky headers. The table path fills
 * tableGroups and the adapter's promotion ids before handing the rows over, and both adapters send
 * row taps to the same team home navigation.
 */
package com.ft.garnenia.module_data.fragment.teamdetail.fb

import android.annotation.SuppressLint
import android.os.Bundle
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_data.adapter.DataFbRankingListAdapter
import com.ft.garnenia.module_data.adapter.FbTeamDetailRankingGroupAdapter
import com.ft.garnenia.module_data.bean.DataLeagueFbRankingBean
import com.ft.garnenia.module_data.bean.Group
import com.ft.garnenia.module_data.databinding.FragmentFbDetailRankingSubBinding
import com.ft.garnenia.module_data.fragment.homedata.fb.bean.GroupRankingContentWarrper
import com.ft.garnenia.module_data.fragment.homedata.fb.bean.GroupRankingTitleWarrper
import com.ft.garnenia.module_data.vm.FbDetailRankingSubVM
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.therouter.TheRouter

class FbTeamDetailRankingSubFragment : BaseLoadSirFragment<FbDetailRankingSubVM, FragmentFbDetailRankingSubBinding>() {

    /**
     * The same list object is passed to groupAdapter here and later to setNewInstance, and
     * showGroupRanking refills it in place.
     */
    private val items = ObservableAdapterList<Any>()

    private val groupAdapter by lazy {
        FbTeamDetailRankingGroupAdapter(items).apply {
            callBack = {
                openTeamHome(it)
            }
        }
    }

    private val integralAdapter by lazy {
        DataFbRankingListAdapter {
            openTeamHome(it)
        }
    }

    /**
     * Reused across updates: each showTableRanking call clears and refills it.
     */
    private val tableGroups = mutableListOf<Group>()

    /**
     * A missing teamId is sent as 0.
     */
    private fun openTeamHome(group: Group) {
        TheRouter.build("native/team/teamHomePage")
            .withString("teamNameStr", group.teamName)
            .withString("teamLogoStr", group.teamLogo)
            .withLong("teamId", group.teamId ?: 0L)
            .navigation()
    }

    override fun globalColor(): Int {
        return KBSkinUtil.getColorValue(KBColor.background)
    }

    override fun getRegisterTarget(): Any? = binding.llContainer


    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // A missing bundle or key gives 0, the same value newInstance writes for a null
        // competition id.
        viewModel.leagueId = bundle?.getLong("competition_id", 0L) ?: 0L
        viewModel.seasonId = bundle?.getLong("season_id", 0L) ?: 0L
    }

    override fun applySkin() {
        super.applySkin()
        binding.fbIntegralTop.clRoot.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    override fun initViews() {
        binding.fbIntegralTop.run {
            tvTeamNameTip.text = MLang.getString("team")
            tvMatchPlayedNumTip.text = MLang.getString("Race")
            tvMatchResultTip.text = MLang.getString("Win_Draw_Loss")
            tvMatchGoalTip.text = MLang.getString("In_Out")
            tvMatchIntegralTip.text = MLang.getString("integral")
        }
        loadData(LoadingType.NORMAL, false)
    }

    override fun bindingData() {
        super.bindingData()
        viewModel.rankingData.observe(this) {
            it?.let {
                // The header row above the list only fits the flat table, so it is hidden for
                // grouped standings.
                if (it.isGroup) {
                    binding.fbIntegralTop.clRoot.setVisibleIf(false)
                    showGroupRanking(it)
                } else {
                    binding.fbIntegralTop.clRoot.setVisibleIf(true)
                    showTableRanking(it)
                }
            }
        }

    }

    // The adapter's data setter is internal to the adapter library, hence the suppression.
    @SuppressLint("NotifyDataSetChanged")
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun showGroupRanking(bean: DataLeagueFbRankingBean) {
        // Null or empty groups end in the view model's empty state before the list is touched.
        if (bean.groups.isNullOrEmpty()) {
            viewModel.showEmpty()
            return
        }
        items.clear()
        // The outer loop over stages sets the output order: for stages [A, B] and groups [g1 in B,
        // g2 in A], items become title g2, content g2, title g1, content g1. A group is matched by
        // its first entry's stageId, so a group whose first entry matches no stage is left out.
        bean.stageList?.forEachIndexed { index, stage ->
            bean.groups?.forEach {
                if (it?.firstOrNull()?.stageId == stage.id) {
                    items.add(GroupRankingTitleWarrper(it?.firstOrNull()?.groupName ?: ""))
                    items.add(
                        GroupRankingContentWarrper(it!!)
                    )
                }
            }

        }
        // Reached when no group matched any stage, and uses the fragment's own showEmpty rather
        // than the view model's.
        if(items.isNullOrEmpty()) {
            showEmpty()
            return
        }

        // The adapter and layout manager are set again on every update, which replaces the table
        // adapter if the previous data was a table.
        binding.rvFbDetailRanking.setupRecyclerViewWithDefaults(
            adapter = groupAdapter,
            layoutManager = StickyHeadersLinearLayoutManager<FbTeamDetailRankingGroupAdapter>(context)
        )
        groupAdapter.setNewInstance(items)

    }

    fun showTableRanking(bean: DataLeagueFbRankingBean) {
        // Null tables go to the view model's empty state, while present tables with a null or
        // empty all list reach the fragment's showEmpty below.
        if (bean.tables == null) {
            viewModel.showEmpty()
            return
        }

        tableGroups.clear()
        bean.tables?.all?.let { tableGroups.addAll(it) }
        
        if (tableGroups.isEmpty()) {
            showEmpty()
            return
        }
        
        // Fills the promotion ids before setList hands the rows to the adapter.
        addPromotionIds()
        
        binding.rvFbDetailRanking.setupRecyclerViewWithDefaults(
            adapter = integralAdapter
        )
        integralAdapter.setList(tableGroups)
    }

    /**
     * Adds each row's promotionId once, counting null as 0, and keeps ids from earlier tables
     * since nothing here removes them. Example: rows with ids 1, null, 1 add 1 and 0.
     */
    private fun addPromotionIds() {
        tableGroups.forEach {
            if (!integralAdapter.promotionIds.contains(it.promotionId ?: 0)) {
                integralAdapter.promotionIds.add(it.promotionId ?: 0)
            }
        }
    }


    companion object {
        /**
         * A null competitionId is stored as 0, the default getData also reads.
         */
        fun newInstance(teamId: Long, seasonId: Long, competitionId: Long?): FbTeamDetailRankingSubFragment {
            val args = Bundle()
            val fragment = FbTeamDetailRankingSubFragment()
            args.putLong("team_id", teamId)
            args.putLong("season_id", seasonId)
            args.putLong("competition_id", competitionId ?: 0L)
            fragment.arguments = args
            return fragment
        }
    }
}
