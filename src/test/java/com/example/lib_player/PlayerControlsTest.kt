/*
 * Robolectric tests for the player's controls. They cover danmaku drawing in a live player, the
 * settings dialog's background-play and small-window switches with the overlay-permission flow,
 * the more-menu popup, and video preloading against a local stub server. Each test starts the app
 * through PlayerTestSupport. The activity is created lazily, so it is built only after that setup.
 * PlayerMoreMenuTools preferences and the ShadowSettings overlay flag are shared state, so the
 * tests that depend on them set them first.
 */
package com.example.lib_player

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.example.lib_player.PlayerTestSupport.idle
import com.example.lib_player.bean.CustomDanmakuBean
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.dialog.PlayerSettingDialog
import com.example.lib_player.floatview.FloatActivity
import com.example.lib_player.player.LivePlayerView
import com.example.lib_player.videopreload.VideoPreLoadModel
import com.example.lib_player.videopreload.VideoPreLoader
import com.ft.garnenia.lib_player.R
import com.jalrevik.lib_multilanguage.provider.MLang
import com.norverio.TestApp
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.ui.widget.DanmakuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerControlsTest {

    /**
     * Lazy, so the activity is created at first use, after setUp has run.
     */
    private val controller by lazy { Robolectric.buildActivity(Activity::class.java).setup() }
    private val activity: Activity get() = controller.get()

    @Before
    fun setUp() = PlayerTestSupport.startApp()

    /** A live player as the match detail page puts it into its frame. */
    private fun livePlayer(): LivePlayerView {
        val player = LivePlayerView(activity)
        // -1 is MATCH_PARENT, so the player spans the frame's width with a fixed 600 px height.
        activity.setContentView(FrameLayout(activity).apply { addView(player, ViewGroup.LayoutParams(-1, 600)) })
        // showDanamaku is turned on so the player sets up its danmaku view, which the first test
        // then draws.
        player.bindPlayerData(VideoBean().apply { url = "http://127.0.0.1/live/room.flv"; showDanamaku = true }, true)
        player.startPlayLogic()
        idle()
        return player
    }

    /**
     * Collects text depth-first in child order. CheckBox and Button count as TextViews too, so
     * their labels are included.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    @Test
    fun eachDanmakuOfABatchKeepsItsOwnText() {
        val player = livePlayer()
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)
        val danmakuView = player.findViewById<DanmakuView>(R.id.danmaku_view)
        val shown = mutableListOf<String>()
        danmakuView.setCallback(object : DrawHandler.Callback {
            override fun prepared() {}
            override fun updateTimer(timer: DanmakuTimer) {}
            override fun drawingFinished() {}
            override fun danmakuShown(danmaku: BaseDanmaku) {
                // Each danmaku's tag is a map, and only its mainContent entry is recorded, in the
                // order shown.
                shown += (danmaku.tag as Map<*, *>)["mainContent"] as String
            }
        })

        // The second bean's mainContent is its second constructor argument, not the third, which
        // the expected list below relies on.
        player.addDanmakus(listOf(CustomDanmakuBean(0, "进球了！", ""), CustomDanmakuBean(2, "球迷小张", "送出了 点赞")))
        // Measuring, laying out and drawing at 1080 x 500 into a bitmap forces a real draw pass,
        // which is what fires danmakuShown.
        danmakuView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        danmakuView.layout(0, 0, 1080, 500)
        danmakuView.draw(Canvas(Bitmap.createBitmap(1080, 500, Bitmap.Config.ARGB_8888)))

        // Two different texts in batch order. If one text were reused for the whole batch, the
        // list would repeat it.
        assertEquals(listOf("进球了！", "球迷小张"), shown)
    }

    @Test
    fun settingsDialogSavesBackgroundPlayAndAsksForTheOverlayPermission() {
        // The switches start from known values because the preferences persist between tests.
        ShadowSettings.setCanDrawOverlays(false)
        PlayerMoreMenuTools.setBackgroundPlay(true)
        PlayerMoreMenuTools.setSmallWindowPlay(false)

        val dialog = PlayerSettingDialog.show2(activity)
        idle(500)
        val background = dialog.findViewById<CheckBox>(R.id.cbBackgroundPlay)
        assertTrue(background.isChecked)
        // The click alone turns the preference off, with no separate save step.
        background.performClick()
        assertFalse(PlayerMoreMenuTools.isBackgroundPlayEnabled())

        // Small-window play without the overlay permission: the hint dialog, then the permission page
        dialog.findViewById<View>(R.id.tvSmallWindowPlayCover).performClick()
        idle()
        val hint = ShadowDialog.getLatestDialog()
        assertTrue(hint.isShowing)
        // Confirming the hint is what opens the permission page.
        hint.findViewById<View>(com.ft.garnenia.lib_base.R.id.tvConfirm).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FloatActivity::class.java.name, started.component!!.className)
        // The permission page comes back without the permission: the switch stays off
        val permission = Robolectric.buildActivity(FloatActivity::class.java, started).setup()
        val settingsPage = shadowOf(permission.get()).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settingsPage.intent.action)
        // A cancelled result with the permission still missing finishes FloatActivity and leaves
        // the small-window switch unchecked.
        shadowOf(permission.get()).receiveResult(settingsPage.intent, Activity.RESULT_CANCELED, null)
        assertTrue(permission.get().isFinishing)
        assertFalse(dialog.findViewById<CheckBox>(R.id.cbSmallWindowPlay).isChecked)

        // With the permission the switch turns on at once
        ShadowSettings.setCanDrawOverlays(true)
        // A real sleep, not idle, so the cover's 800 ms tap guard sees 850 ms pass, 50 ms more
        // than it needs.
        Thread.sleep(850) // the cover takes one tap in 800 ms
        dialog.findViewById<View>(R.id.tvSmallWindowPlayCover).performClick()
        // With the permission already granted, one tap saves the preference and checks the box
        // without any page in between.
        assertTrue(PlayerMoreMenuTools.isSmallWindowPlayEnabled())
        assertTrue(dialog.findViewById<CheckBox>(R.id.cbSmallWindowPlay).isChecked)
    }

    @Test
    fun moreMenuOffersItsFourEntries() {
        val anchor = View(activity)
        activity.setContentView(anchor)
        val chosen = mutableListOf<String>()
        PlayerMoreMenuTools.showPlayerMoreMenuView(anchor, object : PlayerMoreMenuListener {
            override fun onShare() { chosen += "share" }
            override fun onSmallWindow() { chosen += "small window" }
            override fun onPlaySettings() { chosen += "settings" }
        })
        // The menu is a PopupWindow, read back as the latest one shown by the application.
        val popup = shadowOf(activity.application).latestPopupWindow
        assertTrue(popup.isShowing)
        // Four labels in display order, looked up through MLang. The listener has only three
        // callbacks, so report calls none of them.
        assertEquals(
            listOf("share", "Small_window", "Playback_Settings", "report").map { MLang.getString(it) },
            texts(popup.contentView)
        )
        // Tapping the small-window entry calls only onSmallWindow and dismisses the popup.
        popup.contentView.findViewById<View>(R.id.tvSmallWindow).performClick()
        assertEquals(listOf("small window"), chosen)
        assertFalse(popup.isShowing)
    }

    @Test
    fun preloadingFetchesTheStartOfTheNextVideo() {
        val server = StubServer.shared()
        val next = server.url() + "/static/video/next-highlight.mp4"
        val preLoader = VideoPreLoader.getInstance()
        // Asks for the first 1 MB of the next video to be fetched ahead of playback.
        preLoader.enqueue(VideoPreLoadModel(1024 * 1024, next))

        // Polls every 100 ms. The assertion below still fails the test if the queue has not
        // drained.
        TestApp.waitUntil(stepMs = 100) { preLoader.queuedUrls.isEmpty() }
        assertTrue(preLoader.queuedUrls.isEmpty())
        // lastRequest is non-null only if the stub server received that path, and its method shows
        // a GET was made.
        assertEquals("GET", server.lastRequest("/static/video/next-highlight.mp4")!!.method)
    }
}
