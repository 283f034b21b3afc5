/*
 * Checks the socket layer against the stub server. A listener registered by key gets pushed
 * messages for a subscribed action. SimpleSocketListener drops error codes and unknown actions,
 * and an action that needs a parameter is refused without one. tearDown unregisters the listener
 * and disconnects, so each test starts with no connection and no listener left over.
 */
package com.ft.garnenia.lib_base

import android.app.Application
import com.ft.garnenia.lib_base.socket.WebSocketManager
import com.ft.garnenia.lib_base.socket.ext.SimpleSocketListener
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_localstore.mmkvInit
import com.norverio.TestApp.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebSocketTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.shared()
        }
    }

    @Before
    fun setUp() {
        mmkvInit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Same key as the registration in the push test.
        WebSocketHelper.unregisterListener("score-screen")
        WebSocketManager.disconnect()
    }

    @Test
    fun pushedScoreReachesTheListeningScreen() {
        val received = mutableListOf<SocketMsg>()
        WebSocketHelper.registerCallback("score-screen") { _, msg -> received.add(msg) }
        // subscribed before the socket is open: replayed once it connects
        WebSocketHelper.subscribeAction(SocketAction.FootBall_RealTime, null, 42L)
        WebSocketManager.instance.connect()

        // push returns how many clients it reached. Retrying until it is above zero waits for the
        // socket to connect and replay the subscription, whose channel is the action plus id 42.
        waitFor { server.push("fb_realtime@42", """{"match_id":42,"home_score":2,"away_score":1}""") > 0 }
        waitFor { received.isNotEmpty() }

        assertEquals(SocketAction.FootBall_RealTime, received[0].action)
        // The message's data is kept as raw JSON text, so the score is checked as a substring.
        assertTrue(received[0].data!!.contains("\"home_score\":2"))
    }

    @Test
    fun messagesWithAnErrorCodeOrUnknownActionAreDropped() {
        val received = mutableListOf<SocketMsg>()
        val listener = SimpleSocketListener { _, msg -> received.add(msg) }

        // Code 1 is dropped, and so is the chat action despite code 0, since it is not a known
        // SocketAction.
        listener.onMessage("k", """{"code":1,"action":"fb_list","data":[]}""")
        listener.onMessage("k", """{"code":0,"action":"chat","data":[]}""")
        assertTrue(received.isEmpty())

        // A message with no code passes. bk_list maps to BasketBall_List, and the data array is
        // kept as the text [1].
        listener.onMessage("k", """{"action":"bk_list","data":[1]}""")
        assertEquals(SocketAction.BasketBall_List, received.single().action)
        assertEquals("[1]", received.single().data)
    }

    @Test
    fun actionWithParameterIsNotSubscribedWithoutOne() {
        // Without a parameter the call returns -1 and adds no bk_realtime entry to
        // subscribedActions.
        assertEquals(-1L, WebSocketHelper.subscribeAction(SocketAction.BasketBall_RealTime))
        assertTrue(WebSocketManager.subscribedActions.values.none { it.contains("bk_realtime") })
    }
}
