/*
 * Describes one home tab: its route, code, optional name, icon resources and Lottie path, plus
 * normal and selected text colours.
 */
package com.ft.garnenia.module_home.bean

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil

/**
 * The colour defaults call KBSkinUtil each time a config is built without them, so they take the
 * skin colour at construction and do not follow later skin changes.
 */
data class HomeTabConfig(
	val routePath: String,
	val code:String,
	val tabName: String? = null,
	val iconNormal: Int? = null,
	val iconSelect: Int? = null,
	val iconNormalDark: Int? = null,
	val iconSelectDark: Int? = null,
	val iconToTop: Int? = null,
	val lottiePath:String?=null,
	val tabNormalColor: Int = KBSkinUtil.getColorValue(KBColor.tip),
	val tabSelectColor: Int = KBSkinUtil.getColorValue(KBColor.title)
)
