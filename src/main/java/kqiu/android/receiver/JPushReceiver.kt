/*
 * Handles JPush broadcasts. A registration broadcast passes the new registration id to
 * PushRegistry. A notification-opened broadcast reads a url from the push's JSON extra and routes
 * the user. The link opens directly when some activity resolves it and it either needs no login or
 * the user is logged in. Every other outcome, including parse errors, falls back to the splash
 * screen. Whatever the outcome, the open is then reported to AnalyticsTracker.
 */
package kqiu.android.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import h.c.a.c_2
import kqiu.android.manager.AnalyticsTracker
import kqiu.android.manager.LoginGate
import kqiu.android.manager.PushRegistry
import kqiu.android.deeplink.DeepLinkIntents
import org.json.JSONObject

class JPushReceiver: BroadcastReceiver(), c_2 {

    /**
     * Starts the splash activity in a new task, clearing any existing one. The new-task flag is
     * needed because a receiver's context is not an activity.
     */
    private fun openSplash(context: Context){
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.component = ComponentName("garnenia.winpowerdata","kqiu.android.ui.splash.SplashActivity")
        context.startActivity(intent)
    }

    override fun onReceive(context: Context, intent: Intent) {

        if (intent.action == "cn.jpush.android.intent.REGISTRATION") {
            val registrationId = intent.extras?.getString("cn.jpush.android.REGISTRATION_ID").toString()
            PushRegistry.instance.updateRegistrationId(registrationId)
        }

        if (intent.action == "cn.jpush.android.intent.NOTIFICATION_OPENED") {
            try {
                try {
                    val message = intent.getStringExtra("cn.jpush.android.EXTRA")
                    // Throws when the extra is not JSON or has no url key, and the catch below
                    // turns that into a splash fallback.
                    val url = JSONObject(message).getString("url")
                    if (!url.isNullOrEmpty()) {
                        var innerLinkIntent = Intent(Intent.ACTION_VIEW)
                            .addCategory("android.intent.category.INNER_LINK")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The started intent carries source=push appended to the url's query, so a
                        // url ending in ?a=1 becomes ?a=1&source=push.
                        innerLinkIntent.data = Uri.parse(url).buildUpon()
                            .appendQueryParameter("source", "push")
                            .build()
                        // The link opens only if some installed activity resolves the inner-link
                        // intent. The login check runs on the url without the added parameter.
                        if (innerLinkIntent.resolveActivity(context.packageManager) != null) {
                            val uri = Uri.parse(url)
                            if (DeepLinkIntents.isNeedLogin(uri) && !LoginGate.instance.isLogin()) {
                                openSplash(context)
                            } else {
                                context.startActivity(innerLinkIntent)
                            }
                        } else {
                            openSplash(context)
                        }
                    }else{
                        openSplash(context) //url空
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    openSplash(context) //错误
                }
            }finally {
                val extras = intent.extras
                if (extras != null) {
                    AnalyticsTracker.trackPushOpened(extras.getString("cn.jpush.android.PUSH_ID"),
                        extras.getString("cn.jpush.android.MESSAGE"))
                }
            }
        }


    }

}
