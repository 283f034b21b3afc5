/*
 * Starts MainActivity after StubServer has been told what /api/v1/popups answers, and checks what
 * is shown: each popup type's content, and that a second popup appears only after the first has
 * been closed. Each test resets the server and sets the popups answer before startApp and before
 * MainActivity is built, so the popup request at start gets that answer. The popups here differ by
 * type (23, 25, 21, 22, 20) and by their ext field, a JSON string nested inside the JSON answer.
 */
package com.ft.garnenia.module_home

import android.app.Application
import android.view.View
import com.ft.garnenia.module_home.HomeTestSupport.waitUntil
import com.norverio.TestApp
import com.norverio.TestApp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The popups the server sends at start, shown one after the other over MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainPopupsTest {

    @Test
    fun birthdayGiftThenVipReminderAreShownInTurn() {
        val server = StubServer.shared()
        server.reset()
        // Each ext is a JSON object serialized as a string, hence the escaped quotes. Type 23
        // carries the welfares to list, and type 25 carries days (3) and diff.
        server.answer("/api/v1/popups", """{"code":0,"msg":"success","data":[
            {"id":1,"type":23,"img":"","pendant":"","jump_type":0,"jump_url":"","ext":"{\"welfares\":[{\"icon\":\"\",\"desc\":\"5 K gold off\"}]}"},
            {"id":2,"type":25,"img":"","pendant":"","jump_type":0,"jump_url":"","ext":"{\"days\":3,\"diff\":20}"}]}""")
        HomeTestSupport.startApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = main.window.decorView

        // Only the first popup is up: the gift text is shown and the reminder's text is not there
        // yet.
        waitUntil { shownTexts(screen).contains("5 K gold off") }
        assertTrue(shownTexts(screen).containsAll(listOf("Congratulations, you got", "Accept gift")))
        assertFalse(shownTexts(screen).any { it.contains("黑金VIP仅剩") })

        // Accepting the gift closes the first popup, which lets the queued reminder show.
        screen.findViewById<View>(R.id.tvGet).performClick()
        waitUntil { shownTexts(screen).any { it.contains("黑金VIP仅剩") } }
        // The days value 3 from the reminder's ext is expected inside its text.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).containsAll(listOf("黑金VIP仅剩3天")))
        // The gift's text is gone, so the two popups are never shown together.
        assertFalse(shownTexts(screen).contains("5 K gold off"))
    }

    @Test
    fun birthdayPopupWithoutGiftsIsShown() {
        val server = StubServer.shared()
        server.reset()
        server.answer("/api/v1/popups", """{"code":0,"msg":"success","data":[
            {"id":1,"type":23,"img":"","pendant":"","jump_type":0,"jump_url":"","ext":"{\"welfares\":[]}"}]}""")
        HomeTestSupport.startApp()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // An empty welfares list must still bring up the popup with its accept button.
        assertTrue(waitUntil { shownTexts(screen).contains("Accept gift") })
    }

    @Test
    fun comeBackExpertThenNewerBenefitsWhoseButtonOpensItsPage() {
        val server = StubServer.shared()
        server.reset()
        // Type 21's ext holds desc and light pairs, with light a substring of its desc, and
        // colored labels. Type 22 has an empty ext and a route in jump_url.
        server.answer("/api/v1/popups", """{"code":0,"msg":"success","data":[
            {"id":3,"type":21,"img":"","pendant":"","jump_type":0,"jump_url":"","ext":"{\"avatar\":\"\",\"id\":5001,\"nickname\":\"Coach Lin\",\"pr_desc\":{\"desc\":\"Coach Lin hit 8 of his last 10\",\"light\":\"8 of his last 10\"},\"coupon_desc\":{\"desc\":\"A 5 K gold coupon is waiting\",\"light\":\"5 K gold\"},\"labels\":[{\"color\":\"#FF3232\",\"label\":\"Premier Cup\"}]}"},
            {"id":4,"type":22,"img":"","pendant":"","jump_type":0,"jump_url":"native/common/news/list","ext":""}]}""")
        HomeTestSupport.startApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = main.window.decorView
        // the come-back popup: the expert, his record with its highlight, the coupon, his labels
        waitUntil { shownTexts(screen).contains("Coach Lin") }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).containsAll(listOf(
            "Coach Lin", "Coach Lin hit 8 of his last 10", "A 5 K gold coupon is waiting", "Premier Cup")))
        // findViewById may give null while the second popup's layout is not inflated, so a missing
        // or hidden tvCheck both count as the second popup not being up.
        assertTrue(screen.findViewById<View>(R.id.tvCheck) == null || !screen.findViewById<View>(R.id.tvCheck).isShown)

        // closed, the next one: the newer-benefits reminder, whose button opens the popup's jump_url
        screen.findViewById<View>(R.id.ivClose).performClick()
        // The benefits popup is recognised by its tvCheck button becoming shown.
        waitUntil { screen.findViewById<View>(R.id.tvCheck)?.isShown == true }
        assertFalse(shownTexts(screen).contains("Coach Lin"))
        // The button routes by the popup's jump_url, native/common/news/list, which must start
        // NewsListActivity.
        screen.findViewById<View>(R.id.tvCheck).performClick()
        TestApp.idle()
        // The intent is read from MainActivity's shadow, where the start from the popup is
        // recorded.
        val started = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals(com.ft.garnenia.module_home.news.page.NewsListActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun freePlanPopupShowsThePlanItsPriceAndTheTimeLeft() {
        val server = StubServer.shared()
        server.reset()
        // sales_end_time lies far ahead of the test's clock, which the countdown check in hours at
        // the end relies on.
        val plan = """{"id":5101,"goods_id":7101,"title":"Harbor City to win at home","price":"58","sales_end_time":4102444800,""" +
            """"author":{"id":5001,"nickname":"Coach Lin","avatar":"","field_hit":"8 of last 10","field_streak":5,"hit_rate_15":80}}"""
        // JSONObject.quote turns the plan object into a JSON string literal, so it can sit in ext
        // as a string.
        server.answer("/api/v1/popups", """{"code":0,"msg":"success","data":[
            {"id":5,"type":20,"img":"","pendant":"","jump_type":0,"jump_url":"","ext":${org.json.JSONObject.quote(plan)}}]}""")
        HomeTestSupport.startApp()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This popup is a dialog of its own, found through ShadowDialog.getLatestDialog, so its
        // texts are read from the dialog's window rather than the activity's.
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() is FreeSchemeDialog }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as FreeSchemeDialog
        // The countdown text appears after the dialog's other texts, so waiting for it means the
        // dialog is fully bound.
        waitUntil { shownTexts(dialog.window!!.decorView).any { it.startsWith("限时免费") } }
        val texts = shownTexts(dialog.window!!.decorView)
        // field_streak 5 is expected as the bare text 5, alongside the author's name and
        // field_hit.
        assertTrue(texts.toString(), texts.containsAll(listOf("Coach Lin", "5", "8 of last 10")))
        assertTrue(texts.toString(), texts.any { it.trim() == "Harbor City to win at home" })
        // The price 58 is checked as the start of a text, since a label comes before it.
        assertTrue(texts.toString(), texts.any { it.startsWith("原价：58") })
        // far from its end the countdown shows hours (an hour and more)
        assertTrue(texts.toString(), texts.any { Regex("限时免费 \\d+:\\d\\d:\\d\\d").matches(it) })
    }
}
