// Stand-in for Bytedance RangersAppLog (com.bytedance.applog, not served): an analytics host that
// the build tool wove into clicks, checks, touches, fragment and web view events; the hooks note
// nothing. The web view loads (loadUrl, and f, its shrunk name) still load the page.
package com.bytedance.applog.tracker;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

public final class Tracker {

    private Tracker() {
    }

    /** A click. */
    public static void onClick(View view) {
    }

    /** A checked change. */
    public static void onCheckedChanged(CompoundButton view, boolean isChecked) {
    }

    /** A touch. */
    public static void b(MotionEvent event) {
    }

    /** A page's load progress. */
    public static void onProgressChanged(WebChromeClient client, WebView view, int newProgress) {
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void f(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void onResume(Fragment fragment) {
    }

    public static void onPause(Fragment fragment) {
    }

    public static void onHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }
}
