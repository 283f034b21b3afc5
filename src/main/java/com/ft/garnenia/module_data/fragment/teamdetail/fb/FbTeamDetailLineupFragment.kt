/*
 * Shows a football team's lineup as a list of position groups, each holding a three-column grid of
 * people. newInstance puts the team id in the arguments, getData copies it to the view model, and
 * initViews attaches the outer adapter before calling loadData. bindingData observes
 * viewModel.lineup and replaces the outer list on each emission. Each group row builds its own
 * inner adapter from its person_list, and tapping anyone not marked "Coach" opens the player info
 * route by id.
 */
package com.ft.garnenia.module_data.fragment.teamdetail.fb

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.loadCoachAvatar
import com.ft.garnenia.lib_extension.loadPlayerAvatar
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_data.bean.Player
import com.ft.garnenia.module_data.bean.TeamDetailLineUpBean
import com.ft.garnenia.module_data.databinding.FragmentTeamDetailLineupBinding
import com.ft.garnenia.module_data.databinding.ItemTeamDetailLineupBinding
import com.ft.garnenia.module_data.databinding.ItemTeamDetailLineupSubBinding
import com.ft.garnenia.module_data.vm.TeamDetailLineupVM
import com.therouter.TheRouter

class FbTeamDetailLineupFragment :
    BaseLoadSirFragment<TeamDetailLineupVM, FragmentTeamDetailLineupBinding>() {

    /**
     * Lazy, so one adapter instance is created on first access and shared by initViews and
     * bindingData.
     */
    private val teamDetailLineupAdapter by lazy {
        object :
            SLSimpleQuickAdapter<TeamDetailLineUpBean, ItemTeamDetailLineupBinding>(null) {
            override fun ItemTeamDetailLineupBinding.convert(item: TeamDetailLineUpBean) {
                val viewBinding = this
                viewBinding.slPlayer.setSolidColor(if (MarkUtils.isFlowStation()) {
                    KBSkinUtil.getColorValue(KBColor.primary, 0.05f)
                } else {
                    KBSkinUtil.getColorValue(KBColor.primary, 0.05f)
                })

                viewBinding.tvPlayerPosition.run {
                    // toString() on a null positionZh shows the text "null" rather than blank.
                    text = item.positionZh.toString()
                    applySolidColor(KBSkinUtil.getThemeColor(KBColor.primary))
                }
                // A new inner adapter and GridLayoutManager are set on every bind, so a recycled
                // row never keeps the previous group's people; a group of 7 lays out as rows of 3,
                // 3 and 1.
                viewBinding.rvTeamLineupSub.adapter = getPlayerAdapter(
                    item.person_list
                )
                viewBinding.rvTeamLineupSub.layoutManager =
                    GridLayoutManager(this@FbTeamDetailLineupFragment.context, 3)
            }
        }
    }

    override fun getRegisterTarget(): LinearLayout = binding.llRoot

    override fun bindingData() {
        super.bindingData()
        // setList swaps in the whole list on each value, and the observer lives only as long as
        // the fragment's view.
        observeInViewLifecycle(viewModel.lineup, teamDetailLineupAdapter::setList)
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // A missing bundle and a missing key both give teamId 0.
        viewModel.teamId = bundle?.getLong("teamId", 0L) ?: 0L
    }

    override fun globalColor(): Int = KBSkinUtil.getThemeColor(KBColor.background)

    override fun initViews() {
        binding.rvTeamLineup.setupRecyclerViewWithDefaults(
            teamDetailLineupAdapter
        )
        loadData()
    }

    /**
     * A null list is handed to the adapter as null data rather than as an empty list.
     */
    private fun getPlayerAdapter(list: List<Player>?): SLSimpleQuickAdapter<Player, ItemTeamDetailLineupSubBinding> {
        return object :
            SLSimpleQuickAdapter<Player, ItemTeamDetailLineupSubBinding>(list as MutableList<Player>?) {
            override fun ItemTeamDetailLineupSubBinding.convert(item: Player) {
                val viewBinding = this
                viewBinding.tvPlayerName.run {
                    text = item.name
                    applyTextColor(KBColor.content)
                }
                viewBinding.tvPlayerNum.run {
                    // Coaches and players with shirt number 0 show no number
                    setVisibleOrInvisible(item.position != "Coach" && item.shirtNumber != 0)
                    text = item.shirtNumber.toString()
                    applyTextColor(KBColor.primary)
                    shapeDrawableBuilder.apply {
                        setSolidColor(KBSkinUtil.getThemeColor(KBColor.reversal))
                        setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary, 0.2f))
                        intoBackground()
                    }
                }
                // Coaches and players use different avatar loaders for the same logo field.
                if (item.position != "Coach") {
                    viewBinding.ivPlayerLogo.loadPlayerAvatar(item.logo)
                } else {
                    viewBinding.ivPlayerLogo.loadCoachAvatar(item.logo)
                }
                // Taps on coaches do nothing; a player with a null id is opened with id 0.
                viewBinding.clPlayer.onDefaultClick {
                    if (item.position != "Coach") {
                        TheRouter.build("flutter/match/football_player_info")
                            .withLong("id", item.id ?: 0L)
                            .navigation()
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(teamId: Long): FbTeamDetailLineupFragment {
            val fragment = FbTeamDetailLineupFragment()
            // The "teamId" key must match the one read in getData, or the view model gets 0.
            val bundle = bundleOf("teamId" to teamId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
