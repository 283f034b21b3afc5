/*
 * Binds one conversation row of the consult list from a ConversationInfo. It applies skin colors
 * and shows the draft or last message, the send status, the time and the unread badge. It also
 * shows an expiry time read from the conversation's custom data, and routes a click to the chat
 * page. consultCustomBeanOf parses that custom JSON with Gson and returns null for empty or
 * unparsable data, so convert treats bad data as having no expiry.
 */
package com.ft.garnenia.module_chat.binder

import android.text.Html
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.formatDateTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module.chat.databinding.ItemConsultBinding
import com.ft.garnenia.module_chat.ConsultTimeUtils
import com.ft.garnenia.module_chat.bean.ConsultCustomBean
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.therouter.TheRouter
import java.util.Date

/**
 * 我的咨询：一行会话（专家头像、名称、最后一条消息或草稿、时间、未读数、咨询到期时间），点击进入咨询详情
 */
class ConsultBinder : SLQuickItemBinderV4<ConversationInfo, ItemConsultBinding>() {

    override fun ItemConsultBinding.convert(
        item: ConversationInfo,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemConsultBinding>
    ) {
        tvTitle.applyTextColor(KBColor.title)
        conversationLastMsg.applyTextColor(KBColor.subtitle)
        tvConversationTime.applyTextColor(KBColor.tip)
        tvConsultStatus.applyTextColor(KBColor.danger)
        conversationDraft.applyTextColor(KBColor.danger)
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.shadow))

        ivLogo.loadUserAvatarDefaults(item.faceUrl)
        tvTitle.text = item.title

        // 有草稿时显示草稿，否则显示最后一条消息
        val draftText = item.draft?.draftText
        // The Draft_Tag label is visible only when draftText is non-empty, so its text can be set
        // every time.
        conversationDraft.setVisibleIf(!draftText.isNullOrEmpty())
        conversationDraft.text = MLang.getString("Draft_Tag")
        conversationLastMsg.text = if (!draftText.isNullOrEmpty()) {
            draftText
        } else {
            Html.fromHtml(ConversationPresenter.getMessageDisplayString(item.lastMessage))
        }
        conversationAtMe.setVisibleIf(false)
        conversationAtAll.setVisibleIf(false)
        conversationRisk.setVisibleIf(false)

        val status = item.lastMessage?.status
        // The status area is hidden while a draft is shown. The sending and failed icons inside it
        // each follow their own status value, so at most one of them is visible.
        messageStatusLayout.setVisibleIf(draftText.isNullOrEmpty() && (status == V2TIMMessage.V2TIM_MSG_STATUS_SENDING || status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL))
        messageStatusSending.setVisibleIf(status == V2TIMMessage.V2TIM_MSG_STATUS_SENDING)
        messageStatusFailed.setVisibleIf(status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL)

        // 草稿时间优先，其次最后一条消息时间（秒）
        val time = item.draft?.draftTime?.takeIf { !draftText.isNullOrEmpty() && it > 0 } ?: item.lastMessageTime
        // Times are in seconds and Date takes milliseconds, hence the multiplication by 1000; for
        // example 1700000000 becomes 1700000000000 ms. A time of 0 leaves the label empty.
        tvConversationTime.text = if (time > 0) ConsultTimeUtils.formatConversationTime(Date(time * 1000)) else ""

        tvMsgUnreadNum.setVisibleIf(item.unRead > 0)
        // Counts above 99 collapse to 99+; a count of 0 still sets the text, but the badge is
        // hidden.
        tvMsgUnreadNum.text = if (item.unRead > 99) "99+" else item.unRead.toString()

        // 会话自定义数据里的咨询状态：进行中(status 3)且未到期时显示到期时间
        val customBean = consultCustomBeanOf(item)
        val expired = customBean?.expired24 ?: 0L
        // expired24 is treated as seconds and compared with the current time in milliseconds. A
        // missing bean or field yields 0, which never passes.
        val showExpire = customBean?.status == 3 && expired * 1000 > System.currentTimeMillis()
        clConsultTimeStatus.setVisibleIf(showExpire)
        tvConsultStatus.text = if (showExpire) formatDateTime(expired * 1000) else ""

        // Passes the draft and its time to the chat page; draftTime falls back to 0 when there is
        // no draft.
        root.onDefaultClick {
            TheRouter.build("native/chat/c2cChat")
                .withString("chatId", item.id)
                .withString("chatName", item.title)
                .withString("faceUrl", item.faceUrl)
                .withString("draftText", draftText)
                .withLong("draftTime", item.draft?.draftTime ?: 0L)
                .navigation()
        }
    }

    private fun consultCustomBeanOf(item: ConversationInfo): ConsultCustomBean? {
        val customData = item.conversation?.customData
        if (customData.isNullOrEmpty()) return null
        // runCatching turns malformed JSON into null instead of throwing while the list is
        // binding.
        return runCatching { Gson().fromJson(customData, ConsultCustomBean::class.java) }.getOrNull()
    }
}
