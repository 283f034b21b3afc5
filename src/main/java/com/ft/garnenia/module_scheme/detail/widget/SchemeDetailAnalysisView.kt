/*
 * Renders a data-analysis card with type tabs, an odds row, result rows with percentage badges and
 * a three-slice pie chart, all fed from a list of analysis records. bind stores the item, the list
 * and the callback, and picks the starting tab. It then calls refreshTabs to rebuild the tabs and
 * updateAnalysisDetails to fill the odds, rows and pie from the record at selectedTab. A tab click
 * changes selectedTab and reruns those same two steps. The rows and the pie both take their
 * numbers from computePercentages, so each badge matches its slice.
 */
package com.ft.garnenia.module_scheme.detail.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.SchemeAnalyseBean
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_widget.R
import com.ft.garnenia.module_scheme.databinding.ItemSchemeDetailAnalysisResultBinding
import com.ft.garnenia.module_scheme.databinding.ItemSchemeDetailAnalysisTabBinding
import com.ft.garnenia.module_scheme.databinding.ViewSchemeDetailAnalysisBinding
import com.hjq.shape.layout.ShapeLinearLayout
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * 详情-数据分析模块（纯View）
 *
 * 包含数据分析标题、类型 Tab、赔率栏、结果列表与饼图，以及底部「查看更多」入口。
 */
class SchemeDetailAnalysisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout's children to this view while it is being
     * built, and this runs before the init block that sets the labels.
     */
    private val binding = ViewSchemeDetailAnalysisBinding.inflate(LayoutInflater.from(context), this, true)

    private var currentItem: SchemeListItemBean? = null
    private var onMoreClick: ((SchemeListItemBean) -> Unit)? = null
    /**
     * If the font cannot be loaded, the rate badges fall back to Typeface.DEFAULT_BOLD.
     */
    private val dinMedium: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.din_medium)
    }

    private var analyseList: List<SchemeAnalyseBean> = emptyList()
    /**
     * Index into analyseList; it can stay 0 even when the list is empty, so every reader goes
     * through getOrNull.
     */
    private var selectedTab: Int = 0

    init {
        orientation = VERTICAL
        setLabels()
        // currentItem is read at click time, so a tap before the first bind does nothing.
        binding.llAnalyseMore.onDefaultClick {
            val item = currentItem ?: return@onDefaultClick
            onMoreClick?.invoke(item)
        }
    }

    private fun setLabels() {
        binding.tvAnalyseTitle.text = MLang.getString("data_analysis")
        binding.tvAnalyseSubTitle.text = MLang.getString("historical_similar_handicap_stats")
        binding.tvHeaderInit.text = MLang.getString("Initial_Odds")
        binding.tvHeaderPre.text = MLang.getString("Pre_match_odds")
        binding.tvHeaderChange.text = MLang.getString("Change")
        binding.tvHeaderCount.text = MLang.getString("Same_competition")
        binding.tvAnalyseMore.text = MLang.getString("full_multidimensional_data_free_view")
    }

    fun bind(
        item: SchemeListItemBean,
        analyseList: List<SchemeAnalyseBean>,
        onMoreClick: ((SchemeListItemBean) -> Unit)?
    ) {
        this.currentItem = item
        this.analyseList = analyseList
        this.onMoreClick = onMoreClick

        // 默认选中 is_show=true 的类型；找不到则默认 0
        val shownIndex = analyseList.indexOfFirst { it.is_show }
        selectedTab = if (shownIndex >= 0) shownIndex else 0
        // For an empty list lastIndex is -1; maxOf turns the range into 0..0, because coerceIn
        // throws when min is greater than max. For example, three records where only the second
        // has is_show gives index 1, and none with is_show gives 0.
        selectedTab = selectedTab.coerceIn(0, maxOf(0, analyseList.lastIndex))

        // The tabs are rebuilt first so their styling follows the selectedTab that was just
        // chosen.
        refreshTabs()
        updateAnalysisDetails()
    }

    private fun localizeType(type: String?): String {
        // Matching ignores case. Unknown types show their raw text and a null type shows an empty
        // label.
        return when (type?.lowercase()) {
            "outcome" -> MLang.getString("Victory_or_defeat")
            "dxq" -> MLang.getString("Number_of_goals")
            else -> type ?: ""
        }
    }

    private fun formatPercent(value: Double): String {
        // Rounds half up to two places, so 1.255 gives "1.26" and 2.0 gives "2.00". toPlainString
        // keeps the output out of exponent form.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    private fun updateAnalysisDetails() {
        // With no record at selectedTab, such as an empty list, the method returns and changes no
        // views.
        val model = analyseList.getOrNull(selectedTab) ?: return
        binding.tvAnalyseInit.text = formatPercent(model.init_draw)
        binding.tvAnalysePre.text = formatPercent(model.pre_draw)
        binding.tvAnalyseChange.text = formatPercent(model.draw_change)
        binding.tvAnalyseCount.text = MLang.getDynamicString("field", model.count.toString())
        // A zero or negative count hides the header, the value and both dividers together, so the
        // header and value columns stay aligned.
        val countVisible = model.count > 0
        if (countVisible) binding.tvHeaderCount.setVisible() else binding.tvHeaderCount.setGone()
        if (countVisible) binding.vHeaderDividerCount.setVisible() else binding.vHeaderDividerCount.setGone()
        if (countVisible) binding.tvAnalyseCount.setVisible() else binding.tvAnalyseCount.setGone()
        if (countVisible) binding.vAnalyseDividerCount.setVisible() else binding.vAnalyseDividerCount.setGone()
        populateResultList(model.result)
        updatePieChart(model.result)
    }

    private fun updatePieChart(resultList: List<SchemeAnalyseBean.AnalyseData>?) {
        // Only the first three results count. The pie always gets three slices, and any missing
        // slot becomes a 0% slice.
        val percents = computePercentages(resultList ?: emptyList(), maxCount = 3)
        val colors = intArrayOf(
            0xFFEC5A51.toInt(),
            0xFF505155.toInt(),
            0xFF2B9529.toInt()
        )
        binding.pieAnalyse.holeRadiusRatio = 0.58f
        binding.pieAnalyse.minSweepDegrees = 3f
        binding.pieAnalyse.slices = (0 until 3).map { index ->
            SchemeAnalysePieChartView.Slice(
                percent = percents.getOrNull(index) ?: 0,
                color = colors[index]
            )
        }
    }

    private fun populateResultList(resultList: List<SchemeAnalyseBean.AnalyseData>?) {
        // The container is reused across binds and tab switches, so old rows are cleared before
        // any early return.
        binding.llAnalyseResultList.removeAllViews()
        if (resultList.isNullOrEmpty()) {
            return
        }
        binding.llAnalyseResultList.clipChildren = false
        binding.llAnalyseResultList.clipToPadding = false

        // Percentages exist only for the first three rows, so a fourth or later row shows 0%, and
        // its badge color repeats through the modulo below.
        val percents = computePercentages(resultList, maxCount = 3)
        val colors = intArrayOf(
            0xFFEC5A51.toInt(),
            0xFF505155.toInt(),
            0xFF2B9529.toInt()
        )
        resultList.forEachIndexed { index, item ->
            val rowBinding = ItemSchemeDetailAnalysisResultBinding.inflate(
                LayoutInflater.from(context),
                binding.llAnalyseResultList,
                false
            )

            (rowBinding.root.layoutParams as LinearLayout.LayoutParams).apply {
                // The first row gets no top margin, so the 8dp spacing appears only between rows.
                if (index > 0) {
                    topMargin = 8.dpToPx()
                }
            }.let { lp ->
                rowBinding.root.layoutParams = lp
            }

            val rowBg = rowBinding.slRowBg
            rowBg.shapeDrawableBuilder.apply {
                setRadius(4.dpToPx())
                // Recommended rows get a tinted background, and all other rows stay transparent.
                setSolidColor(if (item.recommend) 0xFFE8E9FE.toInt() else Color.TRANSPARENT)
            }.intoBackground()
            rowBinding.tvName.text = item.name
            val percent = percents.getOrNull(index) ?: 0
            rowBinding.tvRate.text = "$percent%"
            rowBinding.tvRate.typeface = dinMedium ?: Typeface.DEFAULT_BOLD
            rowBinding.tvRate.shapeDrawableBuilder.apply {
                setRadius(3.dpToPx())
                setSolidColor(colors[index % colors.size])
            }.intoBackground()
            rowBinding.tvRecommend.text = MLang.getString("recommend1")
            if (item.recommend) rowBinding.tvRecommend.setVisible() else rowBinding.tvRecommend.setGone()

            binding.llAnalyseResultList.addView(rowBinding.root)
        }
    }

    private fun computePercentages(
        resultList: List<SchemeAnalyseBean.AnalyseData>,
        maxCount: Int
    ): List<Int> {
        // For two or more results, every entry but the last is rounded and the last takes the
        // remainder, so the rate of the last entry is never read. For example, rates 0.456, 0.301
        // and 0.243 become 46 and 30, and the last gets 100 - 76 = 24.
        val size = minOf(maxCount, resultList.size)
        if (size <= 0) return emptyList()
        // A single result shows 100 no matter what its rate is.
        if (size == 1) return listOf(100)

        val raw = (0 until size).map { idx -> (resultList[idx].rate * 100.0).coerceAtLeast(0.0) }
        val floors = IntArray(size)
        var used = 0
        for (idx in 0 until size - 1) {
            val v = raw[idx].roundToInt().coerceIn(0, 100)
            floors[idx] = v
            used += v
        }
        // If the earlier entries add up to more than 100, the remainder is clamped to 0 and the
        // total can go past 100.
        floors[size - 1] = (100 - used).coerceIn(0, 100)
        return floors.toList()
    }

    private fun refreshTabs() {
        // Every tab is recreated on each selection change, because the selected styling is only
        // applied while the tabs are built.
        binding.llAnalyseTypeTabs.removeAllViews()
        analyseList.forEachIndexed { index, model ->
            val tabBinding = ItemSchemeDetailAnalysisTabBinding.inflate(
                LayoutInflater.from(context),
                binding.llAnalyseTypeTabs,
                false
            )
            tabBinding.tvTab.text = localizeType(model.type)
            // 除首个外，每个 Tab 起点加 4dp 的 start margin
            (tabBinding.tvTab.layoutParams as LinearLayout.LayoutParams).apply {
                if (index > 0) marginStart = 4.dpToPx()
            }.let { tabBinding.tvTab.layoutParams = it }
            // Tab 用 SolidRect + Stroke：选中蓝底+蓝描边（active），未选中浅蓝底无描边（inactive）
            tabBinding.tvTab.shapeDrawableBuilder.apply {
                setRadius(4.dpToPx())
                // The selected tab gets a stroke and a stronger fill, and the others get a lighter
                // fill with no stroke.
                if (index == selectedTab) {
                    setSolidColor(0x1A1A28F1)         // 10% 蓝底
                    setStrokeColor(0xFF1A28F1.toInt())  // #1A28F1
                    setStrokeSize(1.dpToPx())
                } else {
                    setSolidColor(0x0D1A28F1)         // 5% 蓝底
                    setStrokeColor(0)
                    setStrokeSize(0)
                }
            }.intoBackground()
            tabBinding.tvTab.setTextColor(
                if (index == selectedTab) 0xFF1A28F1.toInt() else 0xFF505560.toInt()
            )
            tabBinding.tvTab.onDefaultClick {
                // A tap on the tab that is already selected skips the rebuild.
                if (selectedTab == index) return@onDefaultClick
                selectedTab = index
                // Each lambda keeps its own index, so rebuilding replaces the listeners along with
                // the styling.
                refreshTabs()
                updateAnalysisDetails()
            }
            binding.llAnalyseTypeTabs.addView(tabBinding.root)
        }
    }
}
