/*
 * Receives Tencent push callbacks; apart from notification clicks, every callback only logs or
 * does nothing. A click reads a "url" from the notification's custom content and routes on the
 * context type. An Activity context whose app is neither foreground nor running opens the splash
 * page with the url, while a running app opens the url directly if it is non-empty. An Application
 * context always goes through the splash page, which receives the url as push_jump_url.
 */
package com.ft.garnenia.com_push

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage
import com.therouter.TheRouter
import org.json.JSONObject

class TPNSReceiver : XGPushBaseReceiver() {
    override fun onRegisterResult(p0: Context?, p1: Int, p2: XGPushRegisterResult?) {
        //设备注册结果
        Log.i("TPush", "注册:${p2?.account}")
    }

    override fun onSetTagResult(p0: Context?, p1: Int, p2: String?) {
        Log.i("TPush", "设置Tag:$p2")
    }

    override fun onDeleteTagResult(p0: Context?, p1: Int, p2: String?) {
        Log.i("TPush", "删除Tag:$p2")
    }

    override fun onTextMessage(p0: Context?, p1: XGPushTextMessage?) {
        //透传消息
        Log.i("TPush", "推送消息:${p1?.content}")
    }

    override fun onNotificationClickedResult(p0: Context?, p1: XGPushClickedResult?) {
        // A null result gives a null action type, which never equals the delete type, so it is
        // handled as a click with an empty url.
        if (p1?.actionType?.toInt() == NotificationAction.delete.type) {
            //通知被清除
            Log.i("TPush", "通知消息被清除:${p1?.content}")
        } else {
            //通知被点击
            Log.i("TPush", "通知消息点击1:${p1}")
            Log.i("TPush", "通知消息点击2:${p1?.content}")
            // If customContent is null, unparseable or has no "url", an empty url is used: the
            // splash page opens as usual, and a running app opens no route.
            val url = runCatching { JSONObject(p1?.customContent ?: "").getString("url") }.getOrDefault("")
            Log.i("TPush", "通知消息点击3:" + url)
            Log.i("TPush", "通知消息点击4:${p0}")
            // A context that is neither an Activity nor an Application, or null, triggers no
            // navigation and only logs.
            if (p0 is Activity) {
                Log.i("TPush", "通知消息点击5:直接打开页面")

                // Both checks must fail to take the splash path, so an app running in the
                // background goes to the direct branch instead.
                if (!AppUtils.isAppForeground() && !AppUtils.isAppRunning(AppUtils.getAppPackageName())) {
                    //应用未运行时先进入闪屏页
                    val router = TheRouter.build("native/splash")
                        .withString(
                            "push_jump_url",
                            url
                        )
                        .withString("sourcePage", "推送")
                    // Here navigation is started without a context, unlike the direct route below,
                    // which passes the Activity.
                    router.navigation()
                } else if (url.isNotEmpty()) {
                    val router = TheRouter.build(url)
                        .withString("sourcePage", "推送")
                    router.navigation(p0)
                }
            }
            // This check is separate from the Activity branch, but a context cannot be both types,
            // so at most one navigation runs per click.
            if (p0 is Application) {
                Log.i("TPush", "通知消息点击6:先到闪屏页")
                //context为Application时，先进入闪屏页，由闪屏页再跳转到目标地址

                val router = TheRouter.build("native/splash")
                    .withString(
                        "push_jump_url",
                        url
                    )
                    .withString("sourcePage", "推送")
                // The url is passed even when empty, leaving the splash page to decide whether any
                // further jump happens.
                router.navigation(p0)
            }
            Log.i("TPush", "通知消息点击7:" + url)
        }
    }

    //通知展示
    override fun onNotificationShowedResult(p0: Context?, p1: XGPushShowedResult?) {
        Log.i("TPush", "通知消息显示:${p1?.content}")
    }

    //反注册的回调
    override fun onUnregisterResult(p0: Context?, p1: Int) {}


    //查询tag的回调
    override fun onQueryTagsResult(
        p0: Context?,
        p1: Int,
        p2: String?,
        p3: String?
    ) {
    }

    //setAttribute的回调结果
    override fun onSetAttributeResult(
        p0: Context?,
        p1: Int,
        p2: String?
    ) {
        Log.i("TPush", "设置属性户:$p2")
    }

    //deleteAttribute的回调结果
    override fun onDeleteAttributeResult(
        p0: Context?,
        p1: Int,
        p2: String?
    ) {
        Log.i("TPush", "删除属性:$p2")
    }

    // setAccount的回调结果
    override fun onSetAccountResult(
        context: Context?,
        code: Int,
        account: String?
    ) {
        Log.i("TPush", "设置账户:$account")
    }

    //deleteAccount账号的回调结果
    override fun onDeleteAccountResult(
        context: Context?,
        code: Int,
        account: String?
    ) {
        Log.i("TPush", "删除账户:$account")
    }

    /**
     * Brings this app's task to the front by scanning the running tasks for one whose top activity
     * belongs to this package.
     */
    fun bringAppToFront(context: Context) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // At most three tasks are examined, so a task of this app beyond the third is not found
        // and nothing moves.
        val taskList = am.getRunningTasks(3)
        for (info in taskList) {
            // A task with no top activity makes the non-null assertion throw.
            if (context.packageName == info.topActivity!!.packageName) {
                am.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME)
                // Only the first matching task is moved, together with the home screen.
                break
            }
        }
    }
}
