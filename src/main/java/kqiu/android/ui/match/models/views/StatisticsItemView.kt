/*
 * Shows one statistic as two numbers with a bar for each team, each bar filled by that side's
 * share of the total. The public fields and setIsPercentage only store values; nothing changes on
 * screen until updateDisplay is called.
 */
package kqiu.android.ui.match.models.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import garnenia.winpowerdata.R

/** 统计项目内容。*/
class StatisticsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    private val homeValueText: TextView
    private val awayValueText: TextView
    private val homeProgressBar: ProgressBar
    private val awayProgressBar: ProgressBar
    private val titleText: TextView
    // 是否是百分比数据。
    private var isPercentage = false
    var home = 0
    var away = 0
    var title = ""

    init {
        View.inflate(context, R.layout.view_statistics_item, this)
        homeValueText = findViewById(R.id.tvHomeValue)
        awayValueText = findViewById(R.id.tvAwayValue)
        homeProgressBar = findViewById(R.id.pbHomeValue)
        awayProgressBar = findViewById(R.id.pbAwayValue)
        titleText = findViewById(R.id.tvItemTitle)
    }

    /**
     * Only changes the suffix used by updateDisplay; it does not refresh the text itself.
     */
    fun setIsPercentage(isPercentage: Boolean) {
        this.isPercentage = isPercentage
    }

    /**
     * Must be called after changing home, away, title or the percentage flag.
     */
    fun updateDisplay() {
        // 响应所有修改。
        titleText.text = title
        homeValueText.text = if (isPercentage) "$home%" else "$home"
        awayValueText.text = if (isPercentage) "$away%" else "$away"

        var homeProgress = 0
        var awayProgress = 0
        try {
            // Summing as Float keeps the division fractional: home 3 and away 1 give sum 4, then
            // 75 and 25.
            val sum = home.toFloat() + away
            // toInt truncates, so 1 and 2 give 33 and 66. When both are zero the division gives
            // NaN, which converts to 0, so both bars stay empty.
            homeProgress = (home / sum * 100).toInt()
            awayProgress = (away / sum * 100).toInt()
        } catch (e: Exception) {

        }
        homeProgressBar.progress = homeProgress
        awayProgressBar.progress = awayProgress
    }
}
