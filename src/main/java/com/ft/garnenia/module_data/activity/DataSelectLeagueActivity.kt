/*
 * Lets the user pick a league and reports the choice to other screens. `getData` reads the
 * selected id, the match type, the league list and the search history. The league list and history
 * come as JSON from `LocalStore`, and the view model receives all of it; `initViews` then builds
 * the view model's item lists and the history tags. A sticky-header list of leagues on the left is
 * linked to a category index on the right: scrolling the left list highlights a category, and
 * tapping a category scrolls the left list. In search mode, typed text filters league names into a
 * three-column grid and history tags are shown. Choosing a league from the left list, the grid or
 * a tag dispatches `change_selected_league_event` and closes the activity.
 */
package com.ft.garnenia.module_data.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.dialog.ClearSearchHistoryDialog
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_widget.customflowlayout.CustomFlowLayout
import com.ft.garnenia.lib_widget.customflowlayout.TagAdapter
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.adapter.DataSelectLeagueLeftAdapter
import com.ft.garnenia.module_data.adapter.DataSelectLeagueLeftSubAdapter
import com.ft.garnenia.module_data.bean.DataWarrper
import com.ft.garnenia.module_data.bean.RightDataWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueListWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueTitleWarrper
import com.ft.garnenia.module_data.databinding.ActivityDataSelectLeagueBinding
import com.ft.garnenia.module_data.itembinder.DataSelectLeagueRightBinder
import com.ft.garnenia.module_data.vm.DataSelectLeagueVM
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.util.Locale

class DataSelectLeagueActivity :
        BaseLoadSirActivity<DataSelectLeagueVM, ActivityDataSelectLeagueBinding>(){

    /* 搜索历史数据 */
    private var leagueNames = mutableListOf<String>()

    /* 搜索结果列表 */
    private var searchResults = mutableListOf<DataWarrper>()

    /**
     * Resolved through TheRouter on first use, which is when `initListener` picks the search
     * field's input filter; it throws if no provider is registered.
     */
    private val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /** 搜索历史适配器 */
    private val searchHistoryAdapter = object : TagAdapter<String>(leagueNames) {
        // Inflates one history tag into `flLeague` without attaching it; a null tag shows as empty
        // text.
        override fun getView(
            parent: CustomFlowLayout?,
            position: Int,
            tag: String?
        ): View? {
            val inflater = layoutInflater
            val mFlowLayoutItemView = inflater.inflate(
                R.layout.item_league_search_history, binding.flLeague, false
            )
            val stv = mFlowLayoutItemView.findViewById<ShapeTextView>(R.id.stvLeague)
            stv.text = tag ?: ""
            return mFlowLayoutItemView
        }
    }

    /**
     * 禁止输入空格、换行符的过滤器
     */
    var noSpaceFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterNoSpace(source, start, end, dest, dstart, dend)
    }

    /**
     * 空格过滤器
     */
    var noLeadingSpaceFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterNoLeadingSpace(source, start, end, dest, dstart, dend)
    }

    private fun filterNoSpace(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Compares the whole inserted chunk, so typing "a", " ", "b" key by key drops the space,
        // while pasting "a b" keeps it; returning null accepts the input unchanged.
        return if (source.toString() == " " || source.toString().contentEquals("\n")) "" else null
    }

    private fun filterNoLeadingSpace(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Only a single space typed into an empty field is dropped: " " into "" gives "", while "
        // " after "abc" and a pasted " x" into "" are both kept.
        if (dest.isNullOrEmpty() && start == 0 && end == 1 && source!![0] == ' ') return ""
        return null
    }

    /** LinearLayoutManager */
    private val leftLayoutManager by lazy {
        // Shared by the left list, the scroll listener and `scrollToCategory`, which reads and
        // moves its position.
        StickyHeadersLinearLayoutManager<DataSelectLeagueLeftAdapter>(this)
    }

    /** LinearLayoutManager */
    private val rightLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    private val rightAdapter: SLBaseBinderAdapter by lazy {
        // Shows `viewModel.sideAdapter`; tapping a category scrolls the left list to it first and
        // then highlights it.
        SLBaseBinderAdapter(viewModel.sideAdapter).apply{
            addItemBinder(
                RightDataWarrper::class.java,
                DataSelectLeagueRightBinder {
                    scrollToCategory(it)
                    selectRightCategory(it)
                }
            )
        }
    }

    private val leftAdapter by lazy {
        DataSelectLeagueLeftAdapter(viewModel.itemAdapter)
    }

    private val searchResultAdapter by lazy {
        // A search hit is moved to the top of the history through the view model before it is
        // returned.
        DataSelectLeagueLeftSubAdapter {
            viewModel.moveLeagueToTop(it.bean)
            returnSelectedLeague(it.bean)
        }
    }

    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        // Missing extras fall back to 0, and match type 0 picks the `data_fb_*` keys below while
        // any other value picks `data_bb_*`.
        viewModel.leagueId = intent?.getLongExtra("selected_league_id", 0) ?: 0
        viewModel.storeType = intent?.getIntExtra("match_type", 0) ?: 0
        viewModel.leagues = if (viewModel.storeType == 0) {
            val json = LocalStore.getStore("data_component_store").getString("data_fb_league_list", "")
            // Any parse exception leaves `viewModel.leagues` null, which `filterLeagues` treats as
            // no leagues.
            try {
                GsonUtils.fromJson<List<DataLeagueBean>>(
                    json,
                    TypeToken.getParameterized(List::class.java, DataLeagueBean::class.java).type
                )
            } catch (e: Exception) {
                null
            }
        } else {
            val json = LocalStore.getStore("data_component_store").getString("data_bb_league_list", "")
            try {
                GsonUtils.fromJson<List<DataLeagueBean>>(
                    json,
                    TypeToken.getParameterized(List::class.java, DataLeagueBean::class.java).type
                )
            } catch (e: Exception) {
                null
            }
        }
        // Loads the search history the same way, under the key for the same match type; a parse
        // failure leaves it null, so no tags and no clear button.
        viewModel.selectedLeagues = if(viewModel.storeType == 0) {
            val json = LocalStore.getStore("data_component_store").getString("data_fb_search_history_list", "")
            try {
                GsonUtils.fromJson<MutableList<DataLeagueBean>>(
                    json,
                    TypeToken.getParameterized(List::class.java, DataLeagueBean::class.java).type
                )
            } catch (e: Exception) {
                null
            }
        } else {
            val json = LocalStore.getStore("data_component_store").getString("data_bb_search_history_list", "")
            try {
                GsonUtils.fromJson<MutableList<DataLeagueBean>>(
                    json,
                    TypeToken.getParameterized(List::class.java, DataLeagueBean::class.java).type
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColorInt(resources.getColor(com.ft.garnenia.lib_base.R.color.white))
                .init()
    }

    override fun initViews() {
        // Texts, views and listeners are set before the view model builds its league items, and
        // the history names are loaded last.
        initTexts()
        initViewComponents()
        initListener()
        applySkin()
        viewModel.buildLeagueItems()
        loadLeagueNames()
    }

    override fun applySkin() {
        super.applySkin()

        binding.tvTitle.applyTextColor(KBColor.title)
        binding.viewLine.setStateBackground(
            bgColor = KBSkinUtil.getColorValue(KBColor.cardBg),
        )
        binding.tvSearchCancle.applyTextColor(KBColor.primary)
    }

    /**
     * 将选中联赛发送给相应的页面
     */
    private fun returnSelectedLeague(bean: DataLeagueBean) {
        val bundle = Bundle()
        // A league without an id is sent as 0, together with the match type it was loaded under.
        bundle.putLong("competition_id", bean.id ?: 0)
        bundle.putInt("match_type", viewModel.storeType)
        MsgSender.getInstance().dispatch("change_selected_league_event", bundle)
        finish()
    }

    /** 按条件过滤联赛 */
    private fun filterLeagues(searchStr: String) {
        // The caller has already uppercased `searchStr`, and names are uppercased with
        // `Locale.ROOT` here, so typing "pre" becomes "PRE" and matches "Premier League" through
        // "PREMIER LEAGUE".
        searchResults.clear()
        if (searchStr.isNotEmpty()) {
            viewModel.leagues?.takeIf { it.isNotEmpty() }?.let {
                it.filter { it.name?.uppercase(Locale.ROOT)?.contains(searchStr) == true }
                    .map {
                        DataWarrper(false, it, "")
                    }.also {
                        searchResults.addAll(it)
                    }
            }
            // Runs even when no leagues are loaded: the cleared list then shows the empty view.
            searchResultAdapter.notifyDataSetChanged()
            updateSearchResultVisibility()
        } else {
            // Empty text hides both the grid and the empty view, leaving the history visible.
            binding.rvLeagueSearchResult.setVisibleIf(false)
            updateEmptyView(false)
        }
    }

    private fun updateEmptyView(show: Boolean) {
        binding.llSearchResultEmpty.setVisibleIf(show)
    }

    /** 初始化布局 */
    private fun initViewComponents() {
        initRightList()
        initLeftList()
        initTagFlow()
        initSearchResultList()
    }

    /** 初始化搜索历史 */
    private fun initTagFlow() {
        binding.flLeague.adapter = searchHistoryAdapter
    }

    /** 初始化Texts */
    private fun initTexts() {
        binding.run {
            tvTitle.setText(MLang.getString("League_Filter"))
            etSearchLeague.hint = MLang.getString("Search_Leagues")
            tvSearchCancle.setText(MLang.getString("Cancel"))
            tvNoData.setText(MLang.getString("No_relevant_leagues"))
        }
    }

    /** 初始化左侧列表 */
    private fun initLeftList() {
        binding.rvLeft.setupRecyclerViewWithDefaults(
            leftAdapter,
            leftLayoutManager
        )
    }

    /** 初始化搜索结果列表 */
    @Suppress("INVISIBLE_SETTER")
    private fun initSearchResultList() {
        binding.rvLeagueSearchResult.setupRecyclerViewWithDefaults(
            searchResultAdapter,
            GridLayoutManager(this@DataSelectLeagueActivity, 3)
        )
        // The adapter is given `searchResults` itself, so `filterLeagues` refills that list in
        // place rather than replacing it.
        searchResultAdapter.setNewInstance(searchResults)
    }

    /** 初始化右侧列表 */
    private fun initRightList() {
        binding.rvRight.setupRecyclerViewWithDefaults(
            rightAdapter,
            rightLayoutManager
        )
    }

    private fun selectRightCategory(cap: String) {
        // Empty text, as the scroll listener produces, leaves the current highlight as it is.
        if(cap.isEmpty()) return
        viewModel.sideAdapter.forEach {
            if (it is RightDataWarrper) {
                //推荐比较特殊，放一下
                if (cap == MLang.getString("hot") || cap == MLang.getString("Popular_Events_service")) {
                    it.isSelected = (it.cap == MLang.getString("hot"))
                } else {
                    it.isSelected = (it.cap.contains(cap))
                }
            }
        }
        rightAdapter.notifyDataSetChanged()
    }

    fun scrollToCategory(cap: String) {
        // `hot` maps to the top of the left list; otherwise the first title row whose label
        // contains `cap` is used, and `indexOfFirst` gives -1 when there is none.
        val index = if(cap == MLang.getString("hot")){
            0
        } else {
            viewModel.itemAdapter.indexOfFirst {
                it is SelectLeagueTitleWarrper && it.cap.contains(cap)
            }
        }

        Log.i("addItemBinder", "${cap}---${index}")
        leftLayoutManager.scrollToPositionWithOffset(index, 0)
        leftLayoutManager.setStackFromEnd(true)
    }

    private fun showClearSearchHistory() {
        XPopup.Builder(this)
            .N(false)
            .asCustom(
                ClearSearchHistoryDialog(this, MLang.getString("Clear_history")) {
                    // The dialog callback value 1 is the only one acted on: the view model saves,
                    // the tags are cleared and the clear button is refreshed.
                    if (it == 1) {
                        viewModel.saveSelectedLeagues()
                        leagueNames.clear()
                        updateClearButton()
                    }
                }
            )
            .show()
    }


    private fun loadLeagueNames() {
        // Null names become empty strings so tag positions stay aligned with `selectedLeagues`,
        // which the tag click listener indexes by position.
        leagueNames.clear()
        viewModel.selectedLeagues?.forEach {
            leagueNames.add(it.name ?: "")
        }
        searchHistoryAdapter.notifyDataChanged()
    }

    private fun updateClearButton() {
        searchHistoryAdapter.notifyDataChanged()
        // Visibility follows the view model's history, not the local tag list.
        binding.ivClearSearchResult.setVisibleIf(!viewModel.selectedLeagues.isNullOrEmpty())
    }

    private fun updateSearchResultVisibility() {
        binding.rvLeagueSearchResult.setVisibleIf(searchResults.isNotEmpty())
        updateEmptyView(searchResults.isEmpty())
    }

    fun initListener(){
        /** 滑动监听 */
        binding.rvLeft.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first visible row decides the highlight. When `dy > 0` and that row is a
                // title, its label is used. A list row then overrides this with the label of its
                // first league. Any other case yields empty text, which changes nothing.
                val lastPosition = leftLayoutManager.findFirstVisibleItemPosition()
                var category = ""
                //往上滚动
                if (dy > 0) {
                    if(viewModel.itemAdapter[lastPosition] is SelectLeagueTitleWarrper){
                        category = (viewModel.itemAdapter[lastPosition] as SelectLeagueTitleWarrper).cap
                        Log.i("onScrolled", "onScrolled: $category")

                    }
                }
                if(viewModel.itemAdapter[lastPosition] is SelectLeagueListWarrper){
                    category = (viewModel.itemAdapter[lastPosition] as SelectLeagueListWarrper).list.first().cap ?: ""
                }
                selectRightCategory(category )
            }
        })
        binding.flLeague.setOnTagClickListener { view, position, _ ->
            viewModel.selectedLeagues?.get(position)?.let {
                viewModel.moveLeagueToTop(it)
                returnSelectedLeague(it)
            }
            true
        }

        // A tap in the left list only records the league in the view model before returning it; it
        // does not touch the history order.
        leftAdapter.itemClickListener = {
            viewModel.selectedLeague = it.bean
            returnSelectedLeague(it.bean)
        }

        binding.ivClose.onDefaultClick {
            finish()
        }

        // For Chinese every single typed space or newline is rejected; other languages only reject
        // a leading space.
        binding.etSearchLeague.filters = if (iLangProvider.isChinese()) arrayOf(noSpaceFilter) else arrayOf(noLeadingSpaceFilter)

        binding.ivClearSearchResult.onDefaultClick {
            showClearSearchHistory()
        }

        leftAdapter.searchClickListener = {
            setSearchMode(true)
        }

        binding.tvSearchCancle.onDefaultClick {
            setSearchMode(false)
        }

        binding.ivCloseSearch.onDefaultClick {
            binding.etSearchLeague.setText("")
        }
        binding.etSearchLeague.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uppercased with `Locale.ROOT` to match `filterLeagues`; empty text switches back
                // to history mode.
                val searchStr = s.toString().uppercase(Locale.ROOT)
                filterLeagues(searchStr)
                setSearchHistoryMode(s.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**设置搜索模式*/
    fun setSearchMode(searchShow: Boolean) {
        binding.clLeagueContent.setVisibleIf(!searchShow)
        binding.llSearchContent.setVisibleIf(searchShow)
        // Clearing the text fires `onTextChanged`, which runs `filterLeagues("")` and history
        // mode, so each switch starts from the history view.
        binding.etSearchLeague.setText("")
        if (searchShow) {
            binding.etSearchLeague.requestFocus()
            KeyboardUtils.showSoftInput(binding.rvLeagueSearchResult)
        } else {
            binding.etSearchLeague.clearFocus()
            KeyboardUtils.hideSoftInput(binding.rvLeagueSearchResult)
        }
        updateClearButton()
    }

    /**设置搜索历史模式*/
    fun setSearchHistoryMode(isSearchHistoryShow: Boolean) {
        // The clear-text icon and the history tags are shown in opposite modes, and the heading
        // text follows the mode.
        binding.ivCloseSearch.setVisibleIf(!isSearchHistoryShow)
        binding.flLeague.setVisibleIf(isSearchHistoryShow)
        binding.tvSearchTip.setText(if (isSearchHistoryShow) MLang.getString("Search_History") else MLang.getString("Search_results"))
        if (isSearchHistoryShow) {
            binding.ivClearSearchResult.setVisibleIf(!viewModel.selectedLeagues.isNullOrEmpty())
        } else {
            binding.ivClearSearchResult.setVisibleIf(false)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on `ACTION_DOWN`, and the event is always passed on to `super` afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(binding.rvLeagueSearchResult)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Only a focused `EditText` can cause hiding. Its bounds in window coordinates are
        // compared strictly: a field at (40,100) sized 300x48 keeps the keyboard for a touch at
        // (200,120) but hides it for (200,200).
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }
}
