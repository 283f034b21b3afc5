/*
 * Shows a message center that lists notice messages, service chat modules and string section
 * titles from the view model's messageList in one multi-type adapter. initViews sets localized
 * texts, skin colors, the list and an IM conversation listener, then calls loadData. The listener
 * calls refreshServiceData(false) whenever conversations or the total unread count change. onStart
 * shows or hides the notification prompt each time the page becomes visible. The one-click read
 * button marks notices read on the server and locally, then clears unread counts for the service
 * conversations found in the list.
 */
package com.ft.garnenia.module_user.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.NoticeMessageBean
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.areNotificationsEnabled
import com.ft.garnenia.lib_extension.openNotificationSettings
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module.user.databinding.ActivityNoticeMessageBinding
import com.ft.garnenia.module_user.adapter.NoticeMessageBinder
import com.ft.garnenia.module_user.adapter.NoticeMessageTitleBinder
import com.ft.garnenia.module_user.adapter.ServiceChatModuleBinder
import com.ft.garnenia.module_user.bean.KBSreviceChatModuleWrraper
import com.ft.garnenia.module_user.vm.NoticeMessageVM
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.therouter.TheRouter

/**
 * 消息中心页面
 *
 * 功能：
 * - 展示通知消息和另一端聊天模块
 * - 未开启推送提示
 * - 支持一键已读
 * - 点击消息条目可跳转（有 URL 时）
 * - 下拉刷新 / 上拉加载更多
 */
class NoticeMessageActivity :
    BaseLoadSirActivity<NoticeMessageVM, ActivityNoticeMessageBinding>() {

    /**
     * Built lazily on first use with load-more turned off (hasLoadMore = false), and it shares the
     * same adapter instance that the RecyclerView shows.
     */
    private val loadMoreProxy by lazy { SLMixProxy(binding.refreshLayout, adapter, hasLoadMore = false) }
    /**
     * Bound directly to viewModel.messageList, so rows always mirror that list. Each item is
     * routed to a binder by its class: NoticeMessageBean, KBSreviceChatModuleWrraper or String.
     */
    private val adapter by lazy {
        SLBaseBinderAdapter(viewModel.messageList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            // 普通通知消息条目
            addItemBinder(
                NoticeMessageBean::class.java,
                NoticeMessageBinder({  item->
                    //请求已读接口
                    viewModel.postNoticeMessageRead(item.id)
                    // The read request is sent on every click before the url is checked. Items
                    // with a null or empty url stop here and do not navigate.
                    val url = item.url
                    if (url.isNullOrEmpty()) return@NoticeMessageBinder
                    TheRouter.build(item.url).navigation()
                })
            )
            // 另一端聊天模块（在线客服会话）
            addItemBinder(KBSreviceChatModuleWrraper::class.java, ServiceChatModuleBinder())
            // 分组标题
            addItemBinder(String::class.java, NoticeMessageTitleBinder())
        }
    }
    /**
     * TUIKit 会话监听器：会话列表变化或未读消息总数变化时，刷新服务端数据。
     */
    private val conversationListener by lazy {
        // Held lazily so the same listener instance is added in initViews and removed in finish
        // and onDestroy.
        object : V2TIMConversationListener() {
            /**
             * The changed list is not inspected. Any change triggers a service-data refresh with
             * false.
             */
            override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                super.onConversationChanged(conversationList)
                viewModel.refreshServiceData(false)
            }

            /**
             * The new count is not used. Only the fact that it changed triggers the same refresh
             * as a conversation change.
             */
            override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount)
                viewModel.refreshServiceData(false)
            }
        }
    }

    override fun pageName(): String = "消息中心页"

    override fun getLoadMoreProxy(): ILoadMoreAble = loadMoreProxy

    override fun getRegisterTarget(): Any = binding.refreshLayout

    override fun initViews() {
        initTitle(MLang.getString("Message_Center"))

        applyLocalizedTexts()

        // 初始化会话 Presenter（用于拉取服务端客服会话）
        if (viewModel.presenter == null) {
            viewModel.presenter = ConversationPresenter()
        }
        // Registered on every initViews call; the matching removal is in finish and onDestroy.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)

        binding.apply {
            llOpenPushPermission.setBackgroundColor(KBColor.primary.getSkinColor(0.05f))
            llOpenPushPermission.onDefaultClick {
                openNotificationSettings()
            }

            // 未登录时隐藏一键已读按钮
            llOneKeyRead.setVisibleIf(UserInfoStore.isLoggedIn())
            llOneKeyRead.shapeDrawableBuilder.apply {
                setSolidColor(KBColor.primary.getSkinColor(0.1f))
                intoBackground()
            }
            viewLine.setBackgroundColor(KBSkinUtil.colorValue(KBColor.cardBg))
            // Both steps run on every click. Notices are marked first, then IM unread counts are
            // cleared for the chat modules currently in the list.
            llOneKeyRead.onDefaultClick {
                // 标记全部通知已读，并清除客服会话未读
                markAllRead()
                clearServiceChatUnread()
            }

            // With the animator removed, updates such as the full list replacement in markAllRead
            // redraw without change animations.
            rvLive.itemAnimator = null
            rvLive.setupRecyclerViewWithDefaults(
                adapter = adapter,
                itemDecoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val viewHolder = parent.getChildViewHolder(view) ?: return
                        val adapterPosition = viewHolder.adapterPosition
                        val itemViewType = viewHolder.itemViewType
                        // Every item gets the same 8dp bottom offset, whatever its position or
                        // view type.
                        outRect.bottom = 8.dpToPx()
                    }
                }
            )
        }

        // 首次加载数据
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // 每次 onStart 都检查通知权限（用户可能从设置页返回）
        binding.apply {
            if (!areNotificationsEnabled()) {
                llOpenPushPermission.setVisible()
            } else {
                llOpenPushPermission.setGone()
            }
        }
    }

    // 请求全部已读，并本地标记所有消息为已读
    private fun markAllRead() {
        // The id 0L goes through the same read call that a single item uses. The list is then
        // rebuilt locally without waiting for the result.
        viewModel.postNoticeMessageRead(0L)
        // The copy holds the same bean objects, so setting read on them also changes the
        // originals. setNewData then swaps in the copy as a full replacement, and titles and chat
        // modules pass through unchanged.
        viewModel.messageList.toMutableList()
            .also {
                it.forEach { item ->
                    if (item is NoticeMessageBean) {
                        item.read = true
                    }
                }
            }
            .let {
                viewModel.messageList.setNewData(it)
            }
    }


    override fun showMsgNotification(): Boolean= false

    /**
     * The texts are read from MLang each time this runs, so calling it again picks up the current
     * language.
     */
    fun applyLocalizedTexts() {
        binding.apply {
            tvOpenNoticeTip.text = MLang.getString("Enable_message_notification")
            tvOneKeyRead.text = MLang.getString("One_click_reading")
        }
    }

    /**
     * 一键已读客服聊天
     */
    private fun clearServiceChatUnread(){
        // The loop iterates a copy of messageList. Within each chat module wrapper, every entry
        // whose conversation is non-null has its conversationId cleared, and entries with a null
        // conversation are skipped.
        val data = mutableListOf<Any>()
        data.addAll(viewModel.messageList)
        // 清除客服聊天未读（遍历服务端会话列表，逐一清除未读）
        data.forEach {
            if(it is KBSreviceChatModuleWrraper){
               it.list.forEach {
                   if(it.conversation != null){
                       clearConversationUnread(it.conversationId)
                   }
               }
            }
        }

    }

    /**
     * 清除会话未读消息数
     *
     * @param conversationId 会话 ID
     */
    private fun clearConversationUnread(conversationId: String) {
        // 0L is passed for both numeric arguments. Both callbacks are empty, so a failed clear
        // leaves the count as it was and nothing is shown to the user.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
            conversationId,
            0L,
            0L,
            object : V2TIMCallback {
                override fun onSuccess() {
                }

                override fun onError(code: Int, desc: String) {
                }
            }
        )
    }

    /**
     * The presenter and listener are released right after super.finish(). onDestroy repeats the
     * listener removal, and its presenter release finds the null set here.
     */
    override fun finish() {
        super.finish()
        // 释放 TUIKit Presenter
        if (viewModel.presenter != null) {
            viewModel.presenter?.destroy()
            viewModel.presenter = null
        }
        //移除会话监听
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
    }

    override fun onDestroy() {
        // 页面销毁时移除会话监听；非配置变更时同时释放 TUIKit Presenter
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        // On a configuration change the presenter stays in the view model so the next initViews
        // reuses it. Otherwise it is destroyed and set to null.
        if (!isChangingConfigurations) {
            viewModel.presenter?.destroy()
            viewModel.presenter = null
        }
        super.onDestroy()
    }
}
