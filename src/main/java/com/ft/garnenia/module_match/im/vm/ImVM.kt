/*
 * Runs a group chat room over the Tencent IM SDK for a ViewModel subclass. The subclass logs in
 * through login2 and joins a group through the protected join methods. A join registers the
 * advanced message listener, and for the live group it also records joinTime and calls
 * onJoinedGroup. Incoming message JSON goes through handleMsg, which feeds gift, notice and enter
 * events into queues with hook callbacks and appends the displayable events to dataList. Outgoing
 * text is wrapped as a BaseIMMsg JSON and sent to groupId, and onCleared removes the listener and
 * leaves the group.
 */
package com.ft.garnenia.module_match.im.vm

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.toJsonString
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_util.toastError
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomGiftMsgWrapper
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomTxtMsgWrapper
import com.ft.garnenia.module_match.im.bean.BaseIMMsg
import com.ft.garnenia.module_match.im.bean.ImMsgInfo
import com.ft.garnenia.module_match.im.bean.SystemMsg
import com.ft.garnenia.module_match.im.service.IMService
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import java.util.concurrent.LinkedBlockingQueue

abstract class ImVM : BaseViewModel() {
    var lastUpdateTime = 0L
    /**
     * Time of the last live-group join, in whole seconds since the epoch. It stays 0 until
     * joinLiveGroup succeeds or gets error 10013.
     */
    var joinTime = 0L
    // 聊天室列表展示的消息事件类型
    open val eventTypes = listOf(0, 9, 6, 11, 16, 15)
    /**
     * Holds the rendered chat rows, which are ChatRoomTxtMsgWrapper and ChatRoomGiftMsgWrapper
     * items. handleMsg appends to it, and a rollback system message removes a row from it.
     */
    val dataList = ObservableAdapterList<Any>()

    val retryCount = 3

    /**
     * The room id used by sendMsg, joinLiveGroup, quitChatRoom and the rollback match. It is empty
     * until a subclass sets it, so it must be set before joining.
     */
    var groupId = ""

    //是否有资格加载历史聊天记录
    var canLoadHistory = true

    private val simpleRecvMsgListener by lazy {
        SimpleRecvMsgListener(this)
    }
    /**
     * Created lazily and kept, so the instance that quitChatRoom removes is the same one that was
     * registered.
     */
    private val advanceMsgListener by lazy {
        AdvanceMsgListener(this)
    }

    /**
     * Called after joinTime is set and before the advanced listener is registered.
     */
    abstract fun onJoinedGroup()

    /**
     * handleMsg fills these queues and then calls the matching hook. Draining them is left to the
     * subclass hooks.
     */
    val giftMsgQueue = LinkedBlockingQueue<ImMsgInfo>()
    val noticeMsgQueue = LinkedBlockingQueue<ImMsgInfo>()
    val enterMsgQueue = LinkedBlockingQueue<ImMsgInfo>()

    /**
     * Called once per handleMsg batch, after every gift in that batch has been queued.
     */
    open fun onGiftMsgsReceived() {

    }

    open fun onNoticeMsgsReceived() {

    }

    /**
     * Both join paths call this, so the listener can be added once for the live group and once for
     * the global group.
     */
    fun registerAdvancedListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advanceMsgListener)
    }

    open fun onEnterRoomMsgsReceived() {

    }

    open fun onStart() {

    }

    fun sendFollowedMsg() {
        sendMsg(MLang.getString("Followed_the_anchor"), 9)
    }

    /**
     * Sent as event 0, which handleMsg later renders as a text row.
     */
    fun sendTxtMsg(content: String?) {
        sendMsg(content, 0)
    }

    open fun onMessagesReceived(datas: List<Any>) {

    }

    /**
     * Null, empty or whitespace-only content is dropped before any user data is read. With no
     * logged-in user, memberId falls back to 0 and the name and avatar fall back to empty strings.
     */
    fun sendMsg(content: String?, event: Int) {
        if (content == null) return
        if (content.trim().isBlank()) return
        val userInfo = UserInfoStore.instance.userInfo
        val assembleMsg: (String) -> String = lambda@{
            val info = ImMsgInfo(
                content = it,
                roomId = groupId,
                memberId = userInfo?.id ?: 0,
                nickName = userInfo?.nickname ?: "",
                avatar = userInfo?.avatar ?: "",
                versionName = AppUtils.getAppVersionName()
            )
            return@lambda BaseIMMsg(
                event = event,
                info = info,
                memberId = userInfo?.id ?: 0,
                roomId = groupId,
                isVip = UserInfoStore.instance.isVip()
            ).toJsonString()
        }
        // Sends the assembled JSON to groupId. SendGroupTextCallback keeps the original, unwrapped
        // text.
        val sendMsgToIM: (String, String) -> Unit = { originalMsg, assembledMsg ->
            V2TIMManager.getInstance().sendGroupTextMessage(
                assembledMsg,
                groupId,
                1,
                SendGroupTextCallback(this, originalMsg)
            )
        }

        // assembleAndSend passes the raw text to SendTxtCallback, which holds both the assembling
        // and the sending lambdas.
        assembleAndSend(originMsg = content, callBack = SendTxtCallback(assembleMsg, content, sendMsgToIM))
    }

    fun sendEnterRoomMsg() {
        // Sent as event 12. On receipt, handleMsg routes it only to enterMsgQueue and never to
        // dataList.
        sendMsg(MLang.getString("entered_live_room"), 12)
    }

    /**
     * Calls the callback synchronously on the caller's thread with the text unchanged.
     */
    fun assembleAndSend(originMsg: String, callBack: (String) -> Unit) {
        callBack(originMsg)
    }

    protected fun joinLiveGroup() {
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            // The error toast is shown even for code 10013, which still goes on to the success
            // steps.
            override fun onError(code: Int, desc: String?) {
                toastError("joinLiveGroup:---code:【$code】desc:【$desc】", true)
                Log.i("imsdk", "failure, code:$code, desc:$desc")
                if (code == 10013) { // 错误码 10013 时同样按加入成功处理
                    joinTime = System.currentTimeMillis() / 1000
                    onJoinedGroup()
                    registerAdvancedListener()
                }
            }

            override fun onSuccess() {
                joinTime = System.currentTimeMillis() / 1000
                onJoinedGroup()
                registerAdvancedListener()
            }
        })
    }

    protected fun joinGlobalGroup() {
        // A fixed group id is joined. Success only adds the listener and does not touch joinTime
        // or call onJoinedGroup.
        V2TIMManager.getInstance().joinGroup("-10000", "", object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                toastError("joinGlobalGroup:---code:【$code】desc:【$desc】", true)
                Log.i("imsdk_global", "failure, code:$code, desc:$desc")
            }

            override fun onSuccess() {
                registerAdvancedListener()
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        quitChatRoom()
    }

    fun handleMsg(msgJsons: Array<String>, isHistory: Boolean = false) {
        // Strings that fail to parse are logged and skipped. Messages without info are removed
        // next, so a batch with no usable chat message falls through to the system-message branch.
        var msgs = msgJsons.map {
            try {
                GsonUtils.fromJson(it, BaseIMMsg::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }.filterNotNull()
        msgs = msgs.filter { it.info != null }
        if (msgs.isNotEmpty()) {
            // EVENT_VIP_MSG is emitted once for each gift sent by the current user. For example,
            // two own gifts in one batch give two emits.
            msgs.filter { it.event == 6 }.map {
                if (UserInfoStore.instance.userInfo?.id == it.memberId) {
                    emit(EVENT_VIP_MSG)
                }
                it.info?.apply {
                    extIsVip = it.isVip
                }
            }.filterNotNull().also {
                if (it.isNotEmpty()) {
                    giftMsgQueue.addAll(it)
                    onGiftMsgsReceived()
                }
            }
            msgs.filter { it.event == 10 }.map {
                it.info?.apply {
                    extIsVip = it.isVip
                }
            }.filterNotNull().also {
                if (it.isNotEmpty()) {
                    noticeMsgQueue.addAll(it)
                    onNoticeMsgsReceived()
                }
            }
            msgs.filter { it.event == 12 }.map {
                it.info
            }.filterNotNull().also {
                if (it.isNotEmpty()) {
                    enterMsgQueue.addAll(it)
                    onEnterRoomMsgsReceived()
                }
            }

            // A gift message (event 6) goes both to giftMsgQueue and into dataList. An event that
            // is in eventTypes but not in the when below maps to null and is dropped.
            val data = msgs.map {
                return@map if (it.event in eventTypes) {
                    when (it.event) {
                        0, 9, 15, 16, 11 -> ChatRoomTxtMsgWrapper(it)
                        6 -> ChatRoomGiftMsgWrapper(it)
                        else -> null
                    }
                } else null
            }.filterNotNull().filter {
                val wrapper = it as? ChatRoomTxtMsgWrapper
                // Duplicates are checked only for history loads and only for text rows, by
                // messageId against every current row. Gift rows are never deduplicated.
                if (isHistory && wrapper != null && dataList.find { info -> (info as? ChatRoomTxtMsgWrapper)?.message?.info?.messageId == wrapper.message.info?.messageId } != null) {
                    false
                } else {
                    if (wrapper != null && wrapper.message.event == 11) {
                        val project = wrapper.message.info?.project ?: 0
                        // Event 11 is kept unless the active mark disagrees with project. With
                        // isBasicMark, project 2 is dropped; with isGarneniaExcellent, project 1 is
                        // dropped. A missing project counts as 0 and is dropped under either flag.
                        return@filter !(MarkUtils.isBasicMark() && project != 1 || MarkUtils.isGarneniaExcellent() && project != 2)
                    } else if (wrapper != null && wrapper.message.event == 15) {
                        // A refresh is dispatched for each event-15 message, and the message is
                        // still shown.
                        MsgSender.getInstance().dispatch("event_refresh_real_times_info")
                        Log.i("EVENT_REFRESH_REAL_TIMES_INFO", "handleMsg1: ")
                        return@filter true
                    }
                    return@filter true
                }
            }

            if (data.isNotEmpty()) {
                // notifyChanged runs once per batch, after the whole batch has been appended.
                dataList.addAll(data)
                // 数据更新完毕，通知数据已变更
                dataList.notifyChanged()
                onMessagesReceived(data)
                emit(EVENT_MSGS_UPDATED)
            }
        } else {
            msgJsons.forEach {
                SystemMsg.convert(it)?.also { msg ->
                    when (msg) {
                        is SystemMsg.RollBackMsg -> {
                            // liveId is compared as a string, so a missing liveId becomes "null"
                            // and matches no normal room id.
                            if ("${msg.data?.liveId}" == groupId) {
                                val iterator = dataList.iterator()
                                while (iterator.hasNext()) {
                                    val item = iterator.next()
                                    // A missing messageId is compared as 0. Only the first
                                    // matching text row is removed, and gift rows are never
                                    // removed.
                                    if (item is ChatRoomTxtMsgWrapper && item.message.info?.messageId == (msg.data?.messageId ?: 0L)) {
                                        iterator.remove()
                                        break
                                    }
                                }
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    protected fun login2() {
        // Starts the login with an initial count of 1.
        loginIMInternal()
    }

    fun loginIMInternal(initCount: Int = 1) {
        // One RetrySelf is shared by the SDK login callback and the request failure action, so
        // both count against the same state.
        val retry = RetrySelf(initCount, this)
        val loginTIM: (String, String) -> Unit = { userID, userSig ->
            V2TIMManager.getInstance().login(userID, userSig, LoginCallback(this, retry))
        }
        // The server request supplies the userID and userSig that loginTIM passes to the SDK. The
        // loading indicator is hidden once a response arrives.
        Service(IMService::class.java, viewModelScope)
            .request(LoginIMInternalRequest())
            .setSuccessAction(LoginIMInternalSuccess(retry, loginTIM))
            .setFailAction(LoginIMInternalFail(retry))
            .setResponseAction { hideLoading() }
            .request()
    }

    fun quitChatRoom() {
        // The listener is removed before quitting, so no message is handled for a group that is
        // being left. The quit uses whatever groupId holds at this moment.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advanceMsgListener)
        V2TIMManager.getInstance().quitGroup(groupId, QuitChatRoomCallback())
    }


    companion object {

        /**
         * Emitted after a batch of messages has been added to dataList.
         */
        const val EVENT_MSGS_UPDATED = 1010

        /**
         * Emitted when a received gift message was sent by the current user.
         */
        const val EVENT_VIP_MSG = 1011


    }
}
