/*
 * Checks the feedback form and the notice list against StubServer with a logged-in user. The
 * feedback test first shows that a submit with no type chosen sends nothing. It then chooses a
 * type, fills the detail and phone fields and reads the posted body field by field. The notice
 * test counts unread items in the view model, uses the read-all entry and checks both the request
 * and the local read flags.
 */
package com.ft.garnenia.module_user

import android.app.Application
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.bean.NoticeMessageBean
import com.ft.garnenia.lib_widget.customflowlayout.TagCustomFlowLayout
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module_user.UserTestSupport.shownTexts
import com.ft.garnenia.module_user.activity.NoticeMessageActivity
import com.ft.garnenia.module_user.feedback.FeedbackActivity
import com.norverio.TestApp
import com.norverio.TestApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackAndMessagesTest {

    companion object {
        /**
         * Runs once before any test of the class, so the shared server is up before the first
         * request.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Test
    fun feedbackIsPostedWithTheChosenTypeAndContact() {
        val server = StubServer.shared()
        server.reset()
        UserTestSupport.startApp(loggedIn = true)
        val activity = TestApp.navigate(FeedbackActivity::class.java, "flutter/mine/feedback")
        val types = activity.findViewById<TagCustomFlowLayout>(R.id.flowLayout)
        // The type tags arrive from the server, so the test waits until all three are added to the
        // flow layout.
        waitUntil { types.childCount == 3 }
        assertTrue(shownTexts(types).containsAll(listOf("功能建议", "页面问题", "充值问题")))

        // no type chosen yet: nothing is sent
        activity.findViewById<android.view.View>(R.id.tvSubmit).performClick()
        TestApp.idle()
        // The click without a chosen type is the precondition under test: no feedback request may
        // be stored.
        assertTrue(server.stored("/api/v1/feedback").isEmpty())

        // Called between the two submit clicks on this page.
        UserTestSupport.afterClickGuard()
        // The second tag, 页面问题, is at index 1 and is sent as feedback_type 2, as the assertion
        // below shows.
        types.getChildAt(1).performClick()
        activity.findViewById<EditText>(R.id.etQuestionDetail).setText("比分页面刷新慢")
        activity.findViewById<EditText>(R.id.etPhone).setText("13800000000")
        activity.findViewById<android.view.View>(R.id.tvSubmit).performClick()
        waitUntil { activity.viewModel.submitSuccess.value == true }
        val body = server.stored("/api/v1/feedback").single().asJsonObject
        assertEquals(2, body["feedback_type"].asInt)
        assertEquals("比分页面刷新慢", body["content"].asString)
        // The phone is sent nested inside a contact object, not as a top-level field.
        assertEquals("13800000000", body["contact"].asJsonObject["phone"].asString)
    }

    @Test
    fun noticesAreListedAndMarkedReadAllAtOnce() {
        val server = StubServer.shared()
        server.reset()
        UserTestSupport.startApp(loggedIn = true)
        val activity = TestApp.navigate(NoticeMessageActivity::class.java, "flutter/mine/message")
        waitUntil { activity.viewModel.messageList.size == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.rvLive)
        assertTrue(shownTexts(list).containsAll(listOf("专家更新提醒", "您的K金充值已到账")))
        // Of the two notices, only one starts unread; other item types in the list are left out of
        // the count.
        assertEquals(1, activity.viewModel.messageList.count { it is NoticeMessageBean && !it.read })

        activity.findViewById<android.view.View>(R.id.llOneKeyRead).performClick()
        waitUntil { server.stored("/api/v1/member/infos/read").isNotEmpty() }
        // One request with id 0 covers every notice at once, and afterwards each notice in the
        // list reads as read.
        assertEquals(0, server.stored("/api/v1/member/infos/read").single().asJsonObject["id"].asInt)
        assertTrue(activity.viewModel.messageList.all { it !is NoticeMessageBean || it.read })
    }
}
