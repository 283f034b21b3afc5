/*
 * Hosts a one-to-one consultation chat built on the Tencent IM TUIKit C2C fragment, with a header
 * for the counterpart's name, avatar, online hours and a consultation tip bar. Chat parameters
 * come from Intent extras and are stored on the view model. initChat then mounts the fragment and
 * either asks the view model to load the consultation detail or, for an enabled official service
 * account in the app config, fills the header from that config. Detail and online-status LiveData
 * drive the header refresh, which sets chatLocked, consultNavigator and tip-bar visibility from
 * the consult status and whether the current user is an expert. IM conversation custom-data
 * changes and MsgWatcher purchase and login events trigger reloads, and the conversation listener
 * added in initViews must be removed on back press or destroy.
 */
package com.ft.garnenia.module_chat.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.bean.IChatDetail
import com.ft.garnenia.lib_base.dialog.WechatAuthHintDialog
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatDateTime
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.setOnDefaultClickListener
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.module.chat.R
import com.ft.garnenia.module.chat.databinding.ActivityConsultDetailBinding
import com.ft.garnenia.module_chat.bean.ConsultCustomBean
import com.ft.garnenia.module_chat.bean.ConsultExpertDetailBean
import com.ft.garnenia.module_chat.bean.ConsultExpertOnlineStatusBean
import com.ft.garnenia.module_chat.vm.ConsultDetailVM
import com.google.gson.Gson
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.therouter.TheRouter
import com.therouter.router.Navigator
import kotlin.math.abs

/**
 * 咨询详情页
 */
class ConsultDetailActivity : BaseLoadSirActivity<ConsultDetailVM, ActivityConsultDetailBinding>() ,IChatDetail{
    /**
     * Holds the fragment from the latest initChat. While it is null, input-hint updates and
     * scrolling are skipped.
     */
    private var chatFragment: TUIC2CChatFragment? = null

    /**
     * Target of the tip bar's right button. Only user statuses 1, 2 and 4 set it, and every other
     * branch clears it, so a purchase route from an earlier status cannot be opened.
     */
    private var consultNavigator: Navigator? = null

    // 时间戳记录最后处理的 first_time
    private var lastFirstTimeMillis: Long = 0 // 初始为 0

    /**
     * Container registered with the base load-state activity. updateOnlineTime also moves its top
     * margin.
     */
    override fun getRegisterTarget(): ConstraintLayout =
        binding.llConstuleContainer



    // 标记是否存在官方服务号已开启
    private var hasAideService = false

    /**
     * 聊天是否锁定，true 时拦截消息长按事件
     */
    private var chatLocked = true

    /**
     * Finds the conversation whose userID equals the current chat id and parses its customData
     * JSON. If the raw text mentions "first_time", it reloads once per distinct first_time that
     * lies within 5 seconds of now. For example, first_time 1000 with a clock of 1002000 ms gives
     * a 2000 ms gap, so loadData2 runs and 1000000 is remembered, and a repeat callback with the
     * same value is ignored. If the text mentions "status" instead, it reloads when the status
     * differs from the loaded detail.
     */
    private fun checkConsultStatus(conversationList: List<V2TIMConversation>?) {
        // Until a detail is loaded there is nothing to compare against, so changes arriving
        // earlier are dropped.
        if (viewModel.detailLiveData.value == null || conversationList == null) {
            return
        }
        for (item in conversationList) {
            val userId =item.userID
            if (userId == viewModel.chatInfo?.id) {
                val item2 = item.customData
                val detailBean = viewModel.detailLiveData.value!!

                Log.i("checkConsultStatusChanged", "checkConsultStatusChanged: $item2---${detailBean.status}")

                // A conversation without custom data is skipped, and the scan continues instead of
                // ending.
                if (item2.isNullOrEmpty()) {
                    continue
                }
                val conversionBean = Gson().fromJson(item2,ConsultCustomBean::class.java)
                // This is a substring test on the raw JSON, so "first_time" wins whenever both
                // keys appear.
                if (item2.contains("first_time")) { // 当 first_time 更新时加载数据
                    // a. 获取当前时间戳（毫秒）
                    val currentMillis = System.currentTimeMillis()
                    // b. 判断 first_time 是否在 5秒内（5000 毫秒）
                    val isNewFor5s = abs(currentMillis - (conversionBean.first_time?:0L) * 1000) <= 5000
                    // A null first_time counts as 0, which lies far from the current time, so it
                    // never triggers a reload.
                    if (isNewFor5s) {
                        // c. 判断是否更新（与最后一次处理的时间戳比较）
                        val currentFirstTimeMillis = (conversionBean.first_time?:0L) * 1000
                        // Deduplicates repeated change callbacks that carry the same first_time.
                        if (lastFirstTimeMillis != currentFirstTimeMillis) {
                            // 更新时间戳并加载数据
                            lastFirstTimeMillis = currentFirstTimeMillis
                            viewModel.loadData2()
                            Log.i("loadData", "initChat4: ")
                        }
                    }
                    // Stops at the first matching conversation that has custom data, whether or
                    // not a reload happened.
                    return
                }else if (item2.contains("status")) {
                    // Clearing the marker lets the next first_time reload again, even when it
                    // equals the earlier one.
                    lastFirstTimeMillis = 0
                    val statusOld = conversionBean.status?:0
                    // A null loaded status counts as changed, and a null incoming status is
                    // compared as 0.
                    if(viewModel.detailLiveData.value!!.status == null || statusOld != viewModel.detailLiveData.value!!.status) {
                        viewModel.loadData2()
                        Log.i("loadData", "initChat5: ")
                    }
                    return
                }
            }
        }
    }
    private fun getChatIdOrEmpty(): String {
        return viewModel.chatInfo?.id ?: ""
    }

    /**
     * Created lazily so that one instance is added in initViews and the same instance is removed
     * in onBackPressed and onDestroy.
     */
    private val conversationListener by lazy {
        object : V2TIMConversationListener() {
            override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                super.onConversationChanged(conversationList)
                Log.i("ConsultDetailActivity", "onConversationChanged: ${conversationList?.size}")
                // Only change events reach the consult-status check. Deletions, new conversations
                // and sync callbacks just log or call super.
                checkConsultStatus(conversationList)
            }

            override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
                super.onConversationDeleted(conversationIDList)
                Log.i("ConsultDetailActivity", "onConversationDeleted: ${conversationIDList?.size}")
            }

            override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                super.onNewConversation(conversationList)
                Log.i("ConsultDetailActivity", "onNewConversation: ${conversationList?.size}")
            }

            override fun onSyncServerFailed() {
                super.onSyncServerFailed()
            }

            override fun onSyncServerFinish() {
                super.onSyncServerFinish()
            }

            override fun onSyncServerStart() {
                super.onSyncServerStart()
            }
        }
    }

    /**
     * 打开专家主页，官方服务号会话时不跳转
     * @param userId 专家id
     * @param scrollToSale 是否滚动到售卖位置
     */
    fun openExpertDetail(userId: Long, scrollToSale: Boolean) {
        // A chat with an official service account has no expert page to open.
        if (hasAideService) {
            return
        }
        TheRouter.build("flutter/expert/detail")
            .withLong("id", userId)
            .withString("sourcePage", "咨询详情")
            .withBoolean("scrollToSale", scrollToSale)
            .navigation()
    }

    /**
     * Text colours follow the skin palette, but the two gradient backgrounds and the online-hours
     * background use fixed colours.
     */
    override fun applySkin() {
        super.applySkin()
        binding.run {
            tvOnlineStatus.applyTextColor(KBColor.subtitle)
            tvConsultEndTime.applyTextColor(KBColor.subtitle)
            tvExpertName.applyTextColor(KBColor.title) // 标题
            tvConsultTip.applyTextColor(KBColor.brown)
            tvOperationRight.shapeDrawableBuilder.run {
                setSolidGradientColors(
                    intArrayOf(
                        Color.parseColor("#FFE1A6"),
                        Color.parseColor("#FFB85D")
                    )
                )
                intoBackground()
            }
            tvOperationRight.applyTextColor(KBColor.brown)
            // The expand strip fades from transparent into the same fill as clOnlineTime, so it
            // blends over the end of the truncated hours text.
            sllExpandOnlineTime.shapeDrawableBuilder.run {
                setSolidGradientColors(
                    intArrayOf(
                        Color.TRANSPARENT,
                        Color.parseColor("#EAEDF9"),
                        Color.parseColor("#EAEDF9"),
                        Color.parseColor("#EAEDF9"),
                        Color.parseColor("#EAEDF9"),
                    )
                )
                setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
                intoBackground()
            }
            clOnlineTime.setBackgroundColor(Color.parseColor("#EAEDF9"))
            tvOnLineTimeTip.run {
                // Label texts are re-read from MLang each time the skin is applied.
                text = MLang.getString("Online_Hours")
                applyTextColor(KBColor.content)
            }
            tvOnLineTime.apply {
                applyTextColor(KBColor.content)
            }
            tvRetract.run {
                text = MLang.getString("Close")
                applyTextColor(KBColor.primary)
            }
            tvUnOpen.applyTextColor(KBColor.tip)
        }
    }

    /**
     * Every detail or online-status emission re-renders the header through the two refresh
     * methods.
     */
    override fun bindingData() {
        super.bindingData()
        observeWithLifecycle(viewModel.detailLiveData) {
            refreshExpertDetail(it)
        }
        observeWithLifecycle(viewModel.onlineStatusLiveData) {
            refreshOnlineStatus(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getChatInfo(intent: Intent?): ChatInfo? {
        if (intent == null) return null
        val c2cChatInfo = C2CChatInfo()
        c2cChatInfo.type = 1
        c2cChatInfo.id = intent.getStringExtra("chatId")
        c2cChatInfo.chatName = intent.getStringExtra("chatName")
        val draftInfoExtra = DraftInfo()
        draftInfoExtra.draftText = intent.getStringExtra("draftText")
        draftInfoExtra.draftTime = intent.getLongExtra("draftTime", 0L)
        c2cChatInfo.draft = draftInfoExtra
        c2cChatInfo.isTopChat = intent.getBooleanExtra("isTopChat", false)
        // The message to scroll to arrives as a serialized V2TIMMessage and is wrapped into a
        // TUIKit message bean.
        c2cChatInfo.locateMessage = ChatMessageBuilder.buildMessage(
            intent.getSerializableExtra("locateMessage") as V2TIMMessage?
        )
        c2cChatInfo.setAtInfoList(intent.getSerializableExtra("atInfoList") as List<V2TIMGroupAtInfo>?)
        c2cChatInfo.setFaceUrl(intent.getStringExtra("faceUrl"))
        c2cChatInfo.setEnableAudioCall(
            intent.getBooleanExtra(
                "enableAudioCall",
                true
            )
        )
        c2cChatInfo.setEnableVideoCall(
            intent.getBooleanExtra(
                "enableVideoCall",
                true
            )
        )
        c2cChatInfo.setEnableRoom(intent.getBooleanExtra("enableRoom", true))
        Log.i("getChatInfo", Gson().toJson(c2cChatInfo))
        // The id check runs only after all fields are filled and logged.
        if (c2cChatInfo.id.isNullOrEmpty())return null
        return c2cChatInfo
    }

    /**
     * Resolves and stores chat info, and closes the screen when no chat id is present. Called from
     * initViews, onNewIntent and the IM login event.
     */
    private fun initChat(intent: Intent?) {
        val chatInfo = getChatInfo(intent)
        viewModel.chatInfo = chatInfo
        if (chatInfo != null) {
            initChat(chatInfo)
        }else{
            finish()
        }
    }

    // 更新在线时段文本
    fun updateOnlineTime(text: String?) = binding.run {
        // The container's parent must be a FrameLayout, because the cast here requires
        // FrameLayout.LayoutParams.
        val layoutParams = llConstuleContainer.layoutParams as FrameLayout.LayoutParams
        // Empty text hides the hours bar and drops the 32dp top offset, so the chat container
        // moves up into that space.
        if (text.isNullOrEmpty()) {
            layoutParams.setMargins(0,dpToPx(0),0,0)
            clOnlineTime.setVisibleIf(false)
        } else {
            layoutParams.setMargins(0,dpToPx(32),0,0)
            clOnlineTime.setVisibleIf(true)
            // Measures the full single-line width of the hours text at the view's current text
            // size.
            val textSize = tvOnLineTime.paint.run {
                textSize = tvOnLineTime.textSize
                measureText(text)
            }
            tvOnLineTime.text = text

            val textSize2 = tvOnLineTimeTip.paint.run {
                this.textSize = tvOnLineTimeTip.textSize
                measureText(tvOnLineTimeTip.text.toString())
            }
            // Shows the expand control and limits the text to one line when it cannot fit beside
            // the label. Example: screen 1080 px, label 200 px and 32dp = 96 px leave 784 px, so a
            // 900 px text shows the control.
            if (textSize > ScreenUtils.getScreenWidth() - textSize2 - dpToPx(32)) {
                setExpandOnlineTimeVisible(true)
            } else {
                setExpandOnlineTimeVisible(false)
            }
        }
        // Reassigning the params applies the margin change.
        llConstuleContainer.layoutParams = layoutParams
        // 滚动
        chatFragment?.chatView?.scrollToEnd()
    }

    fun setOnlineTimeMaxLines(line:Int) = binding.run {
        tvOnLineTime.setMaxLines(line)
    }

    /**
     * Showing the expand control collapses the text to one line. Hiding it leaves maxLines
     * unchanged, and setRetractVisible sets it instead.
     */
    fun setExpandOnlineTimeVisible(isVisible:Boolean) = binding.run {
        sllExpandOnlineTime.setVisibleIf(isVisible)
        if (isVisible) setOnlineTimeMaxLines(1)
    }

    /**
     * Showing the retract control lets the hours text wrap with no line limit.
     */
    fun setRetractVisible(isVisible:Boolean) = binding.run {
        tvRetract.setVisibleIf(isVisible)
        if (isVisible) setOnlineTimeMaxLines(Int.MAX_VALUE)
    }


    /**
     * Updates the input hint, online hours, consult status and header from one detail. A null
     * detail clears the hours bar and skips the status update.
     */
    @SuppressLint("SetTextI18n")
    fun refreshExpertDetail(detailBean: ConsultExpertDetailBean?) {
        // 这里更新输入框的 hint，专家身份或官方服务号会话时不显示
        chatFragment?.chatView?.inputLayout?.inputText?.run {
            val currentUserInfo = UserInfoStore.getUserInfo()
            val isExpert = currentUserInfo?.expert == 1
            hint = if(isExpert || hasAideService)"" else MLang.getString("Describe_Issue_Detail")
        }

        if (detailBean != null) {
            val onlinePeriod =
                if (detailBean.expert?.onlinePeriod == null) null else detailBean.expert?.onlinePeriod
            updateOnlineTime(onlinePeriod)

            refreshConsultStatusView(detailBean)
        } else {
            updateOnlineTime("")
        }
        // Runs even for a null detail, which leaves an empty name and avatar for non-official
        // chats.
        refreshExpertHeader(detailBean)
    }

    /**
     * 刷新咨询状态：官方服务号会话隐藏提示并解锁，否则按专家/用户身份分别处理
     */
    fun refreshConsultStatusView(detailBean: ConsultExpertDetailBean) = binding.run {
        // For an official account, the tip is hidden and the chat unlocked whatever the status.
        if (hasAideService) {
            clConsultTip.setVisibleIf(false)
            chatLocked = false
            return@run
        }

        // An expert value of 1 marks the current user as an expert. A missing user counts as a
        // non-expert.
        val isExpert = UserInfoStore.getUserInfo()?.expert == 1
        if (isExpert) {
            // 专家身份
            refreshExpertUserStatus(detailBean)
        } else {
            // 用户身份
            refreshUserConsultStatus(detailBean)
        }
    }

    // 更新咨询头部的名称和头像
    @SuppressLint("SetTextI18n")
    fun refreshExpertHeader(detailBean: ConsultExpertDetailBean?) = binding.run{
        // 这里如果是官方服务号的会话状态
        if (hasAideService) {
            // Looks up the config entry by chat id without checking enable. If no entry is found,
            // the name is blank.
            val data  = CommonStore.getAppConfig()?.aideData
                ?.firstOrNull { it.imUid == getChatId() }

            tvExpertName.text = "${data?.name?:""}"
            ivExpertAvator.loadUserAvatar(data?.avatar)
            clConsultTip.setVisibleIf(false)
            // Also unlocked here because initChat calls this directly for official chats, and no
            // detail load follows there.
            chatLocked = false
        } else {
            tvExpertName.text = detailBean?.expert?.nickname ?: ""
            ivExpertAvator.loadUserAvatar(detailBean?.expert?.avatar)
        }
    }

    /**
     * Expert side: only status 3 unlocks the chat, shows the end time and hides the tip bar. Every
     * other status locks the chat and shows only the pending-unlock text, with no button.
     */
    fun refreshExpertUserStatus(detailBean: ConsultExpertDetailBean) = binding.run {
        Log.i("ExpertUser", "refreshExpertUserConsultStatus: ${detailBean.status}")
        when (detailBean.status) {
            3 -> {
                consultNavigator = null
                // expiredAt is in seconds. A null value becomes 0, which hides the end-time label.
                setConsultEndTime(detailBean.expiredAt ?: 0)
                chatLocked = false
                updateConsultTipVisibility(true, true)
            }
            else -> {
                consultNavigator = null
                setConsultEndTime(0)
                chatLocked = true
                updateConsultTipVisibility(false, false)
                setConsultTipTexts("", MLang.getString("Pending_Unlock"), "")
            }
        }
    }

    /**
     * 按用户的咨询状态刷新界面：
     * status=0 咨询不可用；status=1、2、4 锁定并提示购买；status=3 解锁并显示结束时间；其他状态锁定
     */
    private fun refreshUserConsultStatus(detailBean: ConsultExpertDetailBean) = binding.run {
        when (detailBean.status) {
            0 -> { // 咨询不可用
                consultNavigator = null
                setConsultEndTime(0)
                updateConsultTipVisibility(false, false)
                setConsultTipTexts("", MLang.getString("Consult_Not_Available"), "")
                chatLocked = true
            }
            // The purchase route carries the expert id from the current detail, or 0 when it is
            // missing.
            1,2 , 4 -> { // 需要购买咨询
                chatLocked = true
                setConsultEndTime(0)
                updateConsultTipVisibility(false, true)
                setConsultTipTexts(MLang.getString("Paid_Consult_Benefits"), "", MLang.getString("Consult_Now"))
                consultNavigator = TheRouter.build("native/chat/buyConsultDialog")
                    .withLong("expertId", viewModel.detailLiveData.value?.expert?.id ?: 0L)
                    .withString("sourcePage", pageName())
            }
            3 -> { // 已购买
                setConsultEndTime(detailBean.expiredAt ?: 0)
                updateConsultTipVisibility(true, true)
                consultNavigator = null
                chatLocked = false
            }
            else -> { // 预防未知-chatLocked  默认就是 true 无法输入，
                // This branch leaves tip-bar visibility and texts as the previous status set them.
                consultNavigator = null
                setConsultEndTime(0)
                chatLocked = true
            }
        }
    }

    /**
     * Takes seconds and formats milliseconds, so 1000 becomes 1000000 ms. Zero or negative hides
     * the label.
     */
    fun setConsultEndTime(timeStamp:Long) {
        binding.run {
            if (timeStamp <= 0L) {
                tvConsultEndTime.setVisibleIf(false)
            } else {
                tvConsultEndTime.setVisibleIf(true)
                tvConsultEndTime.text = "${formatDateTime(timeStamp * 1000)}${MLang.getString("Session_Ended")}"
            }
        }
    }

    /**
     * All three texts are always overwritten, so callers pass "" for parts that should be blank.
     */
    fun setConsultTipTexts(
        tipText: String,
        unOpenText: String,
        operationText: String
    ) = binding.run {
        tvConsultTip.setText(tipText)
        tvOperationRight.setText(operationText)
        tvUnOpen.setText(unOpenText)
    }

    /**
     * 更新显示状态
     * @param isAllHide 为 true 时隐藏整个提示区域
     * @param isShowBtn 为 true 时显示提示文案和按钮，否则显示未开放文案
     */
    fun updateConsultTipVisibility(isAllHide: Boolean, isShowBtn: Boolean) = binding.run {
        // Results: isAllHide true hides the whole bar. With isAllHide false, isShowBtn true shows
        // the tip and the button, and isShowBtn false shows only the not-open text.
        if (isAllHide) {
            clConsultTip.setVisibleIf(false)
        } else {
            clConsultTip.setVisibleIf(true)
            tvUnOpen.setVisibleIf(!isShowBtn)
            tvConsultTip.setVisibleIf(isShowBtn)
            tvOperationRight.setVisibleIf(isShowBtn)
        }
    }

    /**
     * 刷新专家在线状态-用户非专家提示不在线用
     */
    fun refreshOnlineStatus(onlineStatusBean: ConsultExpertOnlineStatusBean?) = binding.run {
        // The not-online text is shown only to non-experts, and only when online is exactly false.
        // A null online hides it.
        val currentUserInfo = UserInfoStore.getUserInfo()
        val isExpert = currentUserInfo?.expert == 1
        if (onlineStatusBean != null && !isExpert) {
            val isOnline = onlineStatusBean.online
            tvOnlineStatus.setVisibleIf(isOnline == false)
            tvOnlineStatus.text = MLang.getString("not_online_time")
        } else {
            tvOnlineStatus.setVisibleIf(false)
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        // The channel subscriptions are tied to this activity's lifecycle through
        // MsgWatcher.observe(this).
        MsgWatcher.observe(this) {
            observeChannels(arrayOf("EVENT_BUY_CONSULT_SUCCESS")) {
                // The -1 default for the event and the 0 fallback for the detail never match, so
                // an event without expertId never reloads a detail that lacks an id.
                val expertId = it.getLong("expertId", -1L)
                if (expertId == (viewModel.detailLiveData.value?.expert?.id ?: 0L)) {
                    viewModel.loadData2()
                    Log.i("loadData", "initChat2: ")
                }
            }
            observeChannels(arrayOf("EVENT_BUY_SCHEME_SUCCESS")) {
                val expertId = it.getLong("expertId", -1L)
                if (expertId == (viewModel.detailLiveData.value?.expert?.id ?: 0L)) {
                    viewModel.loadData2()
                }
            }
            // 登录成功刷新 Im 会话换成了 event 监听
            observeChannels(arrayOf("event_im_login_success")) {
                // Re-runs chat setup from the current intent, which mounts a fresh fragment after
                // the IM login succeeds.
                initChat(intent)
            }
        }
    }


    fun initListener() = binding.run {
        ivBack.setOnDefaultClickListener {
            onBackPressed()
        }
        // An empty handler still consumes taps on the tip bar.
        clConsultTip.setOnDefaultClickListener {
            // 拦截点击，不做处理
        }
        // Retract collapses the hours text back to one line with the expand control. The expand
        // strip does the reverse.
        tvRetract.setOnDefaultClickListener {
            setExpandOnlineTimeVisible(true)
            setRetractVisible(false)
        }
        sllExpandOnlineTime.setOnDefaultClickListener {
            setExpandOnlineTimeVisible(false)
            setRetractVisible(true)
        }
        tvOperationRight.setOnDefaultClickListener {
            // With a null navigator the button does nothing. Only purchase-required statuses set a
            // navigator.
            consultNavigator?.navigation()
        }
        ivExpertAvator.setOnDefaultClickListener {
            // 这里需要判断，当前用户是否是专家本人，是的话，不能跳转
            val isExpert = UserInfoStore.getUserInfo()?.expert == 1
            // Experts cannot open an expert page from the header. openExpertDetail also blocks
            // official chats.
            if (!isExpert) {
                val expertId = viewModel.detailLiveData.value?.expert?.id?:0L
                openExpertDetail(expertId, false)
            }
        }
        tvExpertName.setOnDefaultClickListener {
            // 这里需要判断，当前用户是否是专家本人，是的话，不能跳转
            val isExpert = UserInfoStore.getUserInfo()?.expert == 1
            if (!isExpert) {
                val expertId = viewModel.detailLiveData.value?.expert?.id?:0L
                openExpertDetail(expertId, false)
            }
        }
    }

    /**
     * Chat id required by IChatDetail. Returns an empty string before chat info is set or when
     * none was found.
     */
    override fun getChatId(): String {
        return viewModel.chatInfo?.id?:""
    }


    override fun shouldHideKeyboard(): Boolean = false

    /**
     * Skin and click listeners are set up before the chat is mounted. The TUIKit chat settings
     * below are applied through TUIChatConfigClassic's static setters.
     */
    override fun initViews() {
        applySkin()
        initListener()

        viewModel.chatInfo = getChatInfo(this.intent)

        initChat(this.intent)

        TUIChatConfigClassic.setEnableTypingIndicator(false);
        // This listener is removed in onBackPressed and onDestroy.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);

        TUIChatConfigClassic.hideItemsInMoreMenu(1,7,6,5,2)

        TUIChatConfigClassic.setSendTextMessageFontSize(17)
        TUIChatConfigClassic.setBackground(ColorDrawable(KBSkinUtil.getColorValue(KBColor.cardBg)))
        TUIChatConfigClassic.hideItemsWhenLongPressMessage(1, 3, 4, 6, 7, 8, 9, 10, 11, 12)
        TUIChatConfigClassic.setChatEventListener(object : ChatEventListener {
            // Returning true consumes the long press, so the message menu does not open while the
            // chat is locked.
            override fun onMessageLongClicked(view: View?, messageBean: TUIMessageBean?): Boolean {
                // 聊天锁定时拦截长按
                return chatLocked
            }

            // An expert tapping their own avatar opens their own expert page. A non-expert tapping
            // another sender opens that sender's page, where a non-numeric sender becomes id 0.
            // Other cases do nothing, and the tap is always consumed.
            override fun onUserIconClicked(view: View?, messageBean: TUIMessageBean?): Boolean {
                val isExpert = UserInfoStore.getUserInfo()?.expert
                Log.i("onUserIconClicked", "onUserIconClicked:$isExpert---${messageBean?.userId}---${messageBean?.sender}---${UserInfoStore.getUserInfo()?.id}")
                // 判断当前专家是我本人，且自己身份是专家，需要到个人主页
                if (UserInfoStore.getUserInfo()?.expert == 1
                    && (messageBean?.sender?:"") == UserInfoStore.getUserInfo()?.id.toString()) {
                    val expertId = UserInfoStore.getUserInfo()?.id?:0L
                    openExpertDetail(expertId, false)
                    return true
                }
                // 当前用户不是专家，且点击的不是自己的头像，跳转到发送者的专家主页
                if (UserInfoStore.getUserInfo()?.expert != 1
                    && (messageBean?.sender?:"") != UserInfoStore.getUserInfo()?.id.toString()) {
                    val expertId = messageBean?.sender?.toLongOrNull()?:0L
                    openExpertDetail(expertId, false)
                }
                // 头像点击事件在此消费
                return true
            }

            // Returning true suppresses the library's avatar long-press handling.
            override fun onUserIconLongClicked(
                view: View?,
                messageBean: TUIMessageBean?
            ): Boolean {
                // 不需要头像长按事件
                return true
            }

            // The route embedded in the custom message is handed directly to TheRouter.
            override fun onKBCustomMessageClicked(view: View?, route: String?) {
                if (route.isNullOrEmpty()) return
                Log.i("onKBCustomMessageClicked", "onKBCustomMessageClicked: $route")
                TheRouter.build(route).navigation()
            }

            override fun onKBComptetitionRankCustomMessageClicked(view: View?,competitionRank:Int, id:Long) {
                // 跳转到赛事排行
                TheRouter.build("flutter/expert/expertRank")
                    .withInt("tab", competitionRank)
                    .withInt("category", 4)
                    .withLong("competitionId", id)
                    .navigation()
            }

            override fun checkLogined(): Boolean {
                return UserInfoStore.checkLoggedIn()
            }

            // When logged in, returns true only if the WeChat auth check fails. When logged out,
            // returns false.
            override fun onAuthenticationCheck(): Boolean {
                return if(UserInfoStore.isLoggedIn()) {
                    // 有登录的用户能尝试显示微信绑定弹层
                    !UserInfoStore.isLoggedIn() || !WechatAuthHintDialog.checkWechatAuth(this@ConsultDetailActivity)
                } else {
                    false
                }
            }

            // An empty or null key yields an empty string instead of an MLang lookup.
            override fun getMultLanguage(langKey: String?): String {
                if (langKey.isNullOrEmpty()) return ""
                return MLang.getString(langKey)
            }
        })
    }

    fun initChat(chatInfo: ChatInfo) {
        // Only C2C chat info is handled, and any other ChatInfo subtype is ignored.
        if (chatInfo !is C2CChatInfo) return
        // 判断当前会话是否为已开启的官方服务号
        val aideList = CommonStore.getAppConfig()?.aideData
        // Only entries with enable equal to 1 count as an open official service account.
        val aideBean = aideList?.firstOrNull { it.imUid == getChatId() && it.enable == 1 }
        // hasAideService must be set before loadData2 and refreshExpertHeader run, because the
        // refresh methods branch on it.
        hasAideService = aideBean != null

        // Every call creates a new fragment and replaces the previous one in flMessageContainer.
        val cf = TUIC2CChatFragment().also {
            chatFragment = it
        }


        cf.setChatInfo(chatInfo)
        // Committing with state loss allowed lets this run from event callbacks even after the
        // activity state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flMessageContainer, cf)
            .commitAllowingStateLoss()

        // 非官方服务号会话才加载咨询详情
        if (!hasAideService) {
            viewModel.loadData2()
        } else {
            refreshExpertHeader(null)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    /**
     * A new intent switches this activity to the chat it describes, reusing initChat.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initChat(intent)
    }

    override fun onBackPressed() {
        // The listener is removed before back handling runs.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onBackPressed()
    }

    override fun onDestroy() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        super.onDestroy()
    }
}
