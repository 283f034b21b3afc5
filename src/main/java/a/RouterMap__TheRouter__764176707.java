package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * 记录所有路由关系表
 * <p>
 * <b>请注意：这个类由 APT 自动创建，请不要对此类进行任何扩展或者改动</b>
 */
@Keep
public class RouterMap__TheRouter__764176707 implements IRouterMapAPT {

    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    public static final String ROUTERMAP = "[{\"path\":\"native/web/generalWebView\",\"className\":\"com.ft.garnenia.com_webview.WebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/web/transparencyWebView\",\"className\":\"com.ft.garnenia.com_webview.TransparencyWebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/web/localWebView\",\"className\":\"com.ft.garnenia.com_webview.LocalWebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/web/localWebView/landscape\",\"className\":\"com.ft.garnenia.com_webview.LocalLandWebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        addRoute();
    }

    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("native/web/generalWebView","com.ft.garnenia.com_webview.WebViewActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/web/transparencyWebView","com.ft.garnenia.com_webview.TransparencyWebViewActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/web/localWebView","com.ft.garnenia.com_webview.LocalWebViewActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/web/localWebView/landscape","com.ft.garnenia.com_webview.LocalLandWebViewActivity", "", ""));
    }
}
