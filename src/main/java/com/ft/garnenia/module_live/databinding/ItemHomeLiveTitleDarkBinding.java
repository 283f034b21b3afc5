/*
 * Binds the item_home_live_title_dark layout, a LinearLayout root holding a GifImageView and a
 * TextView, to typed final fields. inflate builds the view and calls bind, which looks up both IDs
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_live.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemHomeLiveTitleDarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GifImageView ivLivingTitleTip;

    @NonNull
    public final TextView tvLivingTitleTip;

    /**
     * Private, so instances come only from bind, once both lookups have returned non-null.
     */
    private ItemHomeLiveTitleDarkBinding(@NonNull LinearLayout rootView,
            @NonNull GifImageView ivLivingTitleTip, @NonNull TextView tvLivingTitleTip) {
        this.rootView = rootView;
        this.ivLivingTitleTip = ivLivingTitleTip;
        this.tvLivingTitleTip = tvLivingTitleTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeLiveTitleDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLiveTitleDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that bind receives the item's own root. addView attaches it
        // afterwards, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_live_title_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLiveTitleDarkBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so a break leaves it at ivLivingTitleTip or
        // tvLivingTitleTip, whichever failed first.
        int id;
        missingId: {
            id = R.id.ivLivingTitleTip;
            GifImageView ivLivingTitleTip = (GifImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLivingTitleTip == null) {
                break missingId;
            }

            id = R.id.tvLivingTitleTip;
            TextView tvLivingTitleTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLivingTitleTip == null) {
                break missingId;
            }

            return new ItemHomeLiveTitleDarkBinding((LinearLayout) rootView, ivLivingTitleTip,
                    tvLivingTitleTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
