/*
 * Shows the user's followed anchors in a dark, pull-to-refresh list, with login, follow count and
 * empty-state views around it. The adapter wraps the view model's adapter data and is built in
 * onCreate, before initViews and getLoadMoreProxy read it. The view model feeds the follow count
 * and jump targets through observed LiveData. Taps either toggle a follow through the view model
 * or navigate through TheRouter to live, match or expert-detail routes. Messenger events for
 * follows and login either patch one row in place or clear and reload the list.
 */
package com.ft.garnenia.module.info.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.gone
import com.ft.garnenia.lib_base.ext.invisible
import com.ft.garnenia.lib_base.ext.visible
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loading.widget.GarneNiaRefreshHeader
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.OnRefreshAndLoadMoreListener
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.adapter.MyFollowExpertBinder
import com.ft.garnenia.module.info.bean.JumpExpertBean
import com.ft.garnenia.module.info.databinding.FragmentMyFollowExpertBinding
import com.ft.garnenia.module.info.vm.MyFollowExpertVM
import com.hjq.shape.view.ShapeTextView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SimpleCallback
import com.therouter.TheRouter

class ReplaceFollowExpertFragment :
    BaseLoadSirFragment<MyFollowExpertVM, FragmentMyFollowExpertBinding>() {

    companion object {
        /**
         * TAG and newInstance give the host a tag and a way to create the fragment with no
         * arguments.
         */
        const val TAG = "ReplaceFollowExpertFragment"
        fun newInstance() = ReplaceFollowExpertFragment()
    }

    /**
     * Pull-to-refresh only invokes this host callback, so the host decides what a refresh reloads.
     * When it is null, a pull does nothing.
     */
    private var refreshListener: (() -> Unit)? = null

    /**
     * Resolved from TheRouter on first access; if no ILangProvider is registered, the first read
     * throws instead of returning null.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    private lateinit var mAdapter: SLBaseBinderAdapter

    // Made with each view model: the instance is added again after a login, with a new view model.
    private fun createAdapter() = run {
        SLBaseBinderAdapter(viewModel.adapter).apply {
            this.loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(Lives.Companion.Commentator::class.java, MyFollowExpertBinder())
        }
    }

    fun setRefreshListener(listener: (() -> Unit)?) {
        refreshListener = listener
    }

    private fun updateFollowCount(count: Int) {
        // For example, a count of 3 gives the label text followed by "(3)". A count of 0 makes the
        // row invisible, so it keeps its layout space, unlike gone.
        binding.tvFollowCount.text = MLang.getString("Followed_Anchors") + "(" + count + ")"
        binding.llFollowCount.run {
            if ((count
                    ?: 0) > 0
            ) {
                visible()
            } else {
                invisible()
            }
        }
    }

    private fun handleLiveJump(jumpExpertBean: JumpExpertBean?) {
        // Nothing happens when the bean is null. If liveData is null, the when below matches no
        // branch, so there is no navigation either.
        val liveData = jumpExpertBean?.liveData
        if (jumpExpertBean != null) {
            val expertId = jumpExpertBean.expertId
            val position = jumpExpertBean.position
            // Both ids being 0 marks a stream with nothing to open, so the user is sent to the
            // expert's page instead.
            if (liveData != null && liveData.liveId == 0L && liveData.matchId == 0L) {
                //END
                ToastUtil.showToast(MLang.getString("live_end").toString())
                openExpertDetail(expertId, position)
            } else {
                // videoType picks the route: 3 opens a generic live page with only liveId, 2 opens
                // basketball and 1 opens football with matchId and liveId. Any other value does
                // nothing.
                when (liveData?.videoType) {
                    3 -> {
                        TheRouter.build("native/common/live/detail")
                            .withLong("liveId", liveData?.liveId ?: 0L)
                            .navigation()
                    }

                    2 -> {
                        TheRouter.build("native/baseket/match/detail")
                            .withLong("matchId", liveData?.matchId ?: 0L)
                            .withLong("liveId", liveData?.liveId ?: 0L)
                            .navigation()
                    }

                    1 -> {
                        TheRouter.build("native/football/match/detail")
                            .withLong("matchId", liveData?.matchId ?: 0L)
                            .withLong("liveId", liveData?.liveId ?: 0L)
                            .navigation()
                    }
                }
            }
        }
    }

    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull and the type check ignore positions that are out of range and rows that are
        // not Commentator items.
        val item = mAdapter.data.getOrNull(position)
        if (item !is Lives.Companion.Commentator) return
        openExpertDetail(item.id, position)
    }

    private fun onAdapterItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tvFollow -> {
                val item = mAdapter.data.getOrNull(position)
                if (item !is Lives.Companion.Commentator) return
                // Sends the opposite of the row's current state, so a followed anchor is
                // unfollowed. The row itself is updated later by the follow event handled in
                // observeEvent.
                viewModel.expertSubscribe(item.id, !item.isSubscribe)
            }

            R.id.ivAvatar -> {
                val item = mAdapter.data.getOrNull(position)
                if (item !is Lives.Companion.Commentator) return
                // A live anchor, status 1, needs a status check through the view model before any
                // jump. Every other anchor opens the detail page directly.
                if (item.live_status == 1) {
                    viewModel.fetchExpertLivingStatus(item.id, position)
                } else {
                    openExpertDetail(item.id, position)
                }
            }
        }
    }

    override fun applyLanguage() {
        super.applyLanguage()
        // This resets the label without the "(n)" suffix; the count returns on the next
        // followCount emission.
        binding.tvFollowCount.text = MLang.getString("Followed_Anchors")
        binding.tvNoVideo.text = MLang.getString("no_live_video")
    }

    override fun bindingData() {
        super.bindingData()
        //未登录不请求数据
        if (UserInfoStore.isLoggedIn()) {
            loadData(loadingType = LoadingType.NORMAL, isRefresh = true)
        }
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and attach again when it is recreated.
        observeInViewLifecycle(viewModel.followCount) { updateFollowCount(it) }

        observeInViewLifecycle(viewModel.jumpLiveData) { handleLiveJump(it) }
    }


    override fun emptyPage(): LoadSirPageWrapper<out Callback> {
        // The empty page joins two localized lines with a newline, and its skinned button sends
        // the user to the live tab's recommended anchors.
        return LoadSirPageWrapper(SimpleCallback(R.layout.empty_follow_expert_list), { page ->
            page.findViewById<TextView>(R.id.tvEmpty)
                .setText(MLang.getString("no_followed_anchor") + "\n" + MLang.getString("follow_anchor_not_miss"))
            page.findViewById<ImageView>(R.id.ivEmpty)
                .setImageResource(com.ft.garnenia.lib_base.R.drawable.ic_match_empty_follow_dark)
            page.findViewById<ShapeTextView>(R.id.btnEmpty).apply {
                applyTextColor(KBColor.cardBg)
                text = MLang.getString("view_recommended_anchor")
                shapeDrawableBuilder.apply {
                    setSolidColor(KBColor.primary.getSkinColor())
                }.intoBackground()
                onDefaultClick {
                    TheRouter.build("native/live?index=1&competitionId=0").navigation(context)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mAdapter is lateinit, so it must be assigned here, before initViews and getLoadMoreProxy
        // use it, or they throw.
        mAdapter = createAdapter()
    }

    override fun getLoadMoreProxy(): ILoadMoreAble? {
        // Load-more is turned off in initRefreshHeader, so onLoadMore is left empty and only
        // refresh is forwarded.
        return SLMixProxy(binding.refreshLayout, mAdapter).apply {
            bindListener(object : OnRefreshAndLoadMoreListener {
                override fun onRefresh() {
                    refreshListener?.invoke()
                }

                override fun onLoadMore() {

                }
            })
        }
    }

    override fun getRegisterTarget(): Any? {
        // The refresh layout is the view handed to the base class for LoadSir registration.
        return binding.refreshLayout
    }

    override fun initViews() {
        initRefreshHeader()
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.flFollowOuterLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.rvList.setupRecyclerView(
            adapter = mAdapter,
            itemDecoration = SpaceItemDecoration(8f)
        )
        // BaseQuickAdapter only fires the child-click listener for view ids registered here, so a
        // new clickable child must be added to this list.
        mAdapter.addChildClickViewIds(R.id.tvFollow, R.id.ivAvatar)
        mAdapter.setOnItemClickListener { adapter, view, position -> onAdapterItemClick(adapter, view, position) }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onAdapterItemChildClick(
                adapter,
                view,
                position
            )
        }
        binding.tvLogin.onDefaultClick { UserInfoStore.checkLoggedIn() }
        binding.llLoginLayout.run {
            // The login prompt shows only while logged out. observeEvent repeats this check after
            // login events.
            if (!UserInfoStore.isLoggedIn()) {
                visible()
            } else {
                gone()
            }
        }
    }

    override fun isDarkModel(): Boolean {
        return true
    }


    /**
     * Lets the host trigger a full reload, such as when the page is shown again, without loading
     * for a logged-out user.
     */
    fun reloadIfLoggedIn() {
        if (UserInfoStore.isLoggedIn()) {
            loadData(loadingType = LoadingType.NORMAL, isRefresh = true)
        }
    }

    private fun initRefreshHeader() {
        with(binding.refreshLayout) {
            val header = GarneNiaRefreshHeader(requireContext())
            // The style flag passed as true is applied to the custom header before it is attached.
            header.initWithStyle(requireContext(), true)
            setRefreshHeader(header)
            setEnableLoadMore(false)
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observe(this) {
            // The payload carries id and isSubscribe as strings. A missing or non-numeric id
            // becomes -1 and the event is ignored.
            observeChannels(arrayOf("EXPERT_FOLLOW_EVENT")) { it ->
                val expertId = it.getString("id")?.toLongOrNull() ?: -1L
                val index = mAdapter.data.indexOfFirst {
                    if (it is Lives.Companion.Commentator) it.id == expertId else false
                }
                if (expertId == -1L) return@observeChannels
                // An anchor that is not in the list, such as one just followed elsewhere, triggers
                // a full reload instead of a row patch.
                if (index == -1) {
                    viewModel.loadData(loadingType = LoadingType.NORMAL, isRefresh = true)
                } else {
                    val item = mAdapter.data.getOrNull(index)
                    if (item is Lives.Companion.Commentator) {
                        // String.toBoolean is true only for "true", in any case. For example, id
                        // "42" with "TRUE" at index 3 marks that row followed and redraws only
                        // position 3; a missing value means unfollowed.
                        item.isSubscribe =
                            it.getString("isSubscribe")?.toBoolean()
                                ?: false
                        mAdapter.data[index] = item
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
            observeChannels(arrayOf("EVENT_LOGIN")) {
                // The old user's rows are cleared first, so after a logout the list stays empty
                // and no reload follows.
                viewModel.adapter.setNewData(arrayListOf())
                if (it.getString("state") == "login") {
                    viewModel.loadData(loadingType = LoadingType.NORMAL, isRefresh = true)
                }
                //更新登录状态
                binding.llLoginLayout.run {
                    if (!UserInfoStore.isLoggedIn()) {
                        visible()
                    } else {
                        gone()
                    }
                }
            }
        }
    }

    /**
     * 跳转大神详情
     * */
    private fun openExpertDetail(id: Long, position: Int) {
        // The Flutter detail route gets the anchor id and the tapped row position as a string,
        // plus fixed source page and tab labels.
        TheRouter.build("flutter/expert/detail")
            .withLong("id", id)
            .withString("sourcePage", "视频-关注")
            .withString("sourceLocation", "$position")
            .withString("sourceTab", "关注的主播")
            .navigation()
    }
}
