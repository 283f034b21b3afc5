package com.ft.garnenia.com_messenger

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

data class MsgWatcher(val coreContent: MsgSender, val lifecycleOwner: LifecycleOwner) {
    companion object {
        fun watch(lifecycleOwner: LifecycleOwner, block: MsgWatcher.() -> Unit) {
            // The block runs at once against the shared MsgSender instance.
            MsgWatcher(MsgSender.getInstance(), lifecycleOwner).block()
        }
    }

    fun observeChannels(channels: Array<String>,onMessageReceive: (bundle: Bundle) -> Unit){
        // Each channel gets its own observer around the same lambda, so the callback cannot tell
        // which channel fired.
        channels.forEach {
            coreContent.observe(lifecycleOwner, it, onMessageReceive)
        }
    }

}
