/*
 * Installs one default uncaught-exception handler that reports every uncaught exception and, for
 * the main thread, hands control to a loop that keeps the message loop running.
 */
package com.ft.garnenia.lib_base.cockroach

import android.content.Context
import android.os.Looper

/**
 * 防闪退：子线程的未捕获异常只回调；主线程崩溃后进入安全模式，由这里接管消息循环，
 * 之后主线程的异常被拦截回调而不再杀死进程。
 */
object Cockroach {

    private var exceptionHandler: ExceptionHandler? = null

    @Volatile
    var isSafeMode = false
        private set

    @JvmStatic
    fun install(context: Context, handler: ExceptionHandler) {
        // A second install is ignored, and the first handler stays.
        if (exceptionHandler != null) return
        exceptionHandler = handler
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            handler.onUncaughtExceptionHappened(thread, throwable)
            if (thread === Looper.getMainLooper().thread) {
                checkBlackScreen(throwable)
                safeMode()
            }
        }
    }

    private fun safeMode() {
        isSafeMode = true
        exceptionHandler?.onEnterSafeMode()
        // The handler runs on the crashed main thread, so this loop keeps that thread processing
        // messages; each exception thrown out of loop() restarts it.
        while (true) {
            try {
                Looper.loop()
            } catch (e: Throwable) {
                // Exceptions from drawing go only to onMayBeBlackScreen; all others go to
                // onExceptionCaught.
                if (!checkBlackScreen(e)) {
                    exceptionHandler?.onExceptionCaught(e)
                }
            }
        }
    }

    /**
     * 异常出自绘制流程（Choreographer.doFrame）时界面已无法恢复
     */
    private fun checkBlackScreen(e: Throwable): Boolean {
        val onDraw = e.stackTrace.any {
            it.className == "android.view.Choreographer" && it.methodName == "doFrame"
        }
        if (onDraw) {
            exceptionHandler?.onMayBeBlackScreen(e)
        }
        return onDraw
    }
}
