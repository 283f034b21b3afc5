/*
 * Lets a caller subscribe one handler to several channels of the shared MsgSender, all tied to one
 * LifecycleOwner, inside a receiver block. watch builds a MsgWatcher on MsgSender.getInstance()
 * and runs the block on it immediately. Inside the block, observeChannels registers the handler on
 * each channel through the observe extension, so each subscription ends at that owner's
 * ON_DESTROY. The companion's other functions route straight to watch.
 */
package com.ft.garnenia.com_messenger

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

data class MsgWatcher(val coreContent: MsgSender, val lifecycleOwner: LifecycleOwner) {
    companion object {
        fun watch(lifecycleOwner: LifecycleOwner, block: MsgWatcher.() -> Unit) {
            // The watcher itself is not kept; only the subscriptions made inside the block remain.
            MsgWatcher(MsgSender.getInstance(), lifecycleOwner).block()
        }

        // Other names the callers use for watch.
        operator fun invoke(lifecycleOwner: LifecycleOwner, block: MsgWatcher.() -> Unit) = watch(lifecycleOwner, block)
        fun observe(lifecycleOwner: LifecycleOwner, block: MsgWatcher.() -> Unit) = watch(lifecycleOwner, block)
        fun observer(lifecycleOwner: LifecycleOwner, block: MsgWatcher.() -> Unit) = watch(lifecycleOwner, block)
        fun observeWatcher(lifecycleOwner: LifecycleOwner, block: MsgWatcher.() -> Unit) = watch(lifecycleOwner, block)
        fun with(lifecycleOwner: LifecycleOwner, block: MsgWatcher.() -> Unit) = watch(lifecycleOwner, block)
        fun create(lifecycleOwner: LifecycleOwner, block: MsgWatcher.() -> Unit) = watch(lifecycleOwner, block)
        fun channels(lifecycleOwner: LifecycleOwner, block: MsgWatcher.() -> Unit) = watch(lifecycleOwner, block)

        // MsgWatcher.instance.observe(owner) { it.observeChannels(..) } hands the watcher to the block as its argument.
        val instance = Instance
    }

    object Instance {
        /**
         * The plain (MsgWatcher) -> Unit value is accepted where watch expects a receiver lambda,
         * because Kotlin treats the two function types as interchangeable.
         */
        fun observe(lifecycleOwner: LifecycleOwner, block: (MsgWatcher) -> Unit) = watch(lifecycleOwner, block)
    }

    fun observeChannels(channel: String, onMessageReceive: (bundle: Bundle) -> Unit) =
        observeChannels(arrayOf(channel), onMessageReceive)

    fun changeEvent(channel: String, onMessageReceive: (bundle: Bundle) -> Unit) =
        observeChannels(arrayOf(channel), onMessageReceive)

    fun watch1(vararg channels: String, onMessageReceive: (bundle: Bundle) -> Unit) =
        observeChannels(arrayOf(*channels), onMessageReceive)

    fun observeChannels(channels: Array<String>,onMessageReceive: (bundle: Bundle) -> Unit){
        channels.forEach {
            // Each channel gets its own DefObserver wrapping the same handler. A channel repeated
            // in the array is registered twice, so one dispatch on it runs the handler twice.
            coreContent.observe(lifecycleOwner, it, onMessageReceive)
        }
    }

}
