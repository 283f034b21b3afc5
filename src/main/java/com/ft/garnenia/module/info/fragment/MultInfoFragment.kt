/*
 * Shows a mixed list of article and video items from MultInfoVM in a RecyclerView and auto-plays
 * the first fully visible video whenever the list settles. The lazily built adapter shares the
 * view model's adapterItems list, so adapter positions and list indexes match. Auto-play runs when
 * scrolling goes idle, when dataLoaded fires while the fragment is resumed, and 500 ms after
 * onResume. playingPosition records which row was last started, so repeated triggers leave it
 * playing. Playback is paused or released on pause and destroy, but pause and resume are skipped
 * while a floating video window is showing.
 */
package com.ft.garnenia.module.info.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.example.lib_player.player.VideoPlayerWithMuteView
import com.example.lib_player.utils.GSYVideoDelegate
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.loadsir.customcallback.DefSkeletonCallBack
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.bean.wrapper.MultTextInfoBigImageWrapper
import com.ft.garnenia.module.info.bean.wrapper.MultTextInfoWrapper
import com.ft.garnenia.module.info.bean.wrapper.MultVideoInfoWrapper
import com.ft.garnenia.module.info.binder.MultArticalBigImageItemBinder
import com.ft.garnenia.module.info.binder.MultArticalIitemBinder
import com.ft.garnenia.module.info.binder.MultVideoItemBinder
import com.ft.garnenia.module.info.databinding.FragmentMultInfoBinding
import com.ft.garnenia.module.info.vm.MultInfoVM
import com.kingja.loadsir.callback.Callback
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.shuyu.gsyvideoplayer.GSYVideoManager

class MultInfoFragment: BaseLoadSirFragment<MultInfoVM, FragmentMultInfoBinding>(), IScrollToTopListener {
    // 记录当前正在播放视频的位置。 -1 表示当前没有正在播放的视频
    private var playingPosition = -1
    // 记录是否等待自动播放视频  onResume 时会置为 true，onPause 时置为 false
    private var pendingAutoPlay: Boolean = false
    /**
     * Set only in initRecycler; autoPlayVisibleVideo returns early while this is null, so
     * auto-play does nothing before initViews has run.
     */
    private var layoutManager: LinearLayoutManager? = null


    /**
     * Lazy so the adapter is created on first use, from either getLoadMoreProxy or initRecycler,
     * and both get the same instance; each wrapper class is routed to its own binder.
     */
    private val adapterLazy = lazy {
        SLBaseBinderAdapter(viewModel.adapterItems).also { a ->
            a.loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            a.addItemBinder(MultTextInfoWrapper::class.java, MultArticalIitemBinder())
            a.addItemBinder(MultVideoInfoWrapper::class.java, MultVideoItemBinder())
            a.addItemBinder(MultTextInfoBigImageWrapper::class.java, MultArticalBigImageItemBinder())
        }
    }
    companion object {
        fun newInstance(): MultInfoFragment {
            return MultInfoFragment()
        }
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when the
        // bundle itself is null.
        viewModel.tab = bundle?.getInt("TAB")?.toInt() ?: 1
        viewModel.tabKey = bundle?.getString("TAB_KEY")?:""
        // Likewise getLong gives 0 for a missing key; competitionId is null only when no bundle
        // was passed.
        viewModel.competitionId = bundle?.getLong("COMPETITION_ID")
        // Reads the fragment arguments, not the bundle parameter used by the lines above.
        viewModel.sectionTitle = arguments?.getString("TAB_NAME")?:""
    }

    override fun getLoadMoreProxy(): ILoadMoreAble? {
        return SLMixProxy(binding.refreshLayout, getInfoAdapter())
    }

    override fun getRegisterTarget(): Any? {
        return binding.flContainer
    }


    private fun getInfoAdapter(): SLBaseBinderAdapter {
        return adapterLazy.value
    }
    override fun initViews() {
        initRecycler()
        initScrollListener()
    }

    private fun initRecycler(): LinearLayoutManager {
        val binding = binding
        val layoutManager = LinearLayoutManager(requireContext())
        this.layoutManager = layoutManager
        binding.rvMultInfo.setupRecyclerView(
            adapter = getInfoAdapter(),
            layoutManager = layoutManager,
            itemDecoration = SpaceItemDecoration(8, KBSkinUtil.getColorValue(KBColor.cardBg))
        )
        return layoutManager
    }

    private fun initScrollListener() {
        // setOnScrollListener replaces a single listener slot rather than adding one; only the
        // idle state triggers a check, so the video target is re-evaluated once per drag or fling
        // rather than on every frame.
        binding.rvMultInfo.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVisibleVideo()
                }
            }
        })
    }

    override fun bindingData() {
        super.bindingData()
        // The loaded value itself is ignored; updates arriving while not resumed are skipped
        // because onResume schedules its own auto-play. The 500 ms delay lets the new rows lay out
        // so completely-visible positions are valid.
        viewModel.dataLoaded.observe(this) { loaded ->
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            if (viewModel.adapterItems.isNotEmpty()) {
                binding.root.postDelayed({
                    playingPosition = -1 // 重置播放位置，重新从头开始查找视频
                    autoPlayVisibleVideo() // 自动播放可见区域内的视频
                }, 500)
            }
        }
    }

    override fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback> {
        val callback = DefSkeletonCallBack(-1, R.drawable.bg_skeleton_image_text_info)
        return LoadSirPageWrapper(callback)
    }


    override fun applySkin() {
        super.applySkin()
    }

    override fun pageName(): String? {
        // Example: sectionTitle "X" gives "首页-X"; an empty title with tab 1 gives "资讯-精选-列表", any
        // other tab "资讯-最新-列表".
        return viewModel.sectionTitle.takeIf { !it.isNullOrEmpty() }?.let { "首页-${viewModel.sectionTitle}" }
            ?: "资讯-${if (viewModel.tab == 1) "精选" else "最新"}-列表"
    }

    override fun notifyContentScrollToTop() {
        if (viewModel.loading.value != true) return
        // The nullable _binding makes the scroll and refresh skip when it is null.
        _binding?.run {
            rvMultInfo.scrollToTop()
            refreshLayout.autoRefresh()
        }
    }

    override fun observeEvent() {
        super.observeEvent()


        MsgWatcher.observe(this) {
            observeChannels(arrayOf("EVENT_LOGIN")) {
                // Both login and logout trigger a full refresh; any other state value is ignored.
                val logined = it.getString("state") == "login" || it.getString("state") == "logout"
                if (logined) {
                    loadData(LoadingType.NORMAL, isRefresh = true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While the floating window shows, the list neither resumes the player nor auto-plays.
        if (!FloatVideoManager.isFloatShowing()) {
            GSYVideoManager.onResume()

            binding.root.postDelayed({
                // 延迟 500ms 后，若数据已就绪则重新查找并自动播放
                if (viewModel.adapterItems.isNotEmpty()) {
                    // Reset so the same-position check in autoPlayVisibleVideo cannot skip a row
                    // whose player was released in onPause.
                    playingPosition = -1
                    pendingAutoPlay = true
                    autoPlayVisibleVideo()
                }
            }, 500)
        }
    }

    override fun onPause() {
        super.onPause()
        // 暂停当前视频播放
        if (!FloatVideoManager.isFloatShowing()) {
            // 若有视频在播，全量释放
            if (layoutManager != null && playingPosition != -1) {
                val list = viewModel.adapterItems
                // Release happens only when the recorded position still fits the current list;
                // otherwise playingPosition is left unchanged.
                if (playingPosition in 0..list.lastIndex) {
                    GSYVideoDelegate.releaseAllVideos()
                    playingPosition = -1
                }
            }

            // The shared player is paused whether or not anything was released above.
            GSYVideoManager.instance().pause()

            pendingAutoPlay = false
        }
    }


    /**
     * Releases unconditionally, even when the floating window is showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 最终释放
        GSYVideoDelegate.releaseAllVideos()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        showPageLoading()

        loadData(LoadingType.NORMAL, isRefresh = true)
    }

    /**
     * 自动播放可见区域内第一个视频
     */
    private fun autoPlayVisibleVideo() {
        val binding = binding
        val layoutManager = layoutManager ?: return

        // 无数据或有悬浮窗就跳过
        if (viewModel.adapterItems.isEmpty() || FloatVideoManager.isFloatShowing()) return

        // 1) 网络条件检测
        if (!NetworkUtils.isWifiConnected()) {
            GSYVideoDelegate.releaseAllVideos()
            return
        }

        val list = viewModel.adapterItems
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        var last = layoutManager.findLastCompletelyVisibleItemPosition()
        // Clamps a last position equal to the list size, e.g. 10 items with last 10 becomes 9.
        if (last == list.size) last = list.lastIndex
        // The layout manager reports -1 when no row is completely visible; the method then returns
        // with playback state untouched.
        if (first < 0|| last < 0 || last > list.lastIndex) return


        // 2) 在可见范围里找到第一个视频的位置
        var targetPos = -1
        // Example: first 2, last 5, videos at 4 and 5 gives targetPos 4.
        for (i in first..last) {
            if (list.getOrNull(i) is MultVideoInfoWrapper) {
                targetPos = i
                break
            }
        }

        if (targetPos == -1) {
            // 2.1 若可见范围内没有视频可播：如果正在播放，则释放并重置
            if (playingPosition != -1) {
                // An out-of-range playingPosition is kept as is; a release happens only if that
                // row is still a video item.
                if (playingPosition in 0..list.lastIndex) {
                    if (list[playingPosition] is MultVideoInfoWrapper) {
                        GSYVideoDelegate.releaseAllVideos()
                    }
                    playingPosition = -1
                }
            }
            return
        }

        // 3) 若已经在播同一个位置，什么都不做
        if (targetPos == playingPosition) return

        // 4) 否则：播新视频 -> 更新位置
        val holder = layoutManager.findViewByPosition(targetPos)
        // The row view is null when it is not laid out; playingPosition is still updated, so a
        // later call with the same target will not retry the start.
        if (holder != null) {
            holder.findViewById<VideoPlayerWithMuteView>(R.id.videoPlayer)?.startPlayLogic()
        }
        playingPosition = targetPos

    }
}
