/*
 * Adapts a Bundle-taking lambda into an Observer by forwarding each onMessage call to it.
 */
package com.ft.garnenia.com_messenger

import android.os.Bundle

class DefObserver(private val messageHandler: (Bundle) -> Unit) : Observer() {
    override fun onMessage(bundle: Bundle) {
        messageHandler.invoke(bundle)
    }
}
