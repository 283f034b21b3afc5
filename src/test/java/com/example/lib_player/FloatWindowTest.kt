/*
 * Robolectric tests for the floating live-video window that FloatVideoManager shows over other
 * apps. They cover playback and the tap back to the room, a quick close and reopen, the
 * overlay-permission detour through FloatActivity, and snapping to an edge after a drag. Windows
 * are read from the shadow WindowManager and filtered to FloatPlayerView. setUp starts the app,
 * and tearDown hides any float so no window carries into the next test. Each test sets the overlay
 * permission first because showFloat takes a different path without it.
 */
package com.example.lib_player

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import com.example.lib_player.PlayerTestSupport.idle
import com.example.lib_player.floatview.FloatActivity
import com.example.lib_player.floatview.api.FloatVideoInfoBean
import com.example.lib_player.player.FloatPlayerView
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FloatWindowTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /** The float players among the windows shown (activities have theirs too). */
    private val windows: List<FloatPlayerView>
        get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.filterIsInstance<FloatPlayerView>()
    /**
     * One room bean shared by all tests. Its URL points at the loopback address so no outside host
     * is contacted.
     */
    private val liveRoom = FloatVideoInfoBean(liveId = 7, matchId = 0, videoType = 1, liveUrl = "http://127.0.0.1/live/room7.flv")

    @Before
    fun setUp() = PlayerTestSupport.startApp()

    @After
    fun tearDown() = FloatVideoManager.hideFloat()

    @Test
    fun theSmallWindowPlaysTheLiveAndATapGoesBackToTheRoom() {
        ShadowSettings.setCanDrawOverlays(true)
        var closed = 0
        // Counts close events so the test can check that exactly one is sent when the window
        // closes through a tap.
        MsgSender.getInstance().registerObserver("EVENT_FLOAT_VIDEO_CLOSE", object : Observer() {
            override fun onMessage(msg: Bundle) {
                closed++
            }
        })
        var backTo: FloatVideoInfoBean? = null
        // The last argument receives the bean to return to, captured here so the test can check it
        // is the same object that was shown.
        FloatVideoManager.showFloat(app, liveRoom.liveUrl!!, liveRoom) { backTo = it }

        // single() fails the test when there are zero float windows or more than one.
        val player = windows.single()
        assertTrue(FloatVideoManager.isFloatShowing())
        // Start is delayed. Together with the replacement test below, the delay is more than 500
        // ms and at most 700 ms of idle time.
        idle(700)
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)

        // A tap on the controller both closes the window and hands the room back. The asserts
        // check the callback, one close event, no window left and a player reset to NORMAL.
        player.drawController.performClick()
        idle()
        assertSame(liveRoom, backTo)
        assertEquals(1, closed)
        assertTrue(windows.isEmpty())
        assertFalse(FloatVideoManager.isFloatShowing())
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, player.currentState)
    }

    @Test
    fun aWindowClosedAndReplacedQuicklyDoesNotStartTheOldPlayer() {
        ShadowSettings.setCanDrawOverlays(true)
        FloatVideoManager.showFloat(app, liveRoom.liveUrl!!, liveRoom)
        val old = windows.single()
        // The old window is closed 300 ms in, before its delayed start. The replacement then
        // reaches 500 ms while the old one would have reached 800 ms.
        idle(300)
        FloatVideoManager.hideFloat()
        FloatVideoManager.showFloat(app, liveRoom.liveUrl!!, liveRoom)
        idle(500) // the first window's delayed start is due, the second one's not yet
        // The old player must stay NORMAL, so a start queued for a closed window has to be
        // dropped.
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, old.currentState)
    }

    @Test
    fun withoutTheOverlayPermissionTheWindowWaitsForIt() {
        ShadowSettings.setCanDrawOverlays(false)
        FloatVideoManager.showFloat(app, liveRoom.liveUrl!!, liveRoom)
        // Without the permission, showFloat adds no window and starts FloatActivity instead.
        assertTrue(windows.isEmpty())

        val request = shadowOf(app).nextStartedActivity
        assertEquals(FloatActivity::class.java.name, request.component!!.className)
        val permission = Robolectric.buildActivity(FloatActivity::class.java, request).setup()
        val settingsPage = shadowOf(permission.get()).nextStartedActivityForResult
        // The settings page returns RESULT_CANCELED, yet the window appears. This shows
        // FloatActivity checks the permission itself rather than the result code.
        ShadowSettings.setCanDrawOverlays(true) // the user allows it on the settings page
        shadowOf(permission.get()).receiveResult(settingsPage.intent, Activity.RESULT_CANCELED, null)

        assertEquals(1, windows.size)
    }

    @Test
    fun aDraggedWindowSlidesToTheNearerEdge() {
        ShadowSettings.setCanDrawOverlays(true)
        FloatVideoManager.showFloat(app, liveRoom.liveUrl!!, liveRoom)
        val player = windows.single()
        val params = player.layoutParams as WindowManager.LayoutParams
        val screenWidth = app.resources.displayMetrics.widthPixels
        // The window first sits flush against the right edge: x equals screen width minus window
        // width.
        assertEquals("starts at the right edge", screenWidth - params.width, params.x)

        val bar = player.drawController
        // setLocation makes the event's coordinates the given x and 10, so each step moves the
        // finger horizontally only.
        fun touch(action: Int, x: Float) =
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0).apply { setLocation(x, 10f) })
        touch(MotionEvent.ACTION_DOWN, 300f)
        touch(MotionEvent.ACTION_MOVE, 200f)
        // The finger ends a full screen width left of where it went down, so the window ends up
        // nearer the left edge and should settle at x = 0.
        touch(MotionEvent.ACTION_MOVE, 300f - screenWidth)
        touch(MotionEvent.ACTION_UP, 300f - screenWidth)
        // Gives the slide to the edge time to finish before its final x is checked.
        idle(600)

        assertEquals(0, (player.layoutParams as WindowManager.LayoutParams).x)
        assertTrue(FloatVideoManager.isFloatShowing())
    }
}
