/*
 * Covers the consult main page reached by route native/chat/consult: the my-consults list built
 * from IM conversations and drafts, its empty state with recommended experts, and the more-experts
 * tab. openConsultMain navigates through TheRouter and returns the activity that navigation
 * started. layoutAndTexts forces a measure and layout so the list's rows exist before their shown
 * texts are read. findChatView reaches the embedded chat view, and through it the input box. Each
 * test resets the stub server and starts the app with its own IM user id.
 */
package com.ft.garnenia.module_chat

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ft.garnenia.module.chat.R
import com.ft.garnenia.module_chat.activity.ConsultDetailActivity
import com.ft.garnenia.module_chat.activity.ConsultMainActivity
import com.ft.garnenia.module_chat.bean.ConsultEmptyWrapper
import com.ft.garnenia.module_chat.fragment.ConsultListFragment
import com.norverio.TestApp
import com.norverio.TestApp.launch
import com.norverio.TestApp.launchNext
import com.norverio.TestApp.shownTexts
import com.norverio.TestApp.waitUntil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The consult main page (route native/chat/consult): my consults and more experts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsultListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @After
    fun tearDown() = TestApp.finishAll()

    private fun openConsultMain(): ConsultMainActivity {
        // Navigation only asks for the page; launchNext is expected to return the
        // ConsultMainActivity it started.
        TheRouter.build("native/chat/consult").navigation()
        return launchNext(ConsultMainActivity::class.java)
    }

    private fun layoutAndTexts(view: View): List<String> {
        // Width is exactly 1080 and height is capped at 6000; layout then uses the measured
        // height, so every row that fits within 6000 is laid out and readable.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        return shownTexts(view)
    }

    /**
     * A depth-first search that returns the first ChatView in the tree, or null when there is
     * none.
     */
    private fun findChatView(v: View): ChatView? = when (v) {
        is ChatView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findChatView(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun myConsultsListConversationsWithUnreadAndDrafts() {
        StubServer.shared().reset()
        ChatTestSupport.startApp("user-list")
        // an expert wrote to the user
        val manager = V2TIMManager.getMessageManager()
        // Gives the user a conversation with 2001 holding one unread message.
        manager.receiveC2CMessage("2001", manager.createTextMessage("你好，有什么可以帮您"))
        TestApp.idle()

        // the user starts a question to another expert and leaves it unsent
        val chat = launch(ConsultDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ConsultDetailActivity::class.java).putExtra("chatId", "2002"))
        waitUntil { chat.viewModel.detailLiveData.value != null }
        // The text is typed but never sent; finishAll then closes the chat, and the list below
        // expects it back as a draft for 2002.
        findChatView(chat.window.decorView)!!.inputLayout.inputText.setText("想问一下")
        TestApp.finishAll()

        val list = openConsultMain().findViewById<RecyclerView>(R.id.rvConsultList)
        // Waits until the list holds at least the two conversation rows.
        waitUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        // newest first: the draft row, then the expert's message with its unread count
        val shown = setOf("2002", "想问一下", "2001", "你好，有什么可以帮您", "1")
        // Filtering to the expected strings keeps their on-screen order, so the assertion checks
        // both content and ordering: the draft row above 2001's row, with "1" as its unread count.
        assertEquals(listOf("2002", "想问一下", "2001", "你好，有什么可以帮您", "1"), layoutAndTexts(list).filter { it in shown })

        // opening the draft row hands the draft back to the chat's input box
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val reopened = launchNext(ConsultDetailActivity::class.java)
        assertEquals("2002", reopened.getChatId())
        assertEquals("想问一下", findChatView(reopened.window.decorView)!!.inputLayout.inputText.text.toString())
    }

    @Test
    fun withoutConsultsTheListShowsTheEmptyStateAndRecommendedExperts() {
        StubServer.shared().reset()
        ChatTestSupport.startApp("user-empty")
        val main = openConsultMain()
        val list = main.findViewById<RecyclerView>(R.id.rvConsultList)
        // Waits for five or more rows before reading the texts.
        waitUntil { (list.adapter?.itemCount ?: 0) >= 5 }
        val texts = layoutAndTexts(list)
        assertTrue(texts.toString(), "解锁专家方案或直播间即可开启与专家1V1付费咨询" in texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("王指导", "李分析", "赵看球")))
        // with the experts out of reach, the empty state still shows
        StubServer.shared().answer("/api/v1/imchat/consult/experts", """{"code":500,"msg":"error","data":null}""")
        val vm = main.supportFragmentManager.fragments.filterIsInstance<ConsultListFragment>().first().viewModel
        vm.refresh()
        // waitUntil returns whether the condition came true, so assertTrue fails if the
        // empty-state row never appears.
        assertTrue(waitUntil { vm.conversations.any { it is ConsultEmptyWrapper } })
    }

    @Test
    fun moreExpertsTabListsTheExpertsToConsult() {
        StubServer.shared().reset()
        ChatTestSupport.startApp("user-more")
        val main = openConsultMain()
        // Page index 1 is the more-experts tab; idle() lets its fragment be created and start
        // loading.
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        TestApp.idle()
        val list = main.findViewById<RecyclerView>(R.id.rvExpertList)
        waitUntil { (list.adapter?.itemCount ?: 0) >= 3 }
        val texts = layoutAndTexts(list)
        // Besides the three names, the rows are expected to show a record text and a percentage.
        assertTrue(texts.toString(), texts.containsAll(listOf("王指导", "李分析", "赵看球", "近10中8", "80%")))
    }
}
