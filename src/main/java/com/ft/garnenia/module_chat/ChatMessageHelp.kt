/*
 * Shows a banner at the top of the foreground activity for new one-to-one IM messages, and
 * registers push. advancedMsgListener filters messages by age and foreground state and passes them
 * to showMsg. showMsg filters further, inflates or reuses one banner view, adds it through the
 * window manager and starts a timer that removes it three seconds later. notificationView,
 * windowManager, isNewView and dismissTimer are shared state, and each teardown block clears them
 * together. initImSdk registers push once, guarded by isPushRegistered, and register() resets that
 * guard so registration can run again.
 */
package com.ft.garnenia.module_chat

import android.content.Context
import android.graphics.PixelFormat
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ft.garnenia.com_constant.IChatMessageHelp
import com.ft.garnenia.lib_base.bean.IChatDetail
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.module.chat.R
import com.google.gson.Gson
import com.hjq.shape.layout.ShapeLinearLayout
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.push.TIMPushCallback
import com.tencent.qcloud.tim.push.TIMPushListener
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.qcloud.tim.push.TIMPushMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomKBC2CTipsMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.therouter.TheRouter
import com.therouter.inject.ServiceProvider
import com.ft.garnenia.module_chat.bean.IMPushRecvExtBean
import java.util.Timer
import java.util.TimerTask

@ServiceProvider(returnType = IChatMessageHelp::class)
class ChatMessageHelp : IChatMessageHelp {

    /**
     * Reused across messages, so only one banner exists at a time and a new message replaces its
     * text instead of stacking a second window.
     */
    var notificationView: View? = null//自定义通知 view

    /**
     * Each banner shown cancels and replaces this timer, so only the latest message's three-second
     * countdown can close the banner.
     */
    var dismissTimer: Timer? = null
    /**
     * A null value means no banner is tracked, and every teardown block checks it first; showMsg
     * sets it and teardown resets it.
     */
    var windowManager: WindowManager? = null

    /**
     * True when showMsg has just inflated the view and false when it reuses one; both branches
     * later add the view the same way.
     */
    var isNewView = false

    /**
     * Held between initImSdk and the push success callback, and invoked only when registration
     * succeeds.
     */
    var pushInitCallback: (() -> Unit)? = null

    /**
     * Set before the asynchronous push registration finishes, so a second initImSdk call returns
     * at once even while the first is pending.
     */
    var isPushRegistered = false

    var advancedMsgListener: V2TIMAdvancedMsgListener =
        object : V2TIMAdvancedMsgListener() {
            // The check on the following lines converts the SDK timestamp from seconds to
            // milliseconds: for a timestamp of 100 (100000 ms) and a current time of 103500 ms,
            // the gap is 3500, which is under 5000, so the banner is shown. The absolute value
            // also accepts clocks up to 5 s ahead.
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                if (msg != null) {
                    Log.i("RouterInitTask", "onRecvNewMessage: ")
                    // Only show messages received within the last five seconds while the app is in front
                    if (Math.abs(msg.timestamp * 1000 - System.currentTimeMillis()) < 5 * 1000 && AppUtils.isAppForeground()) {
                        showMsg(msg)
                    }
                }
            }
        }

    /**
     * Each early return drops the message without a banner: group chats, the administrator sender,
     * KB C2C tip messages, landscape screens, own messages, screens that opt out and the chat
     * already open with that sender.
     */
    private fun showMsg(msg: V2TIMMessage) {
        val parsePresentMessage = ChatMessageParser.parsePresentMessage(msg)
        if (parsePresentMessage.isGroup) {
            return
        }
        if (parsePresentMessage.sender == "administrator") return
        Log.i("showMsg", "showMsg: ${Gson().toJson(parsePresentMessage)}")

        if (parsePresentMessage is CustomKBC2CTipsMessageBean) {
            return
        }
        if (!ScreenUtils.isPortrait()) return
        if (msg.isSelf) return

        val topActivity = ActivityUtils.getTopActivity()

        // BaseActivity subclasses can suppress banners by returning false from
        // showMsgNotification.
        if (topActivity is BaseActivity<*, *>) {
            if (!topActivity.showMsgNotification()) return
        }
        // Skips the banner when the open chat screen belongs to the same sender.
        if (topActivity is IChatDetail) {
            if (parsePresentMessage.sender == topActivity.getChatId()) {
                return
            }
        }
        if (!ActivityUtils.isActivityAlive(topActivity)) return

        if (topActivity != null) {
            if (notificationView == null) {
                isNewView = true
                notificationView =
                    LayoutInflater.from(topActivity).inflate(R.layout.layout_custom_notification, null)
            } else {
                isNewView = false
            }
            // Each of these views is looked up on every call because the view may be reused from
            // an earlier message.
            val tvName = notificationView!!.findViewById<TextView>(R.id.tvNoticationAvatorName)
            val tvContent = notificationView!!.findViewById<TextView>(R.id.tvNotificationContent)
            val ivAvatar = notificationView!!.findViewById<ImageView>(R.id.ivNoticationAvatar)
            val llRoot = notificationView!!.findViewById<ShapeLinearLayout>(R.id.llNotificationRoot)
            val msgAbstract = ConversationPresenter.getMessageDisplayString(parsePresentMessage)
            tvName.text = parsePresentMessage.userDisplayName
            tvContent.text = Html.fromHtml(msgAbstract)
            // If loading the avatar throws, the whole banner state is torn down. runOnUiThread
            // runs the block immediately when called on the UI thread, so notificationView is then
            // null and the check after it stops the method. From another thread the block is only
            // queued, and the method continues.
            try {
                ivAvatar.loadUserAvatar(parsePresentMessage.faceUrl)
            } catch (e: Exception) {
                topActivity.runOnUiThread {
                    if (windowManager != null) {
                        if (notificationView?.isAttachedToWindow == true) {
                            windowManager!!.removeViewImmediate(notificationView)
                        }
                        windowManager = null
                        notificationView = null
                        isNewView = false
                        dismissTimer?.cancel()
                        dismissTimer = null
                    }
                }
                if (notificationView == null) return
            }
            // Tapping the banner opens the one-to-one chat with the message's sender.
            llRoot.onDefaultClick {
                TheRouter.build("native/chat/c2cChat")
                    .withString("chatId", parsePresentMessage.sender)
                    .navigation()
            }
            val windowManager = topActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (windowManager != null) {
                this.windowManager = windowManager

                // The window takes no focus and lets touches outside it reach the activity
                // beneath; it sits at the top, sized to its content, with a 16 dp horizontal
                // margin.
                val params = WindowManager.LayoutParams()
                params.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                params.format = PixelFormat.TRANSLUCENT
                params.gravity = Gravity.TOP
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.horizontalMargin = dpToPx(16).toFloat()
                params.windowAnimations = R.style.popwindowAnimStyle
                if (isNewView) {
                    // The isAttachedToWindow check stops a reused banner that is still visible
                    // from being added a second time; it only gets its text updated.
                    if (!notificationView!!.isAttachedToWindow && !topActivity.isFinishing) {
                        topActivity.runOnUiThread {
                            windowManager.addView(notificationView, params)
                        }
                    }
                } else {
                    if (!notificationView!!.isAttachedToWindow && !topActivity.isFinishing) {
                        topActivity.runOnUiThread {
                            windowManager.addView(notificationView, params)
                        }
                    }
                }
                dismissTimer?.cancel()
                dismissTimer = null
                // The first run fires after 3000 ms. That run cancels the timer, so the 1000 ms
                // repeat period normally never fires again. The removal is posted to the UI thread
                // because TimerTask runs on the timer's own thread.
                dismissTimer = Timer()
                // Hide the notification after three seconds
                dismissTimer!!.scheduleAtFixedRate(
                    object : TimerTask() {
                        override fun run() {
                            topActivity.runOnUiThread {
                                // This checks the field, not the local windowManager, so a banner
                                // already torn down by connect, disconnect or the avatar failure
                                // is not removed again.
                                if (this@ChatMessageHelp.windowManager != null) {
                                    if (notificationView != null) {
                                        if (notificationView?.isAttachedToWindow == true) {
                                            windowManager.removeViewImmediate(notificationView)
                                        }
                                    }
                                    this@ChatMessageHelp.windowManager = null
                                    notificationView = null
                                    isNewView = false
                                    dismissTimer?.cancel()
                                    dismissTimer = null
                                }
                            }
                        }
                    },
                    3000,
                    1000
                )
            }
        }
    }

    override fun initImSdk(
        context: Context,
        sdkAppId: Int,
        appKey: String,
        initImPushCallback: () -> Unit
    ) {
        if (isPushRegistered) return
        pushInitCallback = initImPushCallback
        isPushRegistered = true
        TIMPushManager.getInstance().registerPush(context, sdkAppId, appKey, pushCallback)
        refreshUnread()

    }

    var pushCallback: TIMPushCallback<String> = object : TIMPushCallback<String>() {
        override fun onSuccess(data: String?) {
            // Once registered, the push SDK does not post system notifications while the app is in
            // the foreground, which leaves foreground alerts to the in-app banner.
            TIMPushManager.getInstance().disablePostNotificationInForeground(true)
            isPushRegistered = true
            if (pushInitCallback != null) {
                pushInitCallback!!.invoke()
            }
            Log.i("RouterInitTask", "初始化impush成功: $data")
        }

        // A failure leaves isPushRegistered true, so later initImSdk calls still return early
        // until register() resets the flag.
        override fun onError(errCode: Int, errMsg: String, data: String?) {
            Log.i("RouterInitTask", "初始化impush失败: $errCode---$errMsg")
        }
    }

    var tIMPushListener: TIMPushListener = object : TIMPushListener() {
        override fun onRecvPushMessage(msg: TIMPushMessage?) {
            Log.i("RouterInitTask", "onRecvPushMessage: ")
        }

        override fun onNotificationClicked(ext: String?) {
            Log.i("RouterInitTask", "onNotificationClicked: $ext")
            if (ext != null) {
                // The click extra is JSON parsed into IMPushRecvExtBean. Navigation happens only
                // when its entity has a non-empty sender, which becomes the chatId.
                val entity = Gson().fromJson(ext, IMPushRecvExtBean::class.java).entity
                if (entity != null && !entity.sender.isNullOrEmpty()) {
                    TheRouter.build("native/chat/c2cChat")
                        .withString("chatId", entity.sender)
                        .navigation()
                }
            }
        }
    }


    /**
     * Removes any visible banner and detaches advancedMsgListener, so no further banners appear.
     */
    override fun connect() {
        if (windowManager != null) {
            if (notificationView != null) {
                if (notificationView?.isAttachedToWindow == true) {
                    windowManager!!.removeViewImmediate(notificationView)
                }
            }
            windowManager = null
            notificationView = null
            isNewView = false
            dismissTimer?.cancel()
            dismissTimer = null
        }
        Log.i("addAdvancedMsgListener", "addAdvancedMsgListener: ")
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
    }

    override fun disconnect() {
        if (windowManager != null) {
            if (notificationView != null) {
                if (notificationView?.isAttachedToWindow == true) {
                    windowManager!!.removeViewImmediate(notificationView)
                }
            }
            windowManager = null
            notificationView = null
            isNewView = false
            dismissTimer?.cancel()
            dismissTimer = null
        }
        Log.i("addAdvancedMsgListener", "addAdvancedMsgListener: ")
        // Removing the listener before adding it keeps repeated disconnect calls from registering
        // it more than once.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
    }

    /**
     * Clears the guard and the pending callback, then unregisters push, so a later initImSdk call
     * registers again.
     */
    override fun register() {
        isPushRegistered = false
        pushInitCallback = null
        TIMPushManager.getInstance().unRegisterPush(pushCallback)
        unregister()

    }

    override fun unregister() {

    }

    override fun refreshUnread() {
    }

}
