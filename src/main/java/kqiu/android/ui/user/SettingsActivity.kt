/*
 * Shows the settings screen with sign-out, notification and reminder switches, and an environment
 * selector that depends on the build. Each switch is passed to c_2.a, and each chain ends in a
 * consumer of Boolean values. Notification values go to NotificationConsumer, while reminder
 * values go to ChatRoomManager and PermissionChecker. The screen stays registered with EventBus
 * for its lifetime, so a NotificationEvent posted elsewhere can update the notification switch.
 */
package kqiu.android.ui.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import c.c.a.c.c_2
import com.jakewharton.processphoenix.ProcessPhoenix
import d.b.t.e_2
import java.util.concurrent.TimeUnit
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_settings.*
import kqiu.android.event.NotificationEvent
import kqiu.android.manager.ChatRoomManager
import kqiu.android.manager.PermissionChecker
import kqiu.android.manager.UserManager
import kqiu.android.ui.base.BaseActivity2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingsActivity : BaseActivity2() {
    override fun getLayoutId(): Int = R.layout.activity_settings

    override fun getPageTitle(): String = "设置"

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        // ChatRoomManager is initialized before either switch handler can call it.
        ChatRoomManager.getInstance().initialize()

        btnSignOut.setOnClickListener {
            UserManager.getInstance().logout()
            finish()
        }

        switchNotification.let {
            c_2.a(it)
                .c(500L, TimeUnit.MILLISECONDS)
                .a(NotificationConsumer)
        }

        // The reminder switch starts from the stored setting, which is also pushed to
        // ChatRoomManager so both agree before any toggle. The notification switch gets no
        // starting value here.
        val remindEnabled = PermissionChecker.isRemindEnabled(this)
        ChatRoomManager.getInstance().setRemindEnabled(remindEnabled)
        switchRemind.isChecked = remindEnabled

        switchRemind.let {
            c_2.a(it)
                .c(500L, TimeUnit.MILLISECONDS)
                .a(object : e_2<Boolean> {
                    // Each value is applied in memory and also saved, so the next visit reads it
                    // back through isRemindEnabled.
                    override fun a(b: Boolean) {
                        ChatRoomManager.getInstance().setRemindEnabled(b)
                        PermissionChecker.setRemindEnabled(this@SettingsActivity, b)
                    }
                })
        }

        setupEnvironmentSwitch()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // Environment switching is only offered outside release builds
    private fun setupEnvironmentSwitch() {
        if ("release" == "release") {
            return
        }
        rgEnvs.visibility = View.VISIBLE
        btnRestart.visibility = View.VISIBLE
        val defaultCheckId = if (PermissionChecker.isTestEnv(this)) {
            rbTestEnv
        } else {
            rbProdEnv
        }
        defaultCheckId.isChecked =  true
        btnRestart.setOnClickListener {
            PermissionChecker.setTestEnv(this, rbTestEnv.isChecked)
            btnRestart.postDelayed(object : Runnable {
                override fun run() {
                    ProcessPhoenix.b(this@SettingsActivity)
                }
            }, 500L)
        }
    }

    /**
     * Runs on the main thread because it changes a view. The ?. skips the update if the synthetic
     * view lookup returns null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotificationEvent) {
        switchNotification?.isChecked = event.enabled
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }
}
