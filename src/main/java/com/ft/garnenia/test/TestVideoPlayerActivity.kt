/*
 * Plays one fixed RTMP stream in a LivePlayerView and switches window fullscreen from the player's
 * fullscreen button. initViews binds the VideoBean and installs the click listener, then starts
 * playback. The back key first leaves fullscreen. onDestroy releases the players through
 * GSYVideoDelegate.
 */
package com.ft.garnenia.test

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.player.LivePlayerView
import com.example.lib_player.utils.GSYVideoDelegate
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.norverio.databinding.ActivityTestVideoBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class TestVideoPlayerActivity : BaseActivity<BaseViewModel, ActivityTestVideoBinding>() {

    companion object {
        const val TAG = "TestVideoPlayerActivity"

        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, TestVideoPlayerActivity::class.java))
        }
    }

    var orientationUtils: OrientationUtils? = null

    override fun bindingData() {
    }

    override fun initViews() {
        val videoBean = VideoBean().apply {
            url = "rtmp://live.example/app/11399130019947521686830400"
        }
        // The bean is bound before startPlayLogic runs at the end of initViews.
        binding.playerView.bindPlayerData(videoBean, true)

        // Only onFullScreenClick does anything. The back, more, barrage and source callbacks are
        // empty.
        binding.playerView.innerClick = object : LivePlayerView.InnerClickListener {
            override fun onBackClick() {
            }

            override fun onMoreClick(view: View, isFullscreen: Boolean) {
            }

            override fun onFullScreenClick() {
                // If the player is already fullscreen, this returns it to the inline view.
                // Otherwise it goes fullscreen with both flags false.
                if (GSYVideoManager.isFullState(this@TestVideoPlayerActivity)) {
                    GSYVideoManager.backFromWindowFull(this@TestVideoPlayerActivity)
                } else {
                    //直接横屏
                    binding.playerView.startWindowFullscreen(this@TestVideoPlayerActivity, false, false)
                }
            }

            override fun onBarrageInputClick() {
            }

            override fun onChangeSourceClick() {
            }

        }

        binding.playerView.startPlayLogic()
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, so the players are released when the screen is
        // destroyed.
        GSYVideoDelegate.releaseAllVideosWithCaller()
    }
}
