/*
 * Base for live chat room fragments. Subclasses reload the live and show its info, while hosts
 * register a cover-state callback and a danmaku-list callback through the two setters. The
 * callbacks sit in properties that only those setters can change, so subclasses can only read and
 * invoke them. Passing null clears a listener.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.example.lib_player.bean.CustomDanmakuBean
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.module_match.bean.LiveCoverState
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.databinding.MatchFragmentLiveChatRoomBinding
import com.therouter.TheRouter

abstract class AbsLiveChatRoomFragment : BaseLoadSirFragment<LiveChatRoomVM, MatchFragmentLiveChatRoomBinding>() {

    abstract fun reloadLive()

    /**
     * Resolved on first access through TheRouter; it throws if no ILangProvider is registered.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    abstract fun showLiveInfo(liveInfo: Lives)

    fun setLivePreCoverListener(liveCoverListener: ((state: LiveCoverState, lives: Lives?) -> Unit)?){
        coverCallback = liveCoverListener
    }

    fun setLiveDanmakuListener(danmakuRecordListener: ((customList: List<CustomDanmakuBean>) -> Unit)?) {
        danmakuCallback = danmakuRecordListener
    }

    var coverCallback: ((state: LiveCoverState, lives: Lives?) -> Unit)? = null
        private set

    var danmakuCallback: ((danmakuList: List<CustomDanmakuBean>) -> Unit)? = null
        private set
}
