/*
 * Routes Bundle messages through named string channels. Observers are registered per channel, and
 * dispatch hands a message to every observer listed for that channel at that moment. A channel can
 * also keep one sticky message, which newly registered observers receive at once. The observe
 * helpers tie an observer to a LifecycleOwner: they forward its lifecycle events and unregister it
 * on ON_DESTROY. Every method except send is @Synchronized, and send delegates to dispatch.
 */
package com.ft.garnenia.com_messenger

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap

/**
 * 消息通信组件
 */
class MsgSender {

    /**
     * INSTANCE, instance and getInstance all yield one object, so registrations and dispatches
     * made through any of them meet.
     */
    companion object {
        private val INSTANCE: MsgSender = MsgSender()

        @JvmField
        val instance: MsgSender = INSTANCE

        @JvmStatic
        fun getInstance() = INSTANCE
    }


    /**
     * 根据生命周期自动取消监听
     */
    @Synchronized
    fun observeWithEvent(
        lifecycleOwner: LifecycleOwner,
        targetEvent: Lifecycle.Event,
        channel: String,
        observer: Observer
    ) {
        observer.bindEvent(targetEvent)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // ON_DESTROY unregisters and disposes the observer rather than forwarding the
                // event; all other events go to onLifecycleEvent.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unregisterObserver(channel, observer)
                } else {
                    observer.onLifecycleEvent(event)
                }
            }
        })
        // addObserver first replays catch-up events synchronously (for example ON_CREATE and
        // ON_START for an already started owner), so the observer sees those before it joins the
        // channel.
        registerObserver(channel, observer)
    }

    /**
     * 根据生命周期自动取消监听
     */
    @Synchronized
    fun observeWithHandler(
        lifecycleOwner: LifecycleOwner,
        targetEvent: Lifecycle.Event,
        channel: String,
        onMessageReceive: (bundle: Bundle) -> Unit
    ) {
        // Same flow as observeWithEvent, but the caller never holds this observer. It leaves the
        // channel only on ON_DESTROY or through clearChannel.
        val observer = object : Observer() {
            override fun onMessage(bundle: Bundle) {
                onMessageReceive(bundle)
            }
        }
        observer.bindEvent(targetEvent)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unregisterObserver(channel, observer)
                } else {
                    observer.onLifecycleEvent(event)
                }
            }
        })
        registerObserver(channel, observer)
    }

    /**
     * 根据生命周期自动取消监听
     */
    @Synchronized
    fun observeAnyEvent(
        lifecycleOwner: LifecycleOwner,
        channel: String,
        observer: Observer
    ) {
        // Calling another @Synchronized method here is fine, because JVM monitors are reentrant.
        observeWithEvent(lifecycleOwner, Lifecycle.Event.ON_ANY, channel, observer)
    }

    @Synchronized
    fun registerObserver(channel: String, observer: Observer) {
        // Registering the same observer twice lists it twice, so dispatch submits each message to
        // it twice.
        val observers = observersByChannel.getOrPut(channel) {
            ArrayList()
        }
        observers.add(observer)

        // For example, postStickyMessage("x", b) followed by registerObserver("x", o) submits b to
        // o here.
        stickyMessages[channel]?.let {
            observer.submit(it)
        }
    }

    @Synchronized
    fun dispatch(channel: String, message: Bundle = Bundle.EMPTY) {
        // With no listed observers the message is dropped; it is not queued unless posted as
        // sticky.
        observersByChannel[channel]?.let {
            it.forEach { observer ->
                observer.submit(message)
            }
        }
    }

    // The other name the callers use for dispatch.
    fun send(channel: String, message: Bundle = Bundle.EMPTY) = dispatch(channel, message)

    @Synchronized
    fun postStickyMessage(channel: String, message: Bundle = Bundle.EMPTY) {
        // The message is stored before dispatching, so current observers get it now and later ones
        // get it on registration. A newer post replaces the older one.
        stickyMessages[channel] = message
        dispatch(channel, message)
    }

    @Synchronized
    fun clearChannel(channel: String) {
        // Disposes every observer on the channel and forgets its sticky message, so later
        // registrants get no replay.
        val observers = observersByChannel[channel]
        observers?.forEach { observer ->
            observer.dispose()
        }
        observersByChannel.remove(channel)
        observers?.clear()

        if (stickyMessages.containsKey(channel)) {
            stickyMessages.remove(channel)
        }
    }

    @Synchronized
    fun unregisterObserver(channel: String, observer: Observer) {
        // ArrayList.remove drops only the first match, and an emptied list stays in the map. The
        // observer is disposed even if it was not listed.
        observersByChannel[channel]?.let {
            it.remove(observer)
        }
        observer.dispose()
    }

    private val observersByChannel: ConcurrentHashMap<String, MutableList<Observer>> =
        ConcurrentHashMap()
    private val stickyMessages: ConcurrentHashMap<String, Bundle> = ConcurrentHashMap()
}
