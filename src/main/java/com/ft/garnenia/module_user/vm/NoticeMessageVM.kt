/*
 * Backs a notice message screen whose single list mixes an optional customer-service conversation
 * block, a section title string and paged notice items from UserService. A refresh goes through
 * loadData: when the app config lists service accounts, it first reads Tencent IM conversations
 * and matches them to enabled accounts in buildServiceWrapper. applyServiceData then puts the
 * resulting wrapper at the top before fetching page one of notices; otherwise loadData fetches
 * notices directly. hasServiceChat, set in applyServiceData, tells fetchNoticeMessageList whether
 * to append after the wrapper or replace the list. A generation counter lets only the latest
 * notice request update the list and loading state.
 */
package com.ft.garnenia.module_user.vm

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_user.bean.KBSreviceChatModuleWrraper
import com.ft.garnenia.module_user.service.UserService
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter

class NoticeMessageVM : BaseViewModel(){

    /**
     * Holds items of mixed types: after a service refresh, one KBSreviceChatModuleWrraper at index
     * 0, then the System_Notifications title String, then notice entries.
     */
    var messageList = ObservableAdapterList<Any>()
    var fetching = false
    /**
     * Incremented by each fetchNoticeMessageList call; callbacks compare their captured value with
     * it so a superseded request is ignored. Example: two refreshes get 1 and 2; when call 1
     * answers, 1 != 2, so its data and its clearing of fetching are dropped.
     */
    private var fetchGeneration = 0

    /**
     * IM客服会话列表
     */
    var presenter: ConversationPresenter? = null

    /**
     * 是否有客服会话
     */
    var hasServiceChat: Boolean = false

    fun fetchNoticeMessageList(isRefresh: Boolean) {
        // Drops overlapping page loads; a refresh supersedes an in-flight call. The flag is
        // cleared only in the response action of the latest call.
        if (fetching && !isRefresh) return
        fetching = true
        val generation = ++fetchGeneration

        Service(UserService::class.java, viewModelScope)
            .request { _, service ->
                service.fetchNoticeMessageList(nextPage(isRefresh))
            }.setSuccessAction { allResponse ->
                allResponse.data?.takeIf { generation == fetchGeneration }?.let { data ->
                    val list = data.list
                    // Fewer items than the page size marks the last page; with a page size of 10,
                    // 7 items end paging and 10 items allow another load.
                    if (list.isNullOrEmpty() || list.size < mPageSize) {
                        // 本次处理的数据没有更多了
                        listActionEnd()
                    } else {
                        // 本次处理的数据有更多
                        listActionLoadComplete()
                    }

                    // 列表数据修改
                    if (isRefresh) {
                        Log.i("hasServiceChat", "fetchNoticeMessageList: $hasServiceChat")
                        if (hasServiceChat) {
                            // 有通知时在客服会话后加上系统通知标题
                            if (!list.isNullOrEmpty()) {
                                // The title is added only when the page has notices, so a refresh
                                // with no notices leaves just the wrapper and the list never
                                // counts as empty.
                                messageList.add(MLang.getString("System_Notifications"))
                                messageList.addData(list)
                            }
                        } else {
                            // Without a service block the page replaces everything the list held,
                            // including a wrapper left from an earlier refresh.
                            messageList.setData(list)
                        }
                        if (messageList.isEmpty()) {
                            showEmpty()
                        }
                    } else {
                        // Later pages are appended after the earlier notices whatever
                        // hasServiceChat is.
                        messageList.addData(list)
                    }
                }
            }.setResponseAction {
                if (generation == fetchGeneration) {
                    hideLoading()
                    fetching = false
                }
            }.setFailAction {
                if (generation == fetchGeneration) {
                    hideLoading()
                    listActionLoadError()
                    showError()
                }
            }.request()

    }

    /**
     * 刷新会话列表
     */
    fun refreshServiceData(isRefresh: Boolean) {
        // Reads conversations from sequence 0 with Int.MAX_VALUE as the count, so the whole list
        // is requested in one call.
        V2TIMManager.getConversationManager()
            .getConversationList(
                0,
                Int.MAX_VALUE,
                object : V2TIMValueCallback<V2TIMConversationResult?> {
                    override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                        val v2TIMConversationList =
                            v2TIMConversationResult?.conversationList
                        Log.i("refreshServiceData", "onSuccess1: $v2TIMConversationList")
                        if (!v2TIMConversationList.isNullOrEmpty()) {
                            val conversationList =
                                ConversationUtils.convertV2TIMConversationList(
                                    v2TIMConversationList
                                )
                            presenter?.getLastMessageBean(conversationList)

                            // Keeps only conversations of enabled service accounts and orders them
                            // by orderKey from largest to smallest before matching.
                            val data = conversationList.filter {
                                isServiceConversation(it)
                            }.sortedBy { it.orderKey }.reversed()
                            if (data.isNotEmpty()) {
                                val wrapper = buildServiceWrapper(data)
                                applyServiceData(isRefresh, wrapper)
                            } else {
                                applyServiceData(isRefresh, buildServiceWrapper(null))
                            }
                        } else {
                            applyServiceData(isRefresh, buildServiceWrapper(null))
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        // An IM error is handled like an empty result: enabled accounts still
                        // appear as placeholders, or the block is dropped if none is enabled, and
                        // a refresh still fetches notices.
                        applyServiceData(isRefresh, buildServiceWrapper(null))
                    }
                })
    }

    /**
     * 构建客服会话数据，已有会话在前，其余启用的客服在后；没有启用的客服时返回null
     */
    private fun buildServiceWrapper(reversed: List<ConversationInfo>?): KBSreviceChatModuleWrraper? {
        val conversations: MutableList<ConversationInfo> = ArrayList()
        val uncerdtials: MutableList<ConversationInfo> = ArrayList()
        // Mutable copy of the enabled accounts; matched accounts are removed from it so each
        // account yields at most one entry and the rest become placeholders.
        val serviceDataList =
            CommonStore.instance.getAppConfig()?.aideData
                ?.filter { it.enable == 1 }?.toMutableList()
        if (serviceDataList.isNullOrEmpty()) {
            return null
        }
        // With no conversations, every enabled account becomes a placeholder built from its name,
        // avatar and imUid.
        if (reversed.isNullOrEmpty()) {
            for (i in serviceDataList) {
                val info = ConversationInfo()
                info.title = i.name
                info.faceUrl = i.avatar
                info.id = i.imUid
                uncerdtials.add(info)
            }
            val conversationsList: MutableList<ConversationInfo> = ArrayList()
            conversationsList.addAll(uncerdtials)
            return KBSreviceChatModuleWrraper(conversationsList)
        }
        // Matched conversations keep their given order ahead of placeholders. Example: enabled
        // accounts A, B, C and conversations [C, A] give [C, A, placeholder B].
        for (c in reversed) {
            val erpData =
                serviceDataList.firstOrNull { it.imUid == c.id }

            if (null != erpData) {
                conversations.add(c)
                serviceDataList.remove(erpData)
            }
        }
        for (i in serviceDataList) {
            val info = ConversationInfo()
            info.title = i.name
            info.faceUrl = i.avatar
            info.id = i.imUid

            uncerdtials.add(info)
        }

        val finalList: MutableList<ConversationInfo> = ArrayList()
        finalList.addAll(conversations)
        finalList.addAll(uncerdtials)
        return KBSreviceChatModuleWrraper(finalList)
    }

    /**
     * With configured service accounts, a refresh goes through refreshServiceData, which reaches
     * fetchNoticeMessageList through applyServiceData and skips showPageLoading. aideData is
     * checked here without the enable filter, so if every account is disabled the wrapper is null
     * and only notices are shown.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        if (isRefresh) {
            val serviceData = CommonStore.instance.getAppConfig()?.aideData
            if (!serviceData.isNullOrEmpty()) {
                refreshServiceData(isRefresh)
                return
            }
        }
        if (isRefresh) {
            showPageLoading()
        }
        fetchNoticeMessageList(isRefresh)
    }

    /**
     * 是不是客服的会话，通过id匹配
     */
    private fun isServiceConversation(c: ConversationInfo): Boolean {
        // Re-reads the app config for each conversation; a match needs enable == 1 and an equal
        // imUid.
        val serviceDataList = CommonStore.instance.getAppConfig()?.aideData
        if (serviceDataList.isNullOrEmpty()) return false
        for (i in serviceDataList) {
            if (i.enable == 1) {
                if (i.imUid == c.id) return true
            }
        }
        return false
    }

    /**
     * 单个已读
     */
    fun postNoticeMessageRead(id: Long) {
        // Sends the notice id under the key id; on success it broadcasts
        // event_refresh_unread_message_num for listeners of that event, and failures are ignored.
        val params = HashMap<String, Any>()
        params["id"] = id
        Service(UserService::class.java, viewModelScope)
            .request { _, service ->
                service.markInfosRead(params)
            }.setSuccessAction {
                MsgSender.getInstance().dispatch("event_refresh_unread_message_num")
            }.setFailAction {

            }.request()
    }

    private fun updateServiceWrapper(wrapper: KBSreviceChatModuleWrraper?) {
        if (null != wrapper) {
            // Replaces the first wrapper in place and notifies only that row; if the list has no
            // wrapper, idx is -1 and nothing changes.
            val idx = messageList.indexOfFirst { isServiceWrapper(it) }
            if (idx in 0..messageList.lastIndex) {
                messageList[idx] = wrapper
                messageList.notifyItemChanged(idx)
            }
        } else {
            // Without service data, both the wrapper and every String item, which here is the
            // section title, are removed.
            messageList.removeIf { isServiceWrapper(it) }
            messageList.removeIf { isTextItem(it) }
        }
    }

    private fun applyServiceData(isRefresh: Boolean, wrapper: KBSreviceChatModuleWrraper?) {
        hasServiceChat = wrapper != null
        if (isRefresh) {
            // hasServiceChat being true means wrapper is non-null. With a null wrapper the list
            // stays as it is until the notice response replaces it through setData.
            if (hasServiceChat) messageList.setData(listOf(wrapper!!))
            fetchNoticeMessageList(isRefresh = true)
        } else {
            updateServiceWrapper(wrapper)
        }
    }

    private fun isServiceWrapper(item: Any?) = item is KBSreviceChatModuleWrraper
    private fun isTextItem(item: Any?) = item is String
}
