package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__2061603672 implements IRouterMapAPT {

    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * Mirrors the RouteItem built in addRoute. The path and className here must match those
     * arguments exactly, or the two route records disagree.
     */
    public static final String ROUTERMAP = "[{\"path\":\"native/common/video/port_video_player\",\"className\":\"com.example.lib_player.PortVideoPlayerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        addRoute();
    }

    public static void addRoute() {
        RouteMapKt.addRouteItem(
            new RouteItem("native/common/video/port_video_player","com.example.lib_player.PortVideoPlayerActivity", "", "")
        );
    }
}
