// Stand-in for flutter_boost (com.idlefish.flutterboost, a Flutter module, not served): takes back an
// EventListener.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
