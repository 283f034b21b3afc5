/*
 * Shows one live broadcast. It loads the live detail for liveId through the view model. Each
 * detail it emits sets the cover and rebuilds the tab pager. The pager holds the prediction,
 * chat-room and video-list pages, taken from the server's tab list when one is sent. Playback goes
 * to a lazily built LiveDetailPlayerManager, which receives the lifecycle callbacks. The chat-room
 * fragment passes live-state changes and danmaku to that manager. Messenger channels route page
 * and dialog requests to handler factories. The tab factories read liveDetail.value, so they must
 * only run after the detail has been emitted.
 */
package com.ft.garnenia.module_match.live

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.example.lib_player.page.BasePlayerActivity
import com.example.lib_player.utils.GSYVideoDelegate
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_share.ShareBean
import com.ft.garnenia.com_share.dialog.ShareDialog
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.lib_base.dialog.LiveBaseDialog
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.withSpans
import com.ft.garnenia.lib_base.ext.createNormalIndicator
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.highlightText
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.databinding.ActivityLiveDetailBinding
import com.ft.garnenia.module_match.detail.GiftBitmapTarget
import com.ft.garnenia.module_match.detail.football_detail.live.AbsLiveChatRoomFragment
import com.ft.garnenia.module_match.detail.football_detail.live.bindCover
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.GiftAnimalPop
import com.ft.garnenia.module_match.dialog.DialogDanmakuInput
import com.ft.garnenia.module_match.live.prediction.ExpectFragment
import com.ft.garnenia.module_match.live.programme.LiveDetailVideoListFragment
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.therouter.TheRouter
import kotlin.jvm.JvmField

/**
 * 直播视频详情页
 *
 * 播放逻辑委派给 [LiveDetailPlayerManager]
 */
class LiveDetailActivity : BasePlayerActivity<LiveDetailVM, ActivityLiveDetailBinding>() {

    /**
     * Read once in bindingData. If nothing assigns it before then, 0 is what gets sent to
     * fetchLiveDetail.
     */
    @JvmField
    var liveId: Long = 0

    var giftAnimalPop: GiftAnimalPop? = null
    /**
     * Set in initTab. The tab factories, createTabFragment and the unlock dialog's confirm action
     * all share it.
     */
    var chatRoomFragment: AbsLiveChatRoomFragment? = null
    private var liveDialog: LiveBaseDialog? = null

    /**
     * The manager is built on first use, from lifecycle callbacks or chat-room listeners.
     * binding.flContainer must already be inflated by then.
     */
    private val liveManager by lazy {
        LiveDetailPlayerManager(
            activity = this,
            container = binding.flContainer,
            stateListener = playerStateListenerOf(this),
            shareListener = playerShareListenerOf(this),
            inputDanmakuListener = { showDanmakuInput() },
        )
    }

    override fun bindingData() {
        // The loading state stays up until the liveDetail observer runs initTab.
        showPageLoading()
        viewModel.fetchLiveDetail(liveId)
    }

    override fun initViews() {
        binding.ivBack.onDefaultClick { finish() }
        // The work is posted so the indicator has been laid out and its top is known. The second
        // page is then pushed down to start at that top. The cast requires flSecondPage to sit in
        // a RelativeLayout.
        binding.indicator.post {
            binding.flSecondPage.layoutParams = (binding.flSecondPage.layoutParams as RelativeLayout.LayoutParams).apply {
                setMargins(0, binding.indicator.top, 0, 0)
            }
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        // Every emission runs initTab again, which creates a new chat-room fragment and a new
        // pager adapter.
        viewModel.liveDetail.observe(this) { detailVo ->
            CoverExt.loadCover(binding.ivCover, detailVo?.coverURL)
            initTab()
        }
        viewModel.loginRequired.observe(this) { required ->
            if (required) finish()
        }
        // Each channel name is paired with a handler built for this activity. The big-gift handler
        // also receives the watcher scope.
        MsgWatcher.observe(this) {
            observeChannels(arrayOf("show_anchor_scheme_page"), anchorSchemePageHandler(this@LiveDetailActivity))
            observeChannels(arrayOf("show_match_detail_scheme"), matchDetailSchemeHandler(this@LiveDetailActivity))
            observeChannels(arrayOf("show_match_detail_expert"), matchDetailExpertHandler(this@LiveDetailActivity))
            observeChannels(arrayOf("show_match_detail_package"), matchDetailPackageHandler(this@LiveDetailActivity))
            observeChannels(arrayOf("show_wechat_auth_hint_dialog"), wechatAuthHintHandler(this@LiveDetailActivity))
            observeChannels(arrayOf("show_expert_consult_dialog"), expertConsultHandler(this@LiveDetailActivity))
            observeChannels(arrayOf("show_match_big_gift_anim"), bigGiftAnimHandler(this@LiveDetailActivity, this))
        }
    }

    /**
     * 生命周期委托 LiveDetailPlayerManager
     */
    override fun onBackPressed() {
        // If the player is in window-full mode, this exits that mode and consumes the back press.
        if (GSYVideoManager.backFromWindowFull(this)) return
        super.onBackPressed()
        // After the default back handling, the manager is paused and every GSY video is released.
        liveManager.onPause()
        GSYVideoDelegate.releaseAllVideosWithCaller()
    }

    override fun onPause() {
        super.onPause()
        liveManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The static flag is set before the float window is hidden and playback resumes.
        LiveDetailPlayerManager.smallWindowShowing = true
        FloatVideoManager.hideFloat()
        liveManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        liveManager.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from the stopped state resets the player, hides any float video and broadcasts
        // a refresh request to listeners.
        liveManager.reset()
        FloatVideoManager.hideFloat()
        MsgSender.getInstance().dispatch("live_reopen_refresh")
    }

    private fun initTab() {
        // The router creates the fragment. A null result skips all chat-room wiring below.
        val chatRoom = (TheRouter.build("route_fragment_live_chat_room")
            .withBoolean("isMatchDetail", false)
            .createFragment() as AbsLiveChatRoomFragment?)?.apply {
            // The fragment gets the detail value that is current at this moment, not later
            // updates.
            arguments = bundleOf("liveDetail" to this@LiveDetailActivity.viewModel.liveDetail.value)
            // On each live-state change, the cover is rebound with a click handler and the player
            // manager is told.
            setLivePreCoverListener { state, lives ->
                this@LiveDetailActivity.binding.includeCover.bindCover(
                    state, lives, false,
                    coverClickHandler(this@LiveDetailActivity, lives, this)
                )
                liveManager.onLiveStateChange(state, lives)
            }
            setLiveDanmakuListener { danmakuDatas ->
                danmakuDatas.forEach { data ->
                    if (data.danmakuType == 3 && !data.giftImageUrl.isNullOrEmpty()) {
                        Glide.with(this@apply)
                            .asBitmap()
                            .load(data.giftImageUrl)
                            .into(GiftBitmapTarget(data))
                    }
                }
                // Every entry goes to the player, whatever its type.
                liveManager.sendDanmakus(danmakuDatas)
            }
        }
        chatRoomFragment = chatRoom

        // These three tabs, with ids 0 to 2, are the fallback used when the server sends no tabs.
        // Their fragments are only built when the pager asks for them.
        val tabWrappers = mutableListOf<EzTabWrapper<Int>>().apply {
            add(EzTabWrapper(0, MLang.getString("predict").toString(), "live_tab") {
                ExpectFragment.newInstance(viewModel.liveDetail.value?.id ?: 0L)
            })
            add(EzTabWrapper(1, MLang.getString("Live_broadcast_room").toString(), "live_tab") { chatRoomFragment!! })
            add(EzTabWrapper(2, MLang.getString("Video").toString(), "live_tab") {
                LiveDetailVideoListFragment.newInstance(viewModel.liveDetail.value?.programmeID ?: 0L)
            })
        }
        val tabs = viewModel.liveDetail.value?.tabs
        // 默认选中第二个 tab，接口下发的 tabs 中标记为 default 的优先
        val defaultTabIndex = if (!tabs.isNullOrEmpty()) {
            tabWrappers.clear()
            // The fold starts at 1, and each tab flagged default replaces the value with its own
            // index, so the last flagged tab wins. Example: flags at indices 0 and 2 give 1→0→0→2,
            // so 2. With no flags the result stays 1.
            tabs.withIndex().fold(1) { acc, (index, tab) ->
                tabWrappers.add(EzTabWrapper(tab.type, tab.name, "live_tab") {
                    // The lambda argument is mapped through LiveTabType.fromCode. This requires
                    // liveDetail to be non-null when the pager builds the page.
                    createTabFragment(LiveTabType.fromCode(it), viewModel.liveDetail.value!!)
                })
                if (tab.default) index else acc
            }
        } else 1

        binding.viewPager.apply {
            // The count, titles and fragments all index into tabWrappers, so the list must not
            // change after the adapter is set.
            adapter = VpAdapter(
                supportFragmentManager,
                tabWrappers.size,
                null,
                { tabWrappers[it].getTabTitle() },
                { _, position -> tabWrappers[position].getTabFragmentInstance() },
            )
            currentItem = defaultTabIndex
        }

        binding.indicator.createNormalIndicator(
            binding.viewPager, false, tabWrappers.map { it.getTabTitle() }.toMutableList(),
            lineWidth = 36.dpToPx().toFloat(),
            selectedColor = KBColor.primary.getSkinColor(),
            normalColor = KBColor.subtitle.getSkinColor(),
            boldEnabled = true,
            textNormalSize = 15f,
            textSelectSize = 15f,
            indicatorColor = KBColor.primary.getSkinColor(),
        )
        // The indicator is attached after currentItem is set, so it is told the starting page
        // separately.
        binding.indicator.onPageSelected(defaultTabIndex)
    }

    /**
     * Tab types not handled here, and a missing chat room, both fall back to an empty Fragment.
     */
    fun createTabFragment(liveTabType: LiveTabType, detailVo: Lives, pagePath: String = ""): Fragment {
        return when (liveTabType) {
            LiveTabType.expert -> ExpectFragment.newInstance(detailVo.id)
            LiveTabType.chat -> chatRoomFragment ?: Fragment()
            LiveTabType.video -> LiveDetailVideoListFragment.newInstance(detailVo.programmeID)
            else -> Fragment()
        }
    }

    /**
     * The first dispatch tells listeners that chat input is opening. On submit, the text is
     * broadcast for the landscape player and a tracking event records the button and the landscape
     * location.
     */
    private fun showDanmakuInput() {
        MsgSender.getInstance().dispatch("show_match_detail_chat_input")
        DialogDanmakuInput.show(this) { danmakuStr ->
            MsgSender.getInstance().dispatch("land_live_player_danmaku", bundleOf("danmakuStr" to danmakuStr))
            TrackTool.onEvent(
                this, "Um_Event_LiveOperate",
                hashMapOf(
                    "Um_Key_ButtonName" to "发送弹幕",
                    "Um_Key_Location" to "横屏"
                )
            )
        }
    }

    internal fun showShareDialog(liveId: Long) {
        // Returns without showing anything until the detail has loaded. A null share URL is passed
        // as an empty string.
        val detail = viewModel.liveDetail.value ?: return
        ShareDialog.show3(
            mContext, ShareBean(
                detail.videoTitle,
                detail.shareUrl ?: "",
                MLang.getString("come_garnenia"),
                AppUtils.getAppIconId()
            )
        )
    }

    override fun pageName() = "节目直播"

    internal fun showTimeLastHint(overTime: Long) {
        // -1 selects the live-ended message. Any other value is treated as milliseconds and cut
        // down to whole minutes, e.g. 150000 → 2, and that number is highlighted in the message.
        val content = if (overTime == -1L) {
            SpannableStringBuilder().append(
                MLang.getString("Live_Ended_Unlock_Replay").withSpans(
                    ForegroundColorSpan(KBSkinUtil.getColorValue(KBColor.subtitle))
                )
            )
        } else {
            val minutes = overTime / 60 / 1000
            MLang.getDynamicString("Live_Started_Minutes_Unlock", "$minutes").highlightText(
                "$minutes",
                KBSkinUtil.getColorValue(KBColor.warn),
            )
        }
        // The dialog is kept in a field so both buttons can dismiss it. Confirm also reloads the
        // live in the chat room. The confirm color depends on MarkUtils.isGarneniaExcellent.
        liveDialog = LiveBaseDialog(
            context = this,
            title = MLang.getString("Purchase_Unlock").toString(),
            content = "",
            spannableContent = content,
            cancelText = MLang.getString("think_more").toString(),
            confirmText = MLang.getString("Unlock").toString(),
            onCancelCall = { liveDialog?.dismiss() },
            onConfirmCall = {
                liveDialog?.dismiss()
                chatRoomFragment?.reloadLive()
            },
            confirmColor = if (MarkUtils.isGarneniaExcellent()) KBSkinUtil.getColorValue(KBColor.pay)
            else KBSkinUtil.getColorValue(KBColor.warn),
        )
        liveDialog?.show()
    }
}
