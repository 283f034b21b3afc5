/*
 * Shows important football and basketball matches in a pull-to-refresh list whose adapter reads
 * the view model's listData directly. A full reload always goes through resetAndRefresh, which
 * empties that shared list, redraws the adapter, marks the next load as a first load and calls
 * loadData. Smaller changes come from three places: view-model LiveData that toggles refresh or
 * scrolls the list, socket list messages passed to refreshMatchItem, and bus events that change
 * follow state or the display mode. A refresh stores a timestamp in CacheStore, and onResume
 * reloads once that timestamp is more than an hour old.
 */
package com.ft.garnenia.module_match.match.football

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.ExpandQuickFilterListener
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loading.widget.GarneNiaRefreshHeader
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.loadsir.customcallback.DefSkeletonCallBack
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_localstore.CacheStore
import com.ft.garnenia.lib_util.showToast
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchImportantFBWrapper
import com.ft.garnenia.module_match.bean.MatchImportantWrapper
import com.ft.garnenia.module_match.databinding.FragmentImportanceMatchListBinding
import com.ft.garnenia.module_match.match.MatchImportantListAdapter
import com.ft.garnenia.module_match.match.basketball.cell.BBMatchScoreBinder
import com.ft.garnenia.module_match.match.football.cell.FBMatchListItemBinder
import com.ft.garnenia.module_match.match.vm.ImportantMatchListVM
import com.ft.garnenia.module_match.widget.CoverStickyHeadersLinearLayoutManager
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SimpleCallback
import com.therouter.TheRouter

class MatchImportantListFragment : BaseLoadSirFragment<ImportantMatchListVM, FragmentImportanceMatchListBinding>(),
    IScrollToTopListener, ExpandQuickFilterListener {
    /**
     * Resolved lazily from TheRouter on first use; throws if no ILangProvider implementation is
     * registered.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
                ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }
    companion object {
        fun newInstance() = MatchImportantListFragment()

        /**
         * 3600_000 ms is one hour; onResume compares the time since the last refresh against it.
         */
        const val REFRESH_INTERVAL_MS = 3600_000L//设置刷新时间间隔
    }

    /**
     * The adapter shares viewModel.listData itself, so any change to that list must be followed by
     * a notify call, as resetAndRefresh and the follow handler do.
     */
    val mAdapter: MatchImportantListAdapter by lazy {
        MatchImportantListAdapter(viewModel.listData, this)
    }
    /**
     * The first onResume is skipped because initViews has already started a load.
     */
    private var firstResume = true


    override fun applySkin() {
        super.applySkin()
        // Reapplied on skin changes; initViews sets the same colour for the first draw.
        binding.matchListLayout.setBackgroundColor(getSkinColor(KBColor.cardBg))
    }


    override fun bindingData() {
        super.bindingData()

        observeInViewLifecycle(viewModel.emptyLiveData) {
        }

        // A null value is ignored; true or false turns pull-to-refresh on or off.
        observeInViewLifecycle(viewModel.refreshLiveData) {
            it ?: return@observeInViewLifecycle
            binding.includeContent.refreshLayout.setEnableRefresh(it)
        }

        observeInViewLifecycle(viewModel.scrollPositionLiveData) {
            it ?: return@observeInViewLifecycle

            (binding.includeContent.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                it, 0
            )
            // Cleared after use so the same jump is not replayed when the observer re-attaches;
            // the null that follows is dropped by the early return.
            viewModel.scrollPositionLiveData.postValue(null)

        }

        // Handled the same way as scrollPositionLiveData: jump to the item top, then clear the
        // value.
        observeInViewLifecycle(viewModel.focusPositionLiveData) {
            it ?: return@observeInViewLifecycle
            (binding.includeContent.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                it, 0
            )
            viewModel.focusPositionLiveData.postValue(null)
        }

    }



    /**
     * Shown when a load returns no matches, with a localized message and an empty-list image.
     */
    override fun emptyPage(): LoadSirPageWrapper<out Callback> {
        return LoadSirPageWrapper(
            SimpleCallback(R.layout.empty_match_list),
                { view ->
                    view.findViewById<TextView>(R.id.tvEmpty).text = MLang.getString("no_competition")
                    view.findViewById<ImageView>(R.id.ivEmpty).setImageResource(R.drawable.ic_match_empty_list)

                }
                )

    }

    override fun expandQuickFilter() {  }

    /**
     * hasLoadMore is false, so the list supports pull-to-refresh but does not page.
     */
    override fun getLoadMoreProxy(): ILoadMoreAble? =
        SLMixProxy(binding.includeContent.refreshLayout, mAdapter, hasLoadMore = false)


    /**
     * LoadSir puts the loading, empty and error pages over the refresh layout, not over the whole
     * fragment.
     */
    override fun getRegisterTarget(): Any? = binding.includeContent.refreshLayout

    override fun initViews() {

        binding.includeContent.refreshLayout.apply {
            val refreshHeader = GarneNiaRefreshHeader(requireContext()).apply {
                setTexts(MLang.getString("Pull_down_history").toString(), MLang.getString("Release_load"),
                        MLang.getString("loading1"))
            }
            setRefreshHeader(refreshHeader)
        }
        //登录提示
        binding.tvLoginTip.text = MLang.getString("view_your_favorite_matches")
        binding.tvLogin.text = MLang.getString("Go_to_login")

        binding.matchListLayout.setBackgroundColor(getSkinColor(KBColor.cardBg))
        hideLoginLayout()


        binding.includeContent.recyclerView.apply {
            layoutManager = CoverStickyHeadersLinearLayoutManager<MatchImportantListAdapter>(this@MatchImportantListFragment.context)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Every item gets a 4 dp gap above it, whatever its position or view type.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val holder = parent.getChildViewHolder(view) ?: return
                    val position = holder.adapterPosition
                    val itemType = holder.itemViewType
                    outRect.top = 4.dpToPx()

                }
            })
            // With no item animator, notifyItemChanged from socket or follow updates redraws rows
            // without a change animation.
            itemAnimator = null

        }
        (binding.ivTopAndRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin = 48.dpToPx()
        // The adapter and layout manager are already set here, so the listeners can use mAdapter,
        // and the first resetAndRefresh runs only after the bus, click and socket hooks are
        // registered.
        initEvent()
        initAdapter()
        initListener()
        registerSocketRefreshListener()
        viewModel.showPageLoading(false)

        resetAndRefresh()
    }


    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Only refreshes store the timestamp that onResume reads to decide when the list is stale.
        if (isRefresh) {
            CacheStore.setBrowseMatchListTimestamp(System.currentTimeMillis())
        }
    }

    override fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback> {
        return LoadSirPageWrapper(
            DefSkeletonCallBack(-1, R.drawable.bg_skeleton_match)
        )
    }

    override fun needRefreshData(): Boolean = true

    override fun notifyContentScrollToTop() {
        // The list reloads only while loadingLiveData2 holds true; false or null leaves it as it
        // is.
        if (viewModel.loadingLiveData2.value == true) {
                resetAndRefresh()
        }
    }


    override fun onReload() {
        // The loading state is shown before the base class starts the reload.
        viewModel.showLoading(true)
        super.onReload()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        } else {
            val browseMatchListTimestamp = CacheStore.browseMatchListTimestamp

            // The check uses a strict greater-than. With the last refresh at 0 ms, resuming at
            // 3,600,001 ms reloads, but resuming at exactly 3,600,000 ms does not.
            if (System.currentTimeMillis() - browseMatchListTimestamp > REFRESH_INTERVAL_MS) {
                showToast("间隔时间已经超过3600秒，开始刷新", true)
                resetAndRefresh()
            }
        }
    }

    override fun pageName(): String {
        return MLang.getString("important")
    }



    /**
     * 初始vm的一些监听事件
     */
    private fun initEvent() {
        // MsgWatcher is bound to this fragment, and each observeChannels block handles one named
        // bus event.
        MsgWatcher(this) {
            //        登录状态变化
            observeChannels("EVENT_LOGIN") {
                hideLoginLayout()
                resetAndRefresh()
            }
            //开关变化
            observeChannels("match_list_switch_change") {
                // indexMode is set on both binders rather than on this adapter, so a full
                // notifyDataSetChanged is needed to rebind every visible row.
                val isIndex = it.getBoolean("isIndex", false)
                FBMatchListItemBinder.indexMode = isIndex
                BBMatchScoreBinder.indexMode = isIndex
                mAdapter.notifyDataSetChanged()
            }
            //关注变化的通知
            observeChannels("MATCH_FOLLOW_EVENT") {
                val matchType = it.getInt("matchType", 0)
                val matchId = it.getLong("matchId", 0L)
                val isSubscribe = it.getBoolean("isSubscribe")
                for (index in 0 until viewModel.listData.size) {
                    val item = viewModel.listData[index]
                    // Any item that is not a MatchImportantFBWrapper is treated as basketball.
                    val type = if (item is MatchImportantFBWrapper) MatchType.football else MatchType.baseketball
                    // The event carries category minus one, so 1 is added back. For example, event
                    // matchType 0 matches an item whose category is 1 and whose matchID equals
                    // matchId. The loop stops at the first match.
                    if (item is MatchImportantWrapper && type.category == matchType+1 && item.data.matchID == matchId) {
                        item.data.subscribed = isSubscribe
                        mAdapter.notifyItemChanged(index)
                        break
                    }
                }
            }
            //收藏更新--刷新整个列表
            observeChannels("match_follow_remove_finished") {
                // Removing a follow reloads the whole list instead of updating a single row.
                resetAndRefresh()
            }
        }

    }

    /**
     * 监听按钮
     */
    private fun initListener() {
        binding.apply {
            //          置顶按钮
            ivTopAndRefresh.onDefaultClick {
                // The button turns three full rotations (1080°) over 2000 ms while the reload
                // runs.
                ivTopAndRefresh.animate().rotationBy(360 * 3f).setDuration(2000).start()
                resetAndRefresh()
            }

        }
    }

    private fun hideLoginLayout() {
        binding.llLogin.setGone()
    }

    /**
     * 重新刷新所有数据
     */
    private fun resetAndRefresh() {
        // The shared list is cleared and the adapter notified before loading, so the adapter never
        // holds stale positions during the reload.
        viewModel.listData.clear()
        mAdapter.notifyDataSetChanged()
        viewModel.firstLoad = true
        loadData()
    }

    /**
     * 初始化列表adapter事件监听
     */
    private fun initAdapter() {
        // A subscribe tap does nothing when the user is not logged in. It sends the item's current
        // subscribed flag and its category minus one, the same encoding that MATCH_FOLLOW_EVENT
        // undoes; a missing match gives id 0.
        mAdapter.onItemClick = { viewId, position, itemData ->
            if (viewId == R.id.ivSubscribe) {
                itemData?.let {
                    if (UserInfoStore.checkLoggedIn()) {
                        viewModel.subscribeMatch(
                            isSubscribe = itemData.getMatch()?.subscribed ?: false,
                            matchId = itemData.getMatch()?.matchID ?: 0,
                            matchType = (itemData.getMatchType()?.category ?: 0) - 1
                        )
                    }
                }
            } else if (viewId == R.id.itemLayout) {
                // The detail route is chosen by match type, and any other type does nothing when
                // tapped.
                when (itemData?.getMatchType()) {
                    MatchType.football -> {
                        TheRouter.build("native/football/match/detail")
                            .withLong("matchId", itemData?.getMatch()?.matchID ?: 0)
                            .withBoolean("flow_balance", true)
                            .navigation()
                    }

                    MatchType.baseketball -> {
                                        TheRouter.build("native/baseket/match/detail")
                                                .withLong("matchId", itemData?.getMatch()?.matchID ?: 0)
                                                .withBoolean("flow_balance", true)
                                                .navigation()
                    }

                    else -> {

                    }
                }
            }
        }

    }

    /**
     * 处理列表相关的Socket消息，有数据时交给vm局部更新
     */
    private fun handleSocketMsg(msg: SocketMsg) {
        // Only football and basketball list actions are handled, and a null or empty payload is
        // dropped before the partial update.
        if (msg.action == SocketAction.FootBall_List || msg.action == SocketAction.BasketBall_List) {
            if (msg.data.isNullOrEmpty()) {
                return
            }
            viewModel.refreshMatchItem(msg.data!!)
        }
    }

    /**
     * Socket数据接收
     */
    private fun registerSocketRefreshListener() {
        // Registration follows the fragment lifecycle, and every message received is passed to
        // handleSocketMsg.
        WebSocketHelper.registerWithLifecycle(lifecycle) { key, msg ->
            handleSocketMsg(msg)
        }

    }

}
