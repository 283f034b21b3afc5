/*
 * Turns chart point values into text with exactly two decimals, rounding half up.
 */
package kqiu.android.ui.expert

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 赔率格式化（保留两位小数）。
 */
object OddsValueFormatter : IValueFormatter {
    /**
     * Going through value.toString() rounds the float's short decimal form, not its binary value:
     * 2.675f gives "2.68", and 1.5f gives "1.50".
     */
    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toString()
    }
}
