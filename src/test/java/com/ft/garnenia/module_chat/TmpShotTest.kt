package com.ft.garnenia.module_chat

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.ft.garnenia.module_chat.activity.ConsultDetailActivity
import com.ft.garnenia.module_chat.activity.ConsultMainActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.therouter.TheRouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TmpShotTest {
    private fun shot(a: Activity, name: String) {
        val v = a.window.decorView
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1480, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 720, 1480)
        val b = Bitmap.createBitmap(720, 1480, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        FileOutputStream("/tmp/shots/$name.png").use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun shots() {
        StubServer.shared()
        ChatTestSupport.startApp("user-shot")
        val m = V2TIMManager.getMessageManager()
        m.receiveC2CMessage("1001", m.createTextMessage("你好，有什么可以帮您"))
        m.sendMessage(m.createTextMessage("今晚的比赛怎么看？"), "1001", null, null)
        ChatTestSupport.idle()
        val d = ChatTestSupport.launch(ConsultDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ConsultDetailActivity::class.java).putExtra("chatId", "1001"))
        ChatTestSupport.waitUntil { d.viewModel.detailLiveData.value != null }
        Thread.sleep(500); ChatTestSupport.idle()
        shot(d, "detail")
        ChatTestSupport.finishAll()
        TheRouter.build("native/chat/consult").navigation()
        val main = ChatTestSupport.launchNext(ConsultMainActivity::class.java)
        ChatTestSupport.waitUntil(3000) { false }
        shot(main, "main")
        main.findViewById<androidx.viewpager.widget.ViewPager>(com.ft.garnenia.module.chat.R.id.viewPager).currentItem = 1
        ChatTestSupport.waitUntil(3000) { false }
        shot(main, "experts")
        ChatTestSupport.finishAll()
    }
}
