/*
 * Tests two things in CountdownView. First, the static formatTime, which turns milliseconds into
 * two-digit hour, minute and second strings. Second, a started countdown, driven by moving
 * Robolectric's main-looper clock forward, reports its finish exactly once.
 */
package com.ft.garnenia.lib_widget

import android.app.Application
import android.os.Looper
import com.ft.garnenia.lib_widget.countdown.CountdownView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountdownViewTest {

    @Test
    fun formatsHoursMinutesAndSecondsRoundingUpAStartedSecond() {
        // 3_725_000 ms is 1 h, 2 min and 5 s. A single millisecond shows as one second, so a
        // second that has begun counts as a whole one.
        assertEquals(listOf("01", "02", "05"), CountdownView.formatTime(3_725_000))
        assertEquals(listOf("00", "00", "01"), CountdownView.formatTime(1))
        // 90_000_000 ms is 25 hours, so hours do not wrap at a day.
        assertEquals(listOf("25", "00", "00"), CountdownView.formatTime(90_000_000))
        // A negative time shows as all zeros.
        assertEquals(listOf("00", "00", "00"), CountdownView.formatTime(-5))
    }

    @Test
    fun finishIsReportedOnceWhenTheTimeIsUp() {
        val view = CountdownView(RuntimeEnvironment.getApplication())
        var finished = 0
        view.start(3_000, object : CountdownView.CountdownCallback() {
            override fun onFinish() {
                finished++
            }
        })
        // After 2 of the 3 seconds nothing is reported. Five more seconds carry the clock past the
        // end, and the count of 1 shows the finish is not repeated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, finished)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, finished)
    }
}
