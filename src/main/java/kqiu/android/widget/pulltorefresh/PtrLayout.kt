/*
 * Builds a pull-to-refresh frame that uses PtrHeader as its header and has fixed close timings.
 */
package kqiu.android.widget.pulltorefresh

import android.content.Context
import android.util.AttributeSet
import `in`.srain.cube.views.ptr.PtrFrameLayout

class PtrLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PtrFrameLayout(context, attrs, defStyleAttr) {
    init {
        val header = PtrHeader(context)
        setHeaderView(header)
        a(header)

        isEnabledNextPtrAtOnce = true
        // Both close durations are in milliseconds.
        durationToCloseHeader = 1500
        durationToClose = 1000

        a(true)
    }
}
