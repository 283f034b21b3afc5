/*
 * Shows a bottom popup month calendar where the user picks a day, then passes that day's start in
 * seconds to `block` and dismisses. The constructor works out the starting year, month and day.
 * `onCreate` wires the views, scrolls to that day and marks it "selected". Each month change
 * records `shownYear`/`shownMonth`, then either applies a cached scheme map or runs
 * `fetchMonthOf`. That function cancels the previous request, calls the football or basketball
 * endpoint, and turns per-day match counts into `Calendar` schemes passed to `applySchemeMapOf`.
 * Coroutines run in an `EndlessMainScope`, and `onDismiss` cancels any pending fetch.
 */
package com.ft.garnenia.module_match.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.scope.EndlessMainScope
import com.ft.garnenia.lib_extension.setClickListenerWithExpandedArea
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_util.DateUtil
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.CalendarItemVo
import com.ft.garnenia.module_match.databinding.DialogMatchCalenderBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.BottomPopupView

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.joda.time.LocalDate

/**
 * `T` must be both a `FragmentActivity` and a `LifecycleOwner`. A `matchType` of 0 selects the
 * football endpoint, and any other value selects basketball.
 */
class MatchCalender<T> (
    owner: T,
    private val matchType: Int,
    private val tabType: Int,
    timestampSeconds: Long,
    val block: (date: Long) -> Unit
) :
    BottomPopupView(owner), CoroutineScope where T : FragmentActivity, T : LifecycleOwner {

    /**
     * Stays null until `onCreate` binds it, so reading `b` earlier throws.
     */
    var binding: DialogMatchCalenderBinding? = null

    /**
     * Holds the latest month request so that a newer month or a dismiss can cancel it.
     */
    private var fetchJob: Job? = null

    /**
     * Set only by `updateMonthTitle`, so these always match the month title on screen; a non-click
     * selection refetches this month.
     */
    private var shownYear = 0
    private var shownMonth = 0

    private val scope = EndlessMainScope()


    /**
     * The day marked "selected", taken from the constructor timestamp.
     */
    var mYear = 0
    var mMonth = 0
    var mDay = 0
    /**
     * Looked up by month number in `onMonthChange`; when an entry exists, it is applied instead of
     * fetching.
     */
    val schemeMap = HashMap<Int, Map<String, java.util.Calendar>>()

    /**
     * Routes `launch` in `fetchMonthOf` into the endless main scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_match_calender
    }

    init {
        // A zero or negative timestamp falls back to the current time; otherwise seconds become
        // milliseconds, e.g. 1700000000 becomes 1700000000000.
        val date1 = if (timestampSeconds <= 0) System.currentTimeMillis() else timestampSeconds * 1000
        val localDate = LocalDate(date1)
        mYear = localDate.year
        mMonth =localDate.monthOfYear
        mDay = localDate.dayOfMonth
    }

    val b: DialogMatchCalenderBinding
        get() = binding!!

    override fun onCreate() {
        super.onCreate()
        binding = DialogMatchCalenderBinding.bind(rootView.findViewById(R.id.layoutOuter))
        val binding = b
        // Runs before any listener is attached, so `shownYear`/`shownMonth` are set before the
        // first fetch can read them.
        updateMonthTitle(mYear, mMonth)
        binding.root.onDefaultClick {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Widens each arrow's touch area by 22dp; the arrows page the calendar with animation.
        binding.ivLeft.setClickListenerWithExpandedArea(dpToPx(22)){
            binding.calendarView.scrollToPre(true)
        }
        binding.ivRight.setClickListenerWithExpandedArea(dpToPx(22)){
            binding.calendarView.scrollToNext(true)
        }
        binding.tvToday.text = "${MLang.getString("today1")}"
        binding.tvTitle.text = "${MLang.getString("calendar")}"
        binding.tvBottom.text = "${MLang.getString("Indicates")}"
        binding.tvToday.setTextColor(KBColor.primary.getSkinColor())
        binding.tvTitle.setTextColor(KBColor.title.getSkinColor())
        binding.tvMonth.setTextColor(KBColor.title.getSkinColor())
        binding.calendarView.setCalendarItemHeight(dpToPx(45))
        binding.calendarView.setOnMonthChangeListener { year, month ->
            onMonthChange(year, month)
        }
        binding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener{
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                // Days whose first sub-scheme text is "0" (no matches) cannot be selected.
                return calendar?.getSchemes()?.firstOrNull()?.getScheme() == "0"
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
                // A blocked day still closes the popup when it is today, reporting today's start.
                // A null calendar maps to 0L, which never equals today's start.
                if (DateUtil.getDayStartMillis(calendar?.getTimeInMillis() ?: 0L) == DateUtil.getTodayStartMillis()) {
                    block(DateUtil.getTodayStartMillis() / 1000)
                    dismiss()
                }
            }

        })
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (isClick) {
                    // The picked day is reduced to its start in milliseconds, then divided by
                    // 1000, which drops any remainder.
                    block(DateUtil.getDayStartMillis(calendar?.getTimeInMillis() ?: 0) / 1000 )
                    dismiss()
                } else {
                    // A selection that was not a click reloads the month on screen.
                    fetchMonthOf(shownYear, shownMonth)
                }
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }
        })
        binding.llToday.setOnClickListener {
            block(DateUtil.getTodayStartMillis() / 1000)
            dismiss()
        }
        // When a field is 0, it falls back to the calendar's current date before the "selected"
        // mark is built.
        binding.calendarView.scrollToCalendar(mYear, mMonth, mDay)
        val map = HashMap<String, Calendar>()
        if(mYear==0) {
            mYear = binding.calendarView.curYear
        }
        if(mMonth==0) {
            mMonth = binding.calendarView.curMonth
        }
        if(mDay==0) {
            mDay = binding.calendarView.curDay
        }
        val scheme = Calendar()
        scheme.setYear(mYear)
        scheme.setMonth(mMonth)
        scheme.setDay(mDay)
        scheme.setScheme("selected")
        // Keyed by the `Calendar`'s string form, the same key the fetched map uses.
        map[scheme.toString()] = scheme
        binding.calendarView.setSchemeDate(map)


    }

    private fun fetchMonthOf(year:Int, month:Int){
        LogUtils.v("xxxxx" +year + "--" +month)
        // Cancelling first keeps a slow reply for a month already passed from overwriting the
        // month now shown.
        fetchJob?.cancel()
        fetchJob = launch {
            try {
                // Pads single-digit months, so month 3 is sent as "03" and month 11 as 11.
                val requestMonth = if (month < 10) "0${month}" else month

                val countValue = mapOf("month" to "$year-$requestMonth",  "tab" to tabType)
                Request(
                    HttpX.defaultRetrofit, ApiService::class.java,
                    this, { context ->
                        if (matchType == 0) {
                            context.getFootballCalendar(countValue)
                        } else {
                            context.getBasketballCalendar(countValue)
                        }
                    }).setSuccessAction {
                    // A response with no data leaves the current marks untouched.
                    val data = it.data ?: return@setSuccessAction
                    val map = HashMap<String, Calendar>()
                    data.keys.forEach { key ->
                        val value = data[key]!!
                        // Each entry's `day` becomes a scheme day in this month. It is also marked
                        // "selected" if it equals `mYear`/`mMonth`/`mDay`.
                        val scheme = value.day.createSchemeDay(year, month, 0xFFC66F96.toInt())
                        if(value.match_num == 0) {
                            // Zero-match days clear their main scheme, dropping any "selected"
                            // mark; the sub-scheme below then reads "0", which the intercept
                            // listener uses to block them.
                            scheme.setScheme("")
                        }
                        scheme.setSchemes(ArrayList<Calendar.Scheme>().also {
                            val scheme1 = Calendar.Scheme()
                            // A "*" in `other` flags days that contain a subscribed match.
                            scheme1.setOther(if(value.contains_subscribe)  "*" else "")
                            scheme1.setScheme("${value.match_num}")
                            it.add(scheme1)

                        })
                        map[scheme.toString()] = scheme
                    }
                    applySchemeMapOf(map)
                }.setFailAction {

                }.request()
            } catch (e:Exception) {
                // Only exceptions thrown while building or starting the request reach here; the
                // fail action does nothing.
                e.printStackTrace()
            }
        }
    }

    private fun applySchemeMapOf(map:Map<String, Calendar>) {
        b.calendarView.setSchemeDate(map)
    }

    /**
     * Cancels the fetch first so that no result arrives to update a dismissed view.
     */
    override fun onDismiss() {
        fetchJob?.cancel()
        super.onDismiss()
    }

    /**
     * The receiver `Int` is the day of the month.
     */
    private fun Int.createSchemeDay(year:Int, month: Int, iColor:Int) :Calendar {
        return Calendar().also {
            it.setYear(year)
            it.setMonth(month)
            it.setDay(this)
            it.setSchemeColor(iColor)
            if(year == this@MatchCalender.mYear && month == this@MatchCalender.mMonth && this==this@MatchCalender.mDay) {
                it.setScheme("selected")
            }
        }
    }
    private fun updateMonthTitle(year:Int, month:Int) {
        shownYear = year
        shownMonth = month
        b.tvMonth.text =
            MLang.getFormattedString("year_month", arrayOf(year.toString(), month.toString()))
    }

    /**
     * The title updates before the data, so a refetch triggered by a later selection uses the new
     * month.
     */
    private fun onMonthChange(year:Int, month: Int) {
        updateMonthTitle(year, month)
        if(!schemeMap.containsKey(month)) {
            fetchMonthOf(year, month)
        } else  {
            applySchemeMapOf(
                (schemeMap[month] as MutableMap<String, Calendar>?)!!
            )
        }
    }
}
