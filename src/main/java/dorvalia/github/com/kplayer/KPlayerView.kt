/*
 * Extends the player view with landscape-only swipe gestures and a layer of scrolling messages. In
 * portrait the view sizes itself to a 16:9 box and leaves touches to the base view. In landscape
 * it fills the display height, sets immersive system UI flags and, after a configuration change,
 * starts the message layer. A landscape gesture is classified once it moves more than 40px:
 * horizontal swipes seek, and vertical swipes change window brightness on the left half or music
 * volume on the right half. The orientation field drives measuring, touch handling and
 * isFullscreen, and messages can be sent only after the layer was set up.
 */
package dorvalia.github.com.kplayer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.y0.h0
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import e.a.a.a.c_2
import e.a.a.b.a.f_2
import e.a.a.b.a.r.d_2
import e.a.a.b.a.r.k

import java.util.Formatter
import java.util.Locale

import kotlin.math.max
import kotlin.math.min

import master.flame.danmaku.ui.widget.DanmakuView

class KPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PlayerView(context, attrs, defStyleAttr) {

    // 音量控制
    private val audioManager: AudioManager
    /**
     * Upper bound of the music stream, used both as the volume bar's max and as the volume change
     * for a swipe over half the view height.
     */
    private val maxVolume: Int
    /**
     * Committed volume that each swipe starts from; it is only updated when a volume swipe ends.
     */
    private var volume: Int

    // Starts at the system brightness (0..255 mapped to 0..1), the level a window at its normal
    // brightness shows.
    private var brightness = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255) / 255F
    /**
     * Both values come from the player at ACTION_DOWN and stay fixed for the whole swipe, so every
     * move is measured against the same start.
     */
    private var duration = 0L
    private var startPosition = 0L
    /**
     * Last clamped seek target, handed to the player when the seek swipe ends.
     */
    private var seekPosition = 0L

    private val positionText: TextView?
    private val volumePanel: LinearLayout?
    private val brightnessPanel: LinearLayout?
    private val volumeBar: ProgressBar
    /**
     * Its max is 100, so progress is brightness in hundredths.
     */
    private val brightnessBar: ProgressBar

    private var downX: Float = 0F
    /**
     * Reset to 0 on release; a move is only read after a down has set them.
     */
    private var downY: Float = 0F

    private var volumeSwiping = false
    private var brightnessSwiping = false
    /**
     * At most one of these flags is set per gesture, because a mode is picked only while all three
     * are false.
     */
    private var seekSwiping = false
    // 手势控制

    private val danmakuToggle: ImageView?
    private var toolbar: Toolbar? = null

    // 直播模式下不响应左右滑动调节进度
    var streamMode: Boolean = false
        set(streamMode) {
            field = streamMode
            // Does nothing if no controller with this id is in the layout.
            findViewById<KPlayerControllerView>(R.id.exo_controller)?.apply {
                enableInputMode()
            }
        }

    // 全屏 横屏 控制
    private val formatBuilder = StringBuilder()
    /**
     * Shares formatBuilder, so each formatted string must be stored before the next call reuses
     * the buffer.
     */
    private val formatter = Formatter(formatBuilder, Locale.getDefault())

    /**
     * Set from the display rotation at construction and from configuration changes afterwards.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    // 弹幕控制相关
    private var danmakuParser: e.a.a.b.b.a_2? = null
    private var danmakuContext: d_2? = null
    private var danmakuView: DanmakuView? = null

    init {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        danmakuView = findViewById(R.id.layout_danmaku)
        danmakuToggle = findViewById(R.id.k_danmaku_toggle)

        positionText = findViewById(R.id.tvPositionPanel)
        volumePanel = findViewById(R.id.llVolumePanel)
        brightnessPanel = findViewById(R.id.llBrightnessPanel)
        volumeBar = findViewById(R.id.pbVolume)
        brightnessBar = findViewById(R.id.pbBrightness)

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.getDefaultDisplay()
        // Rotations 0 and 180 count as portrait. Any other rotation puts the view in fullscreen
        // straight away, but the message layer waits for a configuration change.
        val rotation = display.getRotation()

        orientation = if (rotation == Surface.ROTATION_0 ||
                rotation == Surface.ROTATION_180) {
            Configuration.ORIENTATION_PORTRAIT
        } else {
            enterFullscreen()
            Configuration.ORIENTATION_LANDSCAPE
        }

        volumeBar.run {
            // The bar works in raw stream units, so a progress value can be passed back to
            // setStreamVolume unchanged.
            max = maxVolume
            progress = volume
        }

        brightnessBar.run {
            max = 100
            progress = (brightness * 100).toInt()
        }
    }


    /**
     * Forwards to the controller found by id and is a no-op when it is absent.
     */
    fun configureController(isLive: Boolean, listener: KPlayerListener) {
        findViewById<KPlayerControllerView>(R.id.exo_controller)?.apply {
            setListener(isLive, listener)
        }
    }

    fun setupToolbar(toolbar: Toolbar) {
        this.toolbar = toolbar
        // The toolbar's visibility tracks the controller's. The stored toolbar is also updated by
        // onConfigurationChanged.
        setControllerVisibilityListener(PlayerControlView.b_2 { visibility -> toolbar.visibility = visibility })
    }

    private fun resumeDanmaku() {
        danmakuView?.run {
            // initDanmaku runs only while f() reports false, so parser, context and toggle
            // listener are set up on the first landscape switch and not again.
            if (!f()) {
                initDanmaku()
            }

            danmakuToggle?.visibility = View.VISIBLE

            if (e()) {
                if (f()) {
                    j()
                }
            }
        }
    }

    /**
     * Called on the switch to portrait; the toggle disappears together with the layer.
     */
    private fun hideDanmaku() {
        danmakuView?.run {
            danmakuToggle?.visibility = View.GONE
            h()
        }
    }

    private fun initDanmaku() {
        danmakuParser = DefaultDanmakuParser()
        // Stores parser and context in fields, and sendDanmaku and showGiftMessage return early
        // until these are set.
        danmakuContext = d_2.g().apply {
            a(false)
            a(40)
            a(1.2f)
            b(1.2f)
            b(mapOf(1 to 3))
            a(mapOf(1 to true, 5 to true))
            // BubbleDrawer backs only Spanned text, so gift messages get a bubble and plain text
            // messages do not.
            a(BubbleDrawer(), null)
        }

        danmakuView?.run {
            setCallback(object : c_2.d_2 {
                override fun a(info: f_2?) {}
                override fun a(danmaku: e.a.a.b.a.d_2?) {}
                override fun a() {}
                override fun b() {
                    danmakuView?.l()
                }
            })
            this.a(this@KPlayerView.danmakuParser, this@KPlayerView.danmakuContext)
        }

        danmakuToggle?.setOnClickListener {
            danmakuView?.apply {
                // Clicks are ignored while f() reports false.
                if (!f()) return@setOnClickListener

                // The icon shows the state after the click. A shown layer gets d() and the disable
                // icon, and a hidden one gets k() and the enable icon.
                danmakuToggle.setImageResource(when {
                    isShown -> {
                        d()
                        R.drawable.ic_danmaku_disable
                    }
                    else -> {
                        k()
                        R.drawable.ic_danmaku_enable
                    }
                })
            }
        }
    }

    private fun releaseDanmaku() {
        danmakuView?.run {
            h()
        }
        // Dropping the reference turns later resume, hide and send calls into no-ops, since
        // nothing in this class finds the view again.
        danmakuView = null
    }

    /**
     * True only in landscape; square or undefined orientations count as not fullscreen.
     */
    fun isFullscreen() = orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            exitFullscreen()
            hideDanmaku()
            // Portrait lets content draw under the system bars, while landscape makes this view
            // and the toolbar fit inside them.
            fitsSystemWindows = false
            toolbar?.apply { fitsSystemWindows = false }
        } else {
            enterFullscreen()
            resumeDanmaku()
            fitsSystemWindows = true
            toolbar?.apply { fitsSystemWindows = true }
        }
    }

    override fun onDetachedFromWindow() {
        // Clears the root view's UI flags so the screen does not stay immersive after the player
        // is gone.
        exitFullscreen()
        releaseDanmaku()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = when {
            orientation == Configuration.ORIENTATION_PORTRAIT -> {
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY)
            }
            else -> {
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY)
            }
        }

        val measureHeight = when {
            // Portrait height is 9/16 of the width with integer division, e.g. 1080 gives 607.
            // Landscape uses the full display height.
            orientation == Configuration.ORIENTATION_PORTRAIT -> View.MeasureSpec.getSize(widthMeasureSpec) * 9 / 16
            else -> resources.displayMetrics.heightPixels
        }
        super.onMeasure(measureWidth, View.MeasureSpec.makeMeasureSpec(measureHeight, View.MeasureSpec.EXACTLY))
    }

    private fun enterFullscreen() {
        // Applied to the root view, so the flags affect the whole window, not only this player.
        rootView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private fun exitFullscreen() {
        rootView.systemUiVisibility = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Portrait skips all gesture handling, so swipes there neither seek nor change volume or
        // brightness.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) return super.onTouchEvent(ev)

        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the move events of a swipe.
                parent.requestDisallowInterceptTouchEvent(true)
                downX = x
                downY = y
                duration = player.r()
                startPosition = player.x()
            }

            MotionEvent.ACTION_MOVE -> {
                val absDx = Math.abs(downX - x)
                val absDy = Math.abs(downY - y)
                Log.e("KPlayerView", "absDy: $absDy   downX: $downX   x: $x")
                // A horizontal move over 40px wins even when the vertical move is larger. In
                // stream mode it sets no flag, and because the test reruns on each move, the
                // gesture stays unclassified while absDx is above 40.
                if (!seekSwiping && !volumeSwiping && !brightnessSwiping && (absDx > 40 || absDy > 40)) {
                    if (absDx > 40) seekSwiping = !streamMode
                    else if (downX < width / 2) brightnessSwiping = true
                    else volumeSwiping = true
                }

                // Each delta is measured from the down point, not the previous move, so each
                // adjust call recomputes from the start value.
                if (seekSwiping) adjustSeek(x - downX)
                if (volumeSwiping) adjustVolume(downY - y)
                if (brightnessSwiping) adjustBrightness(downY - y)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                downX = 0F
                downY = 0F
                if (seekSwiping) endSeekSwipe()
                if (volumeSwiping) endVolumeSwipe()
                if (brightnessSwiping) endBrightnessSwipe()
            }
        }

        // Down and move are consumed here, so a plain tap only reaches the base view at release,
        // rewritten as ACTION_DOWN.
        if (ev.action == MotionEvent.ACTION_CANCEL ||
                ev.action == MotionEvent.ACTION_UP) {
            // The end handlers hide panels only after 600ms, so the release that ends a swipe
            // returns here. Any tap within those 600ms is also swallowed.
            if (isPositionPanelShown() || isBrightnessPanelShown() || isVolumePanelShown()) return true

            ev.action = MotionEvent.ACTION_DOWN
            super.onTouchEvent(ev)
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    private fun adjustSeek(deltaX: Float) {
        // A swipe across the full width moves 1.5 times the duration. Example: width 1920,
        // duration 600000, deltaX 640 gives 300000, so a start of 100000 becomes 400000, clamped
        // to 0..duration.
        val delta = (deltaX / width * 1.5F * duration).toLong()
        seekPosition = min(max(startPosition + delta, 0L), duration)
        val durationText = h0.a(formatBuilder, formatter, duration)
        val positionText = h0.a(formatBuilder, formatter, seekPosition)
        this.positionText?.apply {
            visibility = View.VISIBLE
            text = "$positionText / $durationText"
        }
    }

    private fun adjustVolume(deltaY: Float) {
        // height / 2 is integer division. Example: height 1080, maxVolume 15, deltaY 270 gives
        // 7.5, truncated to 7, so volume 5 becomes 12, clamped to 0..maxVolume.
        val delta = (deltaY / (height / 2) * (1.0F * maxVolume)).toInt()
        val newVolume = min(max(volume + delta, 0), maxVolume)

        volumePanel?.run {
            visibility = View.VISIBLE
        }
        volumeBar.progress = newVolume
        // Volume is applied live on every move with no flags, while the stored volume waits for
        // the swipe to end.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
    }

    private fun adjustBrightness(deltaY: Float) {
        // A swipe over half the height spans the full 0..1 range. brightness starts at the
        // system level, so the first swipe is measured from the current brightness.
        val deltaBrightness = deltaY / (height / 2) * 1.0F
        // Example: height 1080, deltaY 270 gives 0.5, so brightness 0.4 becomes 0.9. A larger
        // swipe clamps to 1.
        val newBrightness = min(max(brightness + deltaBrightness, 0F), 1F)

        brightnessPanel?.visibility = View.VISIBLE
        brightnessBar.progress = (newBrightness * 100).toInt()

        val windowLayoutParams: WindowManager.LayoutParams
        when {
            // Activity is itself a ContextWrapper, so it must be checked first. In the second
            // branch the wrappers are unwrapped down to the Activity; with none, the window is
            // left as it is.
            context is Activity -> {
                windowLayoutParams = (context as Activity).window.attributes
                windowLayoutParams.screenBrightness = newBrightness
                (context as Activity).window.attributes = windowLayoutParams
            }
            context is ContextWrapper -> {
                var base = (context as ContextWrapper).baseContext
                while (base !is Activity && base is ContextWrapper) base = base.baseContext
                val activity = base as? Activity ?: return
                windowLayoutParams = activity.window.attributes
                windowLayoutParams.screenBrightness = newBrightness
                activity.window.attributes = windowLayoutParams
            }
            else -> return
        }
    }

    private fun isPositionPanelShown() = positionText?.visibility == View.VISIBLE
    private fun isVolumePanelShown() = volumePanel?.visibility == View.VISIBLE
    private fun isBrightnessPanelShown() = brightnessPanel?.visibility == View.VISIBLE

    /**
     * Passes the target to the player once, at release, not on each move.
     */
    private fun endSeekSwipe() {
        seekSwiping = false
        player.a(seekPosition)
        if (isPositionPanelShown()) {
            postDelayed({ positionText?.visibility = View.GONE }, 600L)
        }
    }

    private fun endVolumeSwipe() {
        volumeSwiping = false
        // Reads the committed level back from the bar, which holds the last applied value.
        volume = volumeBar.progress
        if (isVolumePanelShown()) {
            postDelayed({ volumePanel?.visibility = View.GONE }, 600L)
        }
    }

    private fun endBrightnessSwipe() {
        brightnessSwiping = false
        // Truncated to hundredths through the bar, e.g. 0.876 is stored as 0.87.
        brightness = brightnessBar.progress.toFloat() / 100
        if (isBrightnessPanelShown()) {
            postDelayed({ brightnessPanel?.visibility = View.GONE }, 600L)
        }
    }

    // 弹幕功能
    fun setToggled(disable: Boolean) {
        findViewById<KPlayerControllerView>(R.id.exo_controller)?.apply {
            setToggled(disable)
        }
    }

    /**
     * Does nothing until initDanmaku has run. The item is built on the danmaku view's thread
     * through post.
     */
    fun sendDanmaku(content: String) {
        if (danmakuParser == null || danmakuContext == null) return
        danmakuView?.apply {
            post {
                val danmu = danmakuContext?.o?.a(1)
                danmu?.run {
                    c = content
                    z = true
                    o = 0
                    n = 5
                    // Timed 1200 after the view's current time.
                    c(currentTime + 1200)
                    // The size is 25 times the factor minus 0.6. The factor falls back to 1.6 when
                    // the chain yields null, giving 25.
                    l = 25F * ((danmakuParser?.b()?.a() ?: 1.6f) - 0.6F)

                    g = -1

                    danmakuView?.a(this)
                }
            }
        }
    }

    // 以弹幕形式显示礼物消息
    fun showGiftMessage(count: String, sender: String, target: String, giftName: String) {
        // Two spaces pad each end. The sender and the target-count-gift tail share one color, the
        // middle text another, and the target is written directly before the count.
        val danmu = SpannableStringBuilder("  $sender").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#F5B60A")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.append(SpannableStringBuilder("送给主播").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }).append(SpannableStringBuilder("$target$count" + "个" + "$giftName  ").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#F5B60A")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })

        // The styled text is built first, so it is discarded when the layer is not set up.
        if (danmakuParser == null || danmakuContext == null) return
        danmakuView?.apply {
            post {
                val giftFakeDanmaku = danmakuContext?.o?.a(1)
                giftFakeDanmaku?.run {
                    c = danmu

                    z = true
                    // Uses the same type as plain messages and differs in o = 1 and Spanned text,
                    // which is what BubbleDrawer checks for.
                    o = 1
                    n = 5
                    c(currentTime + 1200)
                    l = 25F * ((danmakuParser?.b()?.a() ?: 1.6f) - 0.6F)

                    danmakuView?.a(this)
                }
            }
        }
    }

    class DefaultDanmakuParser : e.a.a.b.b.a_2() {
        /**
         * Returns a new instance on each call.
         */
        override fun e(): e.a.a.b.a.r.f_2 = e.a.a.b.a.r.f_2()
    }

    class BubbleDrawer : k() {
        private val paint: Paint = Paint().apply {
            color = Color.parseColor("#99000000")
        }

        override fun a(danmaku: e.a.a.b.a.d_2?, canvas: Canvas?, left: Float, top: Float) {
            // Only Spanned content, such as gift messages, gets a background.
            if (danmaku == null || danmaku.c !is Spanned) return
            canvas?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Insets the bubble 2px from each edge of the item's p by q box. The
                    // float-coordinate drawRoundRect needs API 21, so older devices get a
                    // square-cornered rectangle.
                    drawRoundRect(left + 2F, top + 2F, left + danmaku.p - 2F, top + danmaku.q - 2F, 40F, 40F, paint)
                } else {
                    drawRect(left + 2F, top + 2F, left + danmaku.p - 2F, top + danmaku.q - 2F, paint)
                }
            }
        }
    }
}
