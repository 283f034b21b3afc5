/*
 * Shows a highlight collection screen with a player, a horizontal list of videos, a list of other
 * collections and a season picker. bindingData copies the two ids into the view model and requests
 * the collection list. Each new video list fills the menu and selects its first entry, which plays
 * that video. Picking a different season refetches the videos, and playback is released before
 * each new video, on back press and on destroy.
 */
package com.ft.garnenia.module_home.video.highlight

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.player.VideoPlayerView
import com.example.lib_player.utils.GSYVideoDelegate
import com.ft.garnenia.lib_base.bean.DialogPicker
import com.ft.garnenia.lib_base.dialog.SingleWheelSelectListDialog
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HighlightCollectBean
import com.ft.garnenia.module_home.bean.HighlightVideoBean
import com.ft.garnenia.module_home.binder.HighlightBinder
import com.ft.garnenia.module_home.databinding.ActivityHighlightVideoBinding
import com.ft.garnenia.module_home.video.cell.ItemHighlightMenuAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager

class HighlightVideoActivity : BaseActivity<HighlightVM, ActivityHighlightVideoBinding>() {

    /**
     * Copied into viewModel.highlightId in bindingData, so it must be set before that runs; it
     * stays 0 otherwise.
     */
    @JvmField
    var collectId: Int = 0

    /**
     * Starting season, copied into the view model in bindingData and later replaced by the
     * picker's choice.
     */
    @JvmField
    var seasonId: Int = 0

    val itemAdapter by lazy { ItemHighlightMenuAdapter() }

    /**
     * Renders HighlightCollectBean rows; the callback given to HighlightBinder closes this screen.
     */
    val collectAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(HighlightCollectBean::class.java, HighlightBinder {
                finish()
            })
        }
    }

    fun setupMenuLists() {
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = itemAdapter

        binding.rvOtherList.setupRecyclerView(
            adapter = collectAdapter,
            itemDecoration = SpaceItemDecoration(8, -1)
        )

        // Taps go through selectItem, so the tapped entry becomes the only selected one and starts
        // playing.
        itemAdapter.setOnItemClickListener { _, _, position ->
            selectItem(position)
        }
    }

    fun playVideo(item: HighlightVideoBean) {
        // Stops any current playback before the new source is set up, so two videos never play at
        // once.
        GSYVideoDelegate.releaseAllVideosWithCaller()
        binding.player.postDelayed({
            // The delayed task can run after the screen is closing, so it skips setting up the
            // player then.
            if (isFinishing || isDestroyed) return@postDelayed
            binding.player.setUpVideo(VideoBean().apply {
                this.url = item.play_url
                this.portTitle = ""
                this.landTitle = item.video_title
                this.supportVideoPost = true
            }, isCache = true)

            binding.player.startPlayLogic()
            binding.player.innerClick = object : VideoPlayerView.InnerClickListener {
                override fun onBackClick() {
                    onBackPressed()
                }

                override fun onSourceChangeClick() {
                }

                override fun onMoreClick(view: View) {
                }

                // Toggles fullscreen: it leaves fullscreen if already in it, otherwise enters it.
                override fun onFullscreenClick() {
                    if (GSYVideoManager.isFullState(this@HighlightVideoActivity)) {
                        GSYVideoManager.backFromWindowFull(this@HighlightVideoActivity)
                    } else {
                        binding.player.startWindowFullscreen(this@HighlightVideoActivity, false, true)
                    }
                }
            }
        }, 500)
    }

    fun selectItem(position: Int) {
        // Guards against an empty list, which videoList can deliver before selectItem(0) is
        // called.
        if (itemAdapter.data.isNullOrEmpty()) return

        // Clears every flag first so that only one entry is shown as selected; for example,
        // tapping position 2 after 0 leaves only item 2 marked.
        itemAdapter.data.forEach {
            it.isSelect = false
        }


        val item = itemAdapter.getItem(position) as? HighlightVideoBean ?: return
        item.isSelect = true
        binding.tvVideoTitle.text = item.video_title
        // Redraws the whole list because both the old and the new selection changed.
        itemAdapter.notifyDataSetChanged()
        playVideo(item)
    }

    override fun bindingData() {
        viewModel.highlightId = collectId
        viewModel.seasonId = seasonId

        viewModel.fetchHighlightCollectList()
    }

    override fun initViews() {
        setupMenuLists()
        binding.llSelect.onDefaultClick {
            XPopup.Builder(this)
                .asCustom(
                    SingleWheelSelectListDialog(
                        this,
                        viewModel.seasonPickers,
                        {
                            (it as? DialogPicker<*>)?.also { select ->
                                viewModel.seasonPickers.forEach { item ->
                                    item.isSelect = false
                                }

                                select.isSelect = true
                                // Choosing the season already shown only updates the selection
                                // flags and skips the refetch. The cast also lets code be assigned
                                // to the Int seasonId below.
                                if (viewModel.seasonId == select.code as Int) {
                                    return@SingleWheelSelectListDialog
                                }
                                binding.tvSelect.text = select.content
                                viewModel.seasonId = select.code
                                // The new list arrives through videoList, which resets the menu
                                // and plays its first video.
                                viewModel.fetchHighlightVideoList()
                            }
                        })
                )
                .show()
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        // Shows the name of the season whose id matches the current seasonId; if none matches, the
        // label keeps its text.
        viewModel.collect.observe(this) {
            for (item in it.seasons) {
                item.name = item.name

                if (item.id == viewModel.seasonId) {
                    binding.tvSelect.text = item.name
                    break
                }
            }
        }

        viewModel.collectList.observe(this) {
            collectAdapter.setNewInstance(it.toMutableList())
        }

        viewModel.videoList.observe(this) {
            // Replaces the menu contents, returns to the start of the list and auto-plays the
            // first video.
            itemAdapter.setNewInstance(it.toMutableList())
            binding.rvList.scrollToPosition(0)
            selectItem(0)
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .init()
    }

    override fun onBackPressed() {
        // When the player is fullscreen, back only leaves fullscreen and the screen stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
        GSYVideoDelegate.releaseAllVideosWithCaller()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player again here in case the screen ends without a back press.
        GSYVideoDelegate.releaseAllVideosWithCaller()
    }

    override fun pageName(): String? {
        return "集锦详情页"
    }
}
