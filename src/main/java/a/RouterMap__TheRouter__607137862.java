/*
 * Registers two chat route paths. init, the IRouterMapAPT method, calls the static addRoute, which
 * passes one RouteItem per path to RouteMapKt.addRouteItem, and ROUTERMAP lists the same two pairs
 * in the same order as JSON.
 */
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
public class RouterMap__TheRouter__607137862 implements IRouterMapAPT {

    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    public static final String ROUTERMAP = "[{\"path\":\"native/chat/c2cChat\",\"className\":\"com.ft.garnenia.module_chat.activity.ConsultDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/chat/consult\",\"className\":\"com.ft.garnenia.module_chat.activity.ConsultMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        addRoute();
    }

    public static void addRoute() {
        // Both paths share native/chat: c2cChat opens the consult detail activity, and consult
        // opens the main consult activity.
        RouteMapKt.addRouteItem(new RouteItem("native/chat/c2cChat","com.ft.garnenia.module_chat.activity.ConsultDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/chat/consult","com.ft.garnenia.module_chat.activity.ConsultMainActivity", "", ""));
    }
}
