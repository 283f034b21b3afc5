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
public class RouterMap__TheRouter__567786017 implements IRouterMapAPT {

    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * Unlike the other route paths, this one starts with a slash. Keep it identical to the
     * RouteItem path below.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/kball/native_activity\",\"className\":\"com.ft.kball.lib_flutter.example.NativePageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        addRoute();
    }

    public static void addRoute() {
        RouteMapKt.addRouteItem(
            new RouteItem("/garnenia/native_activity","com.ft.garnenia.lib_flutter.example.NativePageActivity", "", "")
        );
    }
}
