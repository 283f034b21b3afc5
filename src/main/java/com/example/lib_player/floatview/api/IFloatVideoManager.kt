package com.example.lib_player.floatview.api

import android.content.Context

/**
 * 悬浮视频管理服务
 *
 * 管理应用内悬浮视频的显示和隐藏
 */
interface IFloatVideoManager {

    /**
     * 显示悬浮视频
     *
     * @param applicationContext Context 上下文
     * @param liveUrl String 视频URL
     * @param jumpInfo FloatVideoInfoBean 点击跳转信息
     * @param onClickGoback ((FloatVideoInfoBean) -> Unit)? 点击悬浮窗的回调
     */
    fun showFloat(
        applicationContext: Context,
        liveUrl :String,
        jumpInfo: FloatVideoInfoBean,
        onClickGoback: ((FloatVideoInfoBean) -> Unit)? = null
    )

    /**
     * 隐藏悬浮视频
     */
    fun hideFloat()

    /**
     * 是否正在显示悬浮视频
     */
    fun isFloatShowing(): Boolean
}
