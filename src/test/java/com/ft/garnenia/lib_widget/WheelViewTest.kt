/*
 * Drives WheelView with a ten-item string adapter and seven visible rows, using synthetic touch
 * gestures. After each gesture the main looper runs so the wheel settles before currentItem and
 * the reported selections are read. setUp measures the view at 400 px wide with unbounded height
 * and lays it out at the measured size. The drag helper uses that height over seven as one row, so
 * a drag of n rows moves the finger n row heights. The selected list records each index the
 * listener receives.
 */
package com.ft.garnenia.lib_widget

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ft.garnenia.lib_widget.wheelview.adapter.ArrayWheelAdapter
import com.ft.garnenia.lib_widget.wheelview.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WheelViewTest {

    private lateinit var wheel: WheelView
    private val selected = mutableListOf<Int>()
    /**
     * Set in setUp from the measured height, on the assumption that it holds exactly the seven
     * visible rows.
     */
    private var itemHeight = 0f

    @Before
    fun setUp() {
        wheel = WheelView(RuntimeEnvironment.getApplication())
        wheel.setItemsVisibleCount(7)
        wheel.adapter = ArrayWheelAdapter((0 until 10).map { "item $it" })
        wheel.setOnItemSelectedListener { selected.add(it) }
        // An UNSPECIFIED height lets the wheel choose its own height. Without measure and layout,
        // height and itemHeight would be 0, and drag would not move the finger at all.
        wheel.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        wheel.layout(0, 0, wheel.measuredWidth, wheel.measuredHeight)
        itemHeight = wheel.measuredHeight / 7f
    }

    /** A slow drag by the given number of rows (positive moves the list up), then release. */
    private fun drag(rows: Float) {
        val start = SystemClock.uptimeMillis()
        val y = wheel.height / 2f
        // The finger moves up by rows row heights. For example, 2.3 rows ends 2.3 row heights
        // above the centre, and a negative count moves down.
        val endY = y - rows * itemHeight
        wheel.onTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100f, y, 0))
        wheel.onTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_MOVE, 100f, endY, 0))
        // Held still before the release, so it is no fling.
        wheel.onTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_MOVE, 100f, endY, 0))
        wheel.onTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_UP, 100f, endY, 0))
        // Two seconds of looper time let the settle finish before the caller reads currentItem.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun setCurrentItemMovesWithoutReporting() {
        // Setting currentItem directly moves the wheel, but the listener is not told.
        wheel.currentItem = 3
        assertEquals(3, wheel.currentItem)
        assertEquals(emptyList<Int>(), selected)
    }

    @Test
    fun dragSettlesOnTheNearestItemAndReportsIt() {
        wheel.currentItem = 3
        // From 3, a 2.3-row drag settles on the nearest whole row, 5, and reports it once.
        drag(2.3f)
        assertEquals(5, wheel.currentItem)
        assertEquals(listOf(5), selected)

        // Back to the same item: nothing new to report.
        drag(-0.2f)
        // 0.2 of a row is under half, so the wheel snaps back to 5 and no second 5 is added.
        assertEquals(5, wheel.currentItem)
        assertEquals(listOf(5), selected)
    }

    @Test
    fun nonCyclicWheelStopsAtTheEnds() {
        wheel.setCyclic(false)
        wheel.currentItem = 8
        // From 8, four rows up would pass the last index, 9, so the non-cyclic wheel stops at 9.
        // Twenty rows down then stop at 0.
        drag(4f)
        assertEquals(9, wheel.currentItem)
        drag(-20f)
        assertEquals(0, wheel.currentItem)
    }

    @Test
    fun cyclicWheelWrapsAround() {
        wheel.setCyclic(true)
        wheel.currentItem = 0
        // In cyclic mode, a one-row drag down from 0 wraps to the last item, 9, and that index is
        // reported.
        drag(-1f)
        assertEquals(9, wheel.currentItem)
        assertEquals(listOf(9), selected)
    }
}
