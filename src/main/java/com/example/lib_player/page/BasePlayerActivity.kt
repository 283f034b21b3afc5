/*
 * Base activity for player screens: back first leaves window fullscreen, and only outside
 * fullscreen does it finish normally and then release every player.
 */
package com.example.lib_player.page

import androidx.viewbinding.ViewBinding
import com.example.lib_player.utils.GSYVideoDelegate
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 播放器的基类ACT
 */
abstract class BasePlayerActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    /**
     * 重写 onBackPressed 方法，以处理全屏和正常视图下的返回逻辑。
     * 若视频正在全屏播放，则退出全屏；否则，执行默认返回并释放播放器。
     */
    override fun onBackPressed() {
        // 如果正在全屏播放，退出全屏模式
        if (GSYVideoManager.backFromWindowFull(this)) {
            // Returning here skips the release, so playback continues in the normal view.
            return
        }
        // 否则，执行默认返回逻辑
        super.onBackPressed()
        // 释放当前所有视频播放实例
        GSYVideoDelegate.releaseAllVideosWithCaller()
    }
}
