/*
 * Renders one live chat-room text message as a single styled line in tvContent and wires up its
 * taps. On each bind it asks fetchLiveDetail whether the sender is the current anchor. It then
 * appends spans in order: a marker image or VIP tag, the possibly masked nickname, an optional
 * colon, the body or a localized event phrase, and an optional colored action suffix. The result
 * goes through EmojiManager. A listener kept in flOutLayout's tag starts and stops GIF emoticons
 * as the row attaches and detaches.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.cell

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV3
import com.ft.garnenia.lib_base.emoji.EmojiManager
import com.ft.garnenia.lib_base.emoji.GifEmoticonHelper
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.databinding.MatchItemChatRoomMsgCommonBinding
import com.ft.garnenia.module_match.im.bean.ImMsgInfo
import com.therouter.TheRouter
import com.blankj.utilcode.util.GsonUtils.getGson

/**
 * fetchLiveDetail is invoked on every bind, so anchor status follows the latest live detail rather
 * than one captured when the binder was built.
 */
class ChatRoomTxtMsgBinder(private val fetchLiveDetail: () -> Lives?) : SLQuickItemBinderV3<ChatRoomTxtMsgWrapper, MatchItemChatRoomMsgCommonBinding>({ item ->
    val binding = this
    /**
     * A null info falls back to an empty ImMsgInfo, so later reads get defaults instead of needing
     * null checks.
     */
    val imInfo = item.message.info ?: ImMsgInfo()
    val liveDetail = fetchLiveDetail()
    /**
     * A null live detail counts as not anchor, so the sender gets VIP or plain styling.
     */
    val isAnchor = liveDetail?.checkIsCurAnchor(imInfo.memberId) ?: false
    binding.tvContent.shapeDrawableBuilder.apply {
        // The background is the primary skin color at 0.05 alpha and is recomputed on every bind,
        // so a skin change shows up on rebind.
        val bgColor = getSkinColor(KBColor.primary, 0.05f)
        setSolidColor(bgColor)
        intoBackground()
    }
    /**
     * Spans are appended to this builder in order, and that order is the on-screen order.
     */
    val builder = SpanUtils.with(binding.tvContent)
    if (isAnchor) {
        val langProvider = TheRouter.get(ILangProvider::class.java)
        // A missing ILangProvider falls back to the non-Chinese marker.
        val drawable = if (langProvider != null && langProvider.isChinese()) {
            ResourceUtils.getDrawable(R.drawable.match_ic_host_marker)
        } else {
            ResourceUtils.getDrawable(R.drawable.ic_live_chat_anchor_mark)
        }
        builder.appendImage(drawable, SpanUtils.ALIGN_CENTER)
        builder.append(" ${displayNickName(imInfo.nickName, isAnchor)}").apply {
            setForegroundColor(KBSkinUtil.getColorValue(KBColor.warn))
        }
        builder.appendSpace(dpToPx(4))
        // For anchors, event 11 is the only event that drops the colon after the name.
        if (item.message.event != 11) {
            builder.append(":").apply {
                setForegroundColor(KBSkinUtil.getColorValue(KBColor.warn))
            }
        }
    } else {
        // The VIP tag is scaled to 28x17 dp before it becomes a drawable again, so it sits inline
        // at a fixed size.
        if (item.message.isVip) {
            builder.appendImage(
                ImageUtils.bitmap2Drawable(ImageUtils.scale(ImageUtils.drawable2Bitmap(binding.root.context.resources.getDrawable(R.drawable.ic_chat_msg_vip_tag)), dpToPx(28), dpToPx(17))),
            )
            builder.appendSpace(dpToPx(4))
            builder.append(displayNickName(imInfo.nickName, isAnchor).toString()).apply {
                setForegroundColor(-10147072)
            }
            builder.appendSpace(dpToPx(4))
            // VIP senders drop the colon for events 9, 11 and 12. Events 9 and 12 get a localized
            // phrase as their body, and event 11 gets an action suffix.
            if ((item.message.event != 11)
                && (item.message.event != 9)
                && (item.message.event != 12)
            ) {
                builder.append(":").apply {
                    setForegroundColor(-10147072)
                }
            }
        } else {
            val colorPrimary = KBSkinUtil.getColorValue(KBColor.primary)
            builder.append("${displayNickName(imInfo.nickName, isAnchor)}")
                .apply {
                    setForegroundColor(colorPrimary)
                }
            // Event 16 gets no gap after the name and, just below, no colon either. Every other
            // event gets a 4 dp gap.
            builder.appendSpace(if (item.message.event == 16) dpToPx(0) else dpToPx(4))
            // Plain senders drop the colon for events 9, 11 and 16, so unlike VIP senders, event
            // 12 keeps its colon here.
            if ((item.message.event != 11)
                && (item.message.event != 9)
                && (item.message.event != 16)
            ) {
                builder.append(":").apply {
                    setForegroundColor(colorPrimary)
                }
            }
        }
    }
    /**
     * Events 9 and 12 replace the body with localized text, and any other event shows
     * imInfo.content as sent.
     */
    val content = when {
        item.message.event == 9 -> MLang.getString("Followed_the_anchor").toString()
        item.message.event == 12 -> MLang.getString("entered_live_room").toString()
        else -> imInfo.content
    }
    builder.appendSpace(dpToPx(4))
    builder.append(content).apply {
        setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
    }
    Log.i("ChatRoomTxtMsgBinder", getGson().toJson(item).toString())

    /**
     * At most one suffix is added, checked in this order: event 11, then 16, then 15 only when not
     * free. For example, a free event 15 message gets no Click_to_view suffix.
     */
    val isRecommendEvent = item.message.event == 11
    val isUnlockEvent = item.message.event == 16
    if (isRecommendEvent) {
        builder.appendSpace(dpToPx(4))
        builder.append(MLang.getString("Follow_and_buy").toString()).apply {
            setForegroundColor(-35072)
        }
    } else if (isUnlockEvent) {
        builder.appendSpace(dpToPx(4))
        builder.append(MLang.getString("go_unlock")).apply {
            setForegroundColor(-35072)
        }
    } else if (item.message.event == 15 && !item.message.isFree) {
        builder.appendSpace(dpToPx(4))
        builder.append(MLang.getString("Click_to_view")).apply {
            setForegroundColor(-35072)
        }
    }
    /**
     * Because SpanUtils.with was given tvContent, create() also sets the styled text on it, so the
     * view shows the spans even when no emoji is found.
     */
    val string = builder.create()
    /**
     * Emoji codes are found in the plain text, and the emoji spans are then laid over the styled
     * string, so its colors and images are kept.
     */
    val emojiWO = EmojiManager.parseEmojiChecks(string.toString())
    if (!emojiWO.isNullOrEmpty()) {
        binding.tvContent.text =  EmojiManager.instance.applyEmojiSpans(
            binding.tvContent.context,
            string.toString(),
            emojiWO,
            string
        )
    }
    /**
     * Rows are recycled, so the previous bind's listener, kept in the tag, is removed first.
     * Without this step, each rebind would stack another GIF listener.
     */
    binding.flOutLayout.tag?.let {
        binding.flOutLayout.removeOnAttachStateChangeListener(it as View.OnAttachStateChangeListener)
    }
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            GifEmoticonHelper.getInstance().playGif(binding.tvContent)
        }

        override fun onViewDetachedFromWindow(v: View) {
            GifEmoticonHelper.getInstance().stopGif(binding.tvContent)
        }
    }
    binding.flOutLayout.addOnAttachStateChangeListener(listener)
    /**
     * The tag holds this listener so that the next bind can remove it.
     */
    binding.flOutLayout.tag = listener
    /**
     * Event 11 opens the match scheme by schemeId. Events 15 and 16 open the real-time info dialog
     * for the room only when not free. A tap on any other event does nothing.
     */
    binding.tvContent.onDefaultClick {
        if (item.message.event == 11) {
            // 点击进入 赛事详情->带单的内页
            MsgSender.getInstance().dispatch(
                "show_match_detail_scheme",
                bundleOf(
                    "id" to imInfo.schemeId,
                    "sourcePage" to "",
                    "sourceTab" to "",
                    "sourceLocation" to "消息列表跟着买"
                )
            )
        } else if (((item.message.event == 16) || (item.message.event == 15)) && !item.message.isFree) {
            MsgSender.getInstance().dispatch(
                "event_show_real_times_info_dialog", bundleOf(
                    "liveId" to imInfo.roomId
                )
            )
        }
    }
    /**
     * A long press passes the raw content, not the styled line, to the menu.
     */
    binding.tvContent.setOnLongClickListener {
        showMenuOnLongClick(binding, imInfo, it)
    }
})


/**
 * Uses the row's root context to host the menu and the message content as its subtitle.
 */
private fun showMenuOnLongClick(
    binding: MatchItemChatRoomMsgCommonBinding,
    imInfo: ImMsgInfo,
    it: View
): Boolean {
    showChatRoomMenu(binding.root.context, imInfo.content)
    // Returning true consumes the long click after the menu is shown.
    return true
}
