package com.ft.garnenia.module_home

import android.app.Application
import com.ft.garnenia.module_home.HomeTestSupport.shownTexts
import com.ft.garnenia.module_home.HomeTestSupport.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopupProbeTest {
    @Test
    fun probe() {
        StubServer.shared().answer("/api/v1/popups", """{"code":0,"msg":"success","data":[{"id":1,"type":23,"img":"","pendant":"","jump_type":0,"jump_url":"","ext":"{\"welfares\":[{\"icon\":\"\",\"desc\":\"5 K gold off\"}]}"}]}""")
        HomeTestSupport.startApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil(8000) { false }
        println("MAIN " + shownTexts(main.window.decorView))
    }
}
