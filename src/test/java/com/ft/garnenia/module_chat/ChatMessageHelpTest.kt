/*
 * Drives the in-app message banner of ChatMessageHelp, which is fetched from TheRouter as the
 * IChatMessageHelp service. Each test starts the app with its own logged-in IM user, puts the
 * helper into its listening state and opens a consult page. It then feeds messages in through the
 * IM SDK's receive call and checks the helper's notificationView for presence and contents. In
 * these tests disconnect() is the call that starts listening and connect() removes the banner and
 * stops it, so each test runs disconnect, receive, then connect.
 */
package com.ft.garnenia.module_chat

import android.app.Application
import android.content.Intent
import android.widget.TextView
import com.ft.garnenia.com_constant.IChatMessageHelp
import com.ft.garnenia.module.chat.R
import com.ft.garnenia.module_chat.activity.ConsultDetailActivity
import com.ft.garnenia.module_chat.activity.ConsultMainActivity
import com.norverio.TestApp
import com.norverio.TestApp.launch
import com.norverio.TestApp.launchNext
import com.tencent.imsdk.v2.V2TIMManager
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * A plain Application is configured, so the app's own Application class is not created and the
 * tests run the start steps themselves through ChatTestSupport.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatMessageHelpTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The shared stub server is started once, before any test of the class runs.
            StubServer.shared()
        }
    }

    /**
     * Every activity a test launched is closed, so the next test's launch and launchNext begin
     * with none left over.
     */
    @After
    fun tearDown() = TestApp.finishAll()

    /** What MainActivity does after the IM login: the provider's helper starts listening. */
    private fun listeningHelp(): ChatMessageHelp {
        // The cast assumes the router's IChatMessageHelp provider is this module's
        // ChatMessageHelp; the test fails with a ClassCastException otherwise.
        val help = TheRouter.get(IChatMessageHelp::class.java) as ChatMessageHelp
        help.disconnect()
        return help
    }

    private fun receive(sender: String, text: String) {
        val manager = V2TIMManager.getMessageManager()
        // The message arrives as if sent by sender, and idle() runs the queued main-looper work so
        // the helper has reacted before the caller asserts.
        manager.receiveC2CMessage(sender, manager.createTextMessage(text))
        TestApp.idle()
    }

    @Test
    fun aNewMessageShowsABannerThatOpensTheChat() {
        ChatTestSupport.startApp("user-banner")
        val help = listeningHelp()
        launch(ConsultMainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ConsultMainActivity::class.java))
        TestApp.idle()

        receive("3001", "比赛开始前给您发方案")
        // The !! fails the test at once if no banner was made for the received message.
        val banner = help.notificationView!!
        assertTrue(banner.isAttachedToWindow)
        assertEquals("3001", banner.findViewById<TextView>(R.id.tvNoticationAvatorName).text.toString())
        assertEquals("比赛开始前给您发方案", banner.findViewById<TextView>(R.id.tvNotificationContent).text.toString())

        // Clicking the banner root is expected to start ConsultDetailActivity for the sender,
        // whose id is read back with getChatId.
        banner.findViewById<android.view.View>(R.id.llNotificationRoot).performClick()
        assertEquals("3001", launchNext(ConsultDetailActivity::class.java).getChatId())

        // connect() takes the banner down and stops listening
        help.connect()
        assertNull(help.notificationView)
        receive("3001", "再发一条")
        assertNull(help.notificationView)
    }

    @Test
    fun noBannerInsideThatChatNorForOwnMessages() {
        StubServer.shared().reset()
        ChatTestSupport.startApp("user-quiet")
        val help = listeningHelp()
        launch(ConsultDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ConsultDetailActivity::class.java).putExtra("chatId", "3002"))
        TestApp.idle()

        // With ConsultDetailActivity open on chat 3002, a message from 3002 produces no banner.
        receive("3002", "这条在聊天里看得到")
        assertNull(help.notificationView)

        val manager = V2TIMManager.getMessageManager()
        // The user's own message to 3003 also produces no banner, while the next message received
        // from 3003 does, so suppression depends on who sent the message, not only on the peer.
        manager.sendMessage(manager.createTextMessage("我自己发的"), "3003", null, null)
        TestApp.idle()
        assertNull(help.notificationView)

        // a message from someone else still shows
        receive("3003", "另一位专家")
        assertEquals("3003", help.notificationView!!.findViewById<TextView>(R.id.tvNoticationAvatorName).text.toString())
        // Ends the listening this test began and takes down the banner it raised.
        help.connect()
    }
}
