package com.ft.garnenia.module_user.adapter

import android.text.Html
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.CommonQuickAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.formatRelativeTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module.user.databinding.ItemServiceChatBinding
import com.ft.garnenia.module.user.databinding.ItemServiceChatModuleBinding
import com.ft.garnenia.module_user.bean.KBSreviceChatModuleWrraper
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.therouter.TheRouter

/**
 * 消息中心顶部的客服会话模块：已有会话在前（最后一条消息、时间、未读数），未开始的客服在后；点击进入客服聊天
 */
class ServiceChatModuleBinder : SLQuickItemBinderV4<KBSreviceChatModuleWrraper, ItemServiceChatModuleBinding>() {

    override fun ItemServiceChatModuleBinding.convert(
        item: KBSreviceChatModuleWrraper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemServiceChatModuleBinding>
    ) {
        val adapter = rvSreviceChat.adapter as? ServiceChatAdapter ?: ServiceChatAdapter().also {
            rvSreviceChat.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(root.context)
            rvSreviceChat.adapter = it
        }
        adapter.setList(item.list)
    }

    private class ServiceChatAdapter : CommonQuickAdapter<ConversationInfo, ItemServiceChatBinding>() {
        override fun ItemServiceChatBinding.onBindItem(item: ConversationInfo, position: Int) {
            tvTitle.applyTextColor(KBColor.title)
            conversationLastMsg.applyTextColor(KBColor.subtitle)
            tvConversationTime.applyTextColor(KBColor.tip)
            viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))

            ivLogo.loadUserAvatarDefaults(item.faceUrl)
            tvTitle.text = item.title
            // 未开始的客服没有会话对象：不显示最后一条消息、时间和未读数
            val lastMessage = item.lastMessage
            conversationLastMsg.text =
                if (lastMessage != null) Html.fromHtml(ConversationPresenter.getMessageDisplayString(lastMessage)) else ""
            tvConversationTime.text =
                if (item.lastMessageTime > 0) (item.lastMessageTime * 1000).formatRelativeTime("yyyy/MM/dd") else ""
            conversationDraft.setVisibleIf(false)
            conversationAtMe.setVisibleIf(false)
            conversationAtAll.setVisibleIf(false)
            conversationRisk.setVisibleIf(false)
            messageStatusLayout.setVisibleIf(false)
            tvMsgUnreadNum.setVisibleIf(item.unRead > 0)
            tvMsgUnreadNum.text = if (item.unRead > 99) "99+" else item.unRead.toString()
            viewLine.setVisibleIf(position < data.lastIndex)

            root.onDefaultClick {
                TheRouter.build("native/chat/c2cChat")
                    .withString("chatId", item.id)
                    .withString("chatName", item.title)
                    .withString("faceUrl", item.faceUrl)
                    .navigation()
            }
        }
    }
}
