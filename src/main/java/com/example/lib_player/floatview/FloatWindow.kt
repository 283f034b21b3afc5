package com.example.lib_player.floatview

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import kotlin.math.abs

/**
 * 应用内唯一的悬浮窗：with(..) 配置，build() 创建（替换已有的），get().show() 显示，destroy() 移除。
 * 尺寸和位置按屏幕宽或高的比例给出；拖动控制栏可移动窗口，松手后按移动方式贴边。
 */
class FloatWindow private constructor(builder: Builder) {
    private val context: Context = builder.context
    private val view: View = checkNotNull(builder.view) { "FloatWindow needs a view" }
    private val dragView: View = builder.dragView ?: view
    private val moveType = builder.moveType
    private val allowOutside = builder.allowOutside
    private val moveDuration = builder.moveDuration
    private val moveInterpolator = builder.moveInterpolator
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val screenHeight = context.resources.displayMetrics.heightPixels
    private val params = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        format = PixelFormat.RGBA_8888
        gravity = Gravity.START or Gravity.TOP
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        if (allowOutside) {
            flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        }
        width = builder.width.toPixels()
        height = builder.height.toPixels()
        x = builder.x.toPixels()
        y = builder.y.toPixels()
    }
    private var animator: ValueAnimator? = null

    var isShowing = false
        private set

    init {
        keepInside()
        if (moveType != MOVE_TYPE_FIXED) {
            initDrag()
        }
    }

    private fun Pair<Int, Float>.toPixels(): Int =
        ((if (first == SCREEN_HEIGHT) screenHeight else screenWidth) * second).toInt()

    /** 不允许出屏时，把窗口限制在屏幕内 */
    private fun keepInside() {
        if (allowOutside) {
            return
        }
        params.x = params.x.coerceIn(0, (screenWidth - params.width).coerceAtLeast(0))
        params.y = params.y.coerceIn(0, (screenHeight - params.height).coerceAtLeast(0))
    }

    /**
     * 显示；没有悬浮窗权限时先申请，授权后显示（期间已被 destroy 的不再显示）
     */
    fun show() {
        if (isShowing) {
            return
        }
        if (!FloatWindowUtil.hasFloatWindowPermission(context)) {
            FloatActivity.requestPermission(context, object : PermissionListener {
                override fun onSuccess() {
                    if (current === this@FloatWindow) {
                        show()
                    }
                }

                override fun onFail() {
                    Log.w(TAG, "show: no overlay permission")
                }
            })
            return
        }
        windowManager.addView(view, params)
        isShowing = true
    }

    private fun dismiss() {
        animator?.cancel()
        if (isShowing) {
            windowManager.removeView(view)
            isShowing = false
        }
    }

    private fun moveTo(x: Int, y: Int) {
        params.x = x
        params.y = y
        keepInside()
        if (isShowing) {
            windowManager.updateViewLayout(view, params)
        }
    }

    /** 松手后：贴边方式滑到较近的左右边缘 */
    private fun onDragEnd() {
        if (moveType != MOVE_TYPE_SLIDE) {
            return
        }
        val targetX = if (params.x + params.width / 2 < screenWidth / 2) 0 else screenWidth - params.width
        animator = ValueAnimator.ofInt(params.x, targetX).apply {
            duration = moveDuration
            moveInterpolator?.let { interpolator = it }
            addUpdateListener { moveTo(it.animatedValue as Int, params.y) }
            start()
        }
    }

    /**
     * 拖动控制栏移动窗口；没有移动的触摸不消费，控制栏自身的点击照常响应
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initDrag() {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var startX = 0
        var startY = 0
        var dragging = false
        dragView.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    animator?.cancel()
                    downX = event.rawX
                    downY = event.rawY
                    startX = params.x
                    startY = params.y
                    dragging = false
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                        dragging = true
                        v.isPressed = false
                        v.cancelLongPress()
                    }
                    if (dragging) {
                        moveTo(startX + dx.toInt(), startY + dy.toInt())
                    }
                    dragging
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        onDragEnd()
                    }
                    dragging
                }

                else -> false
            }
        }
    }

    class Builder internal constructor(internal val context: Context) {
        internal var view: View? = null
        internal var dragView: View? = null
        internal var width = SCREEN_WIDTH to 1f
        internal var height = SCREEN_HEIGHT to 1f
        internal var x = SCREEN_WIDTH to 0f
        internal var y = SCREEN_HEIGHT to 0f
        internal var moveType = MOVE_TYPE_FIXED
        internal var allowOutside = true
        internal var moveDuration = 0L
        internal var moveInterpolator: TimeInterpolator? = null

        fun setView(view: View) = apply { this.view = view }

        /** 拖动这个视图来移动窗口（默认是整个窗口视图） */
        fun setDragView(dragView: View) = apply { this.dragView = dragView }

        /** @param screenType 0 按屏幕宽，1 按屏幕高 */
        fun setWidth(screenType: Int, ratio: Float) = apply { width = screenType to ratio }

        fun setHeight(screenType: Int, ratio: Float) = apply { height = screenType to ratio }

        fun setX(screenType: Int, ratio: Float) = apply { x = screenType to ratio }

        fun setY(screenType: Int, ratio: Float) = apply { y = screenType to ratio }

        /** @param moveType 0 固定不动，其它可拖动；3 松手后贴边 */
        fun setMoveType(moveType: Int) = apply { this.moveType = moveType }

        /** 是否允许窗口部分移出屏幕 */
        fun setAllowOutside(allowOutside: Boolean) = apply { this.allowOutside = allowOutside }

        /** 贴边动画的时长（毫秒）和插值器 */
        fun setMoveStyle(duration: Long, interpolator: TimeInterpolator?) = apply {
            moveDuration = duration
            moveInterpolator = interpolator
        }

        /** 创建悬浮窗，替换已有的 */
        fun build(): FloatWindow {
            destroy()
            return FloatWindow(this).also { current = it }
        }
    }

    companion object {
        private const val TAG = "FloatWindow"
        const val SCREEN_WIDTH = 0
        const val SCREEN_HEIGHT = 1
        const val MOVE_TYPE_FIXED = 0
        const val MOVE_TYPE_SLIDE = 3

        private var current: FloatWindow? = null

        @JvmStatic
        fun with(context: Context): Builder = Builder(context.applicationContext)

        /** 当前的悬浮窗；须先 with(..).build() */
        @JvmStatic
        fun get(): FloatWindow = checkNotNull(current) { "FloatWindow.with(..).build() first" }

        /** 移除并丢弃当前的悬浮窗 */
        @JvmStatic
        fun destroy() {
            current?.dismiss()
            current = null
        }
    }
}
