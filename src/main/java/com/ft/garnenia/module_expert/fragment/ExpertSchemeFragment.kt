/*
 * Shows one expert's scheme list under a header with win-streak numbers, a hit/miss line chart,
 * ranking text and a promoted scheme card. getData copies the bundle arguments into the view model
 * and the record fields. initViews relies on those fields: it sets up listeners, the chart and the
 * list, then renders the ranking and picks the all or star record for the stats and chart. The
 * list adapter is backed directly by viewModel.displayItems. loadData picks the view model request
 * from schemeType, and the promoted card redraws whenever toutLiveData emits, including after a
 * matching coupon message.
 */
package com.ft.garnenia.module_expert.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.SchemeItemSimpleTitleWarrper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.proxy.SLLoadMoreAdapterProxy
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemSimpleBinder
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemSimpleTitleBinder
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.ItemShowDetector
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_expert.R as ExpertR
import com.ft.garnenia.module_expert.bean.ExpertToutBean
import com.ft.garnenia.module_expert.bean.MatchRank
import com.ft.garnenia.module_expert.bean.MatchRecord
import com.ft.garnenia.module_expert.binder.ExpertSchemeEmptyBinder
import com.ft.garnenia.module_expert.databinding.FragmentExpertSchemeBinding
import com.ft.garnenia.module_expert.vm.ExpertSchemeVM
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.therouter.TheRouter
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle

/**
 * @className: ExpertSchemeFragment
 * @packageName: com.ft.garnenia.module_expert.fragment
 */
class ExpertSchemeFragment :
    BaseLoadSirFragment<ExpertSchemeVM, FragmentExpertSchemeBinding>() {
    /**
     * Resolved from TheRouter on first use, which is refreshRanking; if no ILangProvider is
     * registered, the lazy initializer throws instead of returning null.
     */
    private val langProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * The adapter wraps viewModel.displayItems itself, so rows change when the view model changes
     * that list. Rows are bound by item class: scheme wrappers, plain strings for the empty row,
     * and title wrappers. It is created lazily on first access, from initRecyclerView or
     * getLoadMoreProxy.
     */
    val binderAdapter: SLBaseBinderAdapter by lazy {
        @Suppress("UNCHECKED_CAST")
        SLBaseBinderAdapter(viewModel.displayItems).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(SchemeItemWarrper::class.java, SchemeItemSimpleBinder(), null)
            addItemBinder(String::class.java, ExpertSchemeEmptyBinder(), null)
            addItemBinder(
                SchemeItemSimpleTitleWarrper::class.java,
                SchemeItemSimpleTitleBinder {
                    // The flag is flipped before reloadByTitle because that method reads isChecked
                    // to choose filter 1 (checked) or 0.
                    it.isChecked = !it.isChecked
                    reloadByTitle(it)
                },
                null
            )
        }
    }

    /**
     * Record for all schemes, read from the arguments in getData; initViews uses it to decide
     * whether the record area is shown at all.
     */
    var allRecord: MatchRecord? = null

    /**
     * Star-only record, shown when selectStar is set or the star switch is tapped.
     */
    var starRecord: MatchRecord? = null

    /**
     * Ranking entries; null or empty hides the ranking row and disables its tap.
     */
    var rankData: ArrayList<MatchRank>? = null

    /**
     * When true, initViews shows the all record even if the selectStar argument is also true.
     */
    var forceSelectAll = false

    /**
     * Builds the exposure event sent for each scheme row the detector reports.
     */
    private fun trackItemExposure(item: SchemeItemWarrper) {
        val args = hashMapOf<String, Any?>()
        // Titles longer than 50 characters are cut to their first 50, so a 60-character title
        // sends 50 characters and a null title sends an empty string.
        args["Um_Key_ItemName"] = item.bean.title.orEmpty().run {
            if (length > 50)
                subSequence(0, 50)
            else
                this
        }
        // A missing scheme id or user id is sent as "0".
        args["Um_Key_ItemID"] = (item.bean.id ?: 0L).toString()
        args["Um_Key_UserID"] = (UserInfoStore.getUserInfo()?.id ?: 0L).toString()
        args["Um_Key_SourcePage"] = item.sourcePage
        args["Um_Key_SourceTab"] = item.tabName
        // Position is reported 1-based, so the item with position 0 is sent as "1".
        args["Um_Key_SourceLocation"] = (item.position + 1).toString()
        args["scheme_type"] = item.bean.getSchemeConfidentDesc()

        TrackTool.onEvent(requireContext(), "Um_Event_ItemExposure", args)
    }

    companion object {
        // 在实例创建时就传入数据
        fun newInstance(
            expertId: Long,
            category: Int,
            allRecord: MatchRecord?,
            starRecord: MatchRecord?,
            rankData: ArrayList<MatchRank>?,
            isDefaultStar: Boolean,
            forceSelectAll: Boolean
        ): ExpertSchemeFragment {
            // The bundle keys must match those read back in getData; "selectStar" is the one
            // exception, read from arguments in initViews.
            val fragment = ExpertSchemeFragment()
            val args = Bundle()
            args.putLong("id", expertId)
            args.putInt("category", category)
            args.putParcelable("allRecord", allRecord)
            args.putParcelable("starRecord", starRecord)
            args.putParcelableArrayList("rankData", rankData)
            args.putBoolean("selectStar", isDefaultStar)
            args.putBoolean("forceSelectAll", forceSelectAll)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Sets the header labels from MLang keys; it writes through binding, so it needs a live view.
     */
    override fun applyLanguage() {
        super.applyLanguage()
        binding.run {
            includeExpertRecord.run{
                tvRecentHitTip.text = MLang.getString("Recent_Win_Streak")
                tvLongestHitTip.text = MLang.getString("Longest_Win_Streak")
                tvRecent15HitTip.text = MLang.getString("Last_15_Games2")
                tvRecordDataEmpty.text = MLang.getString("No_data")
                tvRecentTip.text = MLang.getString("Recent_Period")
                tvHistoryTip.text = MLang.getString("Historical_Period")
                tvExpertRankingTip.text = MLang.getString("Expert_Ranking")
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Uses the nullable _binding, so a skin change that arrives while no view exists does
        // nothing.
        _binding?.run{
            cslContainer.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            includeExpertRecord.run{
                tvRecentHitTip.applyTextColor(KBColor.content)
                tvLongestHitTip.applyTextColor(KBColor.content)
                tvRecent15HitTip.applyTextColor(KBColor.content)
                tvRecordDataEmpty.applyTextColor(KBColor.tip)
                sclExpertTout.shapeDrawableBuilder.run{
                    // The card gradient uses four fixed colors that do not follow the skin, drawn
                    // top to bottom.
                    setSolidGradientColors(
                        intArrayOf(
                            Color.parseColor("#FEE2D6"),
                            Color.parseColor("#FFFAF7"),
                            Color.parseColor("#FFFFFF"),
                            Color.parseColor("#FFFFFF")
                        )
                    )
                    setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                    this.intoBackground()
                }
                tvExpertToutTitle.applyTextColor(KBColor.title)
                tvExpertToutEndTime.applyTextColor(KBColor.tip)
            }
        }
    }

    override fun bindingData() {
        super.bindingData()
        // Tied to the view lifecycle, so the card is redrawn for each emission only while the view
        // exists.
        observeInViewLifecycle(viewModel.toutLiveData) {
            showExpertTout(it)
        }
    }
    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // A missing bundle leaves both the expert id and the sport type at 0.
        viewModel.expertId = bundle?.getLong("id", 0L) ?: 0L
        viewModel.sportType = bundle?.getInt("category", 0) ?: 0
        allRecord = bundle?.getParcelable<MatchRecord>("allRecord")
        starRecord = bundle?.getParcelable<MatchRecord>("starRecord")
        rankData = bundle?.getParcelableArrayList<MatchRank>("rankData")
        // A missing flag reads as false.
        forceSelectAll = bundle?.getBoolean("forceSelectAll") ?: false
    }

    /**
     * The base class treats cslContainer as the view its load states are registered on.
     */
    override fun getRegisterTarget(): Any {
        return binding.cslContainer
    }

    override fun initViews() {
        // Listeners, chart style and list are set up before the refresh calls below, because
        // refreshHitChart fills the chart that initHitChart has already styled.
        initListeners()
        initHitChart()
        initRecyclerView()

        // 处理排名数据显示
        refreshRanking()

        // 处理默认选择状态和记录数据显示
        val record = allRecord
        // 检查是否有有效的记录数据（至少3条）
        if (record != null && !record.records.isNullOrEmpty() && (record.records?.size ?: 0) >= 3) {
            binding.includeExpertRecord.llExpertRecordData.setVisibleIf(true)

            // Priority is forceSelectAll, then selectStar, then the all record. Only the all
            // record was checked for 3 entries, so a short star record is handled by the empty
            // state inside refreshHitChart.
            if (forceSelectAll) {
                refreshRecordStats(allRecord, false)
                refreshHitChart(allRecord?.records)
            } else if (arguments?.getBoolean("selectStar") == true) {
                refreshRecordStats(starRecord, true)
                refreshHitChart(starRecord?.records)
            } else {
                // 默认选择全部记录
                refreshRecordStats(allRecord, false)
                refreshHitChart(allRecord?.records)
            }
        } else {
            // 没有有效的记录数据，隐藏记录区域
            binding.includeExpertRecord.llExpertRecordData.setVisibleIf(false)
        }
    }


    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        // schemeType 0 loads the unfiltered list; any other value is passed on as the star filter.
        if (viewModel.schemeType == 0) {
            viewModel.getExpertScheme(isRefresh)
        } else {
            viewModel.getExpertSchemeWithStar(viewModel.schemeType, isRefresh)
        }
        // The promoted scheme is refetched only on refresh, not when a further page is loaded.
        if (isRefresh) {
            viewModel.getExpertTout()
        }
    }

    override fun getLoadMoreProxy(): SLLoadMoreAdapterProxy {
        // Load-more paging runs on the same adapter that shows displayItems.
        return SLLoadMoreAdapterProxy(binderAdapter)
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.watch(this) {
            // A coupon-success message carries the scheme id, and onSchemeEvent compares it with
            // the current promoted scheme.
            observeChannels("EVENT_TAKE_SALES_COUPON_SUCCESS") { bun ->
                onSchemeEvent(bun.getLong("scheme_id"))
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData2()
    }

    private fun initRecyclerView() = binding.rvExpertScheme.also { rv ->
        rv.setupRecyclerView(
            binderAdapter,
            LinearLayoutManager(requireContext()),
            itemDecoration = SpaceItemDecoration(10)
        )
        // The detector reports adapter positions. The bounds check skips positions outside
        // displayItems, such as a load-more footer, and only scheme rows are tracked.
        ItemShowDetector(rv) { position ->
            Log.i("AttachedToWindow", "onChildViewAttachedToWindow: $position")
            if (position in viewModel.displayItems.indices) {
                val item = viewModel.displayItems[position]
                if (item is SchemeItemWarrper) {
                    trackItemExposure(item)
                }
            }
        }.apply {
            setDetectMode(2)
            setRepeatDetect(false)
            setDetectEnabled(true)
        }
    }

    /**
     * Fixed chart style: touch is off, the legend and description are hidden, and only the x axis
     * is drawn. The left axis is pinned to the range 0 to 1, so hits sit near the top and misses
     * at the bottom.
     */
    private fun initHitChart() = binding.includeExpertRecord.hitChart.apply {
        setBackgroundColor(Color.WHITE)
        description.isEnabled = true
        setTouchEnabled(false)
        // 图例样式
        legend.run {
            form = Legend.LegendForm.LINE
            isEnabled = false
        }
        // 描述样式
        description = Description().run {
            isEnabled = false
            text = "s"
            this
        }
        // x轴+左右轴样式
        val xAxis = xAxis
        val axisRight = axisRight
        val axisLeft = axisLeft
        setDrawMarkers(false)
        setDrawBorders(true)
        setBorderColor(Color.parseColor(KBSkinUtil.getColorString(KBColor.cardBg)))
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(true)
        xAxis.setGridColor(Color.parseColor(KBSkinUtil.getColorString(KBColor.cardBg)))
        xAxis.setGridLineWidth(1f)
        xAxis.setYOffset(0f)
        xAxis.setTextColor(Color.WHITE)
        xAxis.setAxisLineColor(Color.parseColor(KBSkinUtil.getColorString(KBColor.cardBg)))
        axisRight.isEnabled = false
        axisLeft.isEnabled = false
        axisLeft.setGridColor(Color.parseColor(KBSkinUtil.getColorString(KBColor.cardBg)))
        axisLeft.setDrawGridLinesBehindData(false)
        axisLeft.setDrawZeroLine(false)
        axisLeft.setDrawGridLines(false)
        axisLeft.setAxisMaximum(1f)
        axisLeft.setAxisMinimum(0f)
    }

    private fun initListeners() {
        // Each switch redraws both the chart and the numbers from its own record. Neither
        // re-applies the 3-record rule from initViews; refreshHitChart decides the empty state
        // itself.
        binding.includeExpertRecord.viewTempAll.onDefaultClick {
            refreshHitChart(allRecord?.records)
            refreshRecordStats(allRecord, false)
        }
        binding.includeExpertRecord.viewTempStar.onDefaultClick {
            refreshHitChart(starRecord?.records)
            refreshRecordStats(starRecord, true)
        }
        binding.includeExpertRecord.clRanking.onDefaultClick {
            // Navigates only when ranking data exists. The tab is 0 when sportType is 1 and 1
            // otherwise, and the category comes from the first ranking entry, or 0.
            if (!rankData.isNullOrEmpty()) {
                TheRouter.build("flutter/expert/expertRank")
                    .withInt("tab", if (viewModel.sportType == 1) 0 else 1)
                    .withInt("category", rankData!!.first().category ?: 0).navigation()
            }
        }
        binding.includeExpertRecord.sclExpertTout.onDefaultClick {
            // Opens the detail page for whatever promoted scheme the LiveData holds at tap time;
            // with no value the tap does nothing.
            viewModel.toutLiveData.value?.let { tout ->
                TheRouter.build("flutter/scheme/SchemeDetailPage")
                    .withLong("id", tout.id ?: 0L)
                    .withString("sourcePage", "专家详情")
                    .withString("sourceLocation", "促购方案")
                    .withString(
                        "sourceTab",
                        if (viewModel.sportType == 1) "足球" else "篮球"
                    )
                    .navigation()
            }
        }
    }

    private fun showExpertTout(expertTout: ExpertToutBean?) {
        // Returns early once the view is gone, since the observer can fire while the view is being
        // torn down.
        val bd = _binding ?: return
        val ex = bd.includeExpertRecord
        // A null scheme, or one whose id is null, zero or negative, hides the card.
        if (expertTout == null || (expertTout.id ?: 0L) <= 0) {
            ex.sclExpertTout.setVisibleIf(false)
            return
        }
        ex.sclExpertTout.setVisibleIf(true)
        ex.tvExpertToutTitle.text = expertTout.title
        // The coupon badge is shown unless isRecvCoupon equals 1, so null or 0 both show it.
        ex.ivExpertToutGetCoupons.setVisibleIf(expertTout.isRecvCoupon != 1)
        // salesEndTime is treated as seconds and multiplied by 1000 before formatting, so
        // 1700000000 becomes 1700000000000 ms. A null value formats time 0.
        ex.tvExpertToutEndTime.text =
            "${((expertTout.salesEndTime ?: 0L) * 1000L)
                .formatChatTime("MM/dd HH:mm")} 截止"
    }

    private fun onSchemeEvent(schemeId: Long?) {
        val tout = viewModel.toutLiveData.value
        // A null or non-positive id is ignored, as is a message that arrives before any promoted
        // scheme has loaded.
        if (schemeId == null || schemeId <= 0L || tout == null) return
        // The promoted scheme is refetched only when the coupon was taken for that same scheme.
        if (schemeId == tout.id) {
            viewModel.getExpertTout()
        }
    }

    private fun reloadByTitle(titleWarrper: SchemeItemSimpleTitleWarrper) {
        // Finds the first title row whose title text equals the tapped one, then redraws just that
        // row to show the new check state.
        val adapterIndex = viewModel.displayItems.indexOfFirst {
            it is SchemeItemSimpleTitleWarrper && it.title == titleWarrper.title
        }
        binderAdapter.notifyItemChanged(adapterIndex)
        showLoading()
        // Reloads from the first page with filter 1 when the title is checked and 0 otherwise,
        // behind the loading view.
        viewModel.getExpertSchemeWithStar(if (titleWarrper.isChecked) 1 else 0, true)
    }

    fun refreshHitChart(records: List<Int>?) = binding.includeExpertRecord.run {
        // The empty tip shows for fewer than 3 records, but the chart is hidden only for null or
        // empty input. With 2 records, both the tip and the chart are set visible.
        toggleRecordEmpty(records.isNullOrEmpty() || records.size < 3)
        if (records.isNullOrEmpty()) {
            hitChart.setVisibleIf(false)
        } else {
            hitChart.setVisibleIf(true)
            val values = ArrayList<Entry>()
            // Each record becomes one point at x equal to its index. A value of 1 becomes y
            // 0.9999999 with the red icon, and anything else becomes y 0 with the black icon. For
            // example, [1,0,1] gives (0,0.9999999), (1,0), (2,0.9999999).
            records.forEachIndexed { i, it ->
                values.add(
                    Entry(
                        i.toFloat(),
                        if (it == 1) 0.9999999F else 0F,
                        requireContext().resources.getDrawable(
                            if (it != 1) R.drawable.ic_hit_state_black
                            else R.drawable.ic_hit_state_red
                        )
                    )
                )
            }
            val set1: LineDataSet
            val data = hitChart.data

            // Once the chart has data, its first data set is reused: only its values are replaced
            // and the chart is notified. The styling in the else branch therefore runs only the
            // first time.
            if (data != null && data.getDataSetCount() > 0) {
                set1 = data.getDataSetByIndex(0) as LineDataSet
                set1.setValues(values)
                set1.notifyDataSetChanged()
                data.notifyDataChanged()
                hitChart.notifyDataSetChanged()
                // The x range ends at the last index, so 15 records span x from 0 to 14.
                hitChart.xAxis.setAxisMaxValue((records.size - 1).toFloat())
            } else {
                set1 = LineDataSet(values, "DataSet 1")
                // Every point label formats as empty text, so only the icons mark hits and misses.
                set1.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return ""
                    }
                }
                set1.setDrawCircleHole(true)
                set1.setDrawIcons(true)
                set1.setDrawFilled(true)
                set1.setColor(Color.parseColor(KBSkinUtil.getColorString(KBColor.danger)))
                set1.fillDrawable = requireContext().resources.getDrawable(ExpertR.drawable.fade_red, null)

                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(set1) // add the data sets

                val lineData = LineData(dataSets)
                hitChart.data = lineData
                hitChart.xAxis.setAxisMaxValue((records.size - 1).toFloat())
            }
            hitChart.invalidate()
        }
    }

    fun refreshRanking() {
        val bd = binding
        val clRanking = bd.includeExpertRecord.clRanking
        if (rankData.isNullOrEmpty()) {
            clRanking.setVisibleIf(false)
        } else {
            clRanking.setVisibleIf(true)
            // In Chinese, each entry is built as spans: the name, the rank number in the skin warn
            // color, and the surrounding text in a fixed brown. Other languages join each entry's
            // translate field as plain text in the same brown.
            if (langProvider.isChinese()) {
                SpanUtils.with(bd.includeExpertRecord.tvExpertRankingContent).apply {
                    rankData?.forEachIndexed { index, data ->
                        append(data.name ?: "")
                            .setForegroundColor(Color.parseColor("#652B00"))
                        append("第").setForegroundColor(Color.parseColor("#652B00"))
                        append((data.rank ?: 0).toString()).setForegroundColor(
                            KBSkinUtil.getColorValue(KBColor.warn)
                        )
                        append("名").setForegroundColor(Color.parseColor("#652B00"))
                        // The separator goes only between entries, by comparing against lastIndex,
                        // so nothing trails the last one.
                        if (index != rankData?.lastIndex) {
                            append("、").setForegroundColor(Color.parseColor("#652B00"))
                        }
                    }
                }.create()
            } else {
                var content = ""
                rankData?.forEachIndexed { index, data ->
                    content += data.translate + (if (index == rankData?.lastIndex) "" else "、")
                }
                bd.includeExpertRecord.tvExpertRankingContent.setTextColor(
                    Color.parseColor("#652B00")
                )
                bd.includeExpertRecord.tvExpertRankingContent.text = content
            }
        }
    }

    fun refreshRecordStats(
        record: MatchRecord?,
        isStar: Boolean
    ) = binding.includeExpertRecord.run {
        // The star record uses the star icon and a fixed orange for the numbers and unit. The all
        // record uses the all icon and the skin warn color.
        if (isStar) {
            ivRecordSwitch.setImageResource(ExpertR.drawable.ic_record_switch_star)
            tvRecentHitNum.setTextColor(Color.parseColor("#ED9812"))
            tvLongestHitNum.setTextColor(Color.parseColor("#ED9812"))
            tvRecent15HitNum.setTextColor(Color.parseColor("#ED9812"))
            tvUnit.setTextColor(Color.parseColor("#ED9812"))
        } else {
            ivRecordSwitch.setImageResource(ExpertR.drawable.ic_record_switch_all)
            tvRecentHitNum.applyTextColor(KBColor.warn)
            tvLongestHitNum.applyTextColor(KBColor.warn)
            tvRecent15HitNum.applyTextColor(KBColor.warn)
            tvUnit.applyTextColor(KBColor.warn)
        }
        // A null record shows 0 for all three numbers; inside a record, each null field also shows
        // 0.
        if (record == null) {
            tvRecentHitNum.text = 0.toString()
            tvLongestHitNum.text = 0.toString()
            tvRecent15HitNum.text = 0.toString()
        } else {
            tvRecentHitNum.text = (record.recentHit ?: 0).toString()
            tvLongestHitNum.text = (record.maxHit ?: 0).toString()
            tvRecent15HitNum.text = (record.hitRate ?: 0).toString()
        }
    }

    private fun attachRecordHeader() {
        binding.cslContainer.scrollToChild(binding.includeExpertRecord.root)
    }

    /**
     * true hides the stats container and shows the no-data tip; false does the reverse.
     */
    fun toggleRecordEmpty(show: Boolean) = binding.includeExpertRecord.run {
        clExpertRecordData.setVisibleIf(!show)
        tvRecordDataEmpty.setVisibleIf(show)
    }
}
