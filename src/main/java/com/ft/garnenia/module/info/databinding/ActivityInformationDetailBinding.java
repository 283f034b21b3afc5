/*
 * Binds the information detail layout: inflate builds it and passes the root to bind, which finds
 * a title bar include, a bottom widget, a progress bar and a DWebView by id and stores them in one
 * holder. The title bar is exposed as its own BaseTitlebarBinding rather than as a raw view, so
 * its children are reached through that nested binding. Any missing view ends bind with a
 * NullPointerException naming the id.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.module.info.R;
import com.ft.garnenia.module.info.widget.InfoCommonBottomWidget;

import wendu.dsbridge.DWebView;

public final class ActivityInformationDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for an included layout; its own bind runs inside this class's bind.
     */
    @NonNull
    public final BaseTitlebarBinding clWebviewTitle;

    @NonNull
    public final InfoCommonBottomWidget infoCommonBottomWidget;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final DWebView webView;

    private ActivityInformationDetailBinding(@NonNull LinearLayout rootView,
            @NonNull BaseTitlebarBinding clWebviewTitle,
            @NonNull InfoCommonBottomWidget infoCommonBottomWidget, @NonNull ProgressBar pbLoading,
            @NonNull DWebView webView) {
        this.rootView = rootView;
        this.clWebviewTitle = clWebviewTitle;
        this.infoCommonBottomWidget = infoCommonBottomWidget;
        this.pbLoading = pbLoading;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent for layout parameters but not attached.
        // Attachment happens below only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_information_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInformationDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clWebviewTitle;
            View clWebviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (clWebviewTitle == null) {
                break missingId;
            }
            // The nested bind runs before the other lookups, so any exception from
            // BaseTitlebarBinding.bind propagates before a missing bottom widget or web view could
            // be reported.
            BaseTitlebarBinding binding_clWebviewTitle = BaseTitlebarBinding.bind(clWebviewTitle);

            id = R.id.infoCommonBottomWidget;
            InfoCommonBottomWidget infoCommonBottomWidget = ViewBindings.findChildViewById(rootView, id);
            if (infoCommonBottomWidget == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.webView;
            DWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityInformationDetailBinding((LinearLayout) rootView,
                    binding_clWebviewTitle, infoCommonBottomWidget, pbLoading, webView);
        }
        // id still holds the last id tried; for example, it is R.id.pbLoading if the progress bar
        // is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
