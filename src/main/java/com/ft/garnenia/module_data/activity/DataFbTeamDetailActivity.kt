/*
 * Shows a football team page with five tabs whose season-dependent pages are rebuilt when the
 * season or the team's competition changes. getData copies teamId into the view model and keeps
 * the name and logo from the intent for a first paint; initViews then builds the tabs, installs
 * pagerAdapter and starts loading. When teamDetail or seasonList arrive, the observers update the
 * header. A new season through applySeason, or a changed competitionId, calls
 * notifyDataSetChanged, which rebuilds the pages because getItemPosition returns POSITION_NONE.
 * selectedSeasonId and competitionId are the shared state that getItem reads whenever it creates a
 * page.
 */
package com.ft.garnenia.module_data.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.shortenRange
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_data.bean.DataLeagueSeasonBean
import com.ft.garnenia.module_data.databinding.ActivityDataFbTeamDetailBinding
import com.ft.garnenia.module_data.dialog.SelectSeasonDialog
import com.ft.garnenia.module_data.fragment.teamdetail.fb.FbTeamDetailHonorFragment
import com.ft.garnenia.module_data.fragment.teamdetail.fb.FbTeamDetailInfoFragment
import com.ft.garnenia.module_data.fragment.teamdetail.fb.FbTeamDetailLineupFragment
import com.ft.garnenia.module_data.fragment.teamdetail.fb.FbTeamDetailMatchCourseSubFragment
import com.ft.garnenia.module_data.fragment.teamdetail.fb.FbTeamDetailRankingSubFragment
import com.ft.garnenia.module_data.vm.DataFbTeamDetailVM
import com.gyf.immersionbar.ImmersionBar
import com.jalrevik.lib_multilanguage.provider.MLang
import com.lxj.xpopup.XPopup

/**
 * 球队主页（路由 native/team/teamHomePage，参数 teamId、teamNameStr、teamLogoStr）：
 * 资料、赛程、积分、阵容、荣誉；赛程和积分按所选赛季显示。
 */
class DataFbTeamDetailActivity : BaseActivity<DataFbTeamDetailVM, ActivityDataFbTeamDetailBinding>() {

    private var teamNameStr: String? = null
    private var teamLogoStr: String? = null

    /** 所选赛季；0 表示赛季列表还没到 */
    private var selectedSeasonId = 0L

    /** 球队所在联赛，积分页按它取积分榜 */
    private var competitionId: Long? = null

    private val tabTitles by lazy {
        listOf("data1", "Schedule1", "integral", "players", "honor").map { MLang.getString(it) }
    }

    /**
     * getItem reads selectedSeasonId and competitionId only when it creates a page, so pages built
     * before a change keep the old values until the adapter is notified.
     */
    private val pagerAdapter by lazy {
        object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabTitles.size

            override fun getItem(position: Int): Fragment = when (position) {
                0 -> FbTeamDetailInfoFragment.newInstance(viewModel.teamId)
                1 -> FbTeamDetailMatchCourseSubFragment.newInstance(viewModel.teamId, selectedSeasonId, null)
                2 -> FbTeamDetailRankingSubFragment.newInstance(viewModel.teamId, selectedSeasonId, competitionId)
                3 -> FbTeamDetailLineupFragment.newInstance(viewModel.teamId)
                else -> FbTeamDetailHonorFragment.newInstance(viewModel.teamId)
            }

            // 换赛季后赛程、积分页按新赛季重建
            override fun getItemPosition(item: Any): Int = POSITION_NONE
        }
    }

    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        // A missing extra or a null intent leaves teamId at 0.
        viewModel.teamId = intent?.getLongExtra("teamId", 0L) ?: 0L
        teamNameStr = intent?.getStringExtra("teamNameStr")
        teamLogoStr = intent?.getStringExtra("teamLogoStr")
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(KBSkinUtil.getColorValue(KBColor.primary)).init()
    }

    override fun initViews() {
        binding.ivBack.onDefaultClick { finish() }
        binding.tvTeamName.text = teamNameStr
        binding.ivTeamLogo.loadTeamLogo(teamLogoStr)
        // Placeholder until the season list arrives.
        binding.tvLeagueSeason.text = "---"
        binding.viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))

        tabTitles.forEach { title ->
            binding.indicator.addView(TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                textSize = 15f
                setPadding(dpToPx(12), dpToPx(8), dpToPx(12), dpToPx(8))
            })
        }
        binding.indicator.configTabLayoutConfig {
            tabSelectColor = KBSkinUtil.getColorValue(KBColor.primary)
            tabDeselectColor = KBSkinUtil.getColorValue(KBColor.subtitle)
        }
        // Keeps one page on each side of the current one alive.
        binding.teamDetailVp.offscreenPageLimit = 1
        binding.teamDetailVp.adapter = pagerAdapter
        binding.indicator.setupViewPager(ViewPager1Delegate(binding.teamDetailVp, binding.indicator))
        // Selects the first tab with notify set to false.
        binding.indicator.setCurrentItem(0, notify = false)

        binding.llLeagueSeason.onDefaultClick {
            val seasons = viewModel.seasonList.value
            // Also covers the time before the season list has loaded, while value is still null.
            if (seasons.isNullOrEmpty()) {
                ToastUtil.showError(MLang.getString("No_season"))
            } else {
                XPopup.Builder(this)
                    .asCustom(SelectSeasonDialog(this, selectedSeasonId, seasons) { applySeason(it) })
                    .show()
            }
        }
        viewModel.loadData(LoadingType.NORMAL, true)
    }

    override fun bindingData() {
        // A null detail is ignored. Name and logo replace the intent values only when non-empty,
        // so an empty field keeps what getData supplied.
        viewModel.teamDetail.observe(this) { detail ->
            detail ?: return@observe
            if (!detail.name.isNullOrEmpty()) binding.tvTeamName.text = detail.name
            if (!detail.logo.isNullOrEmpty()) binding.ivTeamLogo.loadTeamLogo(detail.logo)
            // Only a changed competitionId rebuilds the pages, so repeated detail emissions for
            // the same league do not recreate the ranking page.
            if (competitionId != detail.competitionId) {
                competitionId = detail.competitionId
                pagerAdapter.notifyDataSetChanged()
            }
        }
        viewModel.seasonList.observe(this) { seasons ->
            if (seasons.isNullOrEmpty()) {
                binding.tvLeagueSeason.text = "---"
            } else {
                // Picks the season flagged isCurrent == 1, otherwise the first in the list; for
                // seasons [A, B with isCurrent 1], B is applied.
                applySeason(seasons.firstOrNull { it.isCurrent == 1 } ?: seasons.first())
            }
        }
    }

    private fun applySeason(season: DataLeagueSeasonBean) {
        binding.tvLeagueSeason.text = season.year?.shortenRange()
        // A null seasonId maps to 0, the same value as not loaded, so it triggers no rebuild when
        // nothing has been selected yet.
        val seasonId = season.seasonId ?: 0L
        if (seasonId != selectedSeasonId) {
            selectedSeasonId = seasonId
            // Rebuilds every page, not only schedule and ranking, because getItemPosition returns
            // POSITION_NONE for all of them.
            pagerAdapter.notifyDataSetChanged()
        }
    }
}
