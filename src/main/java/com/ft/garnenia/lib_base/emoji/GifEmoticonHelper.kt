/*
 * Caches one GifDrawable per asset path in a process-wide singleton and routes all their frame
 * invalidations through a single MultiCallback. getGifDrawable supplies the drawable, while
 * playGif and stopGif add and remove the TextViews that should repaint when a frame advances.
 */
package com.ft.garnenia.lib_base.emoji

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.MultiCallback
import java.io.IOException

/**
 * GIF 表情：同一个 GIF 只解码一次，由显示它的 TextView 一起刷新动画帧
 */
class GifEmoticonHelper private constructor() {

    /**
     * Keyed by asset path. Nothing in this class removes entries, so each decoded GIF stays for
     * the life of the singleton.
     */
    private val drawables = HashMap<String, Drawable>()

    /** 所有 GIF 的帧刷新都转给当前在屏幕上的 TextView */
    private val callback = MultiCallback(true)

    /**
     * assets 中 gifPath 的动图；读不出时返回透明占位
     */
    fun getGifDrawable(context: Context, gifPath: String): Drawable = drawables.getOrPut(gifPath) {
        try {
            // Every cached GifDrawable shares the one callback, so a TextView added through
            // playGif repaints for any of them.
            GifDrawable(context.assets, gifPath).also { it.callback = callback }
        } catch (e: IOException) {
            e.printStackTrace()
            // getOrPut caches this placeholder too, so a path that failed once is not read again.
            ColorDrawable(Color.TRANSPARENT)
        }
    }

    /** TextView 显示到屏幕上时开始跟随 GIF 刷新 */
    fun playGif(textView: TextView) = callback.addView(textView)

    /** TextView 离开屏幕时不再刷新 */
    fun stopGif(textView: TextView) = callback.removeView(textView)

    companion object {
        // by lazy is synchronized by default, so concurrent first calls still get a single
        // instance.
        private val INSTANCE by lazy { GifEmoticonHelper() }

        @JvmStatic
        fun getInstance(): GifEmoticonHelper = INSTANCE
    }
}
