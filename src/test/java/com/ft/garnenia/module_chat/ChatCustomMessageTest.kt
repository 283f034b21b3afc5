/*
 * Builds custom IM messages from JSON payloads and runs them through the chat's message parser. It
 * then checks two results: the summary line the conversation presenter derives from each parsed
 * message, and what the scheme card holder binds into its views. parse is the shared first step:
 * it wraps the JSON in a custom message from the IM SDK's message manager and hands it to
 * ChatMessageParser. line adds the presenter's display string on top of parse. bindScheme binds a
 * parsed scheme bean into a freshly made holder inside a Robolectric activity. Neither test starts
 * the stub server or logs a user in.
 */
package com.ft.garnenia.module_chat

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomKBBusinessSchemeMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomKBBusinessSchemeMessageHolder
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's custom chat messages: the line each kind shows in lists and banners, and the scheme card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatCustomMessageTest {

    /**
     * The JSON is the whole custom payload, and its businessID field decides which bean the parser
     * returns, which is what the casts and expectations below rely on.
     */
    private fun parse(json: String) =
        ChatMessageParser.parsePresentMessage(V2TIMManager.getMessageManager().createCustomMessage(json))

    /**
     * Gives the text a conversation row or banner shows for the message; the broken case below
     * expects an empty string when the payload cannot be read.
     */
    private fun line(json: String) = ConversationPresenter.getMessageDisplayString(parse(json))

    @Test
    fun eachKindShowsItsOwnLineAndBrokenPayloadsShowNone() {
        // The same kb_business_card businessID yields two summaries: without isGroup it is the
        // expert card line, and isGroup true on the next line switches it to the group card line.
        assertEquals("[专家名片]", line("""{"businessID":"kb_business_card","id":"7","name":"王指导"}"""))
        assertEquals("[群名片]", line("""{"businessID":"kb_business_card","id":"7","name":"球友群","isGroup":true}"""))
        assertEquals("[赛事排行]", line("""{"businessID":"kb_competition_rank","competitionId":3,"competitionName":"英超"}"""))
        assertEquals("[直播]", line("""{"businessID":"kb_live","id":9,"videoType":3,"videoTitle":"赛前分析"}"""))
        assertEquals("[方案]", line("""{"businessID":"kb_scheme","id":5,"schemeTitle":"周末双选"}"""))
        // Unlike the bracketed labels above, the tip kind is expected to show its tipContent text
        // as it is.
        assertEquals("专家已接受您的咨询", line("""{"businessID":"kb_c2c_tip","tipContent":"专家已接受您的咨询"}"""))
        // a card whose payload does not read: no line, and the unsupported text for quotes
        val broken = parse("""{"businessID":"kb_scheme","competitions":"英超"}""")
        // This scheme payload has no id or title and gives competitions as a plain string rather
        // than the array the paid card below uses; the presenter's line is expected to be empty
        // for it.
        assertEquals("", ConversationPresenter.getMessageDisplayString(broken))
        // The parsed bean's extra carries the unsupported-type text even though the businessID is
        // a known kind.
        assertEquals("[不支持的消息类型]", broken.extra)
    }

    private fun bindScheme(json: String): View {
        // The activity is built and set up through its lifecycle so the holder gets a themed
        // context to inflate its layout; the FrameLayout only serves as the parent handed to the
        // holder.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val holder = CustomKBBusinessSchemeMessageHolder(FrameLayout(activity))
        // The cast holds only for kb_scheme payloads; the 0 is the position passed to layoutViews.
        holder.layoutViews(parse(json) as CustomKBBusinessSchemeMessageBean, 0)
        return holder.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theSchemeCardShowsPriceDeadlineAndLeagues() {
        // salesEndTime is in seconds: now divided by 1000, plus 3 × 86400 = 259200 seconds, so the
        // deadline is three days ahead and its text ends with the deadline suffix instead of the
        // closed label.
        val future = System.currentTimeMillis() / 1000 + 3 * 86400
        val paid = bindScheme("""{"businessID":"kb_scheme","id":5,"schemeTitle":"周末双选","authorName":"王指导",
            "fieldStreak":4,"salesEndTime":$future,"originalPrice":"18","competitions":["英超","西甲"]}""")
        // An originalPrice of "18" is expected to show as the number followed by the gold unit.
        assertEquals("18K金", paid.text(R.id.tvKGoldNum))
        assertEquals("周末双选", paid.text(R.id.tvSchemeTitle))
        assertEquals(View.VISIBLE, paid.findViewById<View>(R.id.clContinuousRed).visibility)
        assertEquals(View.VISIBLE, paid.findViewById<View>(R.id.flLeague).visibility)
        assertEquals(true, paid.text(R.id.tvSchemeDeadline).endsWith("截止"))

        // salesEndTime 1 is one second after the epoch, so it is always past and the closed label
        // is expected. A price of "0.00" gives the free label. With fieldStreak 2, instead of 4
        // above, the streak badge is expected to be gone, and with no competitions the league row
        // is hidden.
        val free = bindScheme("""{"businessID":"kb_scheme","id":6,"fieldStreak":2,"salesEndTime":1,"originalPrice":"0.00"}""")
        assertEquals("免费", free.text(R.id.tvKGoldNum))
        assertEquals("已截止", free.text(R.id.tvSchemeDeadline))
        assertEquals(View.GONE, free.findViewById<View>(R.id.clContinuousRed).visibility)
        assertEquals(View.GONE, free.findViewById<View>(R.id.flLeague).visibility)
    }
}
