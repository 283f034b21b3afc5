/*
 * Shows a match's trend as a filled line chart, with positive values shaded above zero and
 * negative values shaded below, plus team logos that open team pages and a pulsing vertical line
 * that follows live play. setProcessData is the entry point. It stores the match, turns the
 * comma-separated half-time strings into one list of ints, picks the event type, wires the
 * renderer listener, and starts or stops the refresh timer. It then calls showChartData, which
 * uses buildChartEntries to split the values into topList and bottomList, and finally sizes the x
 * axis. init must run initLineChart first, because the other methods reach the custom renderers
 * through safe calls and skip that work while they are null.
 */
package com.dalvano.android.module.match.overview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchViewTopLineChartBinding
import com.ft.garnenia.module_match.detail.bean.FBUtil
import com.ft.garnenia.module_match.detail.bean.MatchEventVo
import com.ft.garnenia.module_match.detail.bean.MatchStartState
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.EventData
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.PenaltyData
import com.ft.garnenia.module_match.detail.football_detail.realTime.view.linechart.ColorUtil
import com.ft.garnenia.module_match.detail.football_detail.realTime.view.linechart.CustomLineChartRenderer
import com.ft.garnenia.module_match.detail.football_detail.realTime.view.linechart.CustomXAxisRenderer
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter
import com.dalvano.android.module.match.overview.view.linechart.MatchEventType
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LineChartView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    lateinit var binding: MatchViewTopLineChartBinding
    var customXAxisRenderer: CustomXAxisRenderer? = null
    var customLineChartRenderer: CustomLineChartRenderer? = null
    /**
     * Positive part of the series: real values where the series is above zero, y 0 elsewhere.
     * Rebuilt from scratch on every buildChartEntries call, and always the same length as
     * bottomList.
     */
    val topList = ArrayList<Entry>()
    val bottomList = ArrayList<Entry>()

    /**
     * The logo click handlers read this when tapped, so they use the latest match given to
     * setProcessData. Before that, the team id falls back to 0.
     */
    var matchDetail: MatchDetailBean? = null
    var alphaAnimation: Animation? = null
    /**
     * The newest coroutine that positions vLine. Each timer tick cancels it, so only the latest
     * layout is applied.
     */
    var job: Job? = null

    /**
     * Sets the second-half offset in appendSecondHalfData and the x-axis range in setProcessData.
     * setProcessData assigns it from hasOt before either of these runs.
     */
    var event: MatchEventType = MatchEventType.NORMAL_MATCH

    init {
        binding = MatchViewTopLineChartBinding.bind(LayoutInflater.from(context).inflate(R.layout.match_view_top_line_chart, this))
        initLineChart()
        binding.ivHomeLogo.onDefaultClick {
            TheRouter.build("native/team/teamHomePage")
                .withString("teamNameStr", matchDetail?.homeTeamName)
                .withString("teamLogoStr", matchDetail?.homeTeamLogo)
                .withLong("teamId", matchDetail?.homeTeamID ?: 0L)
                .navigation()
        }
        binding.ivAwayLogo.onDefaultClick {
            TheRouter.build("native/team/teamHomePage")
                .withString("teamNameStr", matchDetail?.awayTeamName)
                .withString("teamLogoStr", matchDetail?.awayTeamLogo)
                .withLong("teamId", matchDetail?.awayTeamID ?: 0L)
                .navigation()
        }
        binding.vLine.setBackgroundColor(getSkinColor(KBColor.primary))
    }
    
    /**
     * Inserts a leading 0 into the list it is given, so the k-th data value is drawn at x = k + 1
     * and both fills start from the origin. Each index adds exactly one point to each list, or two
     * at a sign change. For example, [30, -20] becomes [0, 30, -20]: (0,0) goes to both lists,
     * then top gets (1,30) and bottom gets (1,0), then the change of sign adds the crossing point
     * to both lists.
     */
    fun buildChartEntries(heartRate: MutableList<Int>) {
        topList.clear()
        bottomList.clear()

        // 遍历心率数据，根据正负值分别处理
        // 在开头补一个 0 作为起点
        heartRate.add(0, 0)
        var prevEntry: Entry? = null // 保存上一个 Entry

        for ((index, rate) in heartRate.withIndex()) {
            val currentEntry = Entry(index.toFloat(), heartRate[index].toFloat())

            // A crossing point is added only when the previous y is strictly of the opposite sign.
            // Moving from 0 to a positive value takes the plain positive branch.
            if (prevEntry != null) {
                // 检查当前值和前一个值的符号是否不同
                if (rate > 0 && prevEntry.getY() < 0) {
                    // 从负数区间到正数区间，添加交点到 bottomList 和 topList
                    val intersectionX = CustomLineChartRenderer.getZeroCrossing(prevEntry, currentEntry)
                    // The crossing point goes into both lists at y 0, so the top fill ends exactly
                    // where the bottom fill begins and the two shapes do not overlap.
                    topList.add(Entry(intersectionX, 0f)) // 交点
                    topList.add(Entry(index.toFloat(), heartRate[index].toFloat())) // 当前值
                    bottomList.add(Entry(intersectionX, 0f)) // 连接线到 bottomList
                    bottomList.add(Entry(index.toFloat(), 0f)) // 连接线到 bottomList
                } else if (rate < 0 && prevEntry.getY() > 0) {
                    // 从正数区间到负数区间，添加交点到 topList 和 bottomList
                    val intersectionX = CustomLineChartRenderer.getZeroCrossing(prevEntry, currentEntry)
                    bottomList.add(Entry(intersectionX, 0f)) // 交点
                    bottomList.add(Entry(index.toFloat(), heartRate[index].toFloat())) // 当前值
                    topList.add(Entry(intersectionX, 0f)) // 连接线到 topList
                    topList.add(Entry(index.toFloat(), 0f)) // 连接线到 topList
                } else if (rate > 0) {
                    // 当前值为正数
                    topList.add(Entry(index.toFloat(), heartRate[index].toFloat()))
                    bottomList.add(Entry(index.toFloat(), 0f))
                } else if (rate < 0) {
                    // 当前值为负数
                    bottomList.add(Entry(index.toFloat(), heartRate[index].toFloat()))
                    topList.add(Entry(index.toFloat(), 0f))
                } else {
                    // 当前值为 0
                    topList.add(Entry(index.toFloat(), 0f))
                    bottomList.add(Entry(index.toFloat(), 0f))
                }
            } else {
                // 处理第一个数据点
                if (rate > 0) {
                    topList.add(Entry(index.toFloat(), heartRate[index].toFloat()))
                    bottomList.add(Entry(index.toFloat(), 0f))
                } else if (rate < 0) {
                    bottomList.add(Entry(index.toFloat(), heartRate[index].toFloat()))
                    topList.add(Entry(index.toFloat(), 0f))
                } else {
                    topList.add(Entry(index.toFloat(), 0f))
                    bottomList.add(Entry(index.toFloat(), 0f))
                }
            }

            prevEntry = currentEntry
        }
    }

    // 空实现
    fun updateEventList(list: List<EventData>) {
    }

    /**
     * Works on a copy, so the leading zero inserted by buildChartEntries does not change the
     * caller's list. setProcessData still relies on that list's size for the axis range and for
     * getPenaltyData.
     */
    fun showChartData(values: ArrayList<Int>) {
        val heartRate = ArrayList<Int>()
        heartRate.addAll(values)

        buildChartEntries(heartRate)

        // 创建第一个数据集（正值部分）
        val set1 = LineDataSet(topList, null)
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        // Colour 0 makes the line itself transparent, so only the filled area shows. A fill alpha
        // of 225 out of 255 keeps the fill slightly see-through.
        set1.setColor(0)
        set1.setDrawFilled(true)
        set1.setDrawValues(false)
        set1.mode = LineDataSet.Mode.LINEAR
        set1.setFillColor(ColorUtil.axisLineColor)
        set1.setFillAlpha(225)

        // 创建第二个数据集（负值部分）
        val set2 = LineDataSet(bottomList, null)
        set2.setDrawValues(false)
        set2.setDrawCircles(false)
        set2.setColor(0)
        set2.setDrawFilled(true)
        set2.mode = LineDataSet.Mode.LINEAR
        set2.setFillColor(ColorUtil.gridLineColor)
        set2.setFillAlpha(225)

        // 合并数据集并设置到图表
        val data = LineData(set1, set2)
        binding.lineChart.data = data
    }



    /**
     * After this, the safe calls in setLineAnimating, setEventData and setProcessData skip their
     * renderer work until initLineChart runs again.
     */
    fun releaseLineChartRenderer() {
        customLineChartRenderer?.cancelAnimations()
        customLineChartRenderer = null
        customXAxisRenderer = null
    }
    
    fun initLineChart() {
        with(binding) {
            // no description text
            lineChart.description = null
            lineChart.setDrawGridBackground(false)
            lineChart.setDrawMarkers(false)
            lineChart.setDrawBorders(false)
            lineChart.setTouchEnabled(false)
            lineChart.setDragEnabled(false)
            lineChart.setScaleEnabled(false)

            lineChart.axisLeft.apply {
                setDrawGridLines(false)
                setDrawLabels(false)
                setDrawAxisLine(false)
                setInverted(false)
                setDrawZeroLine(false)
                setEnabled(true)
            }
            lineChart.axisRight.apply {
                setDrawGridLines(false)
                setDrawLabels(false)
                setDrawAxisLine(false)
                setInverted(false)
                setDrawZeroLine(false)
                setEnabled(false)
            }
            lineChart.xAxis.apply {
                setDrawGridLines(true)
                setDrawLabels(true)
                setDrawGridLinesBehindData(false)
                setDrawAxisLine(false)
                setEnabled(true)
                setGridColor(ColorUtil.textGrayColor)
                setGridLineWidth(0.5f)
                // With the count forced to 7 over 0 to 90, labels fall every 15 minutes: 0, 15,
                // 30, 45, 60, 75, 90. With 8 labels over 0 to 120 for overtime, the step is about
                // 17.14, giving the rounded labels 0, 17, 34, 51, 69, 86, 103, 120.
                setLabelCount(7, true) // 设置X轴上显示的刻度数量
                setAxisMinimum(0f)
                setAxisMaximum(90f)
            }
            lineChart.setNoDataText("")
            // A fixed range from -150 to 150 keeps zero centred vertically, whatever the data.
            lineChart.axisLeft.setAxisMinimum(-150f)
            lineChart.axisLeft.setAxisMaximum(150f)

            customLineChartRenderer = CustomLineChartRenderer(
                context,
                lineChart,
                lineChart.animator,
                lineChart.viewPortHandler
            )
            lineChart.renderer = customLineChartRenderer

            customXAxisRenderer = CustomXAxisRenderer(
                context,
                lineChart.viewPortHandler,
                lineChart.xAxis,
                lineChart.getTransformer(YAxis.AxisDependency.LEFT)
            )

            lineChart.setXAxisRenderer(customXAxisRenderer)

            // The value is first rounded to zero decimals, so only a label that rounds to 45 reads
            // "HT". Every other label gets a minute mark, for example "15'".
            lineChart.xAxis.valueFormatter = object : DefaultAxisValueFormatter(0) {
                override fun getFormattedValue(value: Float): String {
                    val basicValue = super.getFormattedValue(value)
                    return when (basicValue) {
                        "45" -> "HT"
                        else -> "$basicValue'"
                    }
                }
            }
        }

    }


    /**
     * Showing the chart restarts the renderer's timer. Hiding it stops both the renderer
     * animations and the breathing line, but leaves vLine's visibility unchanged.
     */
    fun setLineAnimating(visible: Boolean) {
        if (visible) {
            customLineChartRenderer?.startRefreshTimer()
        } else {
            customLineChartRenderer?.cancelAnimations()
            binding.vLine.clearAnimation()
        }
    }

    fun appendSecondHalfData(parentList: ArrayList<Int>, secondList: List<String>) {
        // 45 for a normal match and 75 for any other event type.
        val offSet = if (event == MatchEventType.NORMAL_MATCH) 45 else 75
        // Short lists are appended whole. An entry that cannot be parsed becomes 0.
        if (secondList.size <= offSet) {
            secondList.forEach {
                parentList.add(it.toIntOrNull() ?: 0)
            }
        } else {
            // 从末尾开始跳过补位的 0，最多保留 offSet + 1 个数据
            val reversedList = secondList.reversed()
            var firstIndex = 0
            for ((index, it) in reversedList.withIndex()) {
                val current = it.toIntOrNull()
                // The scan walks back from the end over "0" entries. It stops at the first
                // non-zero or unparsable entry, or once only offSet + 1 entries would remain. For
                // example, with offSet 45 and 50 entries whose last 10 are "0", it stops at index
                // 50 - 46 = 4 and keeps 46 entries. If only the last 2 are "0", it stops at index
                // 2 and keeps 48.
                if (current == null || current != 0 || index == secondList.size - (offSet + 1)) {
                    firstIndex = index
                    break
                }
            }
            // Built in reverse order, then reversed again before appending, so the points stay in
            // time order.
            val data = ArrayList<Int>()
            for (i in firstIndex until reversedList.size) {
                data.add(reversedList[i].toIntOrNull() ?: 0)
            }
            parentList.addAll(data.reversed())
        }
    }

    /**
     * On the first call, the given list itself becomes the renderer's event source. Later calls
     * clear that same list object and refill it, so the caller's first list is the one being
     * changed.
     */
    fun setEventData(list: List<EventData>){
        if (customXAxisRenderer?.listener == null) {
            customXAxisRenderer?.setListener(object : CustomXAxisRenderer.OnCustomXAxisRendererListener{
                override fun getEvents(): MutableList<EventData> {
                    return list as MutableList<EventData>
                }

            })
        }else{
            customXAxisRenderer?.listener?.getEvents()?.apply {
                clear()
                addAll(list)
            }
        }
        // The data set is marked as changed and a redraw is posted, so the x-axis renderer picks
        // up the new events.
        binding.lineChart.notifyDataSetChanged()
        binding.lineChart.postInvalidate()
    }
    
    fun setProcessData(lifecycleScope: LifecycleCoroutineScope, matchProcessVo: MatchEventVo, matchDetail: MatchDetailBean?) {
        this.matchDetail = matchDetail

        binding.ivHomeLogo.loadTeamLogo(matchDetail?.homeTeamLogo)
        binding.ivAwayLogo.loadTeamLogo(matchDetail?.awayTeamLogo)


        matchProcessVo.trend.apply {
            // A null or empty string gives an empty list. The split does not trim, so an entry
            // such as " 5" fails to parse and later becomes 0.
            val firstHalfData = this?.firstData?.takeIf { it.isNotEmpty() }?.split(",") ?: ArrayList()
            val secondHalfData = this?.secondData?.takeIf { it.isNotEmpty() }?.split(",") ?: ArrayList()

            val values = arrayListOf<Int>()
            // The first half is capped at 45 values. A shorter first half is taken whole, so
            // second-half values then start earlier on the x axis.
            if (firstHalfData.size >= 45) {
                for (i in 0 until 45) {
                    values.add(firstHalfData[i].toIntOrNull() ?: 0)
                }
            } else {
                firstHalfData.forEach {
                    values.add(it.toIntOrNull() ?: 0)
                }
            }

            // This must be set before appendSecondHalfData, because the offset used there depends
            // on it.
            event = if (matchDetail?.hasOt == true){
                MatchEventType.OT_MATCH

            }else{
                MatchEventType.NORMAL_MATCH
            }

            appendSecondHalfData(values, secondHalfData)

            customLineChartRenderer?.setListener(object : CustomLineChartRenderer.OnCustomLineChartRendererListener {
                override fun onTimerTick(marginStart: Int, marginTop: Int, height: Int) {
                    job?.cancel()
                    job = lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            // The line is 1dp wide and takes its left margin, top margin and
                            // height from the renderer, so it is moved by replacing its layout
                            // params on every tick.
                            val layoutParams = FrameLayout.LayoutParams(1.dpToPx(), height)
                            layoutParams.marginStart = marginStart
                            layoutParams.topMargin = marginTop
                            binding.vLine.layoutParams = layoutParams
                            // The breathing animation is loaded once and reused on later ticks.
                            if (alphaAnimation == null) {
                                alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_breathe)
                            }
                            if (binding.vLine.visibility == View.GONE) {
                                binding.vLine.visibleIf(true)
                            }
                            // The animation starts only when none is attached, so repeated ticks
                            // do not restart the pulse.
                            if (binding.vLine.animation == null) {
                                binding.vLine.startAnimation(alphaAnimation)
                            }
                        }
                    }
                }

                override fun getPenaltyData(): PenaltyData? {
                    // Reports no penalty shoot-out, with total set to the number of parsed values.
                    // Because showChartData copies values, this size does not include the leading
                    // zero.
                    return PenaltyData(false, 0, 0, total = values.size)
                }

            })

            // Any previous timer is cancelled first, so replacing the data never leaves an old
            // refresh running. Only an ongoing match starts it again.
            customLineChartRenderer?.cancelAnimations()
            // A missing status id is passed as 0.
            when (FBUtil.matchState(matchDetail?.statusID ?: 0)) {
                MatchStartState.OnGoing -> {
                    customLineChartRenderer?.startRefreshTimer()
                }
                else -> {
                    binding.vLine.visibleIf(false)
                    binding.vLine.clearAnimation()
                    customLineChartRenderer?.cancelAnimations()
                }
            }


            showChartData(values)

            when(event){
                MatchEventType.NORMAL_MATCH  -> {
                    // The label count is set back to 7 because an earlier overtime call may have
                    // left it at 8. The axis ends at 90, or at the value count when that is
                    // larger: 95 values give a maximum of 95, so every point stays visible.
                    binding.lineChart.xAxis.setLabelCount(7, true) // 设置X轴上显示的刻度数量
                    binding.lineChart.xAxis.setAxisMaximum(if (values.size <= 90) {
                        90f
                    } else {
                        values.size.toFloat()
                    })
                }
                MatchEventType.NORMAL_MATCH_HAS_PENALTY -> {
                    binding.lineChart.xAxis.setAxisMaximum(if (values.size <= 90) {
                        100f
                    } else {
                        values.size.toFloat() + 10
                    })
                }
                MatchEventType.OT_MATCH -> {
                    binding.lineChart.xAxis.setLabelCount(8, true) // 设置X轴上显示的刻度数量
                    // Overtime follows the same rule with 120 as the floor.
                    binding.lineChart.xAxis.setAxisMaximum(if (values.size <= 120) {
                        120f
                    } else {
                        values.size.toFloat()
                    })
                }
                MatchEventType.OT_MATCH_HAS_PENALTY -> {
                    binding.lineChart.xAxis.setLabelCount(8, true) // 设置X轴上显示的刻度数量
                    binding.lineChart.xAxis.setAxisMaximum(if (values.size <= 120) {
                        130f
                    } else {
                        values.size.toFloat() + 10
                    })
                }
                else -> {}
            }

        }
        // The chart is refreshed after the axis changes, so the new range and labels are drawn.
        binding.lineChart.notifyDataSetChanged()
        binding.lineChart.invalidate()

    }

}
