/*
 * Hosts a competition filter picker that runs in one of two modes, chosen by the boolean "isAll"
 * argument. In one mode it shows categories of competitions with a letter index on the right; in
 * the other it shows a flat three-column grid of competitions. Callers must supply data through
 * setCompetitionData or addCategories before initViews runs, because initViews wraps each
 * competition in a selectable wrapper and binds the adapters. Every selection action changes the
 * wrappers' isSelected flags and then calls refreshSelectedCompetitions, which rebuilds
 * selectedCompetitions and broadcasts a refresh event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ft.garnenia.module_match.selectleague

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_match.bean.FilterCompetition
import com.ft.garnenia.module_match.bean.FilterCompetitionWarrper
import com.ft.garnenia.module_match.bean.FilterLetterWarrper
import com.ft.garnenia.module_match.bean.FilterType
import com.ft.garnenia.module_match.bean.FilterTypeWarrper
import com.ft.garnenia.module_match.databinding.FragmentSelecteLeagueBinding
import com.ft.garnenia.module_match.selectleague.adapter.CategoriesAdapter
import com.ft.garnenia.module_match.selectleague.adapter.LetterAdapter
import com.ft.garnenia.module_match.selectleague.adapter.LotteriesAdapter
import com.ft.garnenia.module_match.selectleague.vm.SelecteLeagueVM
import com.therouter.TheRouter

class SelecteLeagueFragment: BaseLoadSirFragment<SelecteLeagueVM, FragmentSelecteLeagueBinding>() {

    /**
     * Resolved through TheRouter on first use and only read in buildCategoryGroups; if no provider
     * is registered, the first access throws.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }
    /**
     * Read from the fragment arguments in getData; true selects the category-and-letter mode,
     * false the flat grid.
     */
    private var isAll = false
    /**
     * Set just before a letter-driven scroll so that the next onScrolled callback does not replace
     * the letter the user tapped.
     */
    private var scrollingByLetter = false
    /**
     * Counts every competition entry across categories, including one that appears in several
     * categories; isAllSelected compares against it.
     */
    private var totalCompetitionCount = 0

    private val letterAdapter by lazy {
        // A letter tap scrolls the category list first, then highlights the tapped letter.
        LetterAdapter {
            scrollToLetter(it)
            applyLetterSelection(it)
        }
    }
    private val categoriesAdapter by lazy {
        CategoriesAdapter {
            applyCompetitionSelection(it)
        }
    }
    private val lotteriesAdapter by lazy{
        LotteriesAdapter(0) {
            applyCompetitionSelection(it)
        }
    }

    private val letterLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    private val leftLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    /**
     * The raw lists hold caller data; the wrapper lists hold per-row selection state and are the
     * lists the adapters display.
     */
    private val categories = mutableListOf<FilterType>()
    private val categoryWarrpers = mutableListOf<FilterTypeWarrper>()
    private val competitions = mutableListOf<FilterCompetition>()
    private val competitionWarrpers = mutableListOf<FilterCompetitionWarrper>()
    private val letterWarrpers = mutableListOf<FilterLetterWarrper>()

    /**
     * In category mode the group path is used (any method other than 2, 3 or 4 selects
     * everything); in the grid, method 1 selects every competition.
     */
    fun selectAll() {
        if (isAll) {
            updateGroupSelection(1)
        }else {
            updateLeagueSelection(1)
        }
        refreshSelectedCompetitions()
    }

    /**
     * Rebuilt from scratch on every refresh and read by callers after the refresh event.
     */
    var selectedCompetitions: MutableList<FilterCompetition> = mutableListOf()
    /**
     * Filled only by selectMainOnly with the ids of competitions in main categories.
     */
    var selectedIds: MutableList<Long> = mutableListOf()


    override fun getRegisterTarget(): Any? {
        return binding.clRoot
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // Missing arguments default to grid mode.
        isAll = bundle?.getBoolean("isAll") ?: false
    }

    override fun bindingData() {

    }

    override fun initViews() {
        // The letter index is shown only in category mode.
        binding.rvRight.setVisibleIf(isAll)
        setupRecyclerViews()
        buildLeftList()
        setupScrollListener()
    }

    private fun buildLeftList() {
        if (isAll) {
            buildCategoryGroups()
        }else {
            buildLeagueList()
        }
        refreshSelectedCompetitions()
    }

    // 1: select all, 3: invert, 4: clear
    @SuppressLint("NotifyDataSetChanged")
    private fun updateLeagueSelection(method: Int) {
        // Any other method value changes nothing but still notifies the adapter and refreshes.
        competitionWarrpers.forEach {
            when (method) {
                1 -> {
                    it.isSelected = true
                }
                3 -> {
                    it.isSelected = !it.isSelected
                }
                4 -> {
                    it.isSelected = false
                }

                else -> {  }
            }
        }
        lotteriesAdapter.notifyDataSetChanged()
        refreshSelectedCompetitions()
    }

    /**
     * In grid mode no flags change, so this only rebroadcasts the current selection.
     */
    fun selectMainOnly() {
        if (isAll) {
            updateGroupSelection(2)
        }
        refreshSelectedCompetitions()
    }

    fun invertSelection() {
        if (isAll) {
            updateGroupSelection(3)
        }else {
            updateLeagueSelection(3)
        }
        refreshSelectedCompetitions()
    }

    fun selectNone() {
        if (isAll) {
            updateGroupSelection(4)
        }else {
            updateLeagueSelection(4)
        }
        refreshSelectedCompetitions()
    }

    // 2: main leagues plus remembered ids, 3: invert, 4: clear, otherwise select all
    private fun updateGroupSelection(method: Int) {
        // selectedIds is rebuilt before the pass below, so a competition ends up selected only if
        // its category is main or its id was added here from a main category.
        if (method == 2) {
            selectedIds.clear()
            categoryWarrpers.forEach { type ->
                type.competitions?.forEach { item ->
                    if (type.main) {
                        selectedIds.add(item.bean.id)
                    }
                }

            }
        }
        // Category example: with method 3, an entry that was selected becomes unselected and an
        // unselected one becomes selected; the else branch selects every entry.
        categoryWarrpers.forEach { type ->
            type.competitions?.forEach { item ->
                when (method) {
                    2 -> {
                        item.isSelected = (type.main || selectedIds.contains(item.bean.id))
                    }
                    3 -> {
                        item.isSelected = !item.isSelected
                    }
                    4 -> {
                        item.isSelected = false
                    }

                    else -> {
                        item.isSelected = true
                    }
                }
            }

        }
        categoriesAdapter.notifyDataSetChanged()
        refreshSelectedCompetitions()
    }

    /**
     * The tapped wrapper carries the new state; it is copied to every wrapper with the same id, in
     * all categories and the grid, so a competition listed in two categories stays consistent.
     */
    private fun applyCompetitionSelection(operateBean: FilterCompetitionWarrper) {
        categoryWarrpers.forEach { type ->
            type.competitions?.forEach { oper ->
                if (oper.bean.id == operateBean.bean.id) {
                    oper.isSelected = operateBean.isSelected
                }
            }
        }
        competitionWarrpers.forEach { oper ->
            if (oper.bean.id == operateBean.bean.id) {
                oper.isSelected = operateBean.isSelected
            }
        }
        categoriesAdapter.notifyDataSetChanged()
        lotteriesAdapter.notifyDataSetChanged()
        refreshSelectedCompetitions()
    }

    /**
     * Exactly one letter ends up highlighted: the one whose cap equals the given string, or any
     * duplicates of it.
     */
    private fun applyLetterSelection(cap: String) {
        letterWarrpers.forEach { oper ->
            oper.isSelected = oper.cap == cap
        }
        letterAdapter.notifyDataSetChanged()
    }

    /**
     * The mode decides which wrapper list is the source, so only that mode's flags are read.
     */
    private fun refreshSelectedCompetitions() {
        selectedCompetitions.clear()
        if (isAll) {
            categoryWarrpers.forEach { type ->
                type.competitions?.forEach { item ->
                    if (item.isSelected) {
                        selectedCompetitions.add(item.bean)
                    }
                }
            }
        }else {
            competitionWarrpers.forEach { item ->
                if (item.isSelected) {
                   selectedCompetitions.add(item.bean)
                }
            }
        }
        // An empty Bundle is sent; listeners are expected to read selectedCompetitions from this
        // fragment.
        MsgSender.getInstance().dispatch("filter_league_refresh_event", Bundle())
    }

    fun scrollToLetter(cap: String) {
        scrollingByLetter = true
        // The localized "Popular" label jumps to the top instead of matching a category name.
        val position = if (cap == MLang.getString("Popular")) {
            0
        } else {
            // Letters come from the first character of a category name, so the first category
            // whose name starts with it is the scroll target.
            categoryWarrpers.indexOfFirst { it.name.startsWith(cap) }
        }
        val layoutManager = leftLayoutManager
        layoutManager.scrollToPositionWithOffset(position, 0)
        // Scrolling with offset 0 pins the target category to the top edge of the list.
        layoutManager.stackFromEnd = false
    }

    private fun setupRecyclerViews() {
        if (isAll) {
            // With no data, the empty state is shown and no adapter is attached.
            if (categories.isEmpty()) {
                viewModel.showEmpty()
                return
            }
        }else {
            if (competitions.isEmpty()) {
                viewModel.showEmpty()
                return
            }
        }
        if (isAll) {
            binding.rvRight.setupRecyclerViewWithDefaults(
                letterAdapter, letterLayoutManager
            )

            binding.rvLeft.setupRecyclerViewWithDefaults(
                categoriesAdapter, leftLayoutManager
            )
        }else {
            // Grid mode adjusts the list margins to 8dp at the start and 16dp at the end before
            // attaching the three-column grid.
            val params = binding.rvLeft.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = 8.dpToPx()
            params.marginEnd = 16.dpToPx()
            binding.rvLeft.setupRecyclerViewWithDefaults(
                lotteriesAdapter, GridLayoutManager(context, 3)
            )
        }
    }

    private fun setupScrollListener() {
        binding.rvLeft.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isAll) {
                    // Letters are built one per category in the same order, so a category position
                    // also indexes its letter.
                    if (!scrollingByLetter) {
                        val firstVisible = leftLayoutManager.findFirstVisibleItemPosition()
                        val cap = letterWarrpers[firstVisible].cap
                        applyLetterSelection(cap)
                    }
                    // Cleared after every callback, so only the first callback after a letter tap
                    // is skipped.
                    scrollingByLetter = false
                }
            }
        })
    }
    /**
     * Replaces any previous data; null or an empty list leaves it empty.
     */
    fun setCompetitionData(lotteriesData: List<FilterCompetition>?) {
        competitions.clear()
        lotteriesData?.takeIf { it.isNotEmpty() }?.let {
            competitions.addAll(it)
        }
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate categories.
     */
    fun addCategories(categoriesData: List<FilterType>) {
        categories.addAll(categoriesData)
    }

    private fun buildCategoryGroups() {
        categoryWarrpers.clear()
        letterWarrpers.clear()
        totalCompetitionCount = 0
        // Categories start with every competition unselected; the first letter starts highlighted
        // because index == 0.
        categories.forEachIndexed { index, type ->
            val warrpers = mutableListOf<FilterCompetitionWarrper>()
            totalCompetitionCount += type.competitions?.size ?: 0
            type.competitions?.forEach {
                warrpers.add(FilterCompetitionWarrper(false, it))
            }
            val typeWarrper = FilterTypeWarrper(type.name, warrpers, type.main)
            categoryWarrpers.add(typeWarrper)
            // In non-Chinese locales the hot category's letter is the localized "hot" label; all
            // other categories use the first character of their name.
            val isHot = type.name == MLang.getString("Popular_Events_service")
            if (isHot) {
               if (iLangProvider.isChinese()) {
                   letterWarrpers.add(FilterLetterWarrper(type.name.first().toString(),index == 0))
               }else {
                   letterWarrpers.add(FilterLetterWarrper(MLang.getString("hot"),index == 0))
               }
            }else {
                letterWarrpers.add(FilterLetterWarrper(type.name.first().toString(),index == 0))
            }
        }
        letterAdapter.setList(letterWarrpers)
        categoriesAdapter.setList(categoryWarrpers)
    }
    private fun buildLeagueList() {
        competitionWarrpers.clear()
        competitions.forEach { competition ->
            val warrper = FilterCompetitionWarrper(true, competition)
            competitionWarrpers.add(warrper)
        }
        lotteriesAdapter.setList(competitionWarrpers)
    }
    fun restoreSelectedIds(ids: LongArray?) {
        ids?.let {
            // An empty or null array leaves the flags untouched, but the refresh below still runs.
            if (it.isEmpty())   return@let
            // ids joined as ",id1,id2," so each id is matched whole
            var text = ","
            it.forEach { id ->
                text += "$id,"
            }
            if (isAll) {
                categoryWarrpers.forEach { type ->
                    type.competitions?.forEach { oper ->
                        oper.isSelected = text.contains(",${oper.bean.id},")

                    }
                }

            }else {
                competitionWarrpers.forEach { oper ->
                    oper.isSelected = text.contains(",${oper.bean.id},")
                }
            }

        }

        refreshSelectedCompetitions()
    }

    /**
     * Compares counts only; in category mode both sides count per entry, so a competition listed
     * twice must be selected in both places.
     */
    fun isAllSelected(): Boolean {
        return if (isAll) {
            selectedCompetitions.size == totalCompetitionCount
        }else {
            selectedCompetitions.size == competitions.size
        }
    }

    override fun globalColor() = KBSkinUtil.getColorValue(KBColor.background)

    companion object{
        // The flag is stored in the arguments so that getData can read it back.
        fun newInstance(isAll: Boolean):SelecteLeagueFragment {
            val bundle = Bundle()
            val fragment = SelecteLeagueFragment()
            bundle.putBoolean("isAll", isAll)
            fragment.arguments = bundle
            return fragment
        }
    }

}
