/*
 * Opens ConsultDetailActivity for an expert's chat id against the stub server. It checks the
 * header, the consult tip bar, sending and receiving in the embedded chat view, and how the
 * consult status locks the chat. open launches the page with the chatId extra and returns only
 * once the view model's detail has loaded. chatView digs the chat view out of the message
 * container. history reads the SDK's stored C2C messages for a peer, so a send is confirmed at the
 * SDK and not just on screen. answerStatus overrides the consult info answer, and reset restores
 * the default answer, which the tests treat as status 3.
 */
package com.ft.garnenia.module_chat

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.bean.ImSig
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module.chat.R
import com.ft.garnenia.module_chat.activity.ConsultDetailActivity
import com.ft.garnenia.module_home.vm.MainVM
import com.norverio.TestApp
import com.norverio.TestApp.shownTexts
import com.norverio.TestApp.waitUntil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsultDetailActivityTest {

    companion object {
        /**
         * The consult info endpoint whose answer answerStatus replaces for the status test.
         */
        private const val INFO = "/api/v1/mall/consult/info"

        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    /**
     * The extras lambda lets a caller add more extras and defaults to none. Waiting for
     * detailLiveData means the info request has been answered and applied before any view is
     * checked.
     */
    private fun open(chatId: String, extras: Intent.() -> Unit = {}): ConsultDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsultDetailActivity::class.java)
            .putExtra("chatId", chatId).apply(extras)
        val activity = TestApp.launch(ConsultDetailActivity::class.java, intent)
        waitUntil { activity.viewModel.detailLiveData.value != null }
        return activity
    }

    /**
     * A depth-first walk under flMessageContainer that returns the first ChatView found; the !!
     * fails the test if the container holds none.
     */
    private fun chatView(activity: ConsultDetailActivity): ChatView =
        activity.findViewById<View>(R.id.flMessageContainer).let { container ->
            fun find(v: View): ChatView? = when (v) {
                is ChatView -> v
                is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            find(container)!!
        }

    private fun history(peer: String): List<V2TIMMessage> {
        var result: List<V2TIMMessage> = emptyList()
        // Asks for up to 100 messages; the null last message starts from the newest. The callback
        // fills result, and idle() lets it run before returning. On error, result stays the empty
        // list.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 100, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) {
                result = t
            }

            override fun onError(code: Int, desc: String?) {}
        })
        TestApp.idle()
        return result
    }

    @After
    fun tearDown() = TestApp.finishAll()

    @Test
    fun chatWithAnExpertSendsAndReceivesMessages() {
        StubServer.shared().reset()
        ChatTestSupport.startApp("user-send")
        val activity = open("1001")

        // the expert's header and the unlocked consult (status 3: no tip bar, end time shown)
        val title = shownTexts(activity.findViewById(R.id.clTitle))
        assertTrue(title.toString(), "王指导" in title)
        assertFalse(activity.findViewById<View>(R.id.clConsultTip).isShown)
        assertTrue(activity.findViewById<View>(R.id.tvConsultEndTime).isShown)
        assertTrue(activity.findViewById<View>(R.id.clOnlineTime).isShown)

        // the user types and sends a question
        val chat = chatView(activity)
        val input = chat.inputLayout
        input.inputText.setText("今晚的比赛怎么看？")
        (0 until input.childCount).map { input.getChildAt(it) }.filterIsInstance<Button>().single().performClick()
        TestApp.idle()
        // The question must be stored in the SDK's history for 1001 and the input box must be
        // emptied after sending.
        assertEquals(listOf("今晚的比赛怎么看？"), history("1001").map { it.textElem.text })
        assertEquals("", input.inputText.text.toString())

        // the expert answers with text and with a card of himself
        val manager = V2TIMManager.getMessageManager()
        manager.receiveC2CMessage("1001", manager.createTextMessage("建议关注主队"))
        // This custom payload uses the business card kind, so the list is expected to render the
        // card's name alongside the plain text.
        manager.receiveC2CMessage("1001", manager.createCustomMessage(
            """{"businessID":"kb_business_card","id":"1001","name":"王指导的名片","logo":"","isGroup":false}"""))
        TestApp.idle()
        val list = (0 until chat.childCount).map { chat.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        // The RecyclerView is measured at exactly 1080 wide and at most 4000 tall, then laid out,
        // so that its rows are created and shownTexts can read them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        val texts = shownTexts(list)
        assertTrue(texts.toString(), "今晚的比赛怎么看？" in texts)
        assertTrue(texts.toString(), "建议关注主队" in texts)
        assertTrue(texts.toString(), "王指导的名片" in texts)
        // Three messages: the sent question, the expert's text and the card.
        assertEquals(3, history("1001").size)
    }

    @Test
    fun aSignedInMemberSendsWithTheServersSignature() {
        StubServer.shared().reset()
        // imUser null leaves the SDK unstarted and nobody logged in, so the SDK is started by hand
        // next and the login must come from the server's signature.
        ChatTestSupport.startApp(imUser = null)
        V2TIMManager.getInstance().initSDK(TestApp.app, 0, V2TIMSDKConfig())
        // A saved token makes MainVM treat the user as signed in.
        UserInfoStore.saveUserToken("tk-10086")
        // Collects what is posted under event_im_sign; the signature is later read from the first
        // item's imSign parcelable.
        val signs = TestApp.received("event_im_sign")
        // MainActivity's refresh of a signed-in user: the member's profile and the IM signature, then the IM login
        MainVM().refreshData()
        TestApp.waitFor { signs.isNotEmpty() && UserInfoStore.loadUserInfo() != null }
        val sig = signs.first().getParcelable<ImSig>("imSign")!!
        V2TIMManager.getInstance().login(sig.userID, sig.userSig, null)
        TestApp.idle()
        // The expected login id comes from the signature the stub server returned, since login is
        // called with sig.userID.
        assertEquals("10086", V2TIMManager.getInstance().loginUser)

        // the member may speak, so the WeChat real-name hint lets the question go
        val input = chatView(open("1001")).inputLayout
        input.inputText.setText("主队能赢吗？")
        (0 until input.childCount).map { input.getChildAt(it) }.filterIsInstance<Button>().single().performClick()
        TestApp.idle()
        // The question is expected to be the last entry of the history for 1001.
        assertEquals("主队能赢吗？", history("1001").last().textElem.text)
    }

    private fun answerStatus(status: Int) {
        // Only status varies between calls. An empty online_period is what the test below expects
        // to hide the online-hours strip.
        StubServer.shared().answer(INFO, """{"code":0,"msg":"success","data":{"expert":{"id":1001,"nickname":"王指导",
            "online_period":""},"expired_at":0,"has_consult":false,"price":"30","status":$status}}""")
    }

    /**
     * The chat event listener installed by the activity is expected to return true from
     * onMessageLongClicked while the chat is locked. The nulls are passed because only the return
     * value is read, and the !! fails the test if no listener was installed.
     */
    private fun chatLocked(): Boolean =
        TUIChatConfigClassic.getChatEventListener()!!.onMessageLongClicked(null, null)

    @Test
    fun theConsultStatusLocksTheChatAndOffersToBuy() {
        StubServer.shared().reset()
        ChatTestSupport.startApp("user-status")

        // 1: not bought yet - the chat is locked and the tip bar offers to buy
        answerStatus(1)
        var activity = open("1001")
        assertTrue(chatLocked())
        assertTrue(activity.findViewById<View>(R.id.tvOperationRight).isShown)
        assertFalse(activity.findViewById<View>(R.id.tvUnOpen).isShown)
        // no online hours: no strip above the chat
        assertFalse(activity.findViewById<View>(R.id.clOnlineTime).isShown)

        // 0: not available - locked, a notice and no button
        answerStatus(0)
        activity = open("1001")
        assertTrue(chatLocked())
        assertTrue(activity.findViewById<View>(R.id.tvUnOpen).isShown)
        assertFalse(activity.findViewById<View>(R.id.tvOperationRight).isShown)

        // 3: bought - unlocked, no tip bar
        StubServer.shared().reset()
        activity = open("1001")
        assertFalse(chatLocked())
        assertFalse(activity.findViewById<View>(R.id.clConsultTip).isShown)
    }

    @Test
    fun aChatWithoutAnIdClosesAtOnce() {
        ChatTestSupport.startApp("user-noid")
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsultDetailActivity::class.java)
        // With no chatId extra the activity is expected to be finishing right after launch.
        assertTrue(TestApp.launch(ConsultDetailActivity::class.java, intent).isFinishing)
    }
}
