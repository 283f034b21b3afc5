@file:JvmName("MsgSenderKt")

package com.ft.garnenia.com_messenger

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

fun MsgSender.observe(
  lifecycleOwner: LifecycleOwner, channel: String,
  onMessageReceive: (bundle: Bundle) -> Unit
) {
  // Wraps the lambda in DefObserver bound to ON_ANY; it is unregistered when the owner is
  // destroyed.
  observeAnyEvent(lifecycleOwner, channel, DefObserver(onMessageReceive))
}
