/*
 * Builds the consult screen's list of one-to-one chat conversations from the IM SDK and keeps it
 * current as conversations change. getConsultList clears the staging list tempDatas, fetches every
 * conversation, drops groups and aide accounts, sorts newest first and publishes the result into
 * conversations. When nothing remains, it stages an empty-state card plus a recommended-experts
 * section fetched over the network instead. The refreshing flag is raised for a full load and
 * lowered only once the list is published, and onConversationChanged ignores pushed changes while
 * it is raised. Pushed changes pass through hidden-removal, a split into new and known
 * conversations, and a merge that re-sorts the list.
 */
package com.ft.garnenia.module_chat.vm

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_chat.bean.ConsultEmptyWrapper
import com.ft.garnenia.module_chat.service.ConsultService
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter

class ConsultListVM : BaseViewModel() {

    /**
     * Mixed list bound to the UI: conversation entries, or the empty card, a header string and
     * expert items; only ConversationInfo entries count as conversations elsewhere.
     */
    val conversations = ObservableAdapterList<Any>()
    /**
     * True when conversations were found, false when the empty state is staged.
     */
    val emptyState = MutableLiveData<Boolean>()
    /**
     * Staging buffer filled during a full load and then published into conversations with
     * setItems.
     */
    val tempDatas = ObservableAdapterList<Any>()
    val livingStatus: MutableLiveData<ExpertLivingWrraper> = MutableLiveData()
    /**
     * Looks up whether an expert is live and posts the answer wrapped with the caller's page, tab
     * and index, so the observer can act on the right item; a failure posts the same wrapper with
     * null data rather than nothing.
     */
    fun fetchExpertLivingStatus(
            expertId: Long,
            sourcePage: String,
            sourceTab: String,
            index: Int
    ) {
        showLoading()
        Service(CommonService::class.java, viewModelScope)
                .request { api ->
                    api.getLivingByExpert(expertId)
                }
                .setSuccessAction {
                    livingStatus.value = ExpertLivingWrraper(
                            expertId,
                            sourcePage,
                            sourceTab,
                            index,
                            it.data
                    )
                }
                .setFailAction {
                    livingStatus.value = ExpertLivingWrraper(
                            expertId,
                            sourcePage,
                            sourceTab,
                            index,
                            null
                    )
                }
                .setResponseAction {
                    // Hides the loading that was shown at the start of this call.
                    hideLoading()
                }
                .setToastAction {
                    true
                }
                .request()
    }

    fun fetchRecommentExpert() {
        // Appends recommended experts after whatever is already staged, normally the empty card,
        // and publishes tempDatas; on failure the staged items are published without experts.
        // Either way refreshing is lowered here, which ends the full load begun by getConsultList.
        Service(ConsultService::class.java, viewModelScope)
            .request { api ->
                api.listConsultExperts(1, 1, 1000)
            }
            .setFailAction {
                conversations.setItems(tempDatas)
                refreshing = false
            }
            .setResponseAction {  }
            .setSuccessAction {
                // The header string is added only when there are experts to follow it.
                if (!it.data?.list.isNullOrEmpty()) {
                    tempDatas.add(MLang.getString("Recommended_Experts"))
                    tempDatas.addAll(it.data?.list!!)
                }
                // Published whether or not experts were found, so the empty card still shows.
                conversations.setItems(tempDatas)
                refreshing = false
            }
            .setToastAction { false }
            .request()
    }

    /**
     * Stages the empty-state card first so recommended experts appear below it; the list itself is
     * published later by fetchRecommentExpert, and refreshing stays true until then.
     */
    private fun showEmptyState() {
        emptyState.value = false
        tempDatas.add(
            ConsultEmptyWrapper(
                MLang.getString("No_Active_Consult"),
                "解锁专家方案或直播间即可开启与专家1V1付费咨询"
            )
        )
        fetchRecommentExpert()
    }

    private fun matchesAide(info: ConversationInfo): Boolean {
        // With no app config or no aide entries nothing counts as an aide, so no conversation is
        // excluded; otherwise a conversation is an aide's when its id equals an aide's imUid.
        val aides = CommonStore.getAppConfig()?.aideData
        if (aides.isNullOrEmpty()) return false
        return aides.any { it.imUid == info.id }
    }

    fun getConsultList() {
        // Raised before clearing so onConversationChanged skips pushes while the lists are being
        // rebuilt.
        refreshing = true
        tempDatas.clear()
        conversations.clear()
        val v2TIMManager = V2TIMManager.getConversationManager()
        // Starts at sequence 0 with the largest possible count, asking for the whole list in one
        // call.
        v2TIMManager.getConversationList(0, Int.MAX_VALUE, object :
            V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                // convert v2TIMConversationList to uiConversationList
                val v2TIMConversationList = v2TIMConversationResult?.conversationList
                if (v2TIMConversationList.isNullOrEmpty()) {
                    showEmptyState()
                } else {
                    // Only private, non-aide conversations are kept, sorted by orderKey
                    // descending: keys 5, 9, 2 become 9, 5, 2.
                    val uiConversationList = ConversationUtils.convertV2TIMConversationList(v2TIMConversationList)
                    presenter?.getLastMessageBean(uiConversationList)
                    // add conversation list
                    tempDatas.addAll(uiConversationList.filter { !it.isGroup && !matchesAide(it) }.sortedBy { it.orderKey }.reversed())
                    tempDatas.forEach {
                        if (it is ConversationInfo) {
                            Log.i("consultListDatasTemp", "onSuccess: ${it.conversation.customData}")
                        }
                    }
                    // Filtering can remove every conversation, for example when all are groups,
                    // which also leads to the empty state.
                    if (tempDatas.isEmpty()) {
                        showEmptyState()
                    } else {
                        emptyState.value = true
                        conversations.setItems(tempDatas)
                        refreshing = false
                    }
                }
            }

            override fun onError(code: Int, desc: String?) {
                // A failed query is shown the same way as an empty one.
                showEmptyState()
            }
        })
    }

    /**
     * Copies out only the conversation entries, skipping the empty card, header and expert items;
     * the result is a new list, so callers may change it without touching conversations.
     */
    private fun getActiveConversations(): MutableList<ConversationInfo> {
        val result = mutableListOf<ConversationInfo>()
        conversations.forEach { item ->
            if (item is ConversationInfo) result.add(item)
        }
        return result
    }

    /**
     * An empty push, or any push during a full load, is dropped, because getConsultList will
     * publish fresh data itself.
     */
    fun onConversationChanged(conversationList: List<V2TIMConversation>?) {
        Log.i("hasNewConversation", "onConversationChanged: ${refreshing}")
        // update tuiConversationList
        if (conversationList.isNullOrEmpty() || refreshing) {
            return
        }
        val changedInfoList = ConversationUtils.convertV2TIMConversationList(conversationList)
        presenter?.getLastMessageBean(changedInfoList)
        // 过滤掉群组和馆长
        val filteredList = ArrayList<ConversationInfo>()
        for (info in changedInfoList) {
            if (!info.isGroup && !matchesAide(info)) {
                filteredList.add(info)
            }
        }
        // update uiConversationList
        // split the new conversation
        val visibleChangedInfoList = filterVisibleConversations(filteredList, getActiveConversations())
        // Each step takes a new snapshot through getActiveConversations because the step before
        // may have changed conversations, by removing hidden entries or merging new ones.
        val onlyChangedInfoList = splitNewConversations(visibleChangedInfoList, getActiveConversations())
        if (onlyChangedInfoList.isEmpty()) {
            return
        }
        // refresh changed info
        refreshChangedInfo(getActiveConversations(), onlyChangedInfoList.toMutableList())
    }

    /**
     * Removes the first entry matching each listed id; if conversations holds nothing at all after
     * a removal, loadData is called to rebuild it.
     */
    fun removeConversations(conversationIDList: List<String>?) {
        conversationIDList?.forEach {
            val index = conversations.indexOfFirst {item ->
                item is ConversationInfo && item.conversationId == it
            }
            if (index >= 0) {
                conversations.removeAt(index)
                if (conversations.isEmpty()) {
                    loadData()
                }
            }
        }
    }
    /**
     * Read by onConversationChanged; set by getConsultList and cleared when a load publishes its
     * list.
     */
    var refreshing: Boolean = false
    fun refresh() {
        getConsultList()
    }

    /**
     * Optional; when null, the last-message step is skipped.
     */
    var presenter: ConversationPresenter? = null
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        getConsultList()
    }
    /**
     * Merges new conversations into the current ones by conversationId: a match replaces the old
     * entry in place and leaves the new list, and the rest are appended. For loaded [A, B] and new
     * [B2, C] with B2 sharing B's id, the result is [A, B2, C] before sorting.
     */
    private fun onNewConversationPrivate(conversationList: List<ConversationInfo>) {
        // 过滤掉需要忽略的和需要隐藏的ConversationInfo
        val filteredConversations = ArrayList<ConversationInfo>()
        for (info in conversationList) {
            if (ConversationUtils.isIgnored(info)) {
                continue
            }
            // Hidden conversations are dropped here, which is also where pushed hidden
            // conversations that were never loaded end up.
            if (info.isMarkHidden) {
                continue
            }
            filteredConversations.add(info)
        }
        if (filteredConversations.isEmpty()) {
            return;
        }

        val loadedConversation = getActiveConversations();

        // 替换相同conversationId的ConversationInfo
        val iterator = filteredConversations.iterator()
        while (iterator.hasNext()) {
            val newConversation = iterator.next()
            for (i in 0 until loadedConversation.size) {
                val oldConversation = loadedConversation[i]
                if (oldConversation.conversationId == newConversation.conversationId) {
                    // 传递一下显示状态
                    if (newConversation.statusType == 0) {
                        newConversation.statusType = oldConversation.statusType
                    }
                    loadedConversation[i] = newConversation
                    iterator.remove()
                    break
                }
            }
        }

        // 将不同conversationId的ConversationInfo添加到列表中
        loadedConversation.addAll(filteredConversations)
        // setItems replaces the whole list, so any empty card, header or experts give way to the
        // sorted conversations.
        if (conversations.isEmpty()) {
            // 过滤掉群组和馆长，再做时间排序
            conversations.setItems(
                loadedConversation.filter { !it.isGroup && !matchesAide(it) }.sortedBy { it.orderKey }.reversed()
            )
        } else {
            // 过滤掉群组和馆长，再做时间排序
            val sortedList = loadedConversation.filter { !it.isGroup && !matchesAide(it) }.sortedBy { it.orderKey }.reversed()
            conversations.setItems(sortedList)
        }
    }
    /**
     * Sends conversations not yet loaded to onNewConversationPrivate, which publishes them itself,
     * and returns only those whose conversationId matches a loaded one. Ignored conversations go
     * to neither.
     */
    private fun splitNewConversations(conversationInfoList: List<ConversationInfo>, loadedConversationInfoList: List<ConversationInfo>): List<ConversationInfo> {
        val newConversationInfoList: MutableList<ConversationInfo> = ArrayList<ConversationInfo>()
        val changedConversationInfoList: MutableList<ConversationInfo> = ArrayList<ConversationInfo>()
        for (info in conversationInfoList) {
            if (ConversationUtils.isIgnored(info)) {
                continue
            }
            var isChange = false
            for (loadInfo in loadedConversationInfoList) {
                if (TextUtils.equals(info.conversationId, loadInfo.conversationId)) {
                    changedConversationInfoList.add(info)
                    isChange = true
                    break
                }
            }
            if (!isChange) {
                newConversationInfoList.add(info)
            }
        }
        if (newConversationInfoList.isNotEmpty()) {
            onNewConversationPrivate(newConversationInfoList);
        }
        return changedConversationInfoList
    }

    /**
     * Removes conversations that are loaded but now marked hidden, both from the given snapshot
     * and directly from conversations, and returns the rest. A hidden conversation that is not
     * loaded is still returned and is dropped later by onNewConversationPrivate.
     */
    private fun filterVisibleConversations(infoList: List<ConversationInfo>, loadedInfoList: MutableList<ConversationInfo>): List<ConversationInfo> {
        val filteredConversations: MutableList<ConversationInfo> = ArrayList()
        for (info in infoList) {
            var loadedIndex = -1
            for (i in loadedInfoList.indices) {
                val loadedInfo = loadedInfoList[i]
                if (TextUtils.equals(info.conversationId, loadedInfo.conversationId)) {
                    loadedIndex = i
                    break
                }
            }
            if (loadedIndex >= 0 && info.isMarkHidden) {
                // 隐藏的会话 移除
                loadedInfoList.removeAt(loadedIndex)
                val visibleIndex = conversations.indexOfFirst { item -> item is ConversationInfo && item.conversationId == info.conversationId }
                if (visibleIndex >= 0) conversations.removeAt(visibleIndex)
                continue
            }
            filteredConversations.add(info)
        }
        return filteredConversations
    }

    /**
     * Replaces each matching entry in the snapshot with its changed version, keeping statusType
     * when the new one has 0, then publishes the snapshot filtered and sorted newest first.
     * Changed entries with no match are left out.
     */
    private fun refreshChangedInfo(uiSourceInfoList: MutableList<ConversationInfo>, changedInfoList: List<ConversationInfo>) {
        var uiInfoList = uiSourceInfoList

        val indexMap: MutableMap<ConversationInfo, Int> = HashMap()
        for (changedInfo in changedInfoList) {
            for (i in uiInfoList.indices) {
                val info = uiInfoList[i]
                if (info.conversationId != changedInfo.conversationId) {
                    continue
                }
                // 传递一下显示状态
                if (changedInfo.statusType == 0) {
                    changedInfo.statusType = info.statusType
                }
                uiInfoList[i] = changedInfo
                indexMap[changedInfo] = i
                break
            }
        }
        // 过滤掉群组和馆长，再做时间排序
        val sortedList = uiInfoList.filter { !it.isGroup && !matchesAide(it) }.sortedBy { it.orderKey }.reversed()
        conversations.setItems(sortedList)
    }

}
