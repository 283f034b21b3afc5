/*
 * Shows one expert's profile screen and keeps it in step with ExpertPresenter through the
 * ExpertView callbacks. onCreate reads the expert id and source page from the launching intent,
 * either as deep-link string extras or as the extras set by start, then creates the presenter and
 * calls load. showExpert fills the header, rates view, tab pager and the optional line charts, and
 * showRetry, setFollowState and updateFollowCount handle later presenter results. The follow
 * button's tag carries the follow state from setFollowState to the click handler, and the tvFans
 * text doubles as the follower counter. EventBus registration in onCreate is paired with
 * unregistering in onDestroy, where the presenter is also destroyed.
 */
package kqiu.android.ui.expert

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.l
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_expert.*
import kqiu.android.core.AnalyticsTracker
import kqiu.android.core.UserManager
import kqiu.android.event.PayStateEvent
import app.android.helper.ImageLoader
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.model.bet.Expert
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.ui.expert.sub.BetsFragment
import kqiu.android.ui.signin.SignInActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 专家页。
 */
class ExpertActivity : BaseActivity2(), ExpertView {

    companion object {
        /**
         * Puts the two extras that onCreate reads on its non-deep-link path; a null sourcePage
         * becomes an empty string there.
         */
        fun start(context: Context, expertId: Long, sourcePage: String?) {
            context.startActivity(
                Intent(context, ExpertActivity::class.java)
                    .putExtra("extra_source_page", sourcePage)
                    .putExtra("extra_expert_page_id", expertId)
            )
        }
    }

    /**
     * Created in onCreate, and onStart and onDestroy use it without a check, so it must be
     * assigned before either runs.
     */
    private lateinit var presenter: ExpertPresenter
    private var sourcePage = ""
    private var expertId = 0L

    override fun getLayoutId(): Int {
        return R.layout.activity_expert
    }

    override fun getScreenTitle(): String {
        return "专家详情"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 注册EventBus
        EventBus.getDefault().register(this)

        // A deep link carries the id as a string under "expertId"; a missing value gives 0L, but a
        // non-numeric one makes toLong throw NumberFormatException.
        expertId = if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            val extras = intent.extras
            extras?.getString("expertId")?.toLong() ?: 0L
        } else {
            intent.getLongExtra("extra_expert_page_id", 0L)
        }

        // 获取来源页
        sourcePage = if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            val extras = intent.extras
            extras?.getString("source") ?: ""
        } else {
            intent.getStringExtra("extra_source_page") ?: ""
        }

        // 如果未指定专家ID，则关闭
        if (expertId == 0L) {
            // finish() does not end this method, so the presenter below is still created and
            // loaded with id 0.
            finish()
        }

        presenter = ExpertPresenter(this, expertId)
        presenter.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        presenter.destroy()
    }

    /**
     * A PayStateEvent changes the shown fan count through the same updateFollowCount path that the
     * presenter uses.
     */
    @Subscribe
    fun onEvent(event: PayStateEvent) {
        updateFollowCount(event.followed)
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, after the load call made in onCreate.
        presenter.start()
    }

    /**
     * 消息提醒。
     */
    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.show(this@ExpertActivity, message, type)
    }

    /**
     * 显示专家信息。
     */
    @SuppressLint("SetTextI18n")
    override fun showExpert(expert: Expert) {
        // 内容视图
        multiStateView.viewState = 0
        // Each call builds a new adapter for the expert's column and passes sourcePage on to both
        // bets pages.
        viewPager.adapter = ExpertPagerAdapter(supportFragmentManager, expert.columnId, sourcePage)
        // The tab titles come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager)
        tvName.text = expert.expertName
        tvFrom.text = "来自${expert.partnerName} "
        // This is written as a bare number because updateFollowCount later parses the text back
        // with toInt.
        tvFans.text = expert.totalFans.toString()
        tvIntro.text = expert.description
        ImageLoader.load(ivAvatar, expert.face)

        // 显示专家指标
        ratesView.setHitRate(expert.fieldHit)
        ratesView.setMultiProfitRate(expert.multipleProfitability)
        ratesView.setSingleProfit(expert.fieldProfitability)
        ratesView.setContinuousHit(expert.fieldStreak)

        // 显示专家的两个图表
        bindExpertCharts(expert)

        // 设置按钮点击事件。
        ibFollow.setOnClickListener {
            if (UserManager.getInstance().isSignedIn()) {
                // The tag stays null until setFollowState runs, and null counts as not followed,
                // so the click sends a follow request.
                if (ibFollow.tag != null && ibFollow.tag as Boolean) {
                    presenter.unfollow(expert)
                } else {
                    presenter.follow(expert)
                }
            } else {
                // A signed-out user goes to sign-in, and no follow request is sent.
                SignInActivity.start(this@ExpertActivity)
            }
        }

        // 处理专家简介的展开与收起。
        tvIntro.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // This waits for tvIntro's first layout, because lineCount and layout are only valid
            // after it.
            override fun onGlobalLayout() {
                val lineCount: Int = tvIntro.lineCount
                if (lineCount > 1) {
                    // An ellipsis on the last visible line means the text was cut off; only then
                    // do the expand arrow and the toggle appear.
                    val ellipsisCount = tvIntro.layout.getEllipsisCount(lineCount - 1)
                    if (ellipsisCount > 0) {
                        ivExpand.visibility = View.VISIBLE
                        tvIntro.setOnClickListener {
                            // Each tap switches between two lines and unlimited lines and turns
                            // the arrow 180 degrees, so the arrow's direction tracks the state.
                            tvIntro.maxLines = if (tvIntro.maxLines == Int.MAX_VALUE) 2 else Int.MAX_VALUE
                            ivExpand.rotation = ivExpand.rotation + 180
                        }
                    }
                }

                // The listener removes itself after the first pass, so the truncation check runs
                // once per showExpert call.
                tvIntro.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        viewPager.a(object : ViewPager.SimpleOnPageChangeListener() {
            // Positions 0 and 1 follow the titles order in ExpertPagerAdapter, and each one
            // records its own analytics event.
            override fun onPageSelected(position: Int) {
                // 统计到达正在推荐页面
                if (position == 0) {
                    AnalyticsTracker.track("正在推荐", "专家个人主页")
                }

                // 统计到达历史推荐页面
                if (position == 1) {
                    AnalyticsTracker.track("历史推荐", "专家个人主页")
                }
            }
        })
    }

    /**
     * 绘制专家的两个图表（红黑走势、赔率走势）。
     */
    private fun bindExpertCharts(expert: Expert) {
        // 走势或赔率少于10个数据时，不显示附加图表
        if (expert.averageOdds.size < 10 || expert.recentTrend.size < 10) return

        // The chart block is only shown when both lists have at least 10 items; otherwise this
        // method adds no click handlers or chart settings.
        layoutChart.visibility = View.VISIBLE

        // 红黑走势按钮点击响应
        tvTrend.setOnClickListener {
            // Both tabs toggle together, so if they start in opposite states exactly one stays
            // checked. Each draw method returns unless its own tab is checked, so calling both
            // redraws only the selected chart.
            tvTrend.toggle()
            tvAverage.toggle()

            // 重新绘制当前选中的图表
            drawTrendChart(expert.recentTrend)
            drawAverageChart(expert.averageOdds)

            // 统计点击近期红黑走势
            AnalyticsTracker.track("近期红黑走势", "专家个人主页")
        }

        // 赔率走势按钮点击响应
        tvAverage.setOnClickListener {
            tvTrend.toggle()
            tvAverage.toggle()

            // 重新绘制当前选中的图表
            drawTrendChart(expert.recentTrend)
            drawAverageChart(expert.averageOdds)

            // 统计点击近期赔率走势
            AnalyticsTracker.track("近期赔率走势", "专家个人主页")
        }

        // 绘制走势图与赔率图
        drawAverageChart(expert.averageOdds)
        // The first draw shows whichever tab is checked at this point.
        drawTrendChart(expert.recentTrend)

        // 图表基础设置
        chart.setNoDataText("暂无数据")
        // The chart is touch-enabled but can't be zoomed, scaled or dragged.
        chart.setPinchZoom(false)
        chart.setTouchEnabled(true)
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setDragEnabled(false)
        chart.description.setEnabled(false)
        chart.legend.setEnabled(false)
        chart.axisRight.setEnabled(false)
    }

    /**
     * 绘制赔率走势图
     */
    private fun drawAverageChart(datasets: List<String>) {
        // The two charts share the chart view, so drawing while unchecked would replace the trend
        // chart.
        if (!tvAverage.isChecked) {
            return
        }
        // X is the list index and y is the parsed odds, and text that won't parse is plotted as 0.
        // For example, ["1.85","x"] gives (0,1.85) and (1,0).
        val values = datasets.mapIndexed { index, s ->
            Entry(index.toFloat(), s.toFloatOrNull() ?: 0f)
        }
        val dataSet1 = LineDataSet(values, "odds")
        dataSet1.c(1.5f)
        dataSet1.e(4f)
        dataSet1.d(2f)

        // 数据保留两位小数
        dataSet1.a(true)
        // Each point's label is rounded to two decimals by OddsValueFormatter.
        dataSet1.setValueFormatter(OddsValueFormatter)
        dataSet1.b(10f)
        dataSet1.f(Color.parseColor("#FF949699"))
        dataSet1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.bg_expert_trend))
        dataSet1.b(true)
        dataSet1.e(Color.parseColor("#FF215FDC"))
        dataSet1.h(Color.parseColor("#FF215FDC"))
        dataSet1.g(Color.parseColor("#FF215FDC"))
        chart.xAxis.apply {
            setPosition(XAxis.XAxisPosition.BOTTOM)
            // With 10 odds, the argument is 10/2+1 = 6.
            c(datasets.size / 2 + 1)
            a(2f)
            b(false)
            b(Color.parseColor("#FFF3F3F3"))
            setValueFormatter(object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    // Labels count back from the end. With 10 points, x=0 reads 第10场 and x=9 reads
                    // 第1场.
                    return "第${datasets.size - value.toInt()}场"
                }

            })
        }
        chart.axisLeft.apply {
            setEnabled(true)
            a(2f)
            b(Color.parseColor("#FFF3F3F3"))
            b(false)
            // This clears any WinLossFormatter left on the shared left axis by the trend chart.
            setValueFormatter(null)
            c(0f)
            y()
            c(4)
        }
        // This replaces all chart data, and invalidate forces a redraw.
        chart.data = LineData(dataSet1)
        chart.invalidate()
    }

    /**
     * 绘制红黑走势图
     */
    private fun drawTrendChart(datasets: List<Int>) {
        // Same gating as drawAverageChart: it draws only while its tab is checked.
        if (!tvTrend.isChecked) {
            return
        }
        // Result code 1 maps to level 2, code 2 to level 0, and any other code to 1. For example,
        // [1,2,3] gives (0,2), (1,0) and (2,1).
        val values = datasets.mapIndexed { index, value ->
            Entry(index.toFloat(), when (value) {
                1 -> 2f
                2 -> 0f
                else -> 1f
            })
        }
        val dataSet1 = LineDataSet(values, "win")
        dataSet1.c(1.5f)
        dataSet1.e(4f)
        dataSet1.d(2f)
        dataSet1.a(false)
        dataSet1.e(Color.parseColor("#FF989898"))
        dataSet1.h(Color.parseColor("#FF215FDC"))
        dataSet1.g(Color.parseColor("#FF215FDC"))
        chart.xAxis.apply {
            setPosition(XAxis.XAxisPosition.BOTTOM)
            a(2f)
            // With ten results, the argument is 9.
            c(datasets.size - 1)
            a(DashPathEffect(floatArrayOf(5f, 5f), 0f))
            b(true)
            b(Color.parseColor("#F3F3F3"))
            setValueFormatter(object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    // Counting back from the end, with 10 results x=0 shows "10" and x=9 shows
                    // "1".
                    return (datasets.size - value.toInt()).toString()
                }

            })
        }
        chart.axisLeft.apply {
            setEnabled(true)
            a(2f)
            b(Color.parseColor("#F3F3F3"))
            b(true)
            // WinLossFormatter names levels 2 and 0. The forced label count of three matches the
            // three levels the points use.
            setValueFormatter(WinLossFormatter)
            c(0f)
            b(2f)
            setLabelCount(3, true)
        }
        chart.data = LineData(dataSet1)
        chart.invalidate()
    }

    /**
     * 显示加载失败与重试。
     */
    override fun showRetry() {
        // 错误视图
        multiStateView.viewState = 1
        // Retry repeats the same presenter.load call that onCreate makes.
        tvRetry.setOnClickListener {
            presenter.load()
        }
    }

    /**
     * 更新专家的关注人数。
     */
    override fun updateFollowCount(followed: Boolean) {
        // This relies on tvFans holding digits only, as written by showExpert or here, and toInt
        // throws on anything else. For example, 5 becomes 6 on follow, and 0 stays 0 on unfollow.
        var followCount = tvFans.text.toString().toInt()
        if (followed) {
            followCount += 1
        } else if (followCount > 0) {
            followCount -= 1
        }
        tvFans.text = followCount.toString()
    }

    /**
     * 设置关注按钮界面显示。
     */
    override fun setFollowState(followed: Boolean) {
        ibFollow.setImageResource(if (followed) R.drawable.ic_followed else R.drawable.ic_follow)
        // The click handler in showExpert reads this tag to choose between follow and unfollow.
        ibFollow.tag = followed
    }

    /**
     * 显示专家推荐。
     */
    class ExpertPagerAdapter(
        fm: FragmentManager,
        private val columnId: String,
        private val source: String?
    ) : l(fm) {

        companion object {
            /**
             * The array order fixes the page positions, and getCount is its length.
             */
            private val titles = arrayOf("正在推荐", "历史推荐")
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            // Only position 0 passes true, and position 1 passes false.
            return BetsFragment.newInstance(columnId, position == 0, source)
        }
    }
}
