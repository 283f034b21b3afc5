/*
 * Adds a collapsible bar of live broadcasts to a video detail page built on
 * BaseVideoDetailFragment. The view model's livesLiveData fills the horizontal adapter, shows or
 * hides the bar and opens the list once when the first data arrives. toggleLiveList is the one
 * place that flips the expanded state and keeps the list, arrow, border, click overlay and pager
 * offset in step. Login events refresh or clear the subscriptions, while scroll-to-top requests
 * and Live_List socket messages refetch the live list. pageMode 0 shows a back button and skips
 * the initial fetch and the socket refreshes.
 */
package com.ft.garnenia.module.info.activity.detail

import android.animation.ObjectAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.InfoBeanWrapper
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.activity.detail.cell.VideoListTopLivingBarAdapter
import com.ft.garnenia.module.info.vm.VideoInfoVM

class InformationVideoDetailFragment : BaseVideoDetailFragment<VideoInfoVM>(), IScrollToTopListener {
    /**
     * Every toggleLiveList call sets this, and it never goes back to false, so later live data no
     * longer expands the list on its own and the user's choice is kept.
     */
    var floatBarToggled = false
    var liveListExpanded = false
    /**
     * Time in milliseconds of the last scroll-to-top that was accepted.
     */
    var lastScrollToTopTime: Long = 0

    val liveFloatBarAdapter by lazy { VideoListTopLivingBarAdapter() }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observe(this) {
            observeChannels(arrayOf("EVENT_LOGIN")) {
                // Any state other than "login" counts as logged out and empties the subscribe
                // list.
                if (it.getString("state") == "login") {
                    viewModel.fetchRefreshExpertSubscribe()
                } else {
                    applySubscribeList(emptyList())
                }
            }
        }
    }

    override fun notifyContentScrollToTop() {
        // Throttle: a call 2500 ms after the last accepted one returns without reloading, and a
        // call at 3000 ms goes ahead.
        if (System.currentTimeMillis() - lastScrollToTopTime < 3000) {
            return
        }
        lastScrollToTopTime = System.currentTimeMillis()
        // The list is collapsed first, so the pager offset and the overlay return to their resting
        // state before the content is reset.
        if (liveListExpanded) {
            toggleLiveList()
        }
        viewModel.showLoading()
        viewModel.hasFollowed = true
        // The current items are emptied before the two fetches below run.
        viewModel.itemList.replaceItems(emptyList())
        fetchLiveDetailData(0)
        viewModel.fetchLiveList()
    }

    override fun bindingData() {
        super.bindingData()
        viewModel.livesLiveData.observe(this) {
            // A null list shows a count of 0.
            binding.tvOnLiveCount.text =
                "${MLang.getString("Live_Broadcast")} (${it?.size ?: 0})"

            liveFloatBarAdapter.setNewInstance(it?.toMutableList())
            binding.llFloatLiveBar.apply { if (!it.isNullOrEmpty()) setVisible() else setGone() }

            if (!it.isNullOrEmpty()) {
                // The list expands by itself only until the first toggle.
                if (!floatBarToggled) toggleLiveList()
            }

            if (it.isNullOrEmpty()) {
                // Empty data closes an open list, so the pager is not left shifted down and the
                // overlay is not left shown.
                if (liveListExpanded) toggleLiveList()
            }
        }
    }

    override fun onVideoRemoved(position: Int) {
        super.onVideoRemoved(position)
        // The overlay's clickability depends on the item at currentPosition, so removing a video
        // collapses the list.
        if (liveListExpanded) {
            toggleLiveList()
        }
    }

    override fun initViews() {
        super.initViews()
        initLiveBar()
        if (pageMode == 0) {
            binding.ivBack.setVisible()
            binding.ivBack.onDefaultClick {
                requireActivity().onBackPressed()
            }
        } else {
            binding.ivBack.setGone()
            viewModel.fetchLiveList()
        }
    }

    fun toggleLiveList() {
        floatBarToggled = true
        // The state flips first, and the delayed runnable below checks it again.
        liveListExpanded = !liveListExpanded
        if (liveListExpanded) {
            // The list appears after 300 ms, the same length as the pager animation. If the list
            // was collapsed again within that delay, the check skips showing it.
            binding.rvLives.postDelayed({
                if (liveListExpanded) binding.rvLives.setVisible()
            }, 300)
        } else {
            binding.rvLives.setGone()
        }
        binding.ivExpertArrow.setImageResource(
            if (liveListExpanded) R.drawable.ic_home_live_video_arrow_up
            else R.drawable.ic_home_live_video_arrow_down
        )
        binding.llExpertLive.shapeDrawableBuilder.let {
            // As ARGB ints, 0 is fully transparent and -1 is opaque white, so the border shows
            // only while the list is collapsed.
            it.setStrokeColor(if (liveListExpanded) 0 else -1)
            it.intoBackground()
        }
        binding.flClickLayout.apply {
            if (liveListExpanded) setVisible() else setGone()
        }
        binding.flClickLayout.setOnThroughClickListener { toggleLiveList() }
        // 如果当前不是InfoBean，屏蔽穿透查看内容的事件
        if (viewModel.itemList.getOrNull(currentPosition) !is InfoBeanWrapper) {
            binding.flClickLayout.isClickable = false
        } else {
            binding.flClickLayout.isClickable = true
            // Expanding hides the info container and slides the pager down, and collapsing undoes
            // both.
            if (liveListExpanded) {
                infoContainer?.setGone()
                hideFloatBar()
            } else {
                infoContainer?.setVisible()
                showFloatBar()
            }
        }
    }

    fun showFloatBar() {
        // Moves the pager from 220 dp down back to its resting position over 300 ms, the reverse
        // of hideFloatBar.
        val animator = ObjectAnimator.ofFloat(
            binding.videoViewPager, "translationY", dpToPx(220).toFloat(), 0f
        )
        animator.duration = 300
        animator.start()
    }

    fun hideFloatBar() {
        val animator = ObjectAnimator.ofFloat(
            binding.videoViewPager, "translationY", 0f, dpToPx(220).toFloat()
        )
        animator.duration = 300
        animator.start()
    }

    fun initLiveBar() {
        binding.rvLives.setupRecyclerView(
            adapter = liveFloatBarAdapter,
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false),
            itemDecoration = SpaceItemDecoration(8)
        )
        binding.llExpertLive.onDefaultClick {
            // The list is refetched only when it is about to open, so opening it shows fresh data.
            if (!liveListExpanded) viewModel.fetchLiveList()
            toggleLiveList()
        }
    }

    override fun onSocketMessage(key: Any, msg: SocketMsg) {
        super.onSocketMessage(key, msg)
        if (pageMode == 0) return
        when (msg.action) {
            SocketAction.Live_List -> {
                // An empty payload does not cause a refetch.
                if (msg.data.isNullOrEmpty()) return
                viewModel.fetchLiveList()
            }

            else -> {
            }
        }
    }

    override fun pageName(): String {
        // Falls back to an empty name when the host activity is not a BaseActivity.
        return (requireActivity() as? BaseActivity<*, *>)?.pageName() ?: ""
    }
}
