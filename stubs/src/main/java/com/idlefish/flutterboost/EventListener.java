// Stand-in for flutter_boost (com.idlefish.flutterboost, a Flutter module, not served): receives the
// events sent under a key (FlutterBoost.addEventListener).
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
