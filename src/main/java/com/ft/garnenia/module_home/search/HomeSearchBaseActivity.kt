/*
 * Runs a two-panel search screen: a default grid of hot matches, section titles and scheme items
 * sits inside a refresh layout, and a linear result list appears once the view model reports
 * results. Subclasses supply both adapters, the hint and the unfollow action. This base class
 * wires up the input filters, search triggers, history tags, exposure tracking and bus events.
 * History is read once from the local store into the view model and then copied into historyList,
 * which backs the tag adapter. Because of that copy, refreshHistory must run whenever the view
 * model's history changes. The emptyLiveData observer decides which panel is visible after each
 * load.
 */
package com.ft.garnenia.module_home.search

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.dialog.ClearSearchHistoryDialog
import com.ft.garnenia.lib_base.dialog.UnfollowAnchorDialog
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.dpToPxFloat
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.loadmore.proxy.SLSingleSmartRefreshProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.ItemShowDetector
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_widget.customflowlayout.CustomFlowLayout
import com.ft.garnenia.lib_widget.customflowlayout.TagAdapter
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HotSearchTitleWarrper
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.bean.SearchResultExpertBean
import com.ft.garnenia.module_home.databinding.ActivityHomeSearchBaseBinding
import com.ft.garnenia.module_home.vm.HomeSearchVM
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

/**
 * Subclasses provide the content of both lists and the unfollow behaviour. The panel switching,
 * history, filters and tracking stay here.
 */
abstract class HomeSearchBaseActivity : BaseLoadSirActivity<HomeSearchVM, ActivityHomeSearchBaseBinding>() {
    /**
     * Both adapters are built on first access from the subclass factories: in setupSearchLists, in
     * the span lookup, or through mixLoadMoreProxy. After that the same instances are reused.
     */
    private val searchDefaultAdapter: SLBaseBinderAdapter by lazy { createSearchDefaultAdapter() }
    private val searchResultAdapter: SLBaseBinderAdapter by lazy { createSearchResultAdapter() }
    /**
     * Resolved through TheRouter on first use, and a missing provider throws. initListener reads
     * it while choosing the input filter, so any failure shows up during initViews.
     */
    protected val langProvider by lazy { TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口") }

    protected abstract fun createSearchDefaultAdapter(): SLBaseBinderAdapter

    protected abstract fun createSearchResultAdapter(): SLBaseBinderAdapter

    protected abstract fun getSearchHint(): String

    protected abstract fun unfollowExpert(bean: SearchResultExpertBean)

    /**
     * The index is already one-based, because callers pass wrapper position + 1. A missing item or
     * user id is reported as "0". A 60-character title is cut to its first 50 characters.
     */
    private fun trackItemExposure(bean: SchemeListItemBean, index: Int, source: String) {
        val title = bean.title ?: ""
        val eventMap =
            hashMapOf<String, Any?>().apply {
                // 名称最多上报 50 个字符
                put("Um_Key_ItemName", if (title.length > 50) title.subSequence(0, 50) else title)
                put("Um_Key_ItemID", (bean.id ?: 0L).toString())
                put("Um_Key_UserID", (UserInfoStore.userInfo?.id ?: 0L).toString())
                put("Um_Key_SourcePage", pageName() ?: "")
                put("Um_Key_SourceTab", source)
                put("Um_Key_SourceLocation", index.toString())
                put("scheme_type", bean.getSchemeConfidentDesc())
            }
        TrackTool.onEvent(this, "Um_Event_ItemExposure", eventMap)
    }

    /**
     * Returning "" drops the insertion and returning null keeps it. Only an insertion that is
     * exactly one space or one newline is dropped. Pasting "a b" passes, because the whole source
     * string is compared rather than each character.
     */
    private fun filterSpaceOrNewline(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? = if (source.toString() == " " || source.toString().contentEquals("\n")) "" else null

    /**
     * Drops only a single space typed into an empty field. Pasting "  x" as one chunk passes, and
     * so does a space typed after "ab".
     */
    private fun filterLeadingSpace(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? = if (dest.isEmpty() && start == 0 && end == 1 && source[0] == ' ') "" else null

    /**
     * 空格或者换行  过滤掉   过滤系统文字输入的
     */
    var spaceNewlineFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterSpaceOrNewline(source, start, end, dest, dstart, dend)
    }

    // 输入框为空时不允许以空格开头
    var leadingSpaceFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterLeadingSpace(source, start, end, dest, dstart, dend)
    }

    override fun getData(
        intent: Intent?,
        savedInstanceState: Bundle?,
    ) {
        super.getData(intent, savedInstanceState)
    }

    /**
     * 处理状态栏
     */
    override fun fitsLayoutOverlap() {
        super.fitsLayoutOverlap()
        // Moves the search input bar below the status bar. This runs after super has done its own
        // fitting.
        ImmersionBar.setTitleBarMarginTop(this, binding.llSearchInput)
    }

    /**
     * The order matters: history has to be loaded before refreshHistory copies it into the tag
     * list, and the lists and listeners have to exist before the first load can deliver data.
     */
    override fun initViews() {
        applyTexts()
        loadSearchHistory()
        applySkin()
        binding.etSearch.apply {
            hint = getSearchHint()
            requestFocus()
        }
        // In history mode load-more is turned off, which matches the single smart-refresh proxy
        // that getLoadMoreProxy returns in that mode.
        if (viewModel.historyEnabled) {
            binding.etSearch.requestFocus()
            binding.refreshLayout.setEnableLoadMore(false)
        }
        setupSearchLists()
        initListener()
        // The first load runs as a refresh. Its empty or non-empty signal then picks the panel in
        // bindingData.
        loadData(LoadingType.NORMAL, true)
        refreshHistory()
    }

    override fun applySkin() {
        super.applySkin()
        binding.tvSearch.applyTextColor(KBColor.primary)
        binding.topSearchResultEmpty.tvSearchEmptyTip.applyTextColor(KBColor.tip)
    }

    private fun applyTexts() {
        binding.tvSearch.text = MLang.getString("search")
        binding.topSearchHistory.tvSearchTip.text = MLang.getString("Search_History")
        binding.topSearchResultEmpty.tvSearchEmptyTip.text = MLang.getString("No_relevant")
    }

    private fun setupSearchLists() {
        // Hot matches take one of the two columns, while scheme wrappers and title rows span the
        // full width. For example, [title, match, match, scheme] lays out as a title row, two
        // matches side by side, then a full-width scheme row.
        val spanCount = 2
        val defaultLayoutManager = GridLayoutManager(this, spanCount).apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = searchDefaultAdapter.getItem(position)
                    return when (item) {
                        is SchemeItemWarrper -> spanCount
                        is HotSearchTitleWarrper -> spanCount
                        else -> 1
                    }
                }
            })
        }
        // Pull-to-refresh is disabled, so the refresh layout only drives load-more for the default
        // grid.
        binding.refreshLayout.setEnableRefresh(false)
        binding.rvSearchDefault.setupRecyclerViewWithDefaults(
            adapter = searchDefaultAdapter,
            layoutManager = defaultLayoutManager,
            itemDecoration =
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        val holder = parent.getChildViewHolder(view)
                        if (holder == null) return
                        val position = holder.adapterPosition
                        val itemViewType = holder.itemViewType
                        // View types are looked up by class on each call. Full-width rows get an
                        // 8dp top gap, and any other type gets no offset.
                        if (itemViewType == searchDefaultAdapter.getViewTypeOfClass(SchemeItemWarrper::class.java)) {
                            outRect.top = 8f.dpToPxFloat().toInt()
                        } else if (itemViewType == searchDefaultAdapter.getViewTypeOfClass(HotSearchTitleWarrper::class.java)
                        ) {
                            outRect.top = 8f.dpToPxFloat().toInt()
                        } else if (itemViewType == searchDefaultAdapter.getViewTypeOfClass(SearchHotMatchBean::class.java)) {
                            val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
                            if (layoutParams == null) return
                            val spanIndex = layoutParams.spanIndex

                            // 设置水平间距 (左右间距)
                            if (spanIndex == 0) {
                                outRect.right = 4f.dpToPxFloat().toInt()
                            } else {
                                outRect.left = 4f.dpToPxFloat().toInt()
                            }

                            // 设置垂直间距 (上下间距)
                            outRect.top = 8f.dpToPxFloat().toInt()
                        }
                    }
                },
        )

        // Tracks exposure for the default grid. The span count is set to 2 to match the grid
        // layout, and detect-once is switched off.
        val itemShowDetector =
            ItemShowDetector(
                binding.rvSearchDefault,
                onItemShowChanged = { position ->
                    val item = searchDefaultAdapter.data.getOrNull(position)
                    if (item is SchemeItemWarrper) {
                        Log.i("ViewAttachedToWindow", "onChildViewAttachedToWindow1: ${item.position + 1}")
                        trackItemExposure(item.bean, item.position + 1, "热卖方案")
                    }
                },
            )
        itemShowDetector.setSpanCount(2)
        itemShowDetector.setDetectOnce(false)
        itemShowDetector.setEnabled(true)

        val resultLayoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.setupRecyclerViewWithDefaults(
            adapter = searchResultAdapter,
            layoutManager = resultLayoutManager,
            itemDecoration =
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        val holder = parent.getChildViewHolder(view)
                        if (holder == null) return
                        val position = holder.adapterPosition
                        val itemViewType = holder.itemViewType
                        outRect.top = 8.dpToPx()
                    }
                },
        )
        // Result exposure fires on every attach, so an item scrolled out of view and back in is
        // reported again. A NO_POSITION (-1) result from getChildAdapterPosition becomes null
        // through getOrNull and is skipped.
        binding.rvSearchResult.addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    val position = binding.rvSearchResult.getChildAdapterPosition(view)
                    val item = searchResultAdapter.data.getOrNull(position)
                    if (item is SchemeItemWarrper) {
                        Log.i("ViewAttachedToWindow", "onChildViewAttachedToWindow2: ${item.position + 1}")
                        trackItemExposure(item.bean, item.position + 1, "搜索结果")
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            },
        )
        // The history tag adapter is attached here, once the binding exists.
        binding.topSearchHistory.flSearchHistory.adapter = searchHistoryAdapter
    }

    /**
     * This is the tag adapter's backing list. The shown code only clears and refills it in place,
     * so the adapter always holds the same list object.
     */
    private var historyList = mutableListOf<String>()
    private var searchHistoryAdapter: TagAdapter<String> =
        object : TagAdapter<String>(
            historyList,
        ) {
            // Each tag is inflated with the flow layout as its parent but not attached, leaving
            // the flow layout to add it. A null tag is shown as empty text.
            override fun getView(
                parent: CustomFlowLayout?,
                position: Int,
                tag: String?,
            ): View {
                val tagView =
                    layoutInflater.inflate(
                        R.layout.item_home_search_history,
                        binding.topSearchHistory.flSearchHistory,
                        false,
                    )
                tagView.findViewById<ShapeTextView>(R.id.stvSearch).text = tag ?: ""
                return tagView
            }
        }

    /**
     * Paging proxy for the default grid, used when history mode is off. It is built lazily, only
     * if getLoadMoreProxy chooses it.
     */
    val mixLoadMoreProxy: SLMixProxy by lazy {
        SLMixProxy(
            refreshLayout = binding!!.refreshLayout,
            adapter = searchDefaultAdapter,
            autoFullPage = true,
        )
    }

    /**
     * The storage key depends on historyEnabled, so the two modes keep separate histories. Any
     * parse exception leaves searchHistory null, which keeps the history panel hidden.
     */
    private fun loadSearchHistory() {
        val historyJson =
            LocalStore.getStore("home_component_store").getString(
                if (viewModel.historyEnabled) "home_search_history_list_only_match" else "home_search_history_list",
                "",
            )
        viewModel.searchHistory =
            try {
                GsonUtils.fromJson<MutableList<String>>(historyJson, TypeToken.getParameterized(List::class.java, String::class.java).type)
            } catch (e: Exception) {
                null
            }
    }

    /**
     * Only redraws and sets visibility, without copying from the view model. It is used after a
     * clear, when historyList has already been emptied by hand.
     */
    private fun refreshHistoryView() {
        binding.topSearchHistory.root.setVisibleIf(viewModel.searchHistory.isNullOrEmpty().not())
        searchHistoryAdapter.notifyDataChanged()
    }

    /**
     * Copies the view model's history into the adapter list, then notifies the adapter. Panel
     * visibility follows the view model list, so a null or empty history hides the panel.
     */
    private fun refreshHistory() {
        historyList.clear()
        viewModel.searchHistory?.forEach { historyList.add(it) }
        searchHistoryAdapter.notifyDataChanged()
        binding.topSearchHistory.root.setVisibleIf(viewModel.searchHistory.isNullOrEmpty().not())
    }

    private fun initListener() {
        val etSearch = binding.etSearch
        // The position indexes viewModel.searchHistory, which lines up with the tags only while
        // refreshHistory keeps both lists in sync. setText fires onTextChanged, so keyword is
        // updated before loadData runs. Returning true consumes the click.
        binding.topSearchHistory.flSearchHistory.setOnTagClickListener { _, position, _ ->
            viewModel.searchHistory?.get(position)?.let { history ->
                binding.rvSearchResult.scrollToTop()
                binding.etSearch.setText(history)
                binding.etSearch.setSelection(history.length)
                viewModel.loadData(LoadingType.NORMAL, isRefresh = true)
            }
            true
        }

        binding.ivBack.onDefaultClick {
            finish()
        }
        binding.ivCloseSearch.onDefaultClick {
            // Clearing the text also fires onTextChanged with an empty string. That refreshes
            // history, hides the result panel and hides the empty tip.
            binding.etSearch.setText("")
            viewModel.keyword = ""
            binding.appbar.setExpanded(true)
            binding.rvSearchDefault.scrollToTop()
        }
        binding.tvSearch.onDefaultClick {
            // A blank keyword such as "   " is ignored. Otherwise the keyboard is hidden, the
            // result list is reset to the top, a refresh load is started and the search is
            // tracked.
            if (viewModel.keyword?.trim().isNullOrEmpty()) return@onDefaultClick
            KeyboardUtils.hideSoftInput(binding.etSearch)
            binding.rvSearchResult.scrollToTop()
            viewModel.loadData(LoadingType.NORMAL, isRefresh = true)
            trackSearchSuccess()
        }
        // Chinese mode drops every lone space or newline. Other languages only block a leading
        // space, so "new york" can be typed there.
        etSearch.filters = if (langProvider.isChinese()) arrayOf(spaceNewlineFilter) else arrayOf(leadingSpaceFilter)
        etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Every edit writes the raw text to keyword. Nothing is searched here;
                    // searches start only from the search button, a history tag or the IME search
                    // action.
                    viewModel.keyword = s.toString()
                    binding.ivCloseSearch.setVisibleIf(s.isNullOrEmpty().not())
                    if (s.isNullOrEmpty()) {
                        refreshHistory()
                        showResultPanel(false)
                        binding.topSearchResultEmpty.root.setVisibleIf(false)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )
        // For any action other than IME search, returning false leaves the event to the system. A
        // blank keyword consumes the action with true but does not search.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            if (viewModel.keyword?.trim().isNullOrEmpty()) return@setOnEditorActionListener true
            KeyboardUtils.hideSoftInput(binding.etSearch)
            binding.rvSearchResult.scrollToTop()
            viewModel.loadData(LoadingType.NORMAL, isRefresh = true)
            trackSearchSuccess()
            true
        }
        binding.topSearchHistory.ivClearSearchResult.onDefaultClick {
            showClearSearchHistory()
        }
    }

    /**
     * Called by the base class. The history flag picks either a fresh single smart-refresh proxy
     * or the shared lazy mix proxy.
     */
    override fun getLoadMoreProxy(): ILoadMoreAble =
        if (viewModel.historyEnabled) {
            SLSingleSmartRefreshProxy(binding!!.refreshLayout)
        } else {
            mixLoadMoreProxy
        }

    /**
     * flContainer is returned to the base class as its register target.
     */
    override fun getRegisterTarget(): Any = binding.flContainer

    /**
     * Only dialog state 1 clears the view model history and the local tag list; any other state
     * leaves both untouched.
     */
    private fun showClearSearchHistory() {
        XPopup
            .Builder(this)
            .N(false)
            .asCustom(
                ClearSearchHistoryDialog(this, MLang.getString("Clear_history")) { state ->
                    if (state == 1) {
                        viewModel.clearSearchHistory()
                        historyList.clear()
                        refreshHistoryView()
                    }
                },
            ).show()
    }

    /**
     * The panels are mutually exclusive: true shows the result list and hides the refresh layout
     * that holds the default grid.
     */
    private fun showResultPanel(showResult: Boolean) {
        binding.refreshLayout.setVisibleIf(!showResult)
        binding.rvSearchResult.setVisibleIf(showResult)
    }

    private fun trackSearchSuccess() {
        val eventMap =
            hashMapOf<String, Any?>().apply {
                // The keyword is sent untrimmed, so "  ab" is reported with its leading spaces.
                put("Um_Key_SearchKeyword", viewModel.keyword ?: "")
                put("Um_Key_UserID", (UserInfoStore.userInfo?.id ?: 0L).toString())
            }
        TrackTool.onEvent(this, "Um_Event_SearchSuc", eventMap)
    }

    /**
     * Asks for confirmation before calling expertSubscribe, which only happens for state 1. A
     * missing avatar or nickname is passed as an empty string.
     */
    protected fun showUnfollowConfirmDialog(bean: SearchResultExpertBean) {
        XPopup
            .Builder(this)
            .N(false)
            .asCustom(
                UnfollowAnchorDialog(this, MLang.getString("sure_cancel_focus"), bean.avatar ?: "", bean.nickname ?: "") { state ->
                    if (state == 1) {
                        viewModel.expertSubscribe(bean)
                    }
                },
            ).show()
    }

    override fun bindingData() {
        super.bindingData()
        // Every emission re-syncs history first. When the result is empty, the app bar expands,
        // the default grid returns to the top and the history panel is hidden. The "no relevant"
        // tip shows only if a keyword is set, so an empty first load with no keyword shows the
        // default grid without the tip.
        viewModel.emptyLiveData.observe(this) { empty ->
            refreshHistory()
            if (empty) {
                binding.appbar.setExpanded(true)
                binding.rvSearchDefault.scrollToPosition(0)
                showResultPanel(false)
                binding.topSearchHistory.root.setVisibleIf(false)
                binding.topSearchResultEmpty.root.setVisibleIf(!viewModel.keyword.isNullOrEmpty())
            } else {
                showResultPanel(true)
            }
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observe(this) {
            observeChannels(arrayOf("EXPERT_FOLLOW_EVENT")) {
                // A missing id reads as the text "null" and triggers a full reload behind the page
                // loader. Otherwise the matching expert beans in viewModel.searchAdapter get their
                // isFocus changed in place: "true" in any case gives 1, anything else gives 0. The
                // result adapter is then redrawn.
                if (it.getString("id").toString() == "null") {
                    showPageLoading()
                    loadData(LoadingType.NORMAL, isRefresh = true)
                } else {
                    val id = it.getString("id")?.toLong() ?: 1L
                    val subscribe = it.getString("isSubscribe")?.toBoolean() ?: false
                    viewModel.searchAdapter.forEach {
                        if (it is SearchResultExpertBean && it.id == id) {
                            it.isFocus = if (subscribe) 1 else 0
                        }
                    }
                    searchResultAdapter.notifyDataSetChanged()
                }
            }
            // After a login event, a refresh load runs through the view model.
            observeChannels(arrayOf("EVENT_LOGIN")) {
                viewModel.loadData(LoadingType.NORMAL, isRefresh = true)
            }
        }
    }
}
