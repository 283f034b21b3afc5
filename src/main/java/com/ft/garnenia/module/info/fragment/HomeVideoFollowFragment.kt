/*
 * Runs a feed of followed videos with a collapsible horizontal bar of followed experts over the
 * inherited video pager. Expert lists from the view model's commentatorLiveData fill the bar's
 * adapter and can open the bar automatically. toggleLiveBar is the only place that flips
 * liveBarExpanded; when the current item is an InfoBeanWrapper it also hides the info area and
 * slides the pager down. Login and follow messages trigger refetches or clear the feed, and
 * onDataLoaded shows a ReplaceFollowExpertFragment child while the item list is empty.
 */
package com.ft.garnenia.module.info.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.InfoBeanWrapper
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.activity.detail.BaseVideoDetailFragment
import com.ft.garnenia.module.info.activity.detail.cell.VideoListTopExpertBarAdapter
import com.ft.garnenia.module.info.databinding.ActivityInfoDetailVideoBinding
import com.ft.garnenia.module.info.vm.VideoInfoVM

class HomeVideoFollowFragment : BaseVideoDetailFragment<VideoInfoVM>(), IScrollToTopListener {

    /**
     * Every toggleLiveBar call sets this, automatic ones included, and nothing here clears it, so
     * after the first toggle the bar never opens by itself again.
     */
    var userToggledLives: Boolean = false
    /**
     * True while the expert bar is open; callers collapse by calling toggleLiveBar only when this
     * is true, since toggling blindly would open it.
     */
    var liveBarExpanded: Boolean = false
    /**
     * Time in milliseconds of the last accepted scroll-to-top refresh, compared against a 3000 ms
     * window.
     */
    var lastScrollToTopTime: Long = 0L

    val liveFloatBarAdapter by lazy {
        // A live expert triggers a living-status lookup for that expert and position; any other
        // expert opens the expert detail instead.
        VideoListTopExpertBarAdapter { index, isLive, expertUserId, _, sourceTab ->
            if (isLive) {
                viewModel.fetchExpertLivingStatus(expertUserId, index, sourceTab)
            } else {
                jumpExpertDetail(expertUserId, index, sourceTab)
            }
        }
    }

    val replaceFollowExpertFragment by lazy {
        // Created once and reused across add, show and remove; its refresh listener re-enables
        // loading and reloads the current position.
        ReplaceFollowExpertFragment.newInstance().apply {
            setRefreshListener {
                this@HomeVideoFollowFragment.viewModel.canLoad = true
                fetchLiveDetailData(currentPosition)
            }
        }
    }

    fun slideVideoPagerDown() {
        // Moves the pager from 0 to 220 dp over 300 ms; slideVideoPagerUp reverses exactly this
        // offset, so both must keep the same distance.
        ObjectAnimator.ofFloat(binding.videoViewPager, "translationY", 0f, dpToPx(220)
            .toFloat()).apply {
            duration = 300
            start()
        }
    }

    override fun bindingData() {
        super.bindingData()
        viewModel.commentatorLiveData.observe(this) { list ->
            binding.tvOnLiveCount.text = MLang.getString("Followed_Anchors") + " (${list?.size ?: 0})"
            liveFloatBarAdapter.setNewInstance(list?.toMutableList())
            val llFloatLiveBar = binding.llFloatLiveBar
            if (!list.isNullOrEmpty()) llFloatLiveBar.setVisible() else llFloatLiveBar.setGone()

            // Auto-opens only when videos and experts both exist, no toggle has happened yet and
            // the fragment is resumed, so it fires at most once.
            if (!viewModel.itemList.isNullOrEmpty() && !list.isNullOrEmpty() && !userToggledLives && isResumed)
                toggleLiveBar()
            // An expert list that becomes empty closes an open bar, which also sets
            // userToggledLives.
            if (list.isNullOrEmpty() && liveBarExpanded)
                toggleLiveBar()
        }
    }

    override fun initViews() {
        super.initViews()
        setupLiveBar()
        binding.ivBack.setGone()
    }

    override fun notifyContentScrollToTop() {
        // 3秒防抖：已滚动到顶部并刷新过时，短期内不再重复刷新
        if (System.currentTimeMillis() - lastScrollToTopTime < 3_000L) return
        // For example, a second call 2 s later returns early, while a call 3.5 s later refreshes
        // again.
        lastScrollToTopTime = System.currentTimeMillis()
        if (liveBarExpanded) {
            toggleLiveBar()
        }
        // Resets the feed to a loading state with an empty list and reloads from position 0, with
        // canLoad set first.
        viewModel.showLoading()
        viewModel.hasFollowed = true
        viewModel.itemList.replaceData(emptyList())
        viewModel.canLoad = true
        fetchLiveDetailData(0)
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observe(this) {
            observeChannels("EVENT_LOGIN") {
                viewModel.canLoad = true
                // Login hides the bar until new expert data arrives, refetches and removes the
                // empty-state child; any other state closes the bar, clears both lists and reports
                // no data so onDataLoaded shows the empty-state child.
                if (it.getString("state") == "login") {
                    binding.llFloatLiveBar.setGone()
                    viewModel.fetchRefreshExpertSubscribe()
                    fetchLiveDetailData(currentPosition)
                    if (replaceFollowExpertFragment.isAdded)
                        childFragmentManager.beginTransaction()
                            .remove(replaceFollowExpertFragment).commit()
                } else {
                    if (liveBarExpanded) {
                        toggleLiveBar()
                    }
                    applySubscribeList(emptyList())
                    viewModel.itemList.replaceData(emptyList())
                    onDataLoaded(false)
                }
            }

            observeChannels("EXPERT_FOLLOW_EVENT") {
                Log.i("AAAAAAA", "observeEvent: EXPERT_FOLLOW_EVENT id=${it.getString("id")}")
                // A missing or non-numeric id becomes -1 and is ignored; a valid id only triggers
                // a refetch of the followed experts.
                val id = it.getString("id")?.toLongOrNull() ?: -1L
                if (id == -1L) return@observeChannels
                viewModel.fetchMyFollowExpert()
            }

        }
    }


    override fun onVideoFragmentSelect() {
        super.onVideoFragmentSelect()
        // Checks again 500 ms after selection, under the same conditions as the automatic opening
        // in bindingData.
        binding.flClickLayout.postDelayed({
            // 数据加载完成时已处理「有数据但直播条未展开」的情况，此处作为兜底
            if (!viewModel.itemList.isNullOrEmpty() && !viewModel.commentatorLiveData.value.isNullOrEmpty() && !userToggledLives && isResumed) {
                toggleLiveBar()
            }
        }, 500)
    }

    /**
     * Returns an empty string when the host activity is not a BaseActivity.
     */
    override fun pageName(): String = (requireActivity() as? BaseActivity<*, *>)?.pageName() ?: ""

    override fun onVideoRemoved(removedIndex: Int) {
        super.onVideoRemoved(removedIndex)
        // Closing the bar restores the info area and pager offset after an item is removed.
        if (liveBarExpanded) {
            toggleLiveBar()
        }
    }

    fun setupLiveBar() {
        binding.rvLives.apply {
            setupRecyclerViewWithDefaults(
                liveFloatBarAdapter,
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false),
                itemDecoration = SpaceItemDecoration(8)
            )
        }
        binding.llExpertLive.onDefaultClick {
            toggleLiveBar()
        }
    }

    // 展开/收起直播条状图
    fun toggleLiveBar() {
        userToggledLives = true
        liveBarExpanded = !liveBarExpanded
        if (liveBarExpanded) {
            // Showing the list waits 300 ms, matching the pager slide duration, while hiding it
            // takes effect at once.
            binding.rvLives.postDelayed({ binding.rvLives.setVisible() }, 300)
        } else {
            binding.rvLives.setGone()
        }
        binding.ivExpertArrow.setImageResource(if (liveBarExpanded)
            R.drawable.ic_home_live_video_arrow_up
        else R.drawable.ic_home_live_video_arrow_down)

        binding.llExpertLive.shapeDrawableBuilder.apply {
            setStrokeColor(if (liveBarExpanded) Color.TRANSPARENT else Color.WHITE)
            intoBackground()
        }

        if (liveBarExpanded) {
            binding.flClickLayout.setVisible()
        } else {
            binding.flClickLayout.setGone()
        }
        // The overlay is only visible while the bar is open, so a tap on it closes the bar.
        binding.flClickLayout.setOnThroughClickListener {
            toggleLiveBar()
        }

        // 当前条目为视频时：展开直播条则隐藏信息区并下移视频页，收起则恢复
        if (viewModel.itemList.getOrNull(currentPosition) is InfoBeanWrapper) {
            binding.flClickLayout.isClickable = true
            if (liveBarExpanded) {
                infoContainer?.setGone()
                slideVideoPagerDown()
            } else {
                infoContainer?.setVisible()
                slideVideoPagerUp()
            }
        } else binding.flClickLayout.isClickable = false
    }

    override fun onDataLoaded(hasData: Boolean) {
        super.onDataLoaded(hasData)
        // After each load, a logged-in user's followed experts are refetched.
        if (UserInfoStore.isLoggedIn()) viewModel.fetchMyFollowExpert()
        if (viewModel.itemList.isNullOrEmpty()) {
            // An empty feed shows the existing child and asks it to reload, or adds it into
            // flContainerFollow the first time.
            if (replaceFollowExpertFragment.isAdded) {
                childFragmentManager.beginTransaction().show(replaceFollowExpertFragment).commit()
                replaceFollowExpertFragment.reloadIfLoggedIn()
            } else {
                childFragmentManager.beginTransaction()
                    .add(R.id.flContainerFollow, replaceFollowExpertFragment).commit()
            }
        } else {
            if (replaceFollowExpertFragment.isAdded) {
                childFragmentManager.beginTransaction()
                    .remove(replaceFollowExpertFragment)
                    .commit()
                // Reached only when the child was showing, that is, when the feed goes from empty
                // to non-empty.
                if (!viewModel.commentatorLiveData.value.isNullOrEmpty() && !userToggledLives && isResumed)
                    toggleLiveBar()
            }
        }
    }

    fun slideVideoPagerUp() {
        ObjectAnimator.ofFloat(binding.videoViewPager, "translationY", dpToPx(220)
            .toFloat(), 0f).apply {
            duration = 300
            start()
        }
    }
}
