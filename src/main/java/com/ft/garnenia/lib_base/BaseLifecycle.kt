/*
 * Runs the library's one-time startup: LoadSir gets its four default callbacks, a 128 MB HTTP
 * response cache is installed, SmartRefreshLayout defaults are registered, the shared WebSocket
 * connects, and Cockroach is installed to catch crashes. The steps run in that order on the
 * calling thread. The crash setup captures the previous default uncaught-exception handler before
 * installing Cockroach, and hands it only the cases Cockroach reports as a possible black screen.
 */
package com.ft.garnenia.lib_base

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.HttpResponseCache
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.ft.garnenia.lib_base.cockroach.Cockroach
import com.ft.garnenia.lib_base.cockroach.ExceptionHandler
import com.ft.garnenia.lib_base.loading.widget.GarneNiaRefreshHeader
import com.ft.garnenia.lib_base.loadsir.customcallback.DefEmptyCallBack
import com.ft.garnenia.lib_base.loadsir.customcallback.DefErrorCallBack
import com.ft.garnenia.lib_base.loadsir.customcallback.DefLoadingHideCallBack
import com.ft.garnenia.lib_base.loadsir.customcallback.DefLoadingShowCallBack
import com.ft.garnenia.lib_base.socket.WebSocketManager
import com.ft.garnenia.lib_base.tencent_log.TencentLogTools
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.therouter.app.flowtask.lifecycle.FlowTask

import java.io.File

/**
 * TheRouter runs this synchronously (async = false) and only after the task named
 * TheRouter_Initialization.
 */
@FlowTask(
    taskName = "lib_base_init",
    async = false,
    dependsOn = "TheRouter_Initialization",
)
fun initLibBase(context: Context) {
    // 初始化LoadSir
    LoadSir.beginBuilder()
        .addCallback(DefErrorCallBack())
        .addCallback(DefEmptyCallBack())
        .addCallback(DefLoadingShowCallBack())
        .addCallback(DefLoadingHideCallBack())
        .commit()
    // 配置HTTP缓存
    val cacheDir = File(context.applicationContext.cacheDir, "http")
    // The L makes the product a Long: 128 * 1024 * 1024 = 134,217,728 bytes.
    val cacheSize = 128 * 1024 * 1024L // 128 MB
    // Caches HttpURLConnection responses in cacheDir/http, a directory the system may clear when
    // storage runs low.
    HttpResponseCache.install(cacheDir, cacheSize)
    // 配置RefreshLayout
    initRefreshDefaults()
    // 初始化WebSocket
    initWebSocket(context)
    // 防闪退工具初始化
    initCrashHandler(context)
}

fun initRefreshDefaults() {
    // These are static defaults, so they apply only to SmartRefreshLayout instances created after
    // this call.
    SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
        initRefreshLayout(context, layout)
    }
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
        createRefreshHeader(context, layout)
    }
    SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
        createRefreshFooter(context, layout)
    }
}

fun initRefreshLayout(context: Context, layout: RefreshLayout) {
    // The first id becomes the primary color and the second the accent color.
    layout.setPrimaryColorsId(android.R.color.holo_blue_light, android.R.color.white)
}

fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
    return GarneNiaRefreshHeader(context)
}

fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
    // Both colors use holo_blue_light, the same id that initRefreshLayout gives as the layout's
    // primary color.
    return BallPulseFooter(context).apply {
        setPrimaryColors(
            context.resources.getColor(android.R.color.holo_blue_light),
            context.resources.getColor(android.R.color.holo_blue_light)
        )
    }
}

fun initWebSocket(context: Context) {
    // 初始化
    WebSocketManager.instance
        .connect()
}

@SuppressLint("ShowToast")
fun initCrashHandler(context: Context) {
    // This is read before Cockroach.install replaces it, so it is the handler that was in place
    // earlier; onMayBeBlackScreen passes fatal cases to it.
    val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
    Cockroach.install(context, object : ExceptionHandler {
        override fun onExceptionCaught(throwable: Throwable) {
            throwable.printStackTrace()
            // 上报异常
            TencentLogTools.reportError(context, throwable, false)
        }

        override fun onEnterSafeMode() {
        }

        // When the main thread may be left unusable, this logs the error and reports it as a kill
        // error. It then passes a new RuntimeException to the earlier handler on behalf of the
        // main thread, so the original throwable reaches only the log and the report.
        override fun onMayBeBlackScreen(e: Throwable) {
            // 停止处理异常，交由Cockroach上面的Handler去停止
            val thread = Looper.getMainLooper().thread
            Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", e)
            // 上报异常
            TencentLogTools.reportError(context, e, isKillError = true)
            defaultHandler.uncaughtException(
                thread,
                RuntimeException("black screen Cockroach无法处理的错误,直接杀死app")
            )
        }

        // Logs under the AndroidRuntime tag and reports using reportError's default for
        // isKillError.
        override fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable) {
            // 捕获并处理异常
            Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable)
            // 上报异常
            TencentLogTools.reportError(context, throwable)
        }
    })
}

private fun showCrashToast(toast: Toast) {
    toast.let {
        it.setText("APP已经崩溃了，请告知开发者！")
        it.show()
    }
}
