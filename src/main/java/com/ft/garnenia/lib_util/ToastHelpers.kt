/*
 * Top-level toast helpers, seen from Java as ToastUtilKt, that pass through runIfAllowed and then
 * call a ToastUtil style. The single hasDebugTag flag both limits a toast to debug builds and puts
 * debugOnlyPrefix before its text. A false result means a debug-only toast was suppressed in a
 * release build.
 */
@file:JvmName("ToastUtilKt")

package com.ft.garnenia.lib_util

import android.widget.Toast
import com.blankj.utilcode.util.AppUtils

/**
 * 调试模式可见标识
 */
const val debugOnlyPrefix = "『仅测试模式可见』"

/**
 * 统一处理调试限制和输出
 * @param onlyInDebug 是否仅在调试模式下执行
 * @param block 实际执行的Toast操作
 * @return 是否执行了输出
 */
fun runIfAllowed(
    onlyInDebug: Boolean,
    block: () -> Unit
): Boolean {
    // A block that is not debug-only always runs. A debug-only block runs only when AppUtils
    // reports a debuggable app.
    if (onlyInDebug && !AppUtils.isAppDebug()) return false
    block() // 外部已处理好消息和时长，直接执行
    return true
}

fun toastInfo(
    msg: String,
    hasDebugTag: Boolean = false,
    useShortDuration: Boolean = true,
): Boolean = runIfAllowed(hasDebugTag) {
    val finalMsg = if (hasDebugTag) "$debugOnlyPrefix$msg" else msg
    // useShortDuration false selects Toast.LENGTH_LONG. The error, success and warn helpers follow
    // the same pattern.
    val duration = if (useShortDuration) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
    ToastUtil.showNormal(finalMsg, duration)
}

fun toastError(
    msg: String,
    hasDebugTag: Boolean = false,
    useShortDuration: Boolean = true,
): Boolean = runIfAllowed(hasDebugTag) {
    val finalMsg = if (hasDebugTag) "$debugOnlyPrefix$msg" else msg
    val duration = if (useShortDuration) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
    ToastUtil.showError(finalMsg, duration)
}

fun toastSuccess(
    msg: String,
    hasDebugTag: Boolean = false,
    useShortDuration: Boolean = true,
): Boolean = runIfAllowed(hasDebugTag) {
    val finalMsg = if (hasDebugTag) "$debugOnlyPrefix$msg" else msg
    val duration = if (useShortDuration) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
    ToastUtil.showSuccess(finalMsg, duration)
}

fun toastWarn(
    msg: String,
    hasDebugTag: Boolean = false,
    useShortDuration: Boolean = true,
): Boolean = runIfAllowed(hasDebugTag) {
    val finalMsg = if (hasDebugTag) "$debugOnlyPrefix$msg" else msg
    val duration = if (useShortDuration) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
    ToastUtil.showWarning(finalMsg, duration)
}

fun showToast(msg: String, hasDebugTag: Boolean = false): Boolean = toastInfo(msg, hasDebugTag)

/**
 * Uses the warning style.
 */
fun toastCancel(msg: String, hasDebugTag: Boolean = false): Boolean = toastWarn(msg, hasDebugTag)

fun toastSuccessMessage(msg: String): Boolean = toastSuccess(msg)

/**
 * In these extensions, toastX(this) passes one argument, so it resolves to the top-level function
 * with a msg parameter and not back to the zero-argument extension.
 */
fun String.toast(): Boolean = toastInfo(this)

fun String.toastMessage(): Boolean = toastInfo(this)

fun String.toastInfo(): Boolean = toastInfo(this)

fun String.toastError(): Boolean = toastError(this)

fun String.toastWarn(): Boolean = toastWarn(this)
