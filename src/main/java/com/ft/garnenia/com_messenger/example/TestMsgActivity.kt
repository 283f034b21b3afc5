/*
 * Shows the messenger in use: on creation it dispatches an EVENT_LOGIN bundle holding one string,
 * then watches that channel for this activity and prints each message it receives.
 */
package com.ft.garnenia.com_messenger.example

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher

class TestMsgActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MsgSender.instance.dispatch("EVENT_LOGIN", Bundle().apply { putString("data", "value") })

        MsgWatcher.watch(this) {
            observeChannels("EVENT_LOGIN") {
                println("TestMsgActivity: $it")
            }
        }
    }
}
