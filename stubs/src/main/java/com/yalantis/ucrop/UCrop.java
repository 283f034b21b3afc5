// Stand-in for uCrop (com.yalantis:ucrop; only its support-library build is served, which this AndroidX app
// cannot use): the members the feedback screen reads from a crop result: the request and error codes and
// the result's output Uri or error.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public final class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private UCrop() {
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
