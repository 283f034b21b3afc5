/*
 * Supplies default looks for LoadSir pages: a card background colour from the skin util, hint
 * strings from MLang, and drawable resources for the empty and error images. There is no default
 * registration target and no custom empty or error background.
 */
package com.ft.garnenia.lib_base.loading.strategy.impl

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.R

interface ILoadSirElement {

    /**
     * 标题栏的默认背景颜色
     * 1. 标题栏高度内容占据的 0dp - topbar height
     * 2. statusBar height
     */
    @ColorInt
    fun globalColor() = KBSkinUtil.getColorValue(KBColor.cardBg)

    /**
     * loadSir 会注册到新页面
     *
     * @return Activity / FragmentActivity / Fragment
     */
    fun getRegisterTarget(): Any? {
        // Null by default; an implementer returns an Activity, FragmentActivity or Fragment for
        // LoadSir to register on.
        return null
    }

    /**
     * 空页面-文字提示
     */
    fun emptyHint(): String = MLang.getString("No_data")

    /**
     * 空页面-图片
     */
    @DrawableRes
    fun emptyImg() = R.drawable.ic_common_no_data

    /**
     * 空页面的背景色
     */
    @ColorInt
    fun emptyBgColor(): Int? {
        // Null means no empty-page background colour is given.
        return null
    }


    /**
     * 错误页面-文字提示
     */
    fun errorRefreshHint(): String = MLang.getString("Refresh")

    /**
     * 错误页面-提示信息
     */
    fun errorHint(): String = MLang.getString("Network_error")


    /**
     * 错误页面-图片
     */
    @DrawableRes
    fun errorImg() = R.drawable.loading_ic_network_error


    /**
     * 错误的背景色
     */
    @ColorInt
    fun errorBgColor(): Int? {
        // Null means no error-page background colour is given.
        return null
    }
}
