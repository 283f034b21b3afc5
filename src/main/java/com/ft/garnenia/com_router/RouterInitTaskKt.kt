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
import com.therouter.router.getUrlWithParams
import com.therouter.router.addNavigatorPathFixHandle
import com.therouter.router.addPathReplaceInterceptor
import com.therouter.router.addRouterReplaceInterceptor
import com.therouter.router.defaultNavigationCallback
import com.therouter.router.setRouterInterceptor
import com.therouter.router.interceptor.NavigationCallback
import com.therouter.router.interceptor.NavigatorPathFixHandle
import com.therouter.router.interceptor.PathReplaceInterceptor
import com.therouter.router.interceptor.RouterReplaceInterceptor

/**
 * Extra key whose value must parse as the string "true" to force the login check; needLoginKey
 * works the same way.
 */
const val needCheckLoginKey = "NEED_CHECK_LOGIN"

const val needLoginKey = "needLogin"

/**
 * Paths that always need login, matched with exact equality against RouteItem.path in the router
 * interceptor, so a path that carries a query string will not match.
 */
val loginRequiredPaths = listOf(
    "flutter/user/userInfo",
    "flutter/coupon/getCouponsPage",
    "flutter/coupon/couponsListPage",
    "flutter/order/OrderListPage",
    "native/mine/kgold/recharge",
    "flutter/scheme/SchemeDetailPage",
    "native/information/video_detail"
)

internal val oldGarneNiaWrappers = listOf(
    OldGarneNiaWrapper("kqiu3://coupon", "flutter/coupon/getCouponsPage"),
    OldGarneNiaWrapper("kqiu3://profile", "flutter/user/userInfo"),
    OldGarneNiaWrapper("kqiu3://package/list", "flutter/discount/discountPackage"),
    OldGarneNiaWrapper("kqiu3://package", "flutter/discount/packageDetail", { listOf("goodsId" to (it.firstOrNull() ?: "0")) }),
    OldGarneNiaWrapper("kqiu3://expert", "flutter/expert/detail", {
        // With a first segment of "123?selectStar=true", id becomes "123" and selectStar becomes
        // the Boolean true. selectStar is true only when the text after the first "?" contains
        // both "selectStar" and "true".
        if(it.isNotEmpty() && it.first().contains("?")){
            val pair = it.first().split("?")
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

/**
 * Null, or any path without a native/ or flutter/ prefix (web URLs and kqiu3 links included),
 * counts as not an app route.
 */
private fun isAppRoute(path: String?): Boolean =
    path?.startsWith("native/") == true || path?.startsWith("flutter/") == true

private fun String?.isWebUrl(): Boolean =
    this?.startsWith("http://") == true || this?.startsWith("https://") == true

/**
 * 将 kqiu3:// 旧链接转换为新的路由，onlyHost 为 true 时只返回目标路由
 */
private fun resolveOldGarneNiaPath(oldPath: String?, onlyHost: Boolean = false): String? {
    // Returns null both for non-kqiu3 input and for a kqiu3 link with no matching key, so callers
    // fall back to the original path with ?:.
    if (oldPath?.startsWith("kqiu3://") == true) {
        val wrapper = oldGarneNiaWrappers.find { oldPath.startsWith(it.garneNiaKey) } ?: return null
        return if (onlyHost) wrapper.nativeRoute else wrapper.buildUrl(oldPath)
    }
    return null
}

/**
 * Same lookup as resolveOldGarneNiaPath with onlyHost set, but returns an empty string instead of
 * null when nothing matches.
 */
fun findOldGarneNiaHost(urlPath: String?): String {
    if (urlPath?.startsWith("kqiu3://") == true) {
        return oldGarneNiaWrappers.find { urlPath.startsWith(it.garneNiaKey) }?.nativeRoute ?: ""
    }
    return ""
}

// 去掉前缀后按 "/" 拆分出参数
internal fun String.splitRawParams(prefix: String): List<String> =
    removePrefix(prefix).replace("/", " ").trim().split(" ")

/**
 * A token that is blank or only whitespace counts as logged out.
 */
private fun isUserLoggedIn(): Boolean = LocalStore.getDefaultLocalStore().getString("USER_TOKEN").trim().isNotEmpty()

/**
 * Returns true only after it has started the one-key login page. Callers must then stop their own
 * navigation.
 */
private fun redirectToLoginIfNeeded(
    needLoginFlag: Boolean,
    item: RouteItem? = null
): Boolean {
    if (needLoginFlag) {
        val notLoggedIn = !isUserLoggedIn()
        if (notLoggedIn) {
            val navigator = TheRouter.build("native/common/login/one_key")
            if (item != null) {
                // The blocked route's full URL with its parameters travels to the login page as
                // the routeItem string.
                navigator.withString("routeItem", item.getUrlWithParams() ?: "")
            }
            navigator.navigation()
            return true
        }
    }
    return false
}

/**
 * Matches by substring, so query strings do not matter. Each id is read through toString(), so
 * Long or String extras both work. Missing or non-numeric ids become 0. Returns true even when no
 * IPlayerCommentService is registered.
 */
fun handleFifaPlayerRating(url: String, params: Bundle): Boolean {
    if (url.contains("native/fifa/player_rating")) {
        val activity = ActivityUtils.getTopActivity()
        val teamId = params.get("team_id")?.toString()?.toLongOrNull() ?: 0L
        val playerId = params.get("player_id")?.toString()?.toLongOrNull() ?: 0L
        val commentId = params.get("comment_id")?.toString()?.toLongOrNull() ?: 0L
        TheRouter.get(IPlayerCommentService::class.java)
            ?.showPlayerCommentDialog(activity, teamId.toString(), playerId, commentId)
        return true
    }
    return false
}

/**
 * 旧域名跳转规则处理
 */
@FlowTask(taskName = "com_router_init", dependsOn = "TheRouter_Initialization", async = false)
fun initRouter(context: Context){

    // Runs for URLs that have no registered route. The when branches are tested top to bottom with
    // contains(), so the first native/ keyword found anywhere in the URL wins, ahead of the
    // flutter and web checks.
    defaultNavigationCallback(object : NavigationCallback() {

        override fun onLost(item: Navigator, requestCode: Int) {
            super.onLost(item, requestCode)
            // TheRouter 1.3 keeps the url's query in kvPair and copies it into the extras only for a found route.
            item.kvPair.forEach { (key, value) -> if (!item.extras.containsKey(key)) item.extras.putString(key, value) }
            LogUtils.i("onLost: RouterInterceptor---" + item.url)
            when {
                // Unlike the other tab branches, this one only dispatches main_jump_tab and does
                // not first open route_activity_main.
                item.url?.contains("native/data") == true -> {
                    //先处理主 dx 页，点击，数据中心时
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "data")
                    bundle.putLong("leagueId", item.extras.getString("competitionId")?.toLongOrNull()?:0)
                    // A type of 0, or one that is missing or non-numeric, selects "football". Any
                    // other number selects "baseketball".
                    bundle.putString("matchType",
                        if((item.extras.getString("type")?.toIntOrNull() ?: 0) == 0) "football" else "baseketball")
                    bundle.putInt("index", item.extras.getString("index")?.toIntOrNull() ?: 0)
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.url?.contains("native/home") == true -> {
                    //先处理主 dx 页，点击，底部底部栏，首页时
                    TheRouter.build("route_activity_main").navigation()
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "home")
                    bundle.putString("index", item.extras.getString("index")?:"0")
                    bundle.putString("subindex", item.extras.getString("subindex")?:"0")
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.url?.contains("native/match") == true -> {
                    //先处理主 dx 页，点击，底部底部栏，赛事时
                    TheRouter.build("route_activity_main").navigation()
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "match")
                    bundle.putString("type", item.extras.getString("type")?:"0")
                    bundle.putString("subindex", item.extras.getString("subindex")?:"0")
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.url?.contains("native/scheme") == true -> {
                    //先处理主 dx 页，点击，底部底部栏，方案时
                    TheRouter.build("route_activity_main").navigation()
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "scheme")
                    bundle.putString("index", item.extras.getString("index")?:"0")
                    bundle.putString("subindex", item.extras.getString("subindex")?:"0")
                    bundle.putString("scrollToScheme",item.extras.getString("scrollToScheme"))
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.url?.contains("native/mine") == true -> {
                    //先处理主 dx 页，点击，底部底部栏，我的时
                    TheRouter.build("route_activity_main").navigation()
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "my")
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.url?.contains("native/live") == true -> {
                    //先处理主 dx 页，点击，底部底部栏，赛事时 点击比分
                    TheRouter.build("route_activity_main").navigation()
                    val msgSender = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putString("key", "live")
                    bundle.putString("index", item.extras.getString("index")?:"0")
                    bundle.putLong("competitionId", item.extras.getString("competitionId")?.toLongOrNull()?:0)
                    msgSender.dispatch("main_jump_tab", bundle)
                }
                item.url?.startsWith("flutter") == true -> {

                    // The query is cut off so the Flutter page key is the bare route; its
                    // parameters already sit in extras.
                    var pageKey = item.url!!
                    if(pageKey.contains("?")){
                        pageKey = pageKey.substring(0,pageKey.indexOf('?'))
                    }
                    if (redirectToLoginIfNeeded(
                            item.extras.containsKey(needCheckLoginKey) && item.extras.getString(needCheckLoginKey)?.toBoolean() == true ||
                                item.extras.containsKey(needLoginKey) && item.extras.getString(needLoginKey)?.toBoolean() == true)) return
                    LogUtils.i("onLost: RouterInterceptor flutter---$pageKey")
                    // For this page an id that arrives as a String is replaced by a Long, and
                    // non-numeric text becomes 0.
                    if(pageKey == "flutter/match/football_player_info" && item.extras.get("id") is String){
                        item.extras.putLong("id",item.extras.getString("id")?.toLongOrNull()?:0)
                    }
                    val parameters: MutableMap<String, Any> = HashMap()
                    //打开flutter页面
                    for (key in item.extras.keySet()) {
                        parameters[key] = item.extras.get(key)
                    }
                    // When "cover" is absent, refresh defaults to true.
                    var refresh: Boolean = item.extras.getBoolean("cover", true)
                    FlutterPageTool.openPage(pageKey,parameters, 0, refresh)
                }
                // The whole URL, query included, becomes the webUrl extra. title and sourcePage
                // are forwarded only when present.
                item.url.isWebUrl() -> {

                    // 解析 Web URL，打开 Web 页面
                    val bundle = TheRouter.build("native/web/generalWebView")
                    bundle.withString("webUrl", item.url)
                    if(item.extras.containsKey("sourcePage")){
                        bundle.withString("sourcePage", item.extras.getString("sourcePage"))
                    }
                    if(item.extras.containsKey("title")){
                        bundle.withString("title", item.extras.getString("title"))
                    }
                    bundle.navigation()
                }
                else -> {
                    // The player rating route is tried before the unsupported-page toast, since it
                    // has no page of its own.
                    if (handleFifaPlayerRating(item.url ?: "", item.extras)) return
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
    addNavigatorPathFixHandle(object : NavigatorPathFixHandle() {

        // Only runs on paths accepted by watch() below.
        override fun fix(path: String?): String? {
            // 邀请加群链接中的 # 需转义
            if(path?.contains("native/chat/guide/join/group") == true){
               // Escaping keeps the part after "#" from being split off as a fragment when the
               // path is parsed.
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
            // For kqiu3 links this returns the mapped route with its built parameters. Any other
            // path is returned unchanged.
            return resolveOldGarneNiaPath(path)?:path
        }

        // Accepts every non-app path, such as web URLs and kqiu3 links, plus the two native paths
        // handled above.
        override fun watch(path: String?): Boolean = !isAppRoute(path) || path?.contains("native/chat/guide/join/group") == true ||
            path?.contains("native/web/generalWebView") == true

        override val priority: Int get() {
            return 7
        }
    })

    // old 域名兼容处理
    addPathReplaceInterceptor(object : PathReplaceInterceptor(){

        // Only the target route is wanted here, so any query from the mapped route is removed.
        // Unmatched paths pass through unchanged.
        override fun replace(path: String?): String? {
            var newPath = resolveOldGarneNiaPath(path, true)
            if(newPath?.contains("?") == true){
                newPath = newPath.substring(0, newPath.indexOf('?'))
            }
            return newPath?:path
        }

        override fun watch(path: String?): Boolean {
            return !isAppRoute(path)
        }

        override val priority: Int get() {
            return 7
        }
    })

    // Runs before each found route. Returning without calling callback stops the navigation.
    setRouterInterceptor { item, callback ->
        val needLogin = item.getExtras().run {
            (containsKey(needCheckLoginKey) && getString(needCheckLoginKey)?.toBoolean() == true) ||
                (containsKey(needLoginKey) && getString(needLoginKey)?.toBoolean() == true)
        }
        // When the extras do not ask for login, the exact path is checked against
        // loginRequiredPaths. The result is a Boolean despite the variable's name.
        val path = if(!needLogin) loginRequiredPaths.any { it == item.path } else needLogin
        if (redirectToLoginIfNeeded(path, item)) return@setRouterInterceptor

        if (item.path == "native/web/generalWebView") {
            // The needLogin flag is read from the query of the wrapped web URL, not from the route
            // extras.
            val uri = Uri.parse(item.getExtras().getString("webUrl"))
            val needLogin = try {
                uri.getQueryParameter(needLoginKey)?.toBoolean() ?: false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (redirectToLoginIfNeeded(needLogin)) return@setRouterInterceptor
        }

        if (item.path == "flutter/expert/detail") {
            // Unless the stored EXPERT_HOME flag is true, navigation to expert detail is dropped
            // with no feedback.
            if (!LocalStore.getDefaultLocalStore().getBool("EXPERT_HOME")){
                return@setRouterInterceptor
            }
        }

        // Reached only when no check above has stopped or redirected the route.
        callback(item)
    }

    addRouterReplaceInterceptor(object : RouterReplaceInterceptor() {

        // A String teamId is turned into a Long so the team page can read it as a number.
        // Non-numeric text becomes 0. The same item is returned, changed in place.
        override fun replace(item: RouteItem?): RouteItem? {
            if (item?.path == "native/team/teamHomePage" && item.getExtras().get("teamId") is String){
                item.getExtras().putLong("teamId",item.getExtras().get("teamId")?.toString()?.toLongOrNull()?:0)
            }
            return item
        }
    })
}
