package com.ft.garnenia.lib_base.cockroach

/**
 * Cockroach 的回调
 */
interface ExceptionHandler {

    /** 主线程异常被拦截，App 继续运行 */
    fun onExceptionCaught(throwable: Throwable)

    /** 主线程异常后进入安全模式（消息循环由 Cockroach 接管） */
    fun onEnterSafeMode()

    /** 异常发生在 Activity 生命周期中，页面可能黑屏 */
    fun onMayBeBlackScreen(e: Throwable)

    /** 子线程未捕获异常 */
    fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable)
}
