package com.example.lib_player.videopost

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.example.lib_player.videopost.cling.VideoPostToolsV2
import com.ft.garnenia.lib_util.MarkUtils
import java.net.URL

/**
 * 视频投屏管理器，根据标记类型分发不同的投屏方式
 */
object VideoPostManager {
    // 获取URL的片段（#后的部分），解析失败时返回空字符串
    fun getUrlFragment(url: String): String {
        return try {
            val uri = URL(url)
            // A URL without '#' has a null ref, and assigning it to a non-null String throws. The
            // catch then returns "", so a missing fragment and a malformed URL give the same
            // result.
            val anchor: String = uri.ref
            anchor
        } catch (e: Exception) {
            LogUtils.e("VideoPostManager", "getDomainName error: ")
            ""
        }
    }
    /**
     * 分发播放器投屏请求，根据不同的MarkType选择对应的投屏方式。
     *
     * @param context 上下文
     * @param videoUrl 视频链接
     * @param view 回调视图
     */
    fun dispatchCast(context: Context, videoUrl: String?, view: View) {
        // Mark types other than 1, 3 and 4 do nothing.
        when (MarkUtils.getMarkType()) {
            1 -> showLinkDialog(context, videoUrl, view)
            3 -> castWithSettingsFallback(context, videoUrl, view)
            4 -> castViaCling(context, videoUrl, view)
        }
    }
    /**
     * 显示投屏链接对话框。
     *
     * @param context 上下文
     * @param videoUrl 视频链接
     * @param view 回调视图
     */
    private fun showLinkDialog(context: Context, videoUrl: String?, view: View) {
        VideoPostTools.showPostLinkDialog(context, videoUrl)
    }

    /**
     * 通过Cling投屏。
     *
     * @param context 上下文
     * @param videoUrl 视频链接
     * @param view 回调视图
     */
    private fun castViaCling(context: Context, videoUrl: String?, view: View) {
        VideoPostToolsV2(context).showSearchDialog(context, videoUrl, view)
    }

    /**
     * 如果URL片段为空，则进行投屏操作；否则跳转到投屏设置页面。
     *
     * @param context 上下文
     * @param videoUrl 视频链接
     * @param view 回调视图
     */
    private fun castWithSettingsFallback(context: Context, videoUrl: String?, view: View) {
        // A null URL becomes "", which URL rejects, so it yields a blank fragment. It then takes
        // the search-dialog path, with null still passed through.
        val fragment = getUrlFragment(videoUrl ?: "")
        if (fragment.isBlank()) {
            VideoPostToolsV2(context).showSearchDialog(context, videoUrl, view)
        } else {
            // Any non-blank fragment opens the system cast settings instead of casting this URL.
            context.startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
        }
    }
}
