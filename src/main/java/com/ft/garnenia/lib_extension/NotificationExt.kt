package com.ft.garnenia.lib_extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * 系统是否允许本应用发通知
 */
fun Context.areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

/**
 * 打开本应用的系统通知设置页
 */
fun Context.openNotificationSettings() {
  val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
  // Started from a non-activity context, the settings page needs a task of its own.
  if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  startActivity(intent)
}

@JvmName("openNotificationSettingsOf")
fun openNotificationSettings(context: Context) = context.openNotificationSettings()
