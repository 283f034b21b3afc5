/*
 * Holds the home fragment's click and message callbacks as values and factories. The two search
 * handlers open the same search route. Both check-all factories send main_jump_tab with key live.
 * The unread factory passes the received num to the fragment.
 */
package com.ft.garnenia.module_home.fragment

import android.os.Bundle
import android.view.View
import com.ft.garnenia.com_messenger.MsgSender
import com.therouter.TheRouter

/** 首页顶部搜索图标：打开搜索页 */
internal val homeSearchIconClickHandler: (View?) -> Unit = {
    TheRouter.build("native/home/search").navigation()
}

/** 首页顶部搜索框：打开搜索页 */
internal val homeSearchLayoutClickHandler: (View?) -> Unit = {
    TheRouter.build("native/home/search").navigation()
}

/** 首页 tab 的标题由指示器里的自定义 View 显示，ViewPager 本身不给标题 */
internal val homeTabTitleProvider: (Int) -> CharSequence? = { null }

/**
 * “查看全部直播”：切到底部的直播 tab；消息是粘性的，直播页创建后仍能收到并定位到直播列表。
 */
internal fun checkAllLiveEventHandler(fragment: HomeFragmentChangeUI): (Bundle) -> Unit = {
    if (fragment.isAdded) {
        // Skipped when the fragment is not added, so a detached home page sends no tab switch.
        MsgSender.getInstance().dispatch("main_jump_tab", Bundle().apply { putString("key", "live") })
    }
}

/** “查看全部视频”：切到底部的直播/视频 tab */
internal fun checkAllVideoInfoHandler(fragment: HomeFragmentChangeUI): (Bundle) -> Unit = {
    if (fragment.isAdded) {
        MsgSender.getInstance().dispatch("main_jump_tab", Bundle().apply { putString("key", "live") })
    }
}

/** 客服/咨询未读数：消息里的 num 显示在首页右上角，0 或没有时隐藏 */
internal fun consultUnreadNumHandler(fragment: HomeFragmentChangeUI): (Bundle) -> Unit = { bundle ->
    if (fragment.isVMInitialized()) {
        // Ignored until the fragment reports its view model initialized; a bundle without num
        // passes 0.
        fragment.updateMessageNum(bundle.getInt("num", 0))
    }
}
