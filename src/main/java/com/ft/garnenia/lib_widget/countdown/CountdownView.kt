/*
 * Shows a remaining time as three two-digit cards for hours, minutes and seconds, joined by
 * colons. start cancels any running timer, draws the starting value and lets a CountDownTimer feed
 * each tick to display. display stores the new strings and asks for a new layout only when a
 * field's length changes, otherwise it just redraws. onMeasure and onDraw add up the same card and
 * colon widths, so a change to one must be matched in the other. Detaching the view stops the
 * timer.
 */
package com.ft.garnenia.lib_widget.countdown

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.ft.garnenia.lib_widget.R
import java.util.Locale

/**
 * 倒计时控件：以 "时 : 分 : 秒" 显示剩余时间，每个数字放在一张圆角卡片里
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 倒计时结束回调
     */
    open class CountdownCallback {
        open fun onFinish() {}
    }

    private val cardColor: Int
    private val cardHeight: Float
    private val cardHorizontalPadding: Float
    private val cardRadius: Float
    private val symbolGap = dp(2f)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val symbolPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cardRect = RectF()

    /**
     * Starts as 00:00:00, so the view has a size before start is called.
     */
    private var units: List<String> = formatTime(0)
    private var timer: CountDownTimer? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CountdownView)
        cardColor = ta.getColor(R.styleable.CountdownView_cv_card_color, Color.parseColor("#FF333333"))
        // 0 lets the text height decide; see contentHeight.
        cardHeight = ta.getDimension(R.styleable.CountdownView_cv_card_height, 0f)
        cardHorizontalPadding = ta.getDimension(R.styleable.CountdownView_cv_card_horizontal_padding, dp(3f))
        cardRadius = ta.getDimension(R.styleable.CountdownView_cv_card_radius, dp(2f))
        val textSize = ta.getDimension(R.styleable.CountdownView_cv_text_size, sp(12f))
        textPaint.textSize = textSize
        textPaint.color = ta.getColor(R.styleable.CountdownView_cv_text_color, Color.WHITE)
        symbolPaint.textSize = ta.getDimension(R.styleable.CountdownView_cv_symbol_text_size, textSize)
        // Colons take the card color, not the text color.
        symbolPaint.color = cardColor
        ta.recycle()
        cardPaint.color = cardColor
    }

    /**
     * Counts down from millis, showing the time left every second; callback hears when it
     * reaches zero. A running countdown is replaced.
     */
    fun start(millis: Long, callback: CountdownCallback?) {
        // Cancelling first keeps an old timer's ticks from overwriting the new countdown.
        stop()
        display(millis)
        // Ticks come about once a second; formatTime rounds up, so 2500 ms left shows 00:00:03.
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) = display(millisUntilFinished)

            override fun onFinish() {
                display(0)
                // Cleared before the callback, so a callback that calls start again keeps its new
                // timer.
                timer = null
                callback?.onFinish()
            }
        }.start()
    }

    fun startCountdown(millis: Long, onFinish: () -> Unit) {
        start(millis, object : CountdownCallback() {
            override fun onFinish() = onFinish()
        })
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    private fun display(millis: Long) {
        val next = formatTime(millis)
        // Compares field lengths only: going from 99 to 100 hours lengthens the first card, so
        // layout is redone; equal lengths only need a redraw.
        val widthChanged = next.map { it.length } != units.map { it.length }
        units = next
        if (widthChanged) requestLayout()
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private fun cardWidth(unit: String) = textPaint.measureText(unit) + cardHorizontalPadding * 2

    private fun symbolWidth() = symbolPaint.measureText(SYMBOL) + symbolGap * 2

    private fun contentHeight(): Float {
        // Text box plus 2 dp, unless cv_card_height is taller.
        val textHeight = textPaint.fontMetrics.let { it.descent - it.ascent } + dp(2f)
        return maxOf(cardHeight, textHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Three cards plus two colons; the + 1 below makes up for the fraction that toInt drops.
        val width = units.sumOf { cardWidth(it).toDouble() } + symbolWidth() * (units.size - 1)
        setMeasuredDimension(
            resolveSize(width.toInt() + 1 + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(contentHeight().toInt() + 1 + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val height = contentHeight()
        // Centers the content band vertically inside the padding when the view is taller than
        // contentHeight.
        val top = paddingTop + (this.height - paddingTop - paddingBottom - height) / 2
        var x = paddingLeft.toFloat()
        units.forEachIndexed { index, unit ->
            if (index > 0) {
                canvas.drawText(SYMBOL, x + symbolWidth() / 2, baseline(symbolPaint, top, height), symbolPaint)
                x += symbolWidth()
            }
            val width = cardWidth(unit)
            cardRect.set(x, top, x + width, top + height)
            canvas.drawRoundRect(cardRect, cardRadius, cardRadius, cardPaint)
            canvas.drawText(unit, x + width / 2, baseline(textPaint, top, height), textPaint)
            x += width
        }
    }

    /**
     * Moves the baseline so the glyph box is centered: ascent -30, descent 8, top 0 and height 40
     * give 20 + 11 = 31.
     */
    private fun baseline(paint: Paint, top: Float, height: Float): Float {
        val metrics = paint.fontMetrics
        return top + height / 2 - (metrics.ascent + metrics.descent) / 2
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    companion object {
        private const val SYMBOL = ":"

        /**
         * Hours, minutes and seconds, two digits each; a started second counts as a whole one, so
         * 1 ms shows 00:00:01. Hours are not capped at 24: 90000 s gives "25".
         */
        @JvmStatic
        fun formatTime(millis: Long): List<String> {
            // Negative input counts as 0, and adding 999 rounds up: 1 ms and 1000 ms give 1 s,
            // 1001 ms gives 2 s.
            val seconds = (millis.coerceAtLeast(0) + 999) / 1000
            // 3661 s splits into 1, 1 and 1, shown as 01, 01, 01.
            return listOf(seconds / 3600, seconds % 3600 / 60, seconds % 60).map { String.format(Locale.US, "%02d", it) }
        }
    }
}
