/*
 * Unit checks of custom views under Robolectric. They cover FlowLayout measuring, ShapeTextView's
 * select and press states, and the refresh header's Lottie animation over a refresh cycle. They
 * also check the header's style setup and the highlight helpers with an empty keyword. Views are
 * built on the application context, except the header test that needs a window.
 */
package com.ft.garnenia.lib_base

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ft.garnenia.lib_base.customwidget.FlowLayout
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.ext.setHighlightText
import com.ft.garnenia.lib_base.loading.widget.GarneNiaRefreshHeader
import com.ft.garnenia.lib_extension.highlightKeywords
import com.norverio.TestApp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomWidgetTest {

    /**
     * A getter, so every use reads the application of the test that is running now.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun flowLayoutOfWrapContentWidthPutsTheTagsSideBySide() {
        val flow = FlowLayout(context)
        // Three children of 100 by 40 px each; their combined width is 300.
        repeat(3) { flow.addView(View(context), ViewGroup.LayoutParams(100, 40)) }
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // 100 + 100 + 100 = 300 fits the AT_MOST 300 limit in one row, so the width is 300 and the
        // height one row of 40.
        assertEquals(300, flow.measuredWidth)
        assertEquals(40, flow.measuredHeight)
    }

    @Test
    fun shapeTextViewGoesBackToItsTextColorWhenDeselected() {
        val view = ShapeTextView(context)
        view.setTextColor(Color.GRAY)
        // The select color applies only while selected; deselecting must bring back the gray text
        // color set before it.
        view.setSelectColor(Color.RED)
        view.isSelected = true
        assertEquals(Color.RED, view.currentTextColor)
        view.isSelected = false
        assertEquals(Color.GRAY, view.currentTextColor)
    }

    @Test
    fun shapeTextViewShowsTheBackgroundOfItsStateAfterATap() {
        val view = ShapeTextView(context).apply { isClickable = true }
        // A press followed by a release must leave the normal drawable as the background.
        view.isPressed = true
        view.isPressed = false
        assertSame(view.helper.normalDrawable, view.background)
        view.isSelected = true
        // isClickable makes the view take the touch events. A down and up at 0,0 while selected
        // must end on the selected drawable, not the normal one.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        }
        assertSame(view.helper.selectedDrawable, view.background)
    }

    @Test
    fun refreshHeaderStopsItsAnimationOnceTheRefreshIsDone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val header = GarneNiaRefreshHeader(activity).also { activity.setContentView(it) }
        val layout = SmartRefreshLayout(activity)
        // The Lottie composition loads asynchronously; waiting for it lets the animation actually
        // start during the refresh.
        TestApp.waitFor { header.animationView.composition != null }
        // Feeds the header the same state sequence a refresh goes through: released to refreshing,
        // then finish, onFinish, and back to None.
        header.onStateChanged(layout, RefreshState.RefreshReleased, RefreshState.Refreshing)
        header.onStateChanged(layout, RefreshState.Refreshing, RefreshState.RefreshFinish)
        header.onFinish(layout, true)
        header.onStateChanged(layout, RefreshState.RefreshFinish, RefreshState.None)
        assertFalse(header.animationView.isAnimating)
    }

    @Test
    fun refreshHeaderTakesItsStyleWithoutASecondLayout() {
        val header = GarneNiaRefreshHeader(context)
        // The constructor already built the header's layout; one child afterwards shows
        // initWithStyle did not inflate a second copy.
        header.initWithStyle(context, true)
        assertEquals(1, header.childCount)
    }

    @Test
    fun anEmptySearchLeavesTheTextAsItIs() {
        val view = TextView(context)
        view.text = "确认支付30K金"
        // An empty search keyword must leave the text unchanged, and so must highlightKeywords
        // with no keywords.
        view.setHighlightText("", Color.RED)
        assertEquals("确认支付30K金", view.text.toString())
        view.highlightKeywords("确认支付30K金", emptyArray(), listOf(Color.RED))
        assertEquals("确认支付30K金", view.text.toString())
    }
}
