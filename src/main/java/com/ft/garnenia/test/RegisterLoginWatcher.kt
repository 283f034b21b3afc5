/*
 * Subscribes the given watcher to the "EVENT_LOGIN" channel, handing each event to LogLoginEvent.
 */
package com.ft.garnenia.test

import com.ft.garnenia.com_messenger.MsgWatcher

internal object RegisterLoginWatcher : (MsgWatcher) -> Unit {
    override fun invoke(watcher: MsgWatcher) {
        watcher.observeChannels("EVENT_LOGIN", LogLoginEvent)
    }
}
