package com.ft.garnenia.module_home

import android.app.Application
import android.view.View
import com.ft.garnenia.module_home.HomeTestSupport.shownTexts
import com.ft.garnenia.module_home.HomeTestSupport.waitUntil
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
        server.answer("/api/v1/popups", """{"code":0,"msg":"success","data":[
            {"id":1,"type":23,"img":"","pendant":"","jump_type":0,"jump_url":"","ext":"{\"welfares\":[{\"icon\":\"\",\"desc\":\"5 K gold off\"}]}"},
            {"id":2,"type":25,"img":"","pendant":"","jump_type":0,"jump_url":"","ext":"{\"days\":3,\"diff\":20}"}]}""")
        HomeTestSupport.startApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = main.window.decorView

        waitUntil { shownTexts(screen).contains("5 K gold off") }
        assertTrue(shownTexts(screen).containsAll(listOf("Congratulations, you got", "Accept gift")))
        assertFalse(shownTexts(screen).any { it.contains("黑金VIP仅剩") })

        screen.findViewById<View>(R.id.tvGet).performClick()
        waitUntil { shownTexts(screen).any { it.contains("黑金VIP仅剩") } }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).containsAll(listOf("黑金VIP仅剩3天")))
        assertFalse(shownTexts(screen).contains("5 K gold off"))
    }
}
