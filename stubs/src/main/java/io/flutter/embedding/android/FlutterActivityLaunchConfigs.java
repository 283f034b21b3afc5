// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_release, not served): how a
// Flutter page's window is drawn.
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {
    }

    public enum BackgroundMode {
        opaque,
        transparent
    }
}
