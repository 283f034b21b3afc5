/*
 * Draws a per-period trend line chart for a basketball match, with team logos, an X-axis event
 * track and a pulsing vertical marker line. setProcessData flattens the trend pieces into one list
 * and sizes both axes from it. It also installs the line renderer's listener, starts or stops the
 * renderer timers and passes the list to updateChartData. updateChartData splits the values into
 * two filled data sets, one for each sign. The per and count fields are shared by the axis label
 * formatter, the X-axis config listener and the axis sizing. The renderers are created once in
 * setupChart during init, and releaseRenderers drops this view's references to them.
 */
package com.dalvano.android.module.match.overview.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.BBMatchState
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.isPlaying
import com.ft.garnenia.module_match.databinding.MatchViewTopLineChartBinding
import com.ft.garnenia.module_match.detail.basketball_detail.real_time.view.linechart.BCustomLineChartRenderer
import com.ft.garnenia.module_match.detail.basketball_detail.real_time.view.linechart.BCustomXAxisRenderer
import com.ft.garnenia.module_match.detail.bean.BMatchEventVo
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.EventData
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.PenaltyData
import com.ft.garnenia.module_match.detail.football_detail.realTime.view.linechart.ColorUtil
import com.ft.garnenia.module_match.detail.football_detail.realTime.view.linechart.CustomLineChartRenderer
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter
import com.dalvano.android.module.match.overview.view.linechart.BasketballMatchEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Inflates the chart layout into itself; per and count together set the X-axis span, by default 10
 * × 4 = 40.
 */
class BLineChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Chosen in setProcessData from trend.count and used only to pick the X-axis sizing branch.
     */
    var event: BasketballMatchEventType = BasketballMatchEventType.NORMAL_MATCH
    /**
     * Number of values per period; a trend.per of 0 or a missing one falls back to 10.
     */
    var per = 10
    /**
     * Number of periods; setProcessData never sets it below 4.
     */
    var count = 4

    var customXAxisRenderer: BCustomXAxisRenderer? = null

    var customLineChartRenderer: BCustomLineChartRenderer? = null

    lateinit var binding: MatchViewTopLineChartBinding

    init {
        // Must be assigned before setupChart runs, because setupChart and every later call read
        // the chart and marker views through it.
        binding = MatchViewTopLineChartBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.match_view_top_line_chart, this, true
            )
        )
        setupChart()
        binding.vLine.setBackgroundColor(KBColor.primary.getSkinColor())
    }

    fun releaseRenderers() {
        // Timers are cancelled before the references are dropped; afterwards the null-safe calls
        // in setLineVisible and setProcessData do nothing for renderers.
        customLineChartRenderer?.cancelTimers()
        customLineChartRenderer = null
        customXAxisRenderer = null
    }

    /**
     * 设置折线图的基本配置
     */
    private fun setupChart() {
        // 禁用描述
        binding.lineChart.description = null

        // 禁用背景网格
        binding.lineChart.setDrawGridBackground(false)
        // 禁用标记
        binding.lineChart.setDrawMarkers(false)
        // 禁用边框
        binding.lineChart.setDrawBorders(false)
        // 禁用触摸交互
        binding.lineChart.setTouchEnabled(false)
        // 禁用拖动
        binding.lineChart.setDragEnabled(false)
        // 禁用缩放
        binding.lineChart.setScaleEnabled(false)
        // 设置Y轴
        binding.lineChart.axisLeft.run {
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
            setInverted(false)
            setDrawZeroLine(false)
            setEnabled(false)
        }
        binding.lineChart.axisRight.run {
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
            setInverted(false)
            setDrawZeroLine(false)
            setEnabled(false)
        }
        // 设置X轴
        binding.lineChart.xAxis.run {
            setDrawGridLines(true)
            setDrawLabels(true)
            setDrawGridLinesBehindData(false)
            setDrawAxisLine(false)
            setEnabled(true)
            setGridColor(ColorUtil.textGrayColor)
            setGridLineWidth(0.5f)
            // 设置标签数量和是否强制
            setLabelCount(5, true)
            // A range of 0 to 40 with 5 forced labels gives ticks at 0, 10, 20, 30 and 40,
            // matching the default per × count.
            setAxisMinimum(0f)
            setAxisMaximum(40f)
        }
        // 设置无数据文字
        binding.lineChart.setNoDataText("")
        // 设置最大值和最小值
        binding.lineChart.axisLeft.setAxisMaximum(100f)
        binding.lineChart.axisLeft.setAxisMinimum(-100f)
        val viewPortHandler = binding.lineChart.viewPortHandler
        // Replaces the chart's default renderer; its data listener is installed later, in
        // setProcessData.
        customLineChartRenderer = BCustomLineChartRenderer(
            context,
            binding.lineChart,
            binding.lineChart.animator,
            viewPortHandler
        )
        binding.lineChart.renderer = customLineChartRenderer

        // Maps X-axis positions with the left-axis transformer, the axis whose range
        // setProcessData sets.
        customXAxisRenderer = BCustomXAxisRenderer(
            context,
            binding.lineChart.viewPortHandler,
            binding.lineChart.xAxis,
            binding.lineChart.getTransformer(
                YAxis.AxisDependency.LEFT
            )
        )
        binding.lineChart.setXAxisRenderer(customXAxisRenderer)
        binding.lineChart.xAxis.valueFormatter = object : DefaultAxisValueFormatter(0) {
            override fun getFormattedValue(value: Float): String {
                val newValue = super.getFormattedValue(value)
                // With 0 decimals the value 40 formats as "40"; with per 10 and count 4 that
                // equals per × count and shows "FT", while 20 shows "20'".
                if (newValue == (per * count).toString()) {
                    return "FT"
                }
                return "$newValue'"
            }

        }
        binding.lineChart.setLogEnabled(true)
    }

    /**
     * 设置分割线的显示状态和动画
     *
     * @param isVisible 分割线是否可见
     */
    fun setLineVisible(isVisible: Boolean) {
        // Showing restarts the renderer timer; hiding stops it and also stops the marker's
        // breathing animation.
        if (isVisible) {
            customLineChartRenderer?.startTimer()
        } else {
            customLineChartRenderer?.cancelTimers()
            binding.vLine.clearAnimation()
        }
    }

    /**
     * 设置事件数据
     *
     * @param matchProcessVo 事件数据
     */
    fun setEventData(matchProcessVo: BMatchEventVo?, list: MutableList<EventData>) {
        // The first call installs a listener that returns the caller's own list, so later changes
        // to that list show up on the axis.
        val xAxisListener = customXAxisRenderer?.getXAxisListener()
        if (xAxisListener == null) {
            customXAxisRenderer?.setXAxisListener(
                object : BCustomXAxisRenderer.OnCustomXAxisRendererListener {
                    override fun getEvents(): MutableList<EventData>? {
                        return list
                    }
                }
            )
        } else {
            // Later calls append to the list held by the first listener, so repeated calls keep
            // adding events, duplicates included.
            xAxisListener.getEvents()?.addAll(list)
        }
        binding.lineChart.notifyDataSetChanged()
        binding.lineChart.invalidate()
    }

    var job: Job? = null

    var matchDetail: MatchDetailBean? = null

    /**
     * 设置过程数据
     *
     * @param lifecycleScope 生命周期作用域
     * @param matchProcessVo 事件数据
     * @param matchDetail 比赛详情数据
     */
    fun setProcessData(
        lifecycleScope: LifecycleCoroutineScope,
        matchProcessVo: BMatchEventVo?,
        matchDetail: MatchDetailBean?
    ) {
        // 显示比赛详情信息
        binding.ivAwayLogo.loadTeamLogo(matchDetail?.homeTeamLogo)
        binding.ivHomeLogo.loadTeamLogo(matchDetail?.awayTeamLogo)

        // 解析过程数据
        val processList = matchProcessVo?.trend?.data
        // Flat list of all period values, in period order.
        val mutableList = mutableListOf<Int>()
        // Index of the last non-empty piece; it stays -1 when every piece is empty, and then no
        // piece is zero-padded.
        var rowIndex = -1
        for (index in (processList?.size ?: 0) - 1 downTo 0) {
            if ((processList?.get(index)?.size ?: 0) > 0) {
                rowIndex = index
                break
            }
        }

        // 设置过程数据的节点数和组数
        per = if (matchProcessVo?.trend?.per == 0) {
            10
        } else {
            matchProcessVo?.trend?.per ?: 10
        }

        // Uses the number of pieces when it exceeds 4, for example 5 when there is an overtime
        // period, and otherwise 4.
        count = if ((processList?.size
                ?: 0) > 4
        ) processList?.size ?: 4 else 4

        // The config lambda reads the per property each time it is called, so it always returns
        // the latest per and not the value at install time.
        val listener = customXAxisRenderer?.getXAxisListener()
        if (listener == null) {
            customXAxisRenderer?.setConfigListener {
                per
            }
        }

        processList?.forEachIndexed { index, piece ->
            if (piece.size > per) {
                // Pieces longer than per are cut to their first per values, so one period never
                // takes more than per X slots.
                mutableList.addAll(piece.toList().subList(0, per))
            } else {
                // Pieces shorter than per are zero-padded to per, except the last non-empty piece
                // and the empty pieces after it, so the line ends at the latest value. With per 10
                // and piece sizes [7, 4], the result is 7 values, 3 zeros, then 4 values (14 in total).
                if (piece.size < per && index < rowIndex) {
                    mutableList.addAll(piece)
                    padToPer(
                        mutableList,
                        piece.toList(),
                    )
                } else {
                    mutableList.addAll(piece.toList())
                }
            }
        }

        // 设置比赛事件类型
        event = if (matchProcessVo?.trend?.count == 5) {
            BasketballMatchEventType.OT_MATCH
        } else {
            BasketballMatchEventType.NORMAL_MATCH
        }

        // 设置坐标轴的最大值和最小值
        val max = mutableList.maxOfOrNull { abs(it) }?.takeIf { it != 0 } ?: 10
        // Absolute value of the first item, or -10 for an empty list; the larger magnitude of this
        // and max becomes the Y half-range.
        val minMax = if (mutableList.size != 0) abs(mutableList.first()) else -10
        val maxAiss = if (abs(minMax) > abs(max)) {
            minMax
        } else {
            max
        }
        // The Y axis is symmetric, so for [3, -12, 5] it spans -12 to 12 and zero stays centred.
        binding.lineChart.axisLeft.setAxisMaximum(maxAiss.toFloat())
        binding.lineChart.axisLeft.setAxisMinimum(-maxAiss.toFloat())

        // 更新自定义 LineChartRenderer 的监听器以获取最新数据
        customLineChartRenderer?.setListener(object :
            BCustomLineChartRenderer.OnCustomLineChartRendererListener {
            override fun onTick(marginStart: Int, top: Int, height: Int) {
                // Cancelling the previous job means only the latest tick repositions the marker
                // line.
                job?.cancel()
                job = lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        LogUtils.e("linechart---marginStart  $marginStart  $top $height ")
                        // The marker is a 1dp-wide line placed at the offsets and height the
                        // renderer reports on each tick.
                        binding.vLine.layoutParams = FrameLayout.LayoutParams(1.dpToPx(), height).apply {
                            this.marginStart = marginStart
                            topMargin = top
                        }
                        // The animation is loaded once and then reused on later ticks.
                        if (alphaAnimation == null) {
                            alphaAnimation =
                                AnimationUtils.loadAnimation(
                                    context,
                                    R.anim.anim_breathe
                                )
                        }
                        if (binding.vLine.visibility == GONE) {
                            binding.vLine.setVisibleIf(true)
                        }
                        // The animation is started only when none is attached, so repeated ticks
                        // do not restart the breathing cycle.
                        if (binding.vLine.animation == null) {
                            binding.vLine.startAnimation(alphaAnimation)
                        }
                    }
                }
            }

            override fun getPenaltyData(): PenaltyData {
                // Reads the captured flat list, which updateChartData leaves unchanged because it
                // works on a copy.
                val rawCount = mutableList.size
                return PenaltyData(
                    false,
                    0,
                    0,
                    rawCount,
                    matchDetail?.statusID == BBMatchState.finished.code,
                    if (mutableList.size != 0) maxAiss else 0
                )
            }

        })

        // Timers are always cancelled first, then restarted only for a playing match.
        customLineChartRenderer?.cancelTimers()

        // 比赛进行中时启动计时器，否则停止
        if (matchDetail?.isPlaying() == true) {
            customLineChartRenderer?.startTimer()
        } else {
            binding.vLine.clearAnimation()
            customLineChartRenderer?.cancelTimers()
        }

        // 更新折线图数据
        updateChartData(mutableList)

        when (event) {
            BasketballMatchEventType.OT_MATCH -> {
                binding.lineChart.xAxis.setLabelCount(6, true)
                // With per 10 and trend.count 5, up to 50 values keep the axis at count × per; a
                // longer list stretches the axis to the list size.
                if (mutableList.size <= (matchProcessVo?.trend?.count
                        ?: 5) * per
                ) {
                    binding.lineChart.xAxis.setAxisMaximum(
                        (count * per).toFloat()
                    ) // 设置x轴最大刻度数
                } else {
                    binding.lineChart.xAxis.setAxisMaximum(
                        mutableList.size.toFloat()
                    ) // 设置x轴最大刻度数
                }
            }

            BasketballMatchEventType.NORMAL_MATCH -> {
                // With per 10 and count 4, a list of 1 to 40 values gives an axis of 40; an empty
                // or longer list falls back to a fixed 40.
                if (mutableList.size != 0 && mutableList.size <= count * per) {
                    // 设置x轴最大刻度数
                    binding.lineChart.xAxis.setAxisMaximum((count * per).toFloat())
                } else {
                    binding.lineChart.xAxis.setAxisMaximum(40f) // 设置x轴最大刻度数

                }
            }

            else -> {}
        }


        // Tells the chart about the new axis ranges and data set, then schedules a redraw from any
        // thread.
        binding.lineChart.notifyDataSetChanged()
        binding.lineChart.postInvalidate()
    }

    // 定义 topList 和 bottomList
    val topList: ArrayList<Entry> = ArrayList()
    val bottomList: ArrayList<Entry> = ArrayList()

    /**
     * Fills topList and bottomList with one series for each sign, both on the same X positions. A
     * positive value goes to topList negated, while bottomList gets 0 at that X. A negative value
     * goes to bottomList negated, while topList gets 0.
     */
    private fun buildHeartRateEntries(heartRateData: MutableList<Int>) {
        // Both lists are rebuilt from scratch on each call.
        topList.clear()
        bottomList.clear()
        // The leading 0 puts the line's start at the origin and shifts the real values to X 1 and
        // up. This mutates the argument, which is why updateChartData passes in a copy.
        heartRateData.add(0, 0)
        var previousEntry: Entry? = null

        // previousEntry holds the raw, un-negated value, so sign changes are detected on the input
        // sign.
        for (i in heartRateData.indices) {
            val currentEntry = Entry(i.toFloat(), heartRateData[i].toFloat())
            if (previousEntry != null) {

                // 检查是否需要添加零点
                if (heartRateData[i] > 0 && previousEntry.getY() < 0) {
                    val zeroX = CustomLineChartRenderer.getZeroCrossing(previousEntry, currentEntry)

                    // 在topList中添加零点
                    topList.add(
                        Entry(
                            zeroX,
                            0f,
                        )
                    )

                    // 添加当前点到topList
                    topList.add(
                        Entry(
                            i.toFloat(),
                            -heartRateData[i].toFloat()
                        )
                    )

                    // 在bottomList中添加零点和更新点
                    bottomList.add(
                        Entry(
                            zeroX,
                            0f
                        )
                    )
                    bottomList.add(
                        Entry(
                            i.toFloat(),
                            0f
                        )
                    )
                } else if (heartRateData[i] < 0 && previousEntry.getY() > 0) {
                    // Going from positive to negative mirrors the branch above, with bottomList
                    // taking the negated value.
                    val zeroX = CustomLineChartRenderer.getZeroCrossing(previousEntry, currentEntry)

                    // 在bottomList中添加零点
                    bottomList.add(
                        Entry(
                            zeroX,
                            0f
                        )
                    )

                    // 添加当前点到bottomList
                    bottomList.add(
                        Entry(
                            i.toFloat(),
                            -heartRateData[i].toFloat()
                        )
                    )

                    // 在topList中添加零点和更新点
                    topList.add(
                        Entry(
                            zeroX,
                            0f
                        )
                    )
                    topList.add(
                        Entry(
                            i.toFloat(),
                            0f
                        )
                    )
                } else if (heartRateData[i] > 0) {
                    // Same sign as before, or a previous value of 0: one point in each list at the
                    // same X.
                    topList.add(
                        Entry(
                            i.toFloat(),
                            -heartRateData[i].toFloat()
                        )
                    )
                    bottomList.add(
                        Entry(
                            i.toFloat(),
                            0f
                        )
                    )
                } else if (heartRateData[i] < 0) {
                    bottomList.add(
                        Entry(
                            i.toFloat(),
                            -heartRateData[i].toFloat()
                        )
                    )
                    topList.add(
                        Entry(
                            i.toFloat(),
                            0f
                        )
                    )
                } else {
                    // Zero values put 0 in both lists.
                    bottomList.add(
                        Entry(
                            i.toFloat(),
                            0f
                        )
                    )
                    topList.add(
                        Entry(
                            i.toFloat(),
                            0f
                        )
                    )
                }

            } else {
                // The first point, always the inserted 0 when the method is called from
                // updateChartData, has no predecessor to cross from.
                if (heartRateData[i] > 0) {
                    topList.add(
                        Entry(
                            i.toFloat(),
                            -heartRateData[i].toFloat()
                        )
                    )
                    bottomList.add(Entry(i.toFloat(), 0f))
                } else if (heartRateData[i] < 0) {
                    bottomList.add(
                        Entry(
                            i.toFloat(),
                            -heartRateData[i].toFloat()
                        )
                    )
                    topList.add(Entry(i.toFloat(), 0f))
                } else {
                    topList.add(Entry(i.toFloat(), 0f))
                    bottomList.add(Entry(i.toFloat(), 0f))
                }
            }
            previousEntry = currentEntry
        }
    }

    var alphaAnimation: Animation? = null
    /**
     * Appends per minus list.size zeros; with per 10 and a 7-value piece it adds 3 zeros, and it
     * adds none when the piece already has per or more values.
     */
    fun padToPer(
        parentList: MutableList<Int>,
        list: List<Int>
    ) {
        val targetSize = per
        for (i in list.size until targetSize) {
            parentList.add(0)
        }
    }


    // 更新图表数据的函数
    fun updateChartData(heartRateData: MutableList<Int>) {
        // Copies the input so the 0 that buildHeartRateEntries prepends doesn't reach the caller's
        // list.
        val chartHeartRateData = ArrayList<Int>()
        chartHeartRateData.addAll(heartRateData)
        buildHeartRateEntries(chartHeartRateData)
        // 上半部分
        val topDataSet = LineDataSet(topList, null).apply {
            setDrawValues(false)
            setDrawCircles(false)
            setColor(Color.TRANSPARENT)
            setDrawFilled(true)
            setDrawValues(false)
            mode = LineDataSet.Mode.LINEAR
            setFillColor(ColorUtil.gridLineColor)
            // A fill alpha of 225 out of 255 leaves the fill slightly see-through.
            setFillAlpha(225)
            // Returns the top data set's lowest Y as the fill baseline.
            setFillFormatter { data, _ ->
                if (data.getYMin() > 0 && data.getYMax() < 0) {
                    0f
                } else {
                    data.getYMin()
                }
            }
        }

        // 下半部分 (区域图)
        val bottomDataSet = LineDataSet(bottomList, null).apply {
            setDrawValues(false)
            setDrawCircles(false)
            setColor(Color.TRANSPARENT)
            setDrawFilled(true)
            mode = LineDataSet.Mode.LINEAR
            setFillColor(ColorUtil.axisLineColor)
            setFillAlpha(225)
            // The bottom series fills toward zero.
            setFillFormatter { _, _ -> 0f }
        }

        // 合并数据集
        val lineData = LineData(bottomDataSet, topDataSet)
        binding.lineChart.data = lineData
    }
}
