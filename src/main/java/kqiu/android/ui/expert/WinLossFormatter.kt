/*
 * Turns the trend chart's y levels into axis labels: 2 becomes 红, 0 becomes 黑, and 1 or any other
 * value becomes empty.
 */
package kqiu.android.ui.expert

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * 红黑（输赢）格式化。
 */
object WinLossFormatter : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return if (value == 2f) "红" else
            if (value == 1f) "" else
                if (value == 0f) "黑" else ""
    }
}
