// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_release, not served): loads the
// Flutter native code and assets; this build has none, so there is nothing to load.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public final class FlutterLoader {
    public void startInitialization(Context applicationContext) {
    }
}
