/*
 * Drives the portrait player activity under Robolectric. Each test first starts the app's services
 * through PlayerTestSupport, then opens the activity with url and title extras. It then checks the
 * player view's state constants after clicks and back presses. One test goes through play, pause,
 * resume, full screen and two back presses. The other opens an empty address and expects the error
 * state with its error layout shown.
 */
package com.example.lib_player

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.lib_player.PlayerTestSupport.idle
import com.ft.garnenia.lib_player.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortVideoPlayerActivityTest {

    @Before
    fun setUp() = PlayerTestSupport.startApp()

    /** The route native/common/video/port_video_player carries url and title as extras. */
    private fun open(url: String, title: String): PortVideoPlayerActivity {
        // setup() takes the activity through create, start and resume. idle() then runs the
        // main-looper tasks queued during that, so the assertions read the state after playback
        // has started.
        val intent = Intent(RuntimeEnvironment.getApplication(), PortVideoPlayerActivity::class.java)
            .putExtra("url", url).putExtra("title", title)
        return Robolectric.buildActivity(PortVideoPlayerActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun playsTheVideoPausesAndGoesFullScreen() {
        val activity = open("http://127.0.0.1/video/highlights.mp4", "Derby highlights")
        val player = activity.binding.player
        assertEquals("Derby highlights", player.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The player is already playing right after open, so no start tap comes first.
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)

        // The same start view toggles: the first tap pauses and the second tap resumes.
        player.findViewById<View>(R.id.start).performClick()
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.currentState)
        player.findViewById<View>(R.id.start).performClick()
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)

        player.findViewById<View>(R.id.ivFullScreen).performClick()
        // Entering full screen runs through queued looper work, so 600 ms of looper time passes
        // before isFullState is read.
        idle(600)
        assertTrue(GSYVideoManager.isFullState(activity))
        // In full screen, the manager's listener is a separate full-screen player, not
        // binding.player, so its state is checked on its own.
        val full = GSYVideoManager.instance().listener()!!
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, full.currentState)

        // Back leaves full screen only; playback goes on inline
        activity.onBackPressed()
        assertFalse(GSYVideoManager.isFullState(activity))
        assertFalse(activity.isFinishing)
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)

        // Back again closes the screen and releases the player
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // NORMAL rather than PAUSE shows the inline player was released, not just stopped.
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, player.currentState)
    }

    @Test
    fun aVideoWithoutAddressShowsTheLoadFailure() {
        // An empty url makes the player go straight to ERROR instead of PLAYING.
        val activity = open("", "Nothing")
        val player = activity.binding.player
        assertEquals(GSYVideoView.CURRENT_STATE_ERROR, player.currentState)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.llError).visibility)
    }
}
