// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served): reads an
// animation file (from the assets or from a stream) and answers through ParseCompletion on the
// main thread: onComplete with the animation, onError when it cannot be read. Animations named by a
// URL are not fetched: onError. shareParser() is the shared parser, init sets its context.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final SVGAParser SHARED = new SVGAParser(null);
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String assetName, ParseCompletion callback) {
        try {
            decodeFromInputStream(context.getAssets().open(assetName), assetName, callback);
        } catch (IOException e) {
            main.post(callback::onError);
        }
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        byte[] data;
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            data = new byte[0];
        }
        final byte[] bytes = data;
        main.post(() -> {
            if (bytes.length == 0) {
                callback.onError();
            } else {
                callback.onComplete(new SVGAVideoEntity(bytes));
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        main.post(callback::onError);
    }
}
