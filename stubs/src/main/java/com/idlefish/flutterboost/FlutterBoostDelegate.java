// Stand-in for flutter_boost (com.idlefish.flutterboost, a Flutter module, not served): the app's
// router; FlutterBoost hands it the pages to open.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);

    default boolean popRoute(FlutterBoostRouteOptions options) {
        return false;
    }
}
