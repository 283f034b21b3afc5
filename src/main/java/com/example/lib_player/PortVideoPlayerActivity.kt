/*
 * Shows a full-screen activity that plays one video from its url and title fields in a
 * VideoPlayerView. initViews wraps those fields in a VideoBean, sets up the player and attaches
 * the click listener, and only then starts playback. Only two clicks act: back leaves the
 * activity, and the fullscreen button toggles GSY window fullscreen.
 */
package com.example.lib_player

import android.os.Bundle
import android.view.View
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.page.BasePlayerActivity
import com.example.lib_player.player.VideoPlayerView
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_player.databinding.ActivityPortVideoPlayerBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager

class PortVideoPlayerActivity : BasePlayerActivity<BaseViewModel, ActivityPortVideoPlayerBinding>() {
    @JvmField
    var url: String = ""

    @JvmField
    var title: String = ""

    override fun bindingData() {
    }

    override fun initViews() {
        // The same title serves both portrait and landscape modes.
        val videoBean = VideoBean().apply {
            portTitle = this@PortVideoPlayerActivity.title
            landTitle = this@PortVideoPlayerActivity.title
            this.url = this@PortVideoPlayerActivity.url
            supportVideoPost = true
        }
        binding.player.setUpVideo(videoBean, true)
        binding.player.innerClick = object : VideoPlayerView.InnerClickListener {
            override fun onBackClick() {
                this@PortVideoPlayerActivity.onBackPressed()
            }

            override fun onSourceChangeClick() {
            }

            override fun onMoreClick(view: View) {
            }

            // isFullState checks this activity's window, so a second tap returns from fullscreen
            // instead of opening another fullscreen player.
            override fun onFullscreenClick() {
                if (GSYVideoManager.isFullState(this@PortVideoPlayerActivity)) {
                    GSYVideoManager.backFromWindowFull(this@PortVideoPlayerActivity)
                } else {
                    binding.player.startWindowFullscreen(this@PortVideoPlayerActivity, false, true)
                }
            }
        }
        // Playback starts last, after the listener is attached, so clicks during startup already
        // reach it.
        binding.player.startPlayLogic()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setStatusBar() {
        // The status bar is made transparent over a full-screen layout and the navigation bar is
        // hidden, so the player fills the screen.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
    }
}
