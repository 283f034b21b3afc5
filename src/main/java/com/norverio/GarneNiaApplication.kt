/*
 * Application class that sets up chat UI languages, routes Glide's network loads through the app's
 * OkHttp client, pre-initialises Umeng, tracks foreground and background state and handles chat
 * push-notification taps. Foreground tracking counts started minus stopped activities. Reaching
 * zero records the time in CommonStore, and the next start reads that time back to choose which
 * refresh message MsgSender dispatches. A notification tap opens the C2C chat directly when
 * MainActivity is alive. Otherwise it stores the chat id and launches the app.
 */
package com.norverio

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.http.HttpsUtils
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.module_chat.bean.Entity
import com.ft.garnenia.module_chat.bean.IMLanguage
import com.ft.garnenia.module_chat.bean.IMPushRecvExtBean
import com.ft.garnenia.module_home.MainActivity
import com.google.gson.Gson
import com.tencent.qcloud.tim.push.TIMPushListener
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.qcloud.tim.push.TIMPushMessage
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.therouter.TheRouter
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.io.InputStream
import java.util.Locale

class GarneNiaApplication : Application() {
    /**
     * Started minus stopped activities; zero means nothing is visible.
     */
    var activityCount = 0
    /**
     * Starts true, so the very first onActivityStarted is treated as coming to the foreground and
     * dispatches a refresh.
     */
    var inBackground = true
    /**
     * Activities seen in onActivityStarted and not yet destroyed, each held once.
     */
    var activities: MutableList<Activity?> = ArrayList()
    private fun onForeground(activity: Activity) {
        inBackground = false
        val lastToBackTime = CommonStore.getLastToBackTime()
        // 判断时间，超过10分钟跟上一次退回到后台的时间做不同的处理
        if (System.currentTimeMillis() - lastToBackTime > 1000 * 60 * 10) {
            MsgSender.getInstance().dispatch("refresh_data")
        } else {
            MsgSender.getInstance().dispatch("refresh_data_inmediately")
        }
    }

    // app退回到后台 记录下时间
    private fun onBackground(activity: Activity) {
        inBackground = true
        // This timestamp is what onForeground reads on the next return to the foreground.
        CommonStore.saveLastToBackTime(System.currentTimeMillis())
    }

    fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                LogUtils.i("onActivityCreated: " + activity.localClassName)
            }

            override fun onActivityDestroyed(activity: Activity) {
                LogUtils.i("registerActivity", "onActivityDestroyed: ")
                // Removing destroyed activities keeps the list limited to live instances.
                if (activities.contains(activity)) {
                    val index = activities.indexOf(activity)
                    activities[index] = null
                    activities.removeAt(index)
                }
                activities.size
            }

            override fun onActivityPaused(activity: Activity) {
                LogUtils.i("registerActivity", "onActivityPaused: ")
            }

            override fun onActivityResumed(activity: Activity) {
                // ContextHolder always holds the most recently resumed activity.
                ContextHolder.setActivity(activity)
                LogUtils.i("registerActivity", "onActivityResumed: ")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                LogUtils.i("registerActivity", "onActivitySaveInstanceState: ")
            }

            override fun onActivityStarted(activity: Activity) {
                // Incrementing before the check handles handovers. With A visible (count 1), B
                // starts (2), then A stops (1), so no background event fires. Only B stopping
                // brings the count to 0.
                activityCount++
                if (inBackground) {
                    onForeground(activity)
                }
                // Added on its first start only, so each activity appears once.
                if (!activities.contains(activity)) activities.add(activity)
                LogUtils.i("registerActivity", "onActivityStarted: ")
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount == 0) {
                    onBackground(activity)
                }
                LogUtils.i("registerActivity", "onActivityStopped: ")
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that code run later in onCreate can already use ContextHolder.
        ContextHolder.setApplication(this)
        // Each call registers a language tag with the chat UI, paired with the Locale built from
        // the matching IMLanguage entry.
        TUIThemeManager.addLanguage(
            "pt-rPT",
            Locale(IMLanguage.PORTUGAL.language, IMLanguage.PORTUGAL.country)
        )
        TUIThemeManager.addLanguage(
            "th",
            Locale(IMLanguage.THAILAND.language, IMLanguage.THAILAND.country)
        )
        TUIThemeManager.addLanguage(
            "es-rES",
            Locale(IMLanguage.SPAIN.language, IMLanguage.SPAIN.country)
        )
        TUIThemeManager.addLanguage(
            "ja",
            Locale(IMLanguage.JAPAN.language, IMLanguage.JAPAN.country)
        )
        TUIThemeManager.addLanguage(
            "ko-rKR",
            Locale(IMLanguage.KOREA.language, IMLanguage.KOREA.country)
        )
        TUIThemeManager.addLanguage(
            "vi",
            Locale(IMLanguage.VIETNAM.language, IMLanguage.VIETNAM.country)
        )
        TUIThemeManager.addLanguage(
            "ms-rMY",
            Locale(IMLanguage.MALAYSIA.language, IMLanguage.MALAYSIA.country)
        )
        TUIThemeManager.addLanguage(
            "in",
            Locale(IMLanguage.INDONESIA.language, IMLanguage.INDONESIA.country)
        )
        TUIThemeManager.addLanguage(
            "ru-rRU",
            Locale(IMLanguage.RUSSIA.language, IMLanguage.RUSSIA.country)
        )
        // If replacing the loader fails, the error is only printed and startup continues.
        try {
            Glide.get(this).registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(HttpsUtils.getOkHttpClient())
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is only Umeng's pre-init. Full UMConfigure.init runs later in applicationInitTask
        // with the token from IThirdSdkAuthHelper.
        UMConfigure.preInit(
            this, "YOUR_UMENG_APP_KEY",
            ChannelReaderUtil.getChannel(this)
        )
        // Registered inside onCreate so the callbacks see the first activity that starts.
        registerActivityCallbacks()
        TIMPushManager.getInstance().addPushListener(object : TIMPushListener() {
            override fun onRecvPushMessage(message: TIMPushMessage?) {
                Log.i("RouterInitTask", "onRecvPushMessage: ")
            }

            override fun onNotificationClicked(ext: String?) {
                Log.i("RouterInitTask", "onNotificationClicked1: $ext")
                if (ext != null) {
                    // The ext payload is parsed as JSON into IMPushRecvExtBean. A null ext skips
                    // the whole handler.
                    val bean: IMPushRecvExtBean = Gson().fromJson(ext, IMPushRecvExtBean::class.java)
                    val entity: Entity? = bean.entity
                    // A tap without an entity or with a null or empty sender is ignored.
                    if (entity == null || entity.sender.isNullOrEmpty()) {
                        return
                    }
                    val targetUserId = entity.sender
                    //判断程序启动了没
                    var isRun = false
                    // A MainActivity anywhere in utilcode's activity list counts as the app UI
                    // running.
                    val activityList = ActivityUtils.getActivityList()

                    for (activity in activityList) {
                        if (activity is MainActivity) {
                            isRun = true
                        }
                    }
                    if (isRun) {
                        Log.i("RouterInitTask", "onNotificationClicked2: $ext")
                        // Opens the C2C chat route with the sender as chatId.
                        TheRouter.build("native/chat/c2cChat")
                            .withString("chatId", targetUserId)
                            .navigation()
                    } else {
                        Log.i("RouterInitTask", "onNotificationClicked3: $ext")
                        // The sender is left under chatId in the default LocalStore before the app
                        // is launched, since no chat screen can be opened yet.
                        LocalStore.getDefault().put2("chatId", targetUserId)
                        AppUtils.launchApp(AppUtils.getAppPackageName())
                    }
                }
            }
        })
    }

    override fun attachBaseContext(base: Context?) {
        // Set before super.attachBaseContext, so debug mode is on before onCreate runs.
        TheRouter.isDebug = true
        super.attachBaseContext(base)
    }

    override fun onTerminate() {
        // Umeng is told the process is ending. Android calls onTerminate only in emulated
        // processes, never on production devices.
        MobclickAgent.onKillProcess(this)
        super.onTerminate()
    }
}
