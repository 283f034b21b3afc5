/*
 * Lets the user filter matches by league, with one tab per league group. The intent supplies the
 * mode, timestamp and page, and TheRouter supplies a saved filter; the view model then loads
 * filter data, which converData turns into an "all" tab built from the categories plus one tab per
 * lottery, each backed by a SelecteLeagueFragment. The tabs, fragments, mainTabFlags and
 * currentTab lists and values are shared state indexed by tab position: converData fills them,
 * initTabs binds them to the ViewPager and indicator, and updateBottomBar and the button handlers
 * read them. Confirm sends the current tab's selection as a Bundle on "filter_league_event" and
 * closes the screen.
 */
package com.ft.garnenia.module_match.selectleague

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setMarginsDp
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.buildLink
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_match.bean.MatchFilterBean
import com.ft.garnenia.module_match.databinding.ActivityMatchSelectLeagueBinding
import com.ft.garnenia.module_match.match.football.SavedFilterMatch
import com.ft.garnenia.module_match.selectleague.vm.SelecteLeagueVM
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

class SelecteLeagueActivity : BaseLoadSirActivity<SelecteLeagueVM, ActivityMatchSelectLeagueBinding>() {

    private val tabs = mutableListOf<EzTabWrapper<Int>>()
    private var currentTab = 0
    private val mainTabFlags = mutableMapOf<Int, Boolean>()
    private var savedFilter: SavedFilterMatch? = null
    /**
     * Resolved on first use through TheRouter; if no ILangProvider is registered, the lookup
     * yields null and an Exception is thrown.
     */
    val iLangProvider: ILangProvider by lazy { TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口") }

    override fun getRegisterTarget(): Any = binding.llContent

    fun refreshSkin() {
        applySkin()
    }

    fun bindTexts() {
        binding.run {
            tvTitle.text = MLang.getString("League_Filter")
            tvConfirm.text = MLang.getString("Sure")
            tvHot.text = MLang.getString("Popular")
            tvSelectAll.text = MLang.getString("Select_All")
            tvClear.text = MLang.getString("Clear1")
        }
    }

    override fun applySkin() {
        super.applySkin()
        binding.tvTitle.applyTextColor(KBColor.title)
        binding.view1.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.view2.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.view3.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.tvHot.applyTextColor(KBColor.primary)
        binding.tvSelectAll.applyTextColor(KBColor.primary)
        binding.tvClear.applyTextColor(KBColor.primary)

        binding.tvHot.applyStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        // Because 0.1 always lies in 0..1, the pressed colour is the primary colour with its alpha
        // set to 0.1, while the stroke keeps the full primary colour; the same holds for the other
        // two buttons.
        binding.tvHot.setPressedColors(
            KBSkinUtil.getColorValue(KBColor.primary),
            KBSkinUtil.getColorValue(KBColor.primary).let { if (0.1f in 0f..1f) ColorUtils.setAlphaComponent(it, 0.1f) else it },
        )
        binding.tvSelectAll.applyStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        binding.tvSelectAll.setPressedColors(
            KBSkinUtil.getColorValue(KBColor.primary),
            KBSkinUtil.getColorValue(KBColor.primary).let { if (0.1f in 0f..1f) ColorUtils.setAlphaComponent(it, 0.1f) else it },
        )
        binding.tvClear.applyStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        binding.tvClear.setPressedColors(
            KBSkinUtil.getColorValue(KBColor.primary),
            KBSkinUtil.getColorValue(KBColor.primary).let { if (0.1f in 0f..1f) ColorUtils.setAlphaComponent(it, 0.1f) else it },
        )

        binding.indicator.run {
            tabIndicator.indicatorColor = KBSkinUtil.getColorValue(KBColor.primary)
            tabIndicator.indicatorWidth = 18.dpToPx()
            tabIndicator.indicatorHeight = 3.dpToPx()
            tabIndicator.indicatorDrawable = "#FFFF0E46|#FFFF0E46".createGradientDrawableFromString()
            // After the tab layout is configured, every child that is a TextView is recoloured
            // with the title colour, so tab labels follow the skin.
            configTabLayoutConfig {
                for (index in 0 until this@run.childCount) {
                    (this@run.getChildAt(index) as? TextView)?.applyTextColor(KBColor.title)
                }
            }
        }
    }

    override fun initViews() {
        refreshSkin()
        bindTexts()
        initListener()
        initData()

        with(binding) {
            // Chinese labels fit on one row, so the bottom bar is horizontal with no margin on the
            // count; other languages stack it vertically with an 8dp bottom margin under the
            // count.
            val isChinese = iLangProvider.isChinese()
            if (isChinese) {
                tvHideNum.setMarginsDp(0, 0, 0, 0)
                llBottom.orientation = LinearLayout.HORIZONTAL
            } else {
                tvHideNum.setMarginsDp(0, 0, 0, 8)
                llBottom.orientation = LinearLayout.VERTICAL
            }
        }
    }

    override fun bindingData() {
        super.bindingData()
        // Each emission of filterData rebuilds all tabs and fragments from scratch.
        viewModel.filterData.observe(this) { bean ->
            converData(bean)
        }
    }

    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)

        // Each value falls back to 0 when the intent is null or lacks the extra.
        viewModel.mode = intent?.getIntExtra("param_match_type", 0) ?: 0
        viewModel.lastTime = intent?.getLongExtra("param_timestamp", 0L) ?: 0L
        Log.i("timestamp", "getData: ${viewModel.lastTime}")
        viewModel.pageNum = intent?.getIntExtra("param_tab", 0) ?: 0

        // Null unless the stored object is a SavedFilterMatch; its key picks the starting tab and
        // its ids are restored into that tab.
        savedFilter = TheRouter.build("route_activity_match_select_league")
            .optObject("PARAM_SAVED_FILTER_MATCH") as? SavedFilterMatch
    }

    private fun initData() {
        viewModel.getData()
    }

    private fun initListener() {
        with(binding) {
            ivClose.onDefaultClick { finish() }

            tvConfirm.onDefaultClick {
                // Fragments exist only after converData has built tabs, so every button does
                // nothing before data arrives.
                if (fragments.isEmpty()) return@onDefaultClick
                val selectedCompetitions = fragments[currentTab].selectedCompetitions
                // With nothing selected, a warning is shown and the screen stays open.
                if (selectedCompetitions.isEmpty()) {
                    ToastUtil.showWarning(MLang.getString("last_1"))
                    return@onDefaultClick
                }
                val tabTitle = tabs[currentTab].getTabTitle()

                val bundle = Bundle()
                bundle.putString("league_group_key", tabTitle)
                bundle.putInt("League_type", tabs[currentTab].getTabType())
                // League ids are sent only for a partial selection; with everything selected,
                // receivers get is_select_all true and no league_list. For example, 3 picked out
                // of 10 competitions gives a LongArray of those 3 ids.
                if (!fragments[currentTab].isAllSelected()) {
                    val idsArray = LongArray(selectedCompetitions.size)
                    selectedCompetitions.forEachIndexed { index, competition -> idsArray[index] = competition.id }
                    bundle.putLongArray("league_list", idsArray)
                }
                bundle.putBoolean("is_select_all", fragments[currentTab].isAllSelected())
                bundle.putInt("match_type", viewModel.mode)
                bundle.putInt("match_tab", viewModel.pageNum)

                MsgSender.getInstance().dispatch("filter_league_event", bundle)
                finish()
            }

            tvHot.onDefaultClick {
                if (fragments.isEmpty()) return@onDefaultClick
                // Each selection button changes the current tab's fragment and then recomputes the
                // count and confirm colour.
                fragments[currentTab].selectMainOnly()
                updateBottomBar()
            }

            tvSelectAll.onDefaultClick {
                if (fragments.isEmpty()) return@onDefaultClick
                fragments[currentTab].selectAll()
                updateBottomBar()
            }

            tvClear.onDefaultClick {
                if (fragments.isEmpty()) return@onDefaultClick
                fragments[currentTab].selectNone()
                updateBottomBar()
            }
        }
    }

    private fun converData(bean: MatchFilterBean?) {
        // Fragments and the total are cleared even when the data turns out empty, but tabs and
        // mainTabFlags are cleared only after the early return.
        fragments.clear()
        totalMatches = 0
        if (bean == null || (bean.categories.isNullOrEmpty() && bean.lotteries.isNullOrEmpty())) return

        tabs.clear()
        mainTabFlags.clear()

        val saveTab = savedFilter?.key
        var currentIndex = 0

        if (bean.categories?.isNotEmpty() == true) {
            // Only competitions in non-main categories add to totalMatches.
            bean.categories?.forEach { if (!it.main) { it.competitions?.forEach { totalMatches += it.matches } } }

            bean.categories?.forEach {
                // If any category is main, tab 0 is flagged so its Popular button can show.
                if (it.main) mainTabFlags[0] = true
            }
            // A saved key equal to the localized "all" label reopens the first tab.
            if (saveTab == MLang.getString("all")) currentTab = 0

            tabs.add(
                EzTabWrapper(0, MLang.getString("all"), "", 0) {
                    // The fragment is created lazily when the pager asks for the tab, and it is
                    // appended to fragments only at that moment.
                    SelecteLeagueFragment.newInstance(true).also { it.addCategories(bean.categories.orEmpty()); fragments.add(it) }
                }
            )
        }

        // lottery tabs follow the "all" tab when it exists
        var offset = if (tabs.isNotEmpty()) 1 else 0
        // Lottery tab positions are currentIndex plus offset. With categories present, lotteries
        // take positions 1, 2, and so on; without them they start at 0.
        bean.lotteries?.forEach { lottery ->
            mainTabFlags[currentIndex + offset] = lottery.main
            tabs.add(
                EzTabWrapper(currentIndex + offset, lottery.name, "", lottery.type) {
                    SelecteLeagueFragment.newInstance(false).also { it.setCompetitionData(lottery.competitions); fragments.add(it) }
                }
            )
            // A lottery whose name equals the saved key becomes the current tab; if none matches,
            // currentTab keeps its previous value.
            if (lottery.name == saveTab) currentTab = currentIndex + offset
            currentIndex++
        }

        initTabs()
        updateBottomBar()

        // Saved ids are applied only to the fragment at currentTab.
        fragments[currentTab].restoreSelectedIds(savedFilter?.ids)
    }

    private var totalMatches = 0
    private var selectedMatchCount = 0
    private val fragments = mutableListOf<SelecteLeagueFragment>()
    private fun initTabs() {
        with(binding) {
            // Each page comes from its tab's factory lambda, so fragment creation follows the
            // pager's requests.
            val vpAdapter = VpAdapter(
                supportFragmentManager,
                tabs.size,
                null,
                null,
                { _, position -> tabs[position].getTabFragmentInstance() },
            )

            vpLeague.adapter = vpAdapter
            // A limit equal to the tab count keeps every page alive once created, so fragments
            // already in the list stay attached.
            vpLeague.offscreenPageLimit = tabs.size

            vpLeague.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {})

            vpLeague.currentItem = 0

            // Selecting in the indicator updates currentTab before moving the pager and refreshing
            // the bottom bar, because updateBottomBar reads currentTab.
            indicator.setupViewPager(ViewPager1Delegate(vpLeague, indicator) { pos ->
                currentTab = pos
                vpLeague.currentItem = pos
                updateBottomBar()
            })

            // The indicator's children are rebuilt as one centred TextView per tab with 10dp
            // horizontal padding.
            indicator.removeAllViews()
            for (i in tabs.indices) {
                val tab = TextView(indicator.context).apply {
                    text = tabs[i].getTabTitle()
                    gravity = Gravity.CENTER
                    setPadding(10.dpToPx(), 0.dpToPx(), 10.dpToPx(), 0.dpToPx())
                }
                indicator.addView(tab)
            }
            // Moving to the restored tab only after the indicator has its tabs lets the indicator
            // reflect that position.
            vpLeague.currentItem = currentTab
        }
    }

    private fun updateBottomBar() {
        // Sums the matches of the selected competitions in the current tab; for example,
        // selections with 4 and 6 matches give 10.
        selectedMatchCount = fragments[currentTab].selectedCompetitions.fold(0) { acc, c -> acc + c.matches }
        binding.run {
            // Popular is shown only for tabs flagged main; a position missing from the map counts
            // as false.
            tvHot.setVisibleIf(mainTabFlags[currentTab] ?: false)
            // The localized sentence has the count substituted in, and that number is then
            // highlighted in the primary colour.
            tvHideNum.text = SpannableString.valueOf(
                MLang.getDynamicString("Selected_field", selectedMatchCount.toString())
            ).buildLink(
                selectedMatchCount.toString(),
                Color.parseColor(KBSkinUtil.getColorString(KBColor.primary)),
            )
            // With zero matches the confirm button is tinted at 0.3 alpha, but it stays clickable;
            // the empty-selection toast still guards it.
            tvConfirm.applySolidColor(
                if (selectedMatchCount == 0) KBSkinUtil.getColorValue(KBColor.primary).let { if (0.3f in 0f..1f) ColorUtils.setAlphaComponent(it, 0.3f) else it }
                else KBSkinUtil.getColorValue(KBColor.primary)
            )
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        // Events on this channel are observed for the activity's lifetime, and each one recomputes
        // the bottom bar.
        MsgWatcher.observe(this) {
            // A refresh event (the selection changed) redraws the bottom bar's count.
            observeChannels(arrayOf("filter_league_refresh_event")) {
                updateBottomBar()
            }
        }
    }

    /**
     * White status bar with dark icons, with the content laid out to fit below the system bars.
     */
    override fun setStatusBar() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColorInt(this.resources.getColor(com.ft.garnenia.lib_base.R.color.white))
            .init()
    }
}
