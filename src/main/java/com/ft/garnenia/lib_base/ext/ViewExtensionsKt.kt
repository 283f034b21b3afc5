/*
 * Extension helpers for Android views and text. They cover: linking or mirroring the scrolling of
 * two RecyclerViews; click binding through SafeOnClickListener; countdowns and Handler tasks that
 * stop when the view detaches; compound drawables, image spans, margins and touch areas;
 * pressed-state gradient backgrounds; visibility toggles; bitmap capture; and case-insensitive
 * highlighting. setStateBackground converts dp sizes to pixels and builds a normal and a pressed
 * drawable through createGradientDrawable, which maps its angle through toOrientation.
 * highlightText splits the text on the search term and colours each match with createColorText.
 * The timer and task helpers each register a detach listener that removes itself after its first
 * run, so cleanup happens at most once per call.
 */
package com.ft.garnenia.lib_base.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor

/**
 * 两个recyclerview的滚动跟随
 */
fun RecyclerView.linkScrolling(another: RecyclerView)
{
    // Each RelativeScrollListener is built around the list it is named for, and it is handed to
    // the item-touch listener installed on the other list.
    val scrollAnotherListener = RelativeScrollListener(another)
    val scrollOneListener = RelativeScrollListener(this)
    fun link(one: RecyclerView, two: RecyclerView, oneScrollListener: RecyclerView.OnScrollListener)
    {
        // Touches on `one` install a RelativeItemTouchListener holding the scroll listener built
        // for `two`, so each list gets the listener that targets its peer.
        one.addOnItemTouchListener(RelativeItemTouchListener(oneScrollListener, two))
    }
    link(this, another, scrollAnotherListener)
    link(another, this, scrollOneListener)
}

/**
 * 两个recyclerview的滚动同步
 */
fun RecyclerView.syncScrolling(another: RecyclerView)
{
    // Every scroll listener already on either list is dropped here, including ones added
    // elsewhere, so call this before adding other scroll listeners.
    this.clearOnScrollListeners()
    another.clearOnScrollListeners()
    // An array lets each anonymous listener refer to the other one, which does not exist yet when
    // the first listener is created.
    val listeners = arrayOfNulls<RecyclerView.OnScrollListener>(2)
    listeners[0] = object : RecyclerView.OnScrollListener()
    {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        {
            super.onScrolled(recyclerView, dx, dy)
            // The peer's listener is detached around scrollBy so the scroll it receives is not
            // mirrored back here, which would bounce between the two lists.
            another.removeOnScrollListener(listeners[1]!!)
            another.scrollBy(dx, dy)
            another.addOnScrollListener(listeners[1]!!)
        }
    }
    listeners[1] = object : RecyclerView.OnScrollListener()
    {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        {
            super.onScrolled(recyclerView, dx, dy)
            // Same detach, scroll, reattach guard as above, in the other direction.
            this@syncScrolling.removeOnScrollListener(listeners[0]!!)
            this@syncScrolling.scrollBy(dx, dy)
            this@syncScrolling.addOnScrollListener(listeners[0]!!)
        }
    }
    this.addOnScrollListener(listeners[0]!!)
    another.addOnScrollListener(listeners[1]!!)
}


/**
 * 仅绑定事件(需要绑定自定义防抖效果)
 */
fun View.onSafeClick(interval: Long, onClick: (v: View?) -> Unit)
{
    // The interval is handed to SafeOnClickListener, which decides when onSafeClick is called.
    // This replaces any click listener already on the view.
    this.setOnClickListener(object: SafeOnClickListener(interval)
    {
        override fun onSafeClick(v: View?) { onClick(v) }
    })
}

/**
 * 仅绑定事件(需要绑定自定义防抖效果, 并可以拦截点击)
 */
fun View.onSafeClickWithIntercept(interval: Long, onClick: (v: View?) -> Unit, onIntercept: (v: View?) -> Unit)
{
    this.setOnClickListener(object: SafeOnClickListener(interval)
    {
        override fun onSafeClick(v: View?) { onClick(v) }
        // Clicks that SafeOnClickListener routes to onRapidClick go to onIntercept instead of
        // being dropped.
        override fun onRapidClick(v: View?) { onIntercept(v) }
    })
}

/**
 * 直接指定 SafeOnClickListener
 */
fun View.setSafeClickListener(onClickListener: SafeOnClickListener)
{
    setOnClickListener(onClickListener)
}

/**
 * 仅绑定事件(默认防抖间隔800ms)
 */
fun View.onDefaultClick(onClick: (v: View?) -> Unit)
{
    // Uses the default interval of 800 ms.
    this.onSafeClick(800L, onClick)
}

/**
 * 仅绑定事件(默认防抖间隔800ms, 并可以拦截点击)
 */
fun View.onDefaultClickWithIntercept(onClick: (v: View?) -> Unit, onIntercept: (v: View?) -> Unit)
{
    this.onSafeClickWithIntercept(800L, onClick, onIntercept)
}

/**
 * Just clear
 */
fun View.clearClick()
{
    // setOnClickListener marks a view clickable even when given null, so isClickable is cleared
    // only afterwards.
    this.setOnClickListener(null)
    isClickable = false
}

/**
 * 倒计时的逻辑绑定在View的生命周期上
 */
fun View.startCountDown(millsInFuture: Long, countDownInterval: Long, onTick: ((CountDownTimer, Long) -> Unit)? = null,
                        onFinish: (() -> Unit)? = null, onCancel: (() -> Unit)? = null): CountDownTimer?
{
    // Tells a natural finish apart from a detach, so onCancel runs only when the timer is stopped
    // early.
    var finished = false
    // Held in a nullable var so the detach handler can cancel it and drop the reference.
    var countdownTimer: CountDownTimer? = object : CountDownTimer(millsInFuture, countDownInterval)
    {
        override fun onFinish()
        {
            onFinish?.invoke()
            // Set after the onFinish callback, so a detach triggered from inside onFinish still
            // counts as unfinished.
            finished = true
        }
        override fun onTick(millisUntilFinished: Long) { onTick?.invoke(this, millisUntilFinished) }
    }
    // On the first detach the timer is cancelled and the listener removes itself. Reattaching does
    // not restart the timer.
    addOnAttachStateChangeListener(object: SimpleOnAttachStateChangeListener()
    {
        override fun onViewAttachedToWindow(v: View) { }
        override fun onViewDetachedFromWindow(v: View)
        {
            countdownTimer?.cancel()
            countdownTimer = null
            if (!finished) onCancel?.invoke()
            removeOnAttachStateChangeListener(this)
        }
    })
    // The timer starts at once, whether or not the view is attached. If the view never detaches,
    // the timer runs to the end.
    countdownTimer?.start()
    // If the caller cancels the returned timer directly, onCancel is not invoked.
    return countdownTimer
}

// 如下封装不需要Kotlin协程的依赖，方便快速使用
/**
 * Handler 延时任务与周期性任务
 */
fun View.repeatTask(times: Int = 0, delay: Long = 0, period: Long, runnable: () -> Unit): Cancelable
{
    // hasDone counts completed runs. maxTime stays -1, meaning unlimited, when times is 0 or
    // negative.
    var hasDone = 0/*执行次数记录*/
    var maxTime = -1/*最大执行次数，-1为不限*/
    if (times > 0) maxTime = times
    // A one-element array is a mutable flag shared with TaskCancel. When set, the task stops
    // rescheduling itself.
    val cancelableInvokeFlag = arrayOf(false)
    // lateinit lets the Runnable repost itself by name.
    lateinit var task : Runnable

    task = Runnable {
        runnable()
        // Example: times = 3 runs at delay, delay+period and delay+2·period. After the third run
        // hasDone is 3, which is not below 3, so nothing more is posted.
        hasDone++
        if ((maxTime == -1 || hasDone < maxTime) && !cancelableInvokeFlag[0]) postDelayed(task, period)
    }
    // Detaching removes any pending run, and the task is not resumed if the view reattaches.
    addOnAttachStateChangeListener(object: SimpleOnAttachStateChangeListener(){
        override fun onViewAttachedToWindow(v: View) { }
        override fun onViewDetachedFromWindow(v: View)
        {
            v.removeCallbacks(task)
            removeOnAttachStateChangeListener(this)
        }
    })
    // The first run waits for `delay`. Later runs are spaced by `period` after each run finishes.
    postDelayed(task, delay)
    // TaskCancel receives the view, the runnable and the stop flag.
    return TaskCancel(this, task, cancelableInvokeFlag)
}

/**
 * Handler 延时任务
 */
fun View.postDelayedTask(delay: Long, runnable: () -> Unit): Cancelable
{
    // A single-shot version of repeatTask: one run after `delay`, dropped if the view detaches
    // first.
    val task = Runnable {
        runnable()
    }
    addOnAttachStateChangeListener(object: SimpleOnAttachStateChangeListener(){
        override fun onViewAttachedToWindow(v: View) { }
        override fun onViewDetachedFromWindow(v: View)
        {
            v.removeCallbacks(task)
            removeOnAttachStateChangeListener(this)
        }
    })
    postDelayed(task, delay)
    // No stop flag is passed, because the runnable never reposts itself.
    return TaskCancel(this, task)
}

fun TextView.setDrawableBottom(drawable:Drawable?)
{
    if (drawable==null) return
    // setCompoundDrawables draws with the bounds already set, so the minimum size is applied
    // first. Left, top and right drawables are cleared; a null drawable leaves everything
    // unchanged.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
    setCompoundDrawables(null,null,null,drawable)
}

fun View.setGradientBackground(cornerRadius: Float, @ColorRes leftColor: Int, @ColorRes rightColor: Int)
{
    // Both arguments are colour resource ids, resolved through ContextCompat into a horizontal
    // gradient that replaces the background.
    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,intArrayOf(ContextCompat.getColor(context, leftColor), ContextCompat.getColor(context, rightColor)))
    gradientDrawable.cornerRadius = cornerRadius
    this.background = gradientDrawable
}

fun TextView.setSpanImageText(text: String,drawble:Drawable?,start: Int, end: Int, flag: Int = Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
{
    if (drawble==null) return
    // `start` and `end` index into `text`, and the characters in that range are drawn as the
    // image. Unlike the compound-drawable helpers, the bounds use the intrinsic size.
    val spannable = SpannableString(text)
    drawble.setBounds(0, 0, drawble.intrinsicWidth, drawble.intrinsicHeight)
    // 居中对齐的图片Span
    spannable.setSpan(CenterAlignImageSpan(drawble, ImageSpan.ALIGN_BASELINE), start, end, flag)
    // Replaces the whole text. A null drawable returns early and leaves the current text in place.
    this.text = spannable
}

fun TextView.setDrawableLeft(drawable:Drawable?)
{
    if (drawable==null) return
    // Same bound-then-set order as setDrawableBottom; only the left slot is kept.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
    setCompoundDrawables(drawable,null,null,null)
}

/**
 * 直接设置View的margin（接受dp）
 */
fun View.setMarginsDp(left: Int, top: Int, right: Int, bottom: Int)
{
    // Each value goes through dpToPx before being applied as pixels.
    this.setMargins(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom))
}

/**
 * 直接设置View的margin（接受px）
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int)
{
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        // Works only when the layout params are MarginLayoutParams; otherwise the call does
        // nothing. Reassigning layoutParams makes the view take the change on its next layout.
        setMargins(left, top, right, bottom)
        this@setMargins.layoutParams = this
    }
}

/**
 * 设置View的margin（接受px），未传入的方向保留原有margin
 */
fun View.updateViewMargins(
    @Px left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    @Px top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    @Px right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    @Px bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
)
{
    // Defaults read the current margins, so updateViewMargins(top = 10) changes only the top
    // margin.
    this.setMargins(left, top, right, bottom)
}

fun TextView.setDrawableRight(drawable:Drawable?)
{
    if (drawable==null) return
    // Keeps only the right drawable, sized to its minimum.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
    setCompoundDrawables(null,null,drawable,null)
}

fun TextView.setDrawableTop(drawable:Drawable?)
{
    if (drawable==null) return
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
    // Keeps only the top drawable, sized to its minimum.
    setCompoundDrawables(null,drawable,null,null)
}

/**
 * 扩展目标View的触摸范围
 */
fun View.expandTouchArea(bound: Int)
{
    // Adds the same number of pixels on all four sides.
    this.expandTouchAreaBy(bound, bound, bound, bound)
}

/**
 * 扩展目标View的触摸范围
 */
fun View.expandTouchAreaBy(left: Int, top: Int, right: Int, bottom: Int)
{
    // Posted so that getHitRect reads bounds from after layout rather than before it.
    post {
        val rect = Rect()
        getHitRect(rect)
        rect.left -= left
        rect.top -= top
        rect.right += right
        rect.bottom += bottom
        // Example: a hit rect (10,10,110,60) grown by 20 becomes (-10,-10,130,80) in parent
        // pixels. A parent holds one TouchDelegate, so expanding a second child replaces the
        // first.
        val touchDelegate = TouchDelegate(rect, this)
        // 设置 Parent 的 TouchDelegate
        (parent as? ViewGroup)?.touchDelegate = touchDelegate
    }
}

/**
 * Pressed defaults are taken from the normal arguments, so leaving them out gives an identical
 * pressed look. Corner and stroke sizes are in dp.
 */
fun View.setStateBackground(bgColor: Int? = null,
                            startColor: Int? = null, centerColor: Int? = null, endColor: Int? = null, angle: Int = 0,
                            strokeColor: Int? = null, strokeWidth: Float = 0F,
                            // 按下
                            pressColor: Int? = bgColor,
                            pressStartColor: Int? = startColor, pressCenterColor: Int? = centerColor, pressEndColor: Int? = endColor, pressAngle: Int = angle,
                            pressStrokeColor: Int? = strokeColor, pressStrokeWidth: Float = strokeWidth,
                            // 控制项
                            half: Boolean = false,
                            corner: Int = 0, leftTopCorner: Int = 0, rightTopCorner: Int = 0, leftBottomCorner: Int = 0, rightBottomCorner: Int = 0)
{
    // These locals shadow the dp parameters with pixel values, so the rest of the function sees
    // only pixels.
    val corner = dpToPxFloat(this.context, corner)
    val leftTopCorner = dpToPxFloat(this.context, leftTopCorner)
    val rightTopCorner = dpToPxFloat(this.context, rightTopCorner)
    val leftBottomCorner = dpToPxFloat(this.context, leftBottomCorner)
    val rightBottomCorner = dpToPxFloat(this.context, rightBottomCorner)
    val strokeWidth = dpToPxFloat(this.context, strokeWidth)
    val pressedStrokeWidth = dpToPxFloat(this.context, pressStrokeWidth)
    // Both drawables share the corner and half settings; only fill and stroke can differ.
    val normalBg = createGradientDrawable(startColor, centerColor, endColor, angle, bgColor, half, corner, leftTopCorner, rightTopCorner, leftBottomCorner, rightBottomCorner, strokeWidth, strokeColor)
    val pressBg = createGradientDrawable(pressStartColor, pressCenterColor, pressEndColor, pressAngle, pressColor, half, corner, leftTopCorner, rightTopCorner, leftBottomCorner, rightBottomCorner, pressedStrokeWidth, pressStrokeColor)

    // 创建状态选择器
    val stateListDrawable = StateListDrawable().apply {
        // StateListDrawable uses the first matching entry. The empty state set comes last as the
        // fallback.
        addState(intArrayOf(-android.R.attr.state_pressed), normalBg)
        addState(intArrayOf(android.R.attr.state_pressed), pressBg)
        addState(intArrayOf(), normalBg)
    }
    // 将状态选择器设置为View的背景
    background = stateListDrawable
}

/**
 * 渐变背景，按下时为 selectColor；radius 为圆角 dp
 */
fun View.setStateBackground(startColor: Int, endColor: Int, selectColor: Int, radius: Int) = setStateBackground(
    startColor = startColor, endColor = endColor,
    pressStartColor = selectColor, pressEndColor = selectColor, corner = radius
)

fun TextView.setAutoTextSize()
{
    // Texts shorter than 4 characters get 12sp and longer ones 10sp; the float overload of
    // setTextSize uses sp.
    this.setTextSize(if (this.length() < 4) 12F else 10F)
}

// 扩展函数：将 View 转换为 Bitmap
fun View.toBitmap(): Bitmap
{
    // UNSPECIFIED specs let the view take its preferred size whatever its parent allows. Layout
    // then places it at the origin.
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    layout(0, 0, measuredWidth, measuredHeight)
    // Bitmap.createBitmap throws if the measured width or height is 0.
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

fun View.setGone() { visibility = View.GONE }
fun View.setVisible() { visibility = View.VISIBLE }
fun View.setInvisible() { visibility = View.INVISIBLE }
/**
 * Renamed on the JVM because the extension setGone(View) compiles to the same static signature.
 */
@JvmName("setGoneOf") fun setGone(view: View) = view.setGone()
@JvmName("setVisibleOf") fun setVisible(view: View) = view.setVisible()
fun goneAll(vararg views: View) { views.forEach { it.setGone() } }
fun visibleAll(vararg views: View) { views.forEach { it.setVisible() } }
fun invisibleAll(vararg views: View) { views.forEach { it.setInvisible()  } }
/**
 * Scales dp by the display density; for example 8dp at density 3 gives 24px.
 */
private fun dpToPxFloat(context: Context, dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
/**
 * 防止快速重复点击：点击后禁用View，interval 后恢复
 */
@Deprecated("请使用ViewExtension.onSafeClick")
fun <T : View> T.onClickThrottle(interval: Long = 800L, block: T.() -> Unit) {
    // Each click is first reported to Tracker. The view is then disabled, the block runs, and the
    // view is re-enabled after `interval`, so taps in between are not delivered.
    this.setOnClickListener { v ->
        //事件上报
        v.apply { Tracker.onClick(this) }
        this.isEnabled = false
        block(this)
        this.postDelayed({
            this.isEnabled = true
        }, interval)
    }
}
fun <T : View> T.setSize(width:Int,height:Int): T {
    // Needs layoutParams already set. A width or height of 0 keeps the existing value, so 0 cannot
    // be applied as a size.
    val params = layoutParams
    if (width != 0) { params.width = width }
    if (height != 0) { params.height = height }
    layoutParams = params
    return this
}
fun View.setVisibleOrInvisible(visible: Boolean) { if (visible) visibility = View.VISIBLE else visibility = View.INVISIBLE }

/**
 * With attachToRoot false, the parent's layout params are applied but the view is not added to the
 * parent.
 */
fun ViewGroup.inflateView(res:Int):View =  LayoutInflater.from(context).inflate(res, this, false)
fun ViewGroup.inflateViewAttach(res:Int,attachToRoot: Boolean):View =  LayoutInflater.from(context).inflate(res, this, attachToRoot)
/**
 * Returns the view for chaining. A false condition means GONE, not INVISIBLE.
 */
fun View.setVisibleIf(condition: Boolean) : View { this.visibility = if (condition) View.VISIBLE else View.GONE;return this }
fun setViewsVisibleOrInvisible(isVisible: Boolean,views: Array<View>,invisible:(()->Unit)={},visible:(()->Unit)={}){
    // The callback runs after all views have changed visibility.
    if (isVisible){ visibleAll(*views); visible() }else { invisibleAll(*views); invisible() }
}
fun setViewsVisibleOrGone(isVisible: Boolean,views: Array<View>,gone:(()->Unit)={},visible:(()->Unit)={}){
    if (isVisible){ visibleAll(*views); visible() }else { goneAll(*views); gone() }
}
/**
 * 显隐切换通用扩展函数
 * @param isVisible 是否显示
 * @param goneCallback 隐藏时的回调
 * @param visibleCallback 显示时的回调
 */
fun <T : View> T.toggleVisibilityWithCallbacks(
    isVisible: Boolean,
    goneCallback: T.() -> Unit = {},
    visibleCallback: T.() -> Unit = {}
) {
    // The callback runs with the view as receiver, after its visibility has been changed.
    if (isVisible) {
        setVisible()
        visibleCallback()
    } else {
        setGone()
        goneCallback()
    }
}
/**
 * 显隐切换通用扩展函数
 * @param isVisible 是否显示
 * @param invisibleCallback 不可见时的回调
 * @param visibleCallback 显示时的回调
 */
fun <T : View> T.toggleVisibilityWithInvisible(
    isVisible: Boolean,
    invisibleCallback: T.() -> Unit = {},
    visibleCallback: T.() -> Unit = {}
) {
    // Same as toggleVisibilityWithCallbacks, but hiding uses INVISIBLE so the view keeps its
    // space.
    if (isVisible) {
        setVisible()
        visibleCallback()
    } else {
        setInvisible()
        invisibleCallback()
    }
}
// 自定义扩展函数
fun View.toBitmapWithColor(bgColor: Int = Color.WHITE): Bitmap? {
    // drawToBitmap throws if the view has not been laid out. Any exception makes this return null.
    try {
        // 获取视图的截图
        val bitmap = this.drawToBitmap()

        // 创建一个新的空白 Bitmap，大小和尺寸与原 Bitmap 相同
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        // 创建一个新的 Canvas
        val canvas = Canvas(result)

        // 填充背景色
        canvas.drawColor(bgColor)

        // 在 Canvas 上绘制原 Bitmap
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        canvas.save()

        canvas.restore()

        // 返回结果
        return result
    }catch (e: Exception){
        e.stackTrace
    }
    return null
}
/**
 * 获取EditText中的字符串文本（默认不去除首尾空格）
 */
fun EditText.getPlainText(): String = text.toString()

/**
 * The action fills in the optional TextWatcherImp callbacks before the watcher is attached. Each
 * call adds another listener, and none is returned for removal.
 */
fun EditText.addTextWatcher(action:(TextWatcherImp.()->Unit)){
    val watcher= TextWatcherImp()
    action(watcher)
    this.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { watcher.beforeTextChanged?.invoke(s,start,count,after) }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { watcher.onTextChanged?.invoke(s,start,before,count) }
        override fun afterTextChanged(s: Editable?) { watcher.afterTextChanged?.invoke(s) }
    })
}

/**
 * 高亮文字方法（接收者为原始文本）
 * @param search 需要搜索的文本
 * @param highlightFirstOnly 是否只高亮第一个匹配项
 */
fun String?.highlightText(search: String, highColor : Int = KBColor.primary.getSkinColor(), highlightFirstOnly: Boolean = false): SpannableStringBuilder {
    // A blank search or text returns the text unhighlighted (null as empty).
    if (search.isBlank() || this.isNullOrBlank()) return SpannableStringBuilder(this.orEmpty())
    // The text is split case-insensitively on `search`. Each match is then copied from the
    // original text by position, so its casing is kept.
    val length = search.length
    val split = this.split(search,ignoreCase = true)
    if (split.isNullOrEmpty()) return SpannableStringBuilder()
    val spannableStringBuilder = SpannableStringBuilder()

    var tempIndex = 0
    split.forEachIndexed {index: Int, s: String ->
        spannableStringBuilder.append(s)
        tempIndex += s.length
        if (index != split.size-1){
            // Example: "Hello hello" with "lo" splits into ["Hel", " hel", ""]. The matches are
            // taken at indices 3–5 and 9–11, and the final empty piece adds nothing.
            val substring = this.substring(tempIndex, tempIndex + length)
            spannableStringBuilder.append(createColorText(substring,highColor))
            tempIndex += substring.length
            if (highlightFirstOnly) {
                // In first-only mode the rest of the text after the first match is appended
                // unhighlighted, and the function returns.
                if (tempIndex < this.length) spannableStringBuilder.append(this.substring(tempIndex))
                return spannableStringBuilder
            }
        }
    }
    return spannableStringBuilder
}

/**
 * 扩展方法
 */
fun TextView.setHighlightText(search: String,highColor : Int = KBColor.primary.getSkinColor(), highlightFirstOnly: Boolean = false) {
    // Converting to String drops any spans already on the text. A null text becomes an empty
    // result.
    text = text?.toString().highlightText(search,highColor,highlightFirstOnly)
}

/**
 *  创建一个 GradientDrawable
 *  startColor
 *  centerColor
 *  endColor
 *  angle
 *  color
 *  realCorner
 *  realLeftTopCorner
 *  realRightTopCorner
 *  realLeftBottomCorner
 *  realRightBottomCorner
 *  realStrokeWidth
 *  strokeColor
 *  width
 *  height
 */
fun createGradientDrawable(
    startColor: Int? = null,
    centerColor: Int? = null,
    endColor: Int? = null,
    angle: Int = 0,
    color: Int? = null,
    // 控制项
    half:Boolean = false,
    realCorner: Float = 0f,
    realLeftTopCorner: Float = 0f,
    realRightTopCorner: Float = 0f,
    realLeftBottomCorner: Float = 0f,
    realRightBottomCorner: Float = 0f,
    realStrokeWidth: Float = 0f,
    strokeColor: Int? = null,
    // 其他支持项
    width: Int = 0,
    height: Int = 0
): GradientDrawable {
    // A gradient is used only when both start and end are set; centerColor adds a middle stop.
    // Otherwise the solid colour applies, and with neither set there is no fill.
    val gradientDrawable = GradientDrawable().apply {
        if (startColor != null && endColor != null) {
            val gradientColors = centerColor?.let {
                intArrayOf(startColor, it, endColor)
            } ?: intArrayOf(startColor, endColor)
            colors = gradientColors
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = toOrientation(angle)
        } else color?.let { this.setColor(it) }

        // `half` wins over realCorner, and either one overrides the per-corner values. The
        // maximum-int radius rounds the short sides fully.
        if (half || realCorner > 0f) {
            if (half) cornerRadius = Integer.MAX_VALUE.toFloat()
            else cornerRadius = realCorner
        } else {
            if (realLeftTopCorner > 0f || realRightTopCorner > 0f || realLeftBottomCorner > 0f || realRightBottomCorner > 0f) {
                // Each corner takes an x and a y radius, in the order top-left, top-right,
                // bottom-right, bottom-left.
                cornerRadii = floatArrayOf(
                    realLeftTopCorner, realLeftTopCorner,   // top left
                    realRightTopCorner, realRightTopCorner, // top right
                    realRightBottomCorner, realRightBottomCorner, // bottom right
                    realLeftBottomCorner, realLeftBottomCorner  // bottom left
                )
            }
        }
        // The stroke width is truncated to whole pixels, so 1.5 becomes 1. A missing colour or
        // non-positive width means no stroke.
        if (realStrokeWidth > 0f && strokeColor != null) setStroke(realStrokeWidth.toInt(), strokeColor)
        // An explicit size is set only when both dimensions are positive.
        if (width > 0 && height>0) setSize(width,height)
    }
    return gradientDrawable
}

/**
 * 纯色背景，isRound 时两端为半圆
 */
fun createGradientDrawable(solidColor: Int, isRound: Boolean = false): GradientDrawable =
    createGradientDrawable(color = solidColor, half = isRound)

fun toOrientation(gradientOrientation: Int): GradientDrawable.Orientation =
    when (gradientOrientation) {
        // Only exact multiples of 45 from 0 to 315 are mapped, turning counter-clockwise (90 goes
        // bottom to top). Any other value, such as 30 or 360, falls back to LEFT_RIGHT.
        0 -> GradientDrawable.Orientation.LEFT_RIGHT
        45 -> GradientDrawable.Orientation.BL_TR
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        135 -> GradientDrawable.Orientation.BR_TL
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        225 -> GradientDrawable.Orientation.TR_BL
        270 -> GradientDrawable.Orientation.TOP_BOTTOM
        315 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.LEFT_RIGHT
}

/**
 * The colour span covers the whole text. The exclusive flags keep text appended later from taking
 * the colour.
 */
fun createColorText(text: String,highColor : Int = KBColor.primary.getSkinColor()): SpannableString =
    SpannableString(text).apply { setSpan(ForegroundColorSpan(highColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
