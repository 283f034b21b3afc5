// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_release, not served): the engine
// handed to the app when FlutterBoost starts. There is no Dart VM behind it.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngine {
    public FlutterEngine(Context context) {
    }

    /** Called by the app (shrunk name) once the engine is made; an engine without Dart has nothing to do. */
    public void u() {
    }
}
