// Stand-in for Toaster (com.github.getActivity:Toaster, not served): shows ToastParams as a plain
// android.widget.Toast whose view is the style's layout, with the text in its first TextView.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.CustomToastStyle;

public final class Toaster {

    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(ToastParams params) {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> showNow(params), Math.max(params.delayMillis, 0));
    }

    private static void showNow(ToastParams params) {
        Toast toast = new Toast(application);
        toast.setDuration(params.duration);
        CustomToastStyle style = params.style;
        if (style != null) {
            View view = style.createView(application);
            TextView message = findTextView(view);
            if (message != null) {
                message.setText(params.text);
            }
            toast.setView(view);
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        } else {
            TextView view = new TextView(application);
            view.setText(params.text);
            toast.setView(view);
        }
        toast.show();
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
