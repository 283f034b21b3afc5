package com.ft.garnenia.com_router

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.com_constant.IPlayerCommentService
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_flutter.tools.FlutterPageTool
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_util.toastError
import com.therouter.TheRouter
import com.therouter.app.flowtask.lifecycle.FlowTask
import com.therouter.router.Navigator
import com.therouter.router.RouteItem
import com.therouter.router.a
import com.therouter.router.j
import com.therouter.router.l
import com.therouter.router.n
import com.therouter.router.p
import com.therouter.router.w
import com.therouter.router.interceptor.NavigationCallback
import com.therouter.router.interceptor.NavigatorPathFixHandle
import com.therouter.router.interceptor.PathReplaceInterceptor
import com.therouter.router.interceptor.RouterReplaceInterceptor

const val needCheckLoginKey = "NEED_CHECK_LOGIN"

const val needLoginKey = "needLogin"

val loginRequiredPaths = listOf(
    "flutter/user/userInfo",
    "flutter/coupon/getCouponsPage",
    "flutter/coupon/couponsListPage",
    "flutter/order/OrderListPage",
    "native/mine/kgold/recharge",
    "flutter/scheme/SchemeDetailPage",
    "native/information/video_detail"
)

val oldGarneNiaWrappers = listOf(
    OldGarneNiaWrapper("kqiu3://coupon", "flutter/coupon/getCouponsPage"),
    OldGarneNiaWrapper("kqiu3://profile", "flutter/user/userInfo"),
    OldGarneNiaWrapper("kqiu3://package/list", "flutter/discount/discountPackage"),
    OldGarneNiaWrapper("kqiu3://package", "flutter/discount/packageDetail", { listOf("goodsId" to (it.firstOrNull() ?: "0")) }),
    OldGarneNiaWrapper("kqiu3://expert", "flutter/expert/detail", {
        if(it.isNotEmpty() && it.first().contains("?")){
            val pair = it.first().split("?")
            // Splitting at "?" always yields at least two parts here. For example,
            // "123?selectStar=true" gives id "123" and selectStar true. selectStar is a Boolean,
            // while id stays a String.
            listOf("id" to pair[0], "selectStar" to (pair[1].contains("selectStar") && pair[1].contains("true")))
        }else {
            listOf("id" to (it.firstOrNull() ?: "0"))
        }
    }),
    OldGarneNiaWrapper("kqiu3://scheme", "flutter/scheme/SchemeDetailPage", { listOf("id" to (it.firstOrNull() ?: "0")) }),
    OldGarneNiaWrapper("kqiu3://live/fb", "native/football/match/detail", { listOf("matchId" to (it.firstOrNull() ?: "0"), "liveId" to (it.getOrNull(1) ?: "0")) }),
    OldGarneNiaWrapper("kqiu3://live/bk", "native/baseket/match/detail", { listOf("matchId" to (it.firstOrNull() ?: "0"), "liveId" to (it.getOrNull(1) ?: "0")) }),
    OldGarneNiaWrapper("kqiu3://live", "native/common/live/detail", { listOf("liveId" to (it.firstOrNull() ?: "0")) }),
    OldGarneNiaWrapper("kqiu3://topup", "native/mine/kgold/recharge"),
    OldGarneNiaWrapper("kqiu3://content/analyze", "flutter/heat/HeatDistributionHomePage")
)

private fun isAppRoute(path: String?): Boolean =
    path?.startsWith("native/") == true || path?.startsWith("flutter/") == true

private fun String?.isWebUrl(): Boolean =
    this?.startsWith("http://") == true || this?.startsWith("https://") == true

/**
 * 将 kqiu3:// 旧链接转换为新的路由，onlyHost 为 true 时只返回目标路由
 */
private fun resolveOldGarneNiaPath(oldPath: String?, onlyHost: Boolean = false): String? {
    if (oldPath?.startsWith("kqiu3://") == true) {
        // An unknown kqiu3 key gives null, so callers keep the original link.
        val wrapper = oldGarneNiaWrappers.find { oldPath.startsWith(it.garneNiaKey) } ?: return null
        return if (onlyHost) wrapper.nativeRoute else wrapper.toNativePath(oldPath)
    }
    return null
}

/**
 * Returns an empty string for non-kqiu3 links and for kqiu3 links with no known key.
 */
fun findOldGarneNiaHost(urlPath: String?): String {
    if (urlPath?.startsWith("kqiu3://") == true) {
        return oldGarneNiaWrappers.find { urlPath.startsWith(it.garneNiaKey) }?.nativeRoute ?: ""
    }
    return ""
}

// 去掉前缀后按 "/" 拆分出参数
private fun String.splitRawParams(prefix: String): List<String> =
    removePrefix(prefix).replace("/", " ").trim().split(" ")

/**
 * The user counts as logged in only when the stored token is not blank.
 */
private fun isUserLoggedIn(): Boolean = LocalStore.getDefaultLocalStore().getString("USER_TOKEN").trim().isNotEmpty()

/**
 * Returns true only when the login page was opened, and callers then stop their own navigation. If
 * serialising the item yields null, an empty routeItem is sent.
 */
private fun redirectToLoginIfNeeded(
    needLoginFlag: Boolean,
    item: RouteItem? = null
): Boolean {
    if (needLoginFlag) {
        val notLoggedIn = !isUserLoggedIn()
        if (notLoggedIn) {
            val navigator = TheRouter.g("native/common/login/one_key")
            if (item != null) {
                navigator.i0("routeItem", a(item) ?: "")
            }
            navigator.J()
            return true
        }
    }
    return false
}

fun handleFifaPlayerRating(url: String, params: Bundle): Boolean {
    if (url.contains("native/fifa/player_rating")) {
        val activity = ActivityUtils.getTopActivity()
        // Values may arrive as a Long or a String. Missing or non-numeric values become 0. teamId
        // goes out as a String of the parsed number, so "007" becomes "7".
        val teamId = params.get("team_id")?.toString()?.toLongOrNull() ?: 0L
        val playerId = params.get("player_id")?.toString()?.toLongOrNull() ?: 0L
        val commentId = params.get("comment_id")?.toString()?.toLongOrNull() ?: 0L
        TheRouter.h(IPlayerCommentService::class.java)
            ?.showPlayerCommentDialog(activity, teamId.toString(), playerId, commentId)
        return true
    }
    return false
}

/**
 * 旧域名跳转规则处理
 */
@FlowTask(taskName = "com_router_init", dependsOn = ["TheRouter_Initialization"], async = false)
fun initRouter(context: Context){

    p(object : NavigationCallback() {

        override fun d(item: Navigator) {
            super.d(item)
            LogUtils.i("onLost: RouterInterceptor---" + item.s())
            // Branches are matched by substring, and the first match wins. For example, a flutter
            // path that contains "native/home" takes the home branch.
            when {
                item.s()?.contains("native/data") == true -> {
                    //先处理主 dx 页，点击，数据中心时
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "data")
                    bundle.putLong("leagueId", item.o().getString("competitionId")?.toLongOrNull()?:0)
                    bundle.putString("matchType",
                        if((item.o().getString("type")?.toIntOrNull() ?: 0) == 0) "football" else "baseketball")
                    bundle.putInt("index", item.o().getString("index")?.toIntOrNull() ?: 0)
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.s()?.contains("native/home") == true -> {
                    //先处理主 dx 页，点击，底部底部栏，首页时
                    TheRouter.g("route_activity_main").J()
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "home")
                    bundle.putString("index", item.o().getString("index")?:"0")
                    bundle.putString("subindex", item.o().getString("subindex")?:"0")
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.s()?.contains("native/match") == true -> {
                    //先处理主 dx 页，点击，底部底部栏，赛事时
                    TheRouter.g("route_activity_main").J()
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "match")
                    bundle.putString("type", item.o().getString("type")?:"0")
                    bundle.putString("subindex", item.o().getString("subindex")?:"0")
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.s()?.contains("native/scheme") == true -> {
                    //先处理主 dx 页，点击，底部底部栏，方案时
                    TheRouter.g("route_activity_main").J()
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "scheme")
                    bundle.putString("index", item.o().getString("index")?:"0")
                    bundle.putString("subindex", item.o().getString("subindex")?:"0")
                    bundle.putString("scrollToScheme",item.o().getString("scrollToScheme"))
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.s()?.contains("native/mine") == true -> {
                    //先处理主 dx 页，点击，底部底部栏，我的时
                    TheRouter.g("route_activity_main").J()
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "my")
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.s()?.contains("native/live") == true -> {
                    //先处理主 dx 页，点击，底部底部栏，赛事时 点击比分
                    TheRouter.g("route_activity_main").J()
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "live")
                    bundle.putString("index", item.o().getString("index")?:"0")
                    bundle.putLong("competitionId", item.o().getString("competitionId")?.toLongOrNull()?:0)
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.s()?.startsWith("flutter") == true -> {

                    // The query part is cut from the page key. Parameters come only from the
                    // extras.
                    var pageKey = item.s()!!
                    if(pageKey.contains("?")){
                        pageKey = pageKey.substring(0,pageKey.indexOf('?'))
                    }
                    if (redirectToLoginIfNeeded(
                            item.o().containsKey(needCheckLoginKey) && item.o().getString(needCheckLoginKey)?.toBoolean() == true ||
                                item.o().containsKey(needLoginKey) && item.o().getString(needLoginKey)?.toBoolean() == true)) return
                    LogUtils.i("onLost: RouterInterceptor flutter---$pageKey")
                    // This page expects a numeric id. A String id is replaced by its Long value,
                    // or by 0 if it is not numeric.
                    if(pageKey == "flutter/match/football_player_info" && item.o().get("id") is String){
                        item.o().putLong("id",item.o().getString("id")?.toLongOrNull()?:0)
                    }
                    val parameters: MutableMap<String, Any> = HashMap()
                    //打开flutter页面
                    for (key in item.o().keySet()) {
                        parameters[key] = item.o().get(key)
                    }
                    // When "cover" is absent, it defaults to true.
                    var refresh: Boolean = item.o().getBoolean("cover", true)
                    FlutterPageTool.openPage(pageKey,parameters, 0, refresh)
                }
                item.s().isWebUrl() -> {

                    // 解析 Web URL，打开 Web 页面
                    val bundle = TheRouter.g("native/web/generalWebView")
                    bundle.i0("webUrl", item.s())
                    if(item.o().containsKey("sourcePage")){
                        bundle.i0("sourcePage", item.o().getString("sourcePage"))
                    }
                    if(item.o().containsKey("title")){
                        bundle.i0("title", item.o().getString("title"))
                    }
                    bundle.J()
                }
                else -> {
                    // Player ratings have no route of their own. Every other unmatched path shows
                    // the unsupported toast.
                    if (handleFifaPlayerRating(item.s() ?: "", item.o())) return
                    toastError(
                        context.resources.getString(
                            R.string.View_not_supported
                        )
                    )
                }
            }
        }
    })

    // old 域名兼容处理
    j(object : NavigatorPathFixHandle {

        override fun a(path: String?): String? {
            // 邀请加群链接中的 # 需转义
            if(path?.contains("native/chat/guide/join/group") == true){
               // An unescaped "#" would begin a URI fragment, and everything after it would drop
               // out of the query.
               return path.replace("#", "%23")
            }
            // native/web/generalWebView 的 webUrl 参数需重新编码
            if(path?.contains("native/web/generalWebView") == true){
                val index = path.indexOf("webUrl=")
                if(index != -1){
                    // "webUrl="是 7 个字符
                    return path.substring(0, index + 7) + EncodeUtils.urlEncode(EncodeUtils.urlDecode(path.substring(index + 7)))
                }
            }
            // Paths that are not kqiu3 links, and kqiu3 links with no known key, pass through
            // unchanged.
            return resolveOldGarneNiaPath(path)?:path
        }

        // True for any path outside native/ and flutter/, plus the group-join and web-view paths
        // rewritten above.
        override fun c(path: String?): Boolean = !isAppRoute(path) || path?.contains("native/chat/guide/join/group") == true ||
            path?.contains("native/web/generalWebView") == true

        override fun b(): Int {
            return 7
        }
    })

    // old 域名兼容处理
    l(object : PathReplaceInterceptor{

        override fun b(path: String?): String? {
            var newPath = resolveOldGarneNiaPath(path, true)
            if(newPath?.contains("?") == true){
                // Only the route before any "?" is kept.
                newPath = newPath.substring(0, newPath.indexOf('?'))
            }
            return newPath?:path
        }

        override fun c(path: String?): Boolean {
            return !isAppRoute(path)
        }

        override fun a(): Int {
            return 7
        }
    })

    w { item, callback ->
        val needLogin = item.extras.run {
            (containsKey(needCheckLoginKey) && getString(needCheckLoginKey)?.toBoolean() == true) ||
                (containsKey(needLoginKey) && getString(needLoginKey)?.toBoolean() == true)
        }
        // Despite its name, this is a Boolean. Login is required when either flag is set or when
        // the path exactly equals an entry in loginRequiredPaths.
        val path = if(!needLogin) loginRequiredPaths.any { it == item.path } else needLogin
        if (redirectToLoginIfNeeded(path, item)) return@w

        if (item.path == "native/web/generalWebView") {
            // Parsing errors in the query are treated as not needing login.
            val uri = Uri.parse(item.extras.getString("webUrl"))
            val needLogin = try {
                uri.getQueryParameter(needLoginKey)?.toBoolean() ?: false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // No route item is passed here, so the login page gets no routeItem extra.
            if (redirectToLoginIfNeeded(needLogin)) return@w
        }

        if (item.path == "flutter/expert/detail") {
            // Unless EXPERT_HOME is true, the navigation is dropped without any message.
            if (!LocalStore.getDefaultLocalStore().getBool("EXPERT_HOME")){
                return@w
            }
        }

        // This is reached only when no login redirect happened and the route was not blocked.
        callback(item)
    }

    n(object : RouterReplaceInterceptor {

        override fun b(item: RouteItem?): RouteItem? {
            // A String teamId becomes a Long, or 0 if it is not numeric.
            if (item?.path == "native/team/teamHomePage" && item.extras.get("teamId") is String){
                item.extras.putLong("teamId",item.extras.get("teamId")?.toString()?.toLongOrNull()?:0)
            }
            return item
        }
    })
}
