/*
 * Draws the pull-to-refresh header: a ball image that spins during a refresh and a tip line whose
 * text follows the pull state. The refresh frame drives it through PtrUIHandler callbacks. The
 * overridden one-letter callbacks set the tip text and start or cancel one shared rotation
 * animator. onUIPositionChange switches the text between pull and release as the drag crosses the
 * frame's refresh offset.
 */
package kqiu.android.widget.pulltorefresh

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrUIHandler
import `in`.srain.cube.views.ptr.indicator.PtrIndicator
import garnenia.winpowerdata.R

class PtrHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), PtrUIHandler {

    private val ballView: ImageView
    private val tipView: TextView
    private val rotateAnimator: ObjectAnimator

    init {

        View.inflate(context, R.layout.view_pull_to_refresh_header, this)

        // The padding surrounds the inflated content, so the header is 32dp taller than its
        // children.
        setPadding(0, dpToPx(16), 0, dpToPx(16))

        ballView = findViewById(R.id.refreshBall)
        tipView = findViewById(R.id.refreshTip)

        // One animator is built once and reused: a full turn takes 800ms, it repeats with no end,
        // and linear timing keeps the speed even. It spins only between the start and cancel calls
        // below.
        rotateAnimator = ObjectAnimator.ofFloat(ballView, "rotation", 0f, 360f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

    }

    override fun a(frame: PtrFrameLayout?) {
        tipView.text = context.getString(R.string.cube_ptr_refresh_complete)
        // Cancel leaves the ball at whatever angle it had reached. The next start begins again
        // from 0 degrees.
        rotateAnimator.cancel()
    }

    override fun c(frame: PtrFrameLayout?) {
        tipView.text = context.getString(R.string.cube_ptr_refreshing)
        rotateAnimator.start()
    }

    override fun b(frame: PtrFrameLayout?) {
        tipView.text = context.getString(R.string.cube_ptr_pull_down_to_refresh)
    }

    override fun onUIPositionChange(
        frame: PtrFrameLayout,
        isUnderTouch: Boolean,
        status: Byte,
        ptrIndicator: PtrIndicator
    ) {
        // Once the pull passes the refresh offset, the text switches to "release". This is skipped
        // while loading so the refreshing text stays. If the drag falls back below the offset
        // while still preparing, the pull-down text is restored.
        if (status != PtrFrameLayout.PTR_STATUS_LOADING && ptrIndicator.b() >= frame.offsetToRefresh) {
            tipView.text = context.getString(R.string.cube_ptr_release_to_refresh)
        } else if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            tipView.text = context.getString(R.string.cube_ptr_pull_down_to_refresh)
        }
    }

    override fun d(frame: PtrFrameLayout?) {
        // Only stops the spin; the tip text keeps whatever the last callback set.
        rotateAnimator.cancel()
    }

    private fun dpToPx(dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3dp at density
        // 2.625 gives 7.875, plus 0.5 is 8.375, which becomes 8 rather than 7.
        return (context.resources.displayMetrics.density * dp + 0.5f).toInt()
    }

}
