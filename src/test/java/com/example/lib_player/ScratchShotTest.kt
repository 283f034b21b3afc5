package com.example.lib_player

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.example.lib_player.PlayerTestSupport.idle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "zh-rCN")
class ScratchShotTest {
    private fun shot(v: View, name: String) {
        val b = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        File("/tmp/shots/$name.png").apply { parentFile.mkdirs() }.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun shots() {
        PlayerTestSupport.startApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), PortVideoPlayerActivity::class.java)
            .putExtra("url", "http://127.0.0.1/v.mp4").putExtra("title", "德比集锦")
        val a = Robolectric.buildActivity(PortVideoPlayerActivity::class.java, intent).setup().get()
        idle(500)
        shot(a.window.decorView, "port")
        a.binding.player.findViewById<View>(com.ft.garnenia.lib_player.R.id.start).performClick()
        idle(100)
        shot(a.window.decorView, "paused")
    }
}
