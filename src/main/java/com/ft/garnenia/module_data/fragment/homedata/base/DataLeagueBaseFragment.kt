/*
 * Shows a season picker and a tabbed pager of child pages for one league, and broadcasts the
 * chosen season to those pages. getData stores the league id and the subclass's match type in the
 * view model. initViews wires the picker and the tabs, then starts loading. Each season list the
 * view model emits picks a season and dispatches it on a channel named from the league id and the
 * current page. Separately, "switch_child" messages for this league are kept in eventBundle and
 * move the pager to their "index" once tabsReady is true, and again on each resume.
 */
package com.ft.garnenia.module_data.fragment.homedata.base

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.lib_base.ext.createNormalIndicator
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.lib_extension.shortenRange
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataLeagueSeasonBean
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.databinding.FragmentDataLeagueBinding
import com.ft.garnenia.module_data.dialog.SelectSeasonDialog
import com.ft.garnenia.module_data.vm.DataLeagueBaseVM
import com.lxj.xpopup.XPopup

abstract class DataLeagueBaseFragment :
    BaseLoadSirFragment<DataLeagueBaseVM, FragmentDataLeagueBinding>(),
    VpAdapter.IVpAdapterRefreshListener {

    /**
     * Holds the chosen season id. It stays 0 until a season is applied, or when a season has no
     * id. It is passed to the dialog as the current choice and re-sent on every tab click.
     */
    private var selectedSeasonId: Long = 0

    override fun getRegisterTarget() = binding.llContainer


    //子类给出
    abstract fun getMatchType(): DataMatchType

    override fun shouldRefresh(): Boolean {
        return true
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // A missing bundle or key gives league id 0. The "switch_child" filter and the season
        // channel names then use 0.
        viewModel.leagueId = bundle?.getLong("competition_id", 0L) ?: 0L
        viewModel.matchType = getMatchType()
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun applySkin() {
        super.applySkin()

        val primaryColor = KBSkinUtil.getColorValue(KBColor.primary)
        // With 0.05 the season box is filled with the primary color at 5% opacity, and its border
        // uses the full primary color.
        val alpha = 0.05f
        // An alpha outside 0..1 leaves the color unchanged
        binding.llLeagueSeason.solidColor =
            if (alpha in 0f..1f) ColorUtils.setAlphaComponent(primaryColor, alpha) else primaryColor
        binding.llLeagueSeason.setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))

        binding.tvLeagueSeason.applyTextColor(KBColor.primary)

        binding.viewIndicatorBottomLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        context?.let {
            binding.clTabRoot.setBackgroundColor(it.resources.getColor(R.color.white))
        }

    }


    override fun initViews() {
        initSeasonPicker()
        initTabs()
        // The season list this load produces reaches handleSeasonList through the observer set up
        // in bindingData.
        viewModel.loadData(LoadingType.NORMAL, true)
    }

    /**
     * Season picker
     */
    private fun initSeasonPicker() {
        binding.llLeagueSeason.onDefaultClick {
            context?.let { ctx ->
                val list = viewModel.seasonList.value
                // A null or empty season list shows an error toast instead of the dialog, so the
                // dialog always gets a non-empty list.
                if (list.isNullOrEmpty()) {
                    ToastUtil.showError(MLang.getString("No_season"))
                } else {
                    XPopup.Builder(context)
                        .asCustom(
                            SelectSeasonDialog(
                                ctx,
                                selectedSeasonId,
                                viewModel.seasonList.value!!
                            ) { season ->
                                applySeason(season)
                            }
                        ).show()
                }
            }
        }
    }

    /**
     * Tab
     */
    private val tabs: List<EzTabWrapper<Int>> = createTabs()

    abstract fun createTabs(): List<EzTabWrapper<Int>>

    override fun bindingData() {
        super.bindingData()
        // Each new emission re-runs the default choice in handleSeasonList, so a reload replaces a
        // season the user picked by hand.
        viewModel.seasonList.observe(this) { seasons ->
            handleSeasonList(seasons)
        }
    }

    private fun initTabs() {
        // Once this is true, later "switch_child" messages move the pager at once. A message that
        // arrived earlier is only stored, and syncTabIndex at the end of this method applies it.
        tabsReady = true
        binding.vpLeague.adapter =
            object : FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment = tabs[position].getTabFragmentInstance()
                override fun getCount(): Int = tabs.size
            }
        binding.vpLeague.offscreenPageLimit = 1
        binding.indicator.createNormalIndicator(
            binding.vpLeague,
            list = tabs.map { it.getTabTitle() }.toMutableList(),
            leftEdge = 16.dpToPx(),
            normalColor = KBSkinUtil.getColorValue(KBColor.primary),
            selectedColor = KBSkinUtil.getColorValue(KBColor.subtitle),
            textNormalSize = 14f,
            textSelectSize = 14f,
            boldEnabled = false,
            onTabClick = {
                binding.vpLeague.setCurrentItem(it, false)
                sendSeasonChange(viewModel.leagueId, selectedSeasonId)
                true
            },
            wrap = false,
            lineHeight = 6f,
            indicatorColor = KBSkinUtil.getColorValue(KBColor.primary)
        )
        binding.vpLeague.currentItem = 0
        Log.i("DataLeagueBaseFragment", "observeEvent4: ${eventBundle?.getInt("index")}")
        // Applies any stored "switch_child" index. Otherwise the pager stays on page 0, set just
        // above.
        syncTabIndex()
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observe(
            this,
        ) {
            observeChannels(
                channels = arrayOf("switch_child")
            ) { bundle ->
                if (bundle.getLong("leagueId") == viewModel.leagueId) {
                    eventBundle = bundle
                    Log.i("DataLeagueBaseFragment", "observeEvent1: ${eventBundle?.getInt("index")}")
                    if (tabsReady) syncTabIndex()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setLoaded(false)
        setCreateView(false)
        setInitView(false)
        _binding = null
        mLoadStrategy?.close()
        mLoadStrategy = null
        mLoadMoreProxy?.close()
        mLoadStrategy = null

        // Clears the "switch_child" channel when the view is destroyed.
        MsgSender.getInstance().clearChannel("switch_child")
    }

    /**
     * Keeps the last "switch_child" bundle for this league so it can be applied after the tabs are
     * built and again on resume.
     */
    var eventBundle: Bundle? = null

    /**
     * Only initTabs sets this, which lets early messages wait until the pager has an adapter.
     */
    var tabsReady = false

    override fun onResume() {
        super.onResume()
        // Before initTabs has run there is no pager to move, so resume does nothing.
        if (!tabsReady) {
            return
        }
        eventBundle?.let {
            Log.i("DataLeagueBaseFragment", "observeEvent3: ${it.getInt("index")}")
            syncTabIndex()
        }
    }

    fun syncTabIndex() {
        eventBundle?.let {
            val index = it.getInt("index")
            Log.i("DataLeagueBaseFragment", "observeEvent2: ${eventBundle?.getInt("index")}")
            // Goes through the nullable binding because messages can arrive after onDestroyView
            // has cleared it; in that case nothing happens.
            _binding?.apply {
                // A bundle without "index" yields 0, so the first tab is selected. The indicator
                // and the pager are both set so they stay in step.
                indicator.onPageSelected(index ?: 0)
                vpLeague.setCurrentItem(index ?: 0, false)
            }
        }
    }

    // ---- 赛季数据 ----
    private fun handleSeasonList(seasons: List<DataLeagueSeasonBean>?) {
        // With no seasons the label shows "---" and season id 0 is still sent, so the child pages
        // learn that no season exists.
        if (seasons.isNullOrEmpty()) {
            binding.tvLeagueSeason.text = "---"
            sendSeasonChange(viewModel.leagueId, 0L)
        } else {
            // Example: isCurrent values [0, 1, 0] pick the second season. If none is 1, the first
            // season is used.
            val currentSeason = seasons.firstOrNull { season ->
                season.isCurrent == 1
            } ?: seasons.first()
            applySeason(currentSeason)
        }
    }

    private fun applySeason(season: DataLeagueSeasonBean) {
        // A null season id is stored and sent as 0. A null year leaves the label empty.
        selectedSeasonId = season.seasonId ?: 0L
        binding.tvLeagueSeason.text = season.year?.shortenRange()
        sendSeasonChange(viewModel.leagueId, season.seasonId ?: 0L)
    }

    //发送点击赛季事件
    private fun sendSeasonChange(competitionId: Long, seasonId: Long) {
        val bundle = Bundle()
        bundle.putLong("competition_id", competitionId)
        bundle.putLong("season_id", seasonId)
        // The channel name joins the league id and the page index with no separator. For league 12
        // on page 2 it is "change_season_event122", and a listener must build the same string to
        // receive the bundle.
        MsgSender.getInstance().dispatch(
            "change_season_event${competitionId}${binding.vpLeague.currentItem}",
            bundle
        )
    }

}
