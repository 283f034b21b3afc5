/*
 * Loads cover images into ImageViews through the lib_extension loaders. Each load gets a
 * placeholder and an error image. The error image is the Chinese one only when both the routed
 * ILangProvider and the system locale say Chinese. The provider and the locale check are each
 * resolved lazily once and then cached.
 */
package com.ft.garnenia.lib_base.ext

import android.widget.ImageView
import com.blankj.utilcode.util.LanguageUtils
import com.bumptech.glide.request.RequestOptions
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_extension.loadImage
import com.ft.garnenia.lib_extension.loadImg
import com.therouter.TheRouter

object CoverExt {

    /**
     * The provider is fetched from TheRouter on first use; a missing provider throws at that
     * moment, not at startup.
     */
    private val langProviderLazy: Lazy<ILangProvider> = lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * 1. 语言判断
     */
    val langProvider: ILangProvider get() = langProviderLazy.value

    /**
     * 2. 系统语言是否是中文
     */
    private val systemChineseLazy: Lazy<Boolean> = lazy {
        // The check runs once. A locale string such as "zh_CN" gives true, and later changes to
        // the system language are not seen.
        val systemLanguage = LanguageUtils.getSystemLanguage().toString()
        systemLanguage.startsWith("zh")
    }

    val isSystemChinese: Boolean get() = systemChineseLazy.value

    /**
     * 封面图加载（基础版本）
     */
    fun <T> ImageView.loadCover(url: T) {
        // The Chinese error drawable needs both the app language and the system locale to be
        // Chinese; otherwise the foreign one is used.
        loadImg(url) {
            this.setPlaceholder(R.color.color_A2A6BA_10)
            this.setError(
                if (langProvider.isChinese() && isSystemChinese) {
                    R.drawable.ic_base_live_cover
                } else {
                    R.drawable.ic_base_live_cover_foreign
                }
            )
        }
    }

    /**
     * 封面图加载：调用方传入 ImageView 的写法
     */
    @JvmName("loadCoverOf")
    fun <T> loadCover(imageView: ImageView, url: T) = imageView.loadCover(url)

    /**
     * 封面图加载（带 RequestOptions 构建器）
     */
    fun ImageView.loadCoverWithOptions(
        data: Any?,
        corner: Int = 0,
        builder: RequestOptions.() -> Unit = {}
    ) {
        // The same color serves as placeholder and error. builder runs last, so it can override
        // either one.
        loadImage(data, false, corner) {
            val placeholder = R.color.color_A2A6BA_10
            this.placeholder(placeholder)
            this.error(placeholder)
            builder()
        }
    }

    /**
     * 竖版封面
     */
    fun <T> ImageView.loadVerticalCover(url: T) {
        loadImg(url) {
            // This placeholder comes from lib_extension's resources, not this module's.
            this.setPlaceholder(com.ft.garnenia.lib_extension.R.color.color_A2A6BA_alpha10)
            this.setError(
                if (langProvider.isChinese() && isSystemChinese) {
                    R.drawable.ic_base_info_cover_vertical
                } else {
                    R.drawable.ic_base_info_cover_vertical_foreign
                }
            )
        }
    }

    /**
     * 竖版封面：调用方传入 ImageView 的写法
     */
    @JvmName("loadVerticalCoverOf")
    fun <T> loadVerticalCover(imageView: ImageView, url: T) = imageView.loadVerticalCover(url)
}
